/*
 * Callback that, when invoked, passes the fragment, page and intent it was built with to the
 * fragment's handleSettingsResult along with the constant 1, then returns Unit.
 */
package app.garmeza.listeners;

import android.content.Intent;

import app.diagnostics.InfoPage;

import com.synorio.lte4g.ui.garmeza.SwitchFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens the page's resolved system screen through the fragment, which logs the success.
 */
public final class SettingsLauncher implements Function0<Unit> {
    public final SwitchFragment fragment;
    public final InfoPage page;
    public final Intent intent;

    public SettingsLauncher(SwitchFragment fragment, InfoPage page, Intent intent) {
        this.fragment = fragment;
        this.page = page;
        this.intent = intent;
    }

    @Override
    public final Unit invoke() {
        // Nothing is checked here; the three fields, fixed at construction, go through unchanged
        // on every invocation.
        fragment.handleSettingsResult(1, page, intent);
        return Unit.INSTANCE;
    }
}
