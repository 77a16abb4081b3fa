/*
 * Sends the user on by the state of the phone-state permission when the fragment is created. If it
 * is granted, the user goes straight to the details screen. If the system says a rationale should
 * be shown, the user goes to the permission screen. Otherwise the fragment asks for the
 * permission, and the answer goes to a shared callback object.
 */
package com.synorio.lte4g.ui.info;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.navigation.fragment.NavHostFragment;

import callbacks.FragmentCallbacks;


public final class InfoFragment extends Fragment {
   /**
    * The launcher is registered in the constructor because AndroidX requires registration before
    * the fragment reaches the created state. The callback receives this fragment so it can act on
    * the answer.
    */
   public final ActivityResultLauncher permissionLauncher;

   public InfoFragment() {
      ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
      this.permissionLauncher = this.registerForActivityResult(contract, new FragmentCallbacks(2, this));
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (ContextCompat.checkSelfPermission(this.requireContext(), "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {
         NavHostFragment.findNavController(this).navigate(com.synorio.lte4g.R.id.action_info_to_info_details, null);
      } else if (this.shouldShowRequestPermissionRationale("android.permission.READ_PHONE_STATE")) {
         // Explain why the permission is needed before asking for it
         NavHostFragment.findNavController(this).navigate(com.synorio.lte4g.R.id.action_info_to_permission, null);
      } else {
         this.permissionLauncher.launch("android.permission.READ_PHONE_STATE");
      }

   }
}
