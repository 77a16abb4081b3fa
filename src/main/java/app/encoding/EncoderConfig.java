/*
 * Registers six shared encoder instances with the configurator, each under two classes, for twelve
 * registrations. Encoders defined with descriptors in this package come from their INSTANCE
 * fields, and the others come from the static a fields of their classes.
 */
package app.encoding;

import app.encoding.a_2;
import app.encoding.b_2;
import app.encoding.e_2;
import app.encoding.f_2;
import app.encoding.j_2;
import app.encoding.k_2;
import app.encoding.l_2;
import app.encoding.m_2;
import app.encoding.n_2;
import app.encoding.p_2;
import app.encoding.q_2;
import app.encoding.s_2;
import app.encoding.t_2;
import app.encoding.u_2;
import app.encoding.x_2;

public final class EncoderConfig {
    public static final EncoderConfig INSTANCE = new EncoderConfig();

    public final void configure(k8.a_2 configurator) {
        LogRequestEncoder logRequestEncoder = LogRequestEncoder.INSTANCE;
        // The configurator must actually be an l8.d_2, otherwise this cast throws
        // ClassCastException.
        l8.d_2 encoderBuilder = (l8.d_2) configurator;
        encoderBuilder.a(q_2.class, logRequestEncoder);
        encoderBuilder.a(k_2.class, logRequestEncoder);
        f_2 logEventEncoder = f_2.a;
        encoderBuilder.a(u_2.class, logEventEncoder);
        encoderBuilder.a(n_2.class, logEventEncoder);
        ClientInfoEncoder clientInfoEncoder = ClientInfoEncoder.INSTANCE;
        encoderBuilder.a(s_2.class, clientInfoEncoder);
        encoderBuilder.a(l_2.class, clientInfoEncoder);
        b_2 androidClientInfoEncoder = b_2.a;
        encoderBuilder.a(a_2.class, androidClientInfoEncoder);
        encoderBuilder.a(j_2.class, androidClientInfoEncoder);
        // This e_2 is app.encoding.e_2, not the j8.e_2 that the encoders in this package receive
        // as their data encoder.
        e_2 androidTelephonyEncoder = e_2.a;
        encoderBuilder.a(t_2.class, androidTelephonyEncoder);
        encoderBuilder.a(m_2.class, androidTelephonyEncoder);
        NetworkInfoEncoder networkInfoEncoder = NetworkInfoEncoder.INSTANCE;
        encoderBuilder.a(x_2.class, networkInfoEncoder);
        encoderBuilder.a(p_2.class, networkInfoEncoder);
    }
}
