/*
 * Writes a client-info value as two named fields, clientType and then androidClientInfo, read from
 * fields a and b of the object after a cast to l_2. EncoderConfig registers the single INSTANCE
 * for both s_2 and l_2.
 */
package app.encoding;

import java.io.IOException;

import app.encoding.l_2;
import app.encoding.s_2;

import j8.c_2;
import j8.d_2;
import j8.e_2;

/**
 * Encoder for {@link s_2}
 */
public final class ClientInfoEncoder implements d_2 {
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();
    public static final c_2 CLIENT_TYPE_DESCRIPTOR = c_2.b(
            "clientType");
    public static final c_2 ANDROID_CLIENT_INFO_DESCRIPTOR = c_2.b(
            "androidClientInfo");

    @Override
    public void a(Object obj, Object dataEncoder) throws IOException {
        s_2 clientInfo = (s_2) obj;
        e_2 encoder = (e_2) dataEncoder;
        // Any value that is not an l_2 throws ClassCastException here.
        l_2 clientInfoInternal = (l_2) clientInfo;
        encoder.a(CLIENT_TYPE_DESCRIPTOR, clientInfoInternal.a);
        encoder.a(ANDROID_CLIENT_INFO_DESCRIPTOR, clientInfoInternal.b);
    }
}
