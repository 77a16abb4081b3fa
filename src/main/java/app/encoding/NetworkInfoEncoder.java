/*
 * Writes a network-info value as two named fields, networkType and then mobileSubtype, from fields
 * a and b after a cast to p_2. EncoderConfig registers INSTANCE for both x_2 and p_2.
 */
package app.encoding;

import java.io.IOException;

import app.encoding.p_2;
import app.encoding.x_2;

import j8.c_2;
import j8.d_2;
import j8.e_2;

/**
 * Encoder for {@link x_2}
 */
public final class NetworkInfoEncoder implements d_2 {
    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();
    public static final c_2 NETWORK_TYPE_DESCRIPTOR = c_2.b(
            "networkType");
    public static final c_2 MOBILE_SUBTYPE_DESCRIPTOR = c_2.b(
            "mobileSubtype");

    @Override
    public void a(Object obj, Object dataEncoder) throws IOException {
        x_2 networkInfo = (x_2) obj;
        e_2 encoder = (e_2) dataEncoder;
        // Any x_2 that is not a p_2 throws ClassCastException.
        p_2 networkInfoInternal = (p_2) networkInfo;
        encoder.a(NETWORK_TYPE_DESCRIPTOR, networkInfoInternal.a);
        encoder.a(MOBILE_SUBTYPE_DESCRIPTOR, networkInfoInternal.b);
    }
}
