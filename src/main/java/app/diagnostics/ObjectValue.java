/*
 * Wraps an arbitrary object as a PingResult via the superclass constructor.
 */
package app.diagnostics;

public final class ObjectValue extends PingResult {
    public ObjectValue(Object value) {
        super(value);
    }
}
