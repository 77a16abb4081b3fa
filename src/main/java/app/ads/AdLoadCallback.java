/*
 * Final subclass of c3.a_2; it adds no fields or methods.
 */
package app.ads;

public final class AdLoadCallback extends c3.a_2 {
}
