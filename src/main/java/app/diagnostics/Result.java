package app.diagnostics;

/** A speed-test state: StatusResult, SpeedSuccess or ErrorResult. */
public abstract class Result {
}
