/*
 * Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics is not served here):
 * only the members the app calls. It sends nothing; it logs each recorded exception and keeps it
 * in memory.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    /** The exceptions recorded so far, oldest first. */
    public final List<Throwable> recorded = new ArrayList<>();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void recordException(Throwable throwable) {
        Log.e("FirebaseCrashlytics", "Recorded exception", throwable);
        recorded.add(throwable);
    }
}
