/*
 * Single-method callback interface; implementers receive each event object through onAdEvent.
 */
package app.ads;

public interface AdEventCallback {
    void onAdEvent(p4.a_2 adEvent);
}
