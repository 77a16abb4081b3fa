/*
 * Process-wide holder of one SharedPreferences file: getInstance() creates it lazily under a
 * static lock, and getValue() reads one string under a per-instance lock.
 */
package app.signin;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

import s5.h_2;

public final class GoogleSignInCache {
    public static GoogleSignInCache instance;
    public static final ReentrantLock INSTANCE_LOCK = new ReentrantLock();
    public final SharedPreferences prefs;
    public final ReentrantLock lock = new ReentrantLock();

    public GoogleSignInCache(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    public static GoogleSignInCache getInstance(Context context) {
        h_2.i(context);
        INSTANCE_LOCK.lock();
        try {
            if (instance == null) {
                // Only the application context is kept, and the first caller's context fixes the
                // instance for all later calls.
                instance = new GoogleSignInCache(context.getApplicationContext());
            }
            return instance;
        } finally {
            INSTANCE_LOCK.unlock();
        }
    }

    public final String getValue(String str) {
        this.lock.lock();
        try {
            // Returns null when the key is absent.
            return this.prefs.getString(str, null);
        } finally {
            this.lock.unlock();
        }
    }
}
