package app.speedtest

import app.diagnostics.SpeedSuccess
import app.speedtest.network.DownloadSpeedTest
import app.speedtest.network.DownloadTestState
import app.speedtest.network.PingTest
import app.speedtest.network.UploadRunner
import app.speedtest.network.UploadTestState
import com.synorio.lte4g.R
import com.synorio.lte4g.ui.speedtest.SpeedTestViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.jvm.internal.Ref.ObjectRef
import java.text.DecimalFormat

/**
 *  Run ping, download and upload test as suspend function
 *
 *  @param viewModel    SpeedTestViewModel
 */
internal suspend fun CoroutineScope.runSpeedTest(
    viewModel: SpeedTestViewModel, host: String, url: String
): SpeedSuccess {
    /*** Declared a upload Text for storing upload speed result
     */
    val uploadText = ObjectRef<String>()
    // Each text starts empty, so a phase that never reports a final value returns "" in
    // SpeedSuccess.
    uploadText.element = ""

    /*** Declared a download Text for storing download speed result
     */
    val downloadText = ObjectRef<String>()
    downloadText.element = ""

    /*** Declared a ping Text for storing ping speed result
     */
    val pingText = ObjectRef<String>()
    pingText.element = ""

    // One format and one pair of rate refs serve both transfer phases, so the first upload status
    // pair starts from the last download rate.
    val format = DecimalFormat("#0.00")
    val currentRate = FloatRef()
    val previousRate = FloatRef()
    val pingTest = PingTest(host)
    viewModel.hintText.value = R.string.testing_ping
    val pingCollector = ResultCollector(
        viewModel, format, pingText
    )
    // Suspends until the ping flow completes, so the next phase starts only afterwards.
    pingTest.flow.collect(pingCollector)
    // Reset before each transfer phase because ProgressCollector adds one per non-zero Instant.
    viewModel.progress.value = 0
    viewModel.hintText.value = R.string.testing_download
    val downloadTest = DownloadTestState(url)
    // The producer runs in a child coroutine so this coroutine can collect its flow at the same
    // time.
    launch {
        downloadTest.downloadSpeedTest()
    }
    // Mode 0 routes these values to the download fields and downloadText.
    val downloadCollector = ProgressCollector(
        viewModel, currentRate, previousRate, format, downloadText, 0
    )
    downloadTest.flow.collect(downloadCollector)

    viewModel.progress.value = 0
    viewModel.hintText.value = R.string.testing_upload
    val uploadTest = UploadTestState(url)
    launch {
        uploadTest.uploadRunner()
    }
    // Mode 1 routes these values to the upload fields and uploadText.
    val uploadCollector = ProgressCollector(
        viewModel, currentRate, previousRate, format, uploadText, 1
    )
    uploadTest.flow.collect(uploadCollector)

    // The completeness check does not change the returned result
    if (pingText.element.isNotEmpty() && downloadText.element.isNotEmpty()) {
        uploadText.element.isNotEmpty()
    }
    return SpeedSuccess(pingText.element, downloadText.element, uploadText.element)
}

// Its blocking socket reads run on the IO dispatcher, off the main thread.
private suspend fun DownloadTestState.downloadSpeedTest() = withContext(Dispatchers.IO) { DownloadSpeedTest(this@downloadSpeedTest) }

// The workers are launched in a scope that ends when all of them have finished.
private suspend fun UploadTestState.uploadRunner() = coroutineScope { UploadRunner(this@uploadRunner, this) }
