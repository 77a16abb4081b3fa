package app.diagnostics;

/** One reading of a network test: an Instant while it runs, a PingResult at its end. */
public abstract class PingOutcome {
}
