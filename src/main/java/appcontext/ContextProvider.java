package appcontext;

import android.content.Context;

/** Holds the application context for the code that reads strings outside a view. */
public final class ContextProvider {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }
}
