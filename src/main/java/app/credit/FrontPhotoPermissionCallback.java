/*
 * Handles camera permission for the front add icon. The cancelled outcome hides the front pop icon
 * and opens the picker sheet with "additemfront". A permanent denial shows the profile permission
 * dialog, and a grant only logs.
 */
package app.credit;

import android.util.Log;
import android.view.View;

import app.dialog2.ProfileDialogHelper;
import app.location.permission.PermissionResultCallback;

public final class FrontPhotoPermissionCallback implements PermissionResultCallback {


    public final StudentCreditIdFragment fragment;
    public final View view;


    public FrontPhotoPermissionCallback(StudentCreditIdFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onPermissionGranted() {
        Log.d("permissionDenied", "permissionDenied");


    }

    @Override
    public void onPermissionCancelled() {
        // The icon is hidden before the sheet opens and keeps its layout space, so the views
        // around it don't move.
        fragment.frontPopIcon.setVisibility(View.INVISIBLE);
        fragment.showImagePickerSheet("additemfront");


    }

    @Override
    public void onPermissionDenied() {
        Log.d("permissionForeverDenied", "permissionForeverDenied");

        new ProfileDialogHelper(fragment.getActivity()).showPermissionDialog(null, null);

    }
}
