/*
 * Supplies premium status and a combined state as LiveData, plus a refresh taking a coroutine
 * continuation.
 */
package app.premium;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public interface PremiumSource {

    LiveData getPremiumStatus();

    MutableLiveData getCombinedState();

    Object refresh(kotlin.coroutines.Continuation continuation);

}
