package callbacks;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.synorio.lte4g.R;
import com.synorio.lte4g.ui.info.details.InfoDetailsFragment;

/**
 * The info and signal screens' callbacks. Kinds 2, 3, 5 and 6 are READ_PHONE_STATE results: a
 * grant moves on to the details (2 from the info router, 3 from the info permission screen) or
 * to the meter (6 from the signal router, 5 from the signal permission screen); a refusal on a
 * router moves on to its permission screen. Kind 4 titles the details tabs.
 */
public final class FragmentCallbacks implements ActivityResultCallback<Boolean>, TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final Fragment fragment;

    public FragmentCallbacks(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        if (!Boolean.TRUE.equals(granted)) {
            if (this.kind == 2 || this.kind == 6) {
                NavHostFragment.findNavController(this.fragment).navigate(this.kind == 2 ? R.id.action_info_to_permission : R.id.action_signal_strength_to_permission, null);
            }
            return;
        }
        int action;
        switch (this.kind) {
            case 2:
                action = R.id.action_info_to_info_details;
                break;
            case 3:
                action = R.id.action_info_permission_to_info_details;
                break;
            case 5:
                action = R.id.action_signal_permission_to_meter;
                break;
            default:
                action = R.id.action_signal_strength_to_meter;
                break;
        }
        NavHostFragment.findNavController(this.fragment).navigate(action, null);
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(InfoDetailsFragment.tabTitleResIds[position]);
    }
}
