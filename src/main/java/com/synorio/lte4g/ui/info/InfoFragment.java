package com.synorio.lte4g.ui.info;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import callbacks.FragmentCallbacks;

import contracts.PermissionContract;

import navigation.NavControllers;

import permissions.SelfPermissions;

/**
 * Entry screen for the info section. It goes to the details screen when READ_PHONE_STATE is
 * granted, otherwise to an explanation screen or straight to the system request.
 */
public final class InfoFragment extends Fragment {
   public static final int NO_FLAGS;
   public final ActivityResultLauncher permissionLauncher;

   static {
      NO_FLAGS = 0;
   }

   public InfoFragment() {
      PermissionContract contract = new PermissionContract(0);
      this.permissionLauncher = this.Q(new FragmentCallbacks(2, this), contract);
   }

   @Override
   public final void A(Bundle savedInstanceState) {
      super.A(savedInstanceState);
      if (SelfPermissions.check(this.S(), "android.permission.READ_PHONE_STATE") == 0) {
         NavControllers.find(this).navigate(com.synorio.lte4g.R.id.action_info_to_info_details, (Bundle)null);
      } else if (this.X()) {
         // Explain why the permission is needed before asking for it
         NavControllers.find(this).navigate(com.synorio.lte4g.R.id.action_info_to_permission, (Bundle)null);
      } else {
         this.permissionLauncher.launch("android.permission.READ_PHONE_STATE");
      }

   }
}
