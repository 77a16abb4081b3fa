package app.speedtest

import android.view.View
import app.diagnostics.StatusResult
import com.synorio.lte4g.R
import com.synorio.lte4g.ui.speedtest.SpeedTestViewModel

suspend fun collectTestState(viewModel: SpeedTestViewModel) {
    // Suspends while progressState emits; every state sets both label and progress visibility.
    viewModel.progressState.collect { state ->
        when (state) {
            StatusResult.DONE -> {
                viewModel.buttonText.set(R.string.start)
                viewModel.progressVisibility.set(View.GONE)
            }
            StatusResult.RUNNING -> {
                viewModel.buttonText.set(R.string.running)
                viewModel.progressVisibility.set(View.VISIBLE)
            }
            else -> {
                // Any other state clears the label and hides progress.
                viewModel.buttonText.set(R.string.empty_string)
                viewModel.progressVisibility.set(View.GONE)
            }
        }
    }
}
