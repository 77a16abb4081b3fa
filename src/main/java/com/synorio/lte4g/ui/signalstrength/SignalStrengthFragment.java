/*
 * Routes the signal strength entry point to the right screen, based on whether the
 * READ_PHONE_STATE permission is held. It has no layout and does not override onCreateView, so it
 * shows no view. The decision is made in onCreate. Its permission launcher is registered in the
 * constructor, and the request result goes to FragmentCallbacks with code 6.
 */
package com.synorio.lte4g.ui.signalstrength;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import androidx.core.content.ContextCompat;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.navigation.fragment.NavHostFragment;

import com.synorio.lte4g.R;

import callbacks.FragmentCallbacks;

public final class SignalStrengthFragment extends Fragment {
    /**
     * Registered at construction, so it is ready before onCreate may launch it.
     */
    public final ActivityResultLauncher permissionLauncher;

    public SignalStrengthFragment() {
        ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        this.permissionLauncher = registerForActivityResult(contract, new FragmentCallbacks(6, this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // With READ_PHONE_STATE granted, the meter opens. If shouldShowRequestPermissionRationale()
        // is true, the permission screen opens. Otherwise the permission is requested directly.
        if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {
            NavHostFragment.findNavController(this).navigate(R.id.action_signal_strength_to_meter, null);
        } else if (shouldShowRequestPermissionRationale("android.permission.READ_PHONE_STATE")) {
            NavHostFragment.findNavController(this).navigate(R.id.action_signal_strength_to_permission, null);
        } else {
            // Reached only when the permission is not granted and no rationale is required.
            this.permissionLauncher.launch("android.permission.READ_PHONE_STATE");
        }
    }
}
