/*
 * Final subclass of c3.a_2 that adds nothing beyond the parent.
 */
package app.ads;

public final class AdShowCallback extends c3.a_2 {
}
