package app.diagnostics;

/** The final outcome of a network test: a DoubleValue on success, an ObjectValue on failure. */
public class PingResult extends PingOutcome {
    public final Object result;

    public PingResult(Object result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(result=" + result + ")";
    }
}
