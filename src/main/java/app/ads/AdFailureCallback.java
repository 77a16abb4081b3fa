/*
 * Final subclass of c3.a_2 that declares no members of its own.
 */
package app.ads;

public final class AdFailureCallback extends c3.a_2 {
}
