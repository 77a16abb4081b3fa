package app.speedtest.network;

import app.diagnostics.DoubleValue;
import app.diagnostics.Instant;
import app.diagnostics.ObjectValue;
import app.diagnostics.PingResult;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class PingTest {
    public final String host;

    public final Flow flow;

    public PingTest(String socketAddress) {
        Intrinsics.checkNotNullParameter(socketAddress, "socketAddress");
        this.host = StringsKt.replace(socketAddress, ":8080", "", false);
        Flow source = FlowKt.flow(new PingTask(this, null));
        Flow result = source;
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // The flow's context may not carry a job
        if (dispatcher.get(Job.Key) != null) {
            String message = "Flow context cannot contain job in it. Had " + dispatcher;
            throw new IllegalArgumentException(message);
        }
        // Only a dispatcher other than EmptyCoroutineContext changes the flow.
        if (!Intrinsics.areEqual(dispatcher, EmptyCoroutineContext.INSTANCE)) {
            result = FlowKt.flowOn(source, dispatcher);
        }
        this.flow = result;
    }

    /** Parses the fifth "/"-separated field of a ping output line; zero counts as an error. */
    public static final PingResult parseSummary(PingTest test, String line) {
        // Index 4 needs at least five fields, or ArrayIndexOutOfBoundsException is thrown. "rtt
        // min/avg/max/mdev = 10.1/12.3/15.0/1.2 ms" yields 12.3.
        double value = Double.parseDouble(StringsKt.split(line, new String[]{"/"}, false, 0)
                .toArray(new String[0])[4]);
        return value == 0.0 ? new ObjectValue("ping error") : new DoubleValue(value);
    }

    /** Parses the "time=" token, second to last in a ping reply line. */
    public static final Instant parseReply(PingTest test, String line) {
        String[] tokens = StringsKt.split(line, new String[]{" "}, false, 0).toArray(new String[0]);
        // From "ttl=57 time=12.4 ms" the token "time=12.4" gives 12.4. A line with fewer than two
        // tokens throws.
        double time = Double.parseDouble(StringsKt.replace(tokens[tokens.length - 2], "time=", "", false));
        return new Instant(time);
    }
}
