/*
 * Three shared Result instances for idle, running and done; with no equals override they compare
 * by identity.
 */
package app.diagnostics;

public final class StatusResult extends Result {
    public static final StatusResult IDLE = new StatusResult();
    public static final StatusResult RUNNING = new StatusResult();
    public static final StatusResult DONE = new StatusResult();
}
