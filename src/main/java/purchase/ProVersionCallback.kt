package purchase

import androidx.lifecycle.lifecycleScope
import com.synorio.lte4g.ui.proversion.ProVersionActivity
import kotlinx.coroutines.launch

/** The pro version screen's event handlers: 0 starts the purchase flow (Buy), 1 queries the owned purchases again (Restore). */
class ProVersionCallback(
    private val activity: ProVersionActivity,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        val billingRepository = activity.viewModel.billingRepository
        when (kind) {
            0 -> billingRepository.launchBillingFlow(activity)
            else -> activity.lifecycleScope.launch { billingRepository.queryPurchases() }
        }
    }
}
