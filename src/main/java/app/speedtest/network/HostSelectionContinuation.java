/*
 * Holds state for ServerResolver.resolve between calls; o stores the value it receives and
 * re-enters resolve with this same object.
 */
package app.speedtest.network;

/** Suspension state for {@link ServerResolver#resolve}. */
public final class HostSelectionContinuation extends r9.c_2 {
    public Object result;

    public int position;

    public ServerResolver owner;

    public int label;

    public final ServerResolver invoker;

    public HostSelectionContinuation(ServerResolver serverResolver, p9.e_2 completion) {
        super(completion);
        this.invoker = serverResolver;
    }

    @Override
    public final Object o(Object value) {
        result = value;
        // Only the sign bit of label is set; its lower bits are kept.
        label |= Integer.MIN_VALUE;
        return invoker.resolve(this);
    }
}
