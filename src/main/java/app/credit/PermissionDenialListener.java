/*
 * Permission result callback for StudentCreditCheckMarksheetFragment. A cancelled result hides the
 * popup icon and opens the image chooser with "additemfront". A denied result builds the profile
 * dialog helper and shows its permission dialog with two null arguments. A granted result only
 * writes a debug log.
 */
package app.credit;

import android.util.Log;
import android.view.View;

import app.dialog2.ProfileDialogHelper;
import app.location.permission.PermissionResultCallback;

public final class PermissionDenialListener implements PermissionResultCallback {
    public final StudentCreditCheckMarksheetFragment fragment;
    public final View view;

    public PermissionDenialListener(StudentCreditCheckMarksheetFragment studentMarksheetFragment2, View view) {
        this.fragment = studentMarksheetFragment2;
        this.view = view;
    }

    @Override
    public final void onPermissionGranted() {
        Log.d("permissionDenied", "permissionDenied");
    }

    @Override
    public final void onPermissionCancelled() {
        this.fragment.popupIcon.setVisibility(View.INVISIBLE);
        this.fragment.showImageChooser("additemfront");
    }

    @Override
    public final void onPermissionDenied() {
        ProfileDialogHelper profileDialogHelper = new ProfileDialogHelper(this.fragment.getActivity());
        profileDialogHelper.showPermissionDialog(null, null);
    }
}
