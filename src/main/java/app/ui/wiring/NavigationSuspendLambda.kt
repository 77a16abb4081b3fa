package app.ui.wiring

import androidx.core.view.GravityCompat
import com.synorio.lte4g.ui.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** After a drawer item is handled, closes the drawer on the main thread. */
class NavigationSuspendLambda(
    private val activity: MainActivity,
    completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        activity.binding.drawer.closeDrawer(GravityCompat.START)
        return Unit
    }
}
