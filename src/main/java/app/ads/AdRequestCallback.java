/*
 * Empty final subclass of c3.a_2, with every behaviour inherited unchanged.
 */
package app.ads;

public final class AdRequestCallback extends c3.a_2 {
}
