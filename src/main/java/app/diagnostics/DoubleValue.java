/*
 * Wraps a double as a PingResult by handing it to the superclass constructor.
 */
package app.diagnostics;

public final class DoubleValue extends PingResult {
    public DoubleValue(double value) {
        super(value);
    }
}
