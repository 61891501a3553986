/*
 * Handles camera permission for the back add icon the same way as the back-photo tap callback. The
 * one difference is that the cancelled outcome also hides the back pop icon before it opens the
 * picker sheet for the back side. A permanent denial shows the profile permission dialog, and a
 * grant only logs.
 */
package app.credit;

import android.util.Log;
import android.view.View;

import app.dialog2.ProfileDialogHelper;
import app.location.permission.PermissionResultCallback;

public final class BackPhotoPermissionCallback implements PermissionResultCallback {


    public final StudentCreditIdFragment fragment;
    public final View view;


    public BackPhotoPermissionCallback(StudentCreditIdFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onPermissionGranted() {
        Log.d("permissionDenied", "permissionDenied");


    }

    @Override
    public void onPermissionCancelled() {
        // INVISIBLE keeps the icon's space in the layout, so nothing shifts while the sheet opens.
        fragment.backPopIcon.setVisibility(View.INVISIBLE);
        fragment.showImagePickerSheet("additemback");


    }

    @Override
    public void onPermissionDenied() {
        Log.d("permissionForeverDenied", "permissionForeverDenied");

        new ProfileDialogHelper(fragment.getActivity()).showPermissionDialog(null, null);

    }
}
