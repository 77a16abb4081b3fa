package app.diagnostics;

import com.google.android.gms.internal.measurement.w6_2;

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
        // The int message is itself the hash, which keeps it consistent with equals.
        return message;
    }

    @Override
    public final String toString() {
        return w6_2.k(new StringBuilder("Error(message="), message, ")");
    }
}
