/*
 * Result variant carrying a single int message, equal to another ErrorResult exactly when the two
 * ints match.
 */
package app.diagnostics;

public final class ErrorResult extends Result {
    public final int message;

    public ErrorResult(int message) {
        super();
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ErrorResult)) return false;
        return message == ((ErrorResult) other).message;
    }

    @Override
    public final int hashCode() {
        // The int itself serves as the hash, so equal messages always give equal hashes.
        return message;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Error(message=").append(message).append(")").toString();
    }
}
