/*
 * Distinguishes the two connection kinds: Wi-Fi and SIM.
 */
package app.diagnostics;

public enum NetworkType {
    WIFI, SIM
}
