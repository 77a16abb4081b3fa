/*
 * Serves as the body of a coroutine that saves a theme index: each call builds a ThemeSaver for
 * the held view model and index and hands it the coroutine's continuation.
 */
package settings;

import com.synorio.lte4g.ui.settings.SettingsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine ThemeDialogListener launches: saves the chosen theme index through its twin,
 * ThemeSaver.
 */
public final class SetThemeCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SettingsViewModel model;
    public final int index;

    public SetThemeCoroutine(SettingsViewModel model, int index, Continuation<?> completion) {
        this.model = model;
        this.index = index;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The result, a value or the suspension marker, goes straight back to the coroutine
        // machinery.
        return new ThemeSaver(model, index).run(continuation);
    }
}
