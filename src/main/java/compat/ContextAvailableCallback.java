package compat;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.ui.wiring.HiltActivityBase;

/** The generated activity bases' context listener: injects the activity once a context exists. */
public final class ContextAvailableCallback implements OnContextAvailableListener {

    public final HiltActivityBase activity;

    public final int variant;

    public ContextAvailableCallback(HiltActivityBase activity, int variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
