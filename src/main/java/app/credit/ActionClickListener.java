/*
 * Click handler for StudentCreditIdFragment views that makes the fragment check and request the
 * camera permissions. The mode picks the callback that receives the outcome: 0 passes a
 * BackPhotoDialogCallback and any other value passes a BackPhotoPermissionCallback. Each callback
 * is built with the fragment and the clicked view.
 */
package app.credit;

import android.view.View;

import app.location.permission.PermissionHelper;

public final class ActionClickListener implements android.view.View.OnClickListener {
   public final int mode;
   public final StudentCreditIdFragment owner;

   @Override
   public final void onClick(View view) {
      StudentCreditIdFragment fragment;
      switch(this.mode) {
      case 0: {
         fragment = this.owner;
         int initMarker = StudentCreditIdFragment.NO_REQUEST;
         fragment.checkAndRequestPermissions(PermissionHelper.getCameraPermissions(), new BackPhotoDialogCallback(fragment, view));
         break;
      }
      default: {
         fragment = this.owner;
         int initMarker = StudentCreditIdFragment.NO_REQUEST;
         fragment.checkAndRequestPermissions(PermissionHelper.getCameraPermissions(), new BackPhotoPermissionCallback(fragment, view));
      }
      }

   }

   public ActionClickListener(StudentCreditIdFragment owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }
}
