/*
 * Writes a log-request value as one field named logRequest, taken from field a after a cast to
 * k_2. EncoderConfig registers INSTANCE for both q_2 and k_2.
 */
package app.encoding;

import java.io.IOException;

import app.encoding.k_2;
import app.encoding.q_2;

import j8.c_2;
import j8.d_2;
import j8.e_2;

/**
 * Encoder for {@link q_2}
 */
public final class LogRequestEncoder implements d_2 {
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
    public static final c_2 LOG_REQUEST_DESCRIPTOR = c_2.b(
            "logRequest");

    @Override
    public void a(Object obj, Object dataEncoder) throws IOException {
        q_2 request = (q_2) obj;
        e_2 encoder = (e_2) dataEncoder;
        // A value that is not a k_2 throws ClassCastException.
        k_2 requestInternal = (k_2) request;
        encoder.a(LOG_REQUEST_DESCRIPTOR, requestInternal.a);
    }
}
