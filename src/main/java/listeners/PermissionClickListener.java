package listeners;

import android.view.View;

import com.synorio.lte4g.ui.info.InfoPermissionFragment;
import com.synorio.lte4g.ui.signalstrength.SignalPermissionFragment;

/** The permission screens' button: kind 0 on the info screen, 1 on the signal screen; it asks for READ_PHONE_STATE. */
public final class PermissionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object fragment;

    public PermissionClickListener(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            ((InfoPermissionFragment) this.fragment).permissionLauncher.launch("android.permission.READ_PHONE_STATE");
        } else {
            ((SignalPermissionFragment) this.fragment).permissionLauncher.launch("android.permission.READ_PHONE_STATE");
        }
    }
}
