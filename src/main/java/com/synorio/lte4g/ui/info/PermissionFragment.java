/*
 * Shows a screen with a permission button and records a screen view each time it resumes. The
 * permission launcher is registered in the constructor, since AndroidX requires
 * registerForActivityResult before the fragment is created. Its result goes to
 * PermissionResultCallback, and button clicks go to PermissionClickListener. analyticsHelper is
 * never assigned here, so it must be set from outside before the first onResume, or that call
 * throws.
 */
package com.synorio.lte4g.ui.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.ViewDataBinding;

import h.c.a.j.AnalyticsHelper;
import h.c.a.m.FragmentPermissionBinding;
import h.c.a.o.a0.BaseFragment;
import h.c.a.o.a0.PermissionClickListener;
import h.c.a.o.a0.PermissionResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionFragment extends BaseFragment {
    public static final int defaultValue;
    public final ActivityResultLauncher<String> permissionLauncher;
    public AnalyticsHelper analyticsHelper;
    public FragmentPermissionBinding binding;

    static {
        defaultValue = 0;
    }

    public PermissionFragment() {
        // The RequestPermission contract takes the permission name as the launcher's input string
        // and reports a single granted flag to the callback.
        ActivityResultLauncher<String> registerForActivityResult = this.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultCallback(this));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(\n        ActivityResultContracts.RequestPermission()\n    ) { isGranted ->\n        if (isGranted) {\n            navigateToInfoDetails()\n        }\n    }");
        this.permissionLauncher = registerForActivityResult;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and without attaching, because the fragment manager attaches the
        // returned root view itself; the binding is kept in a field for later use.
        FragmentPermissionBinding inflate = (FragmentPermissionBinding) ViewDataBinding.inflateInternal(inflater, com.synorio.lte4g.R.layout.fragment_permission, null, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater)");
        this.binding = inflate;
        if (inflate != null) {
            // The listener receives this fragment, so it can act on the fragment, for example
            // through permissionLauncher.
            inflate.permissionButton.setOnClickListener(new PermissionClickListener(this));
            FragmentPermissionBinding fragmentPermissionBinding = this.binding;
            if (fragmentPermissionBinding != null) {
                View view = fragmentPermissionBinding.k_3;
                Intrinsics.checkNotNullExpressionValue(view, "binding.root");
                return view;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.analyticsHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
            throw null;
        }
        // Runs on every resume, so returning to this screen from another one, or from the
        // permission dialog, records the view again.
        this.analyticsHelper.trackScreen("Info - Permission", "InfoFragment");
    }
}
