package com.synorio.lte4g.ui.signalstrength;

import android.os.Bundle;

import androidx.activity.result.e_2;
import androidx.fragment.app.u_2;

import b0.i_2;

import c.c_2;

import c3.a_2;

import com.synorio.lte4g.R;

import q0.d_2;

public final class SignalStrengthFragment extends u_2 {
    public final e_2 permissionLauncher;

    public SignalStrengthFragment() {
        c_2 contract = new c_2(0);
        this.permissionLauncher = Q(new d_2(6, this), contract);
    }

    @Override
    public final void A(Bundle bundle) {
        super.A(bundle);
        // A result of 0 means READ_PHONE_STATE is granted, so the meter opens. If X() is true, the
        // permission screen opens. Otherwise the permission is requested directly.
        if (i_2.a(S(), "android.permission.READ_PHONE_STATE") == 0) {
            a_2.f(this).j(R.id.action_signal_strength_to_meter, null);
        } else if (X()) {
            a_2.f(this).j(R.id.action_signal_strength_to_permission, null);
        } else {
            this.permissionLauncher.a("android.permission.READ_PHONE_STATE");
        }
    }
}
