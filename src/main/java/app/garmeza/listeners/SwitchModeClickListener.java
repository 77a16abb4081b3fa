/*
 * Click listener tied to a SwitchFragment and a mode number given at construction. Mode 0 and
 * every other value end in the same openCalculatorPromotion call, so the mode does not change what
 * a click does.
 */
package app.garmeza.listeners;

import android.view.View;

import com.synorio.lte4g.ui.garmeza.SwitchFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchModeClickListener implements View.OnClickListener {
    /**
     * Selector read on each click; both switch branches behave alike.
     */
    public final int mode;
    public final SwitchFragment fragment;

    public SwitchModeClickListener(SwitchFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        SwitchFragment switchFragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(switchFragment, "this$0");
                switchFragment.openCalculatorPromotion();
                return;
            default:
                Intrinsics.checkNotNullParameter(switchFragment, "this$0");
                switchFragment.openCalculatorPromotion();
                return;
        }
    }
}
