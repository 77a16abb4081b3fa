package app.garmeza.listeners

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.withStarted
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.synorio.lte4g.R
import com.synorio.lte4g.ui.garmeza.SwitchFragment
import com.synorio.lte4g.ui.garmeza.SwitchViewModel
import event.ClickEvent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Runs the settings launcher once the screen is started, so the system screen opens over it. */
class LaunchSettingsBlock(
    val fragment: SwitchFragment,
    val launcher: SettingsLauncher,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewLifecycleOwner.lifecycle.withStarted { launcher.invoke() }
    }
}

/** Asks the screen to point out the help item, the first time the menu is ever set up. */
class HelpPromptBlock(
    val viewModel: SwitchViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!viewModel.dataManager.markHelpPromptShown()) {
            viewModel.resultLiveData.value = ClickEvent(true)
        }
    }
}

/** Shows the feature-discovery prompt on the toolbar's help item. */
class FeatureDiscoveryBlock(
    val fragment: SwitchFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val activity = fragment.activity ?: return
        val item = activity.findViewById<android.view.View>(R.id.menu_help) ?: return
        TapTargetView.showFor(
            activity,
            TapTarget.forView(item, fragment.getString(R.string.help), fragment.getString(R.string.help_discovery))
                .cancelable(true),
            FeatureDiscoveryListener(fragment),
        )
    }
}
