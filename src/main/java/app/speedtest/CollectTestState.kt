package app.speedtest

import com.synorio.lte4g.ui.speedtest.SpeedTestViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun collectTestState(viewModel: SpeedTestViewModel) {
    // Suspends while progressState emits; SpeedTestStateCollector maps every state onto the screen.
    viewModel.progressState.collect(SpeedTestStateCollector(0, viewModel))
}

/** The collection as the block that the view model launches. */
class CollectTestState(private val viewModel: SpeedTestViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectTestState(viewModel)
}
