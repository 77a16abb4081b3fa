/*
 * Declares no members; it only fixes a final subtype of c3.a_2.
 */
package app.ads;

public final class AdViewCallback extends c3.a_2 {
}
