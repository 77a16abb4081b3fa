package app.speedtest2;

import app.diagnostics.DoubleValue;
import app.diagnostics.Instant;
import app.diagnostics.ObjectValue;
import app.diagnostics.PingResult;

import java.util.Collection;

public final class SocketPingTest {
    public final String host;

    public final ia.f_2 flow;

    public SocketPingTest(String socketAddress) {
        k9.b_2.h(socketAddress, "socketAddress");
        this.host = da.h_2.m1(socketAddress, ":8080", "");
        ia.h_2 source = new ia.h_2(new PingTask(this, null));
        ia.f_2 result = source;
        ma.c_2 dispatcher = fa.h0_2.b;
        // The flow's context may not carry a job
        if (dispatcher.q(fa.w_2.w) != null) {
            String message = "Flow context cannot contain job in it. Had " + dispatcher;
            throw new IllegalArgumentException(message.toString());
        }
        // Only a dispatcher other than p9.k_2.v changes the flow. An existing ja.w_2 is passed to
        // k9.b_2.v instead of being wrapped again in ja.j_2.
        if (!k9.b_2.c(dispatcher, p9.k_2.v)) {
            if (result instanceof ja.w_2) {
                result = k9.b_2.v((ja.w_2) result, dispatcher, 0, null, 6);
            } else {
                result = new ja.j_2(source, dispatcher, 0, null, 12);
            }
        }
        this.flow = result;
    }

    /** Parses the fifth "/"-separated field of a ping output line; zero counts as an error. */
    public static final PingResult parseSummary(SocketPingTest test, String line) {
        // Index 4 needs at least five fields, or ArrayIndexOutOfBoundsException is thrown. "rtt
        // min/avg/max/mdev = 10.1/12.3/15.0/1.2 ms" yields 12.3.
        double value = Double.parseDouble(((String[]) ((Collection) da.h_2.o1(line, new String[]{"/"}))
                .toArray(new String[0]))[4]);
        return value == 0.0 ? new ObjectValue("ping error") : new DoubleValue(value);
    }

    /** Parses the "time=" token, second to last in a ping reply line. */
    public static final Instant parseReply(SocketPingTest test, String line) {
        String[] tokens = (String[]) ((Collection) da.h_2.o1(line, new String[]{" "})).toArray(new String[0]);
        // From "ttl=57 time=12.4 ms" the token "time=12.4" gives 12.4. A line with fewer than two
        // tokens throws.
        double time = Double.parseDouble(da.h_2.m1(tokens[tokens.length - 2], "time=", ""));
        return new Instant(time);
    }
}
