package app.sync;

import androidx.lifecycle.p0_2;

/**
 * Exposes premium status, a derived combined state, and a suspend-style refresh.
 */
public interface PremiumSource {

    p0_2 getPremiumStatus();

    p0_2 getCombinedState();

    Object refresh(p9.e_2 continuation);

}
