/*
 * Handles a click on the other-document screen according to the mode given at construction. Mode 0
 * closes the popup and asks for camera permissions with BackPermissionListener. Modes 1 and 2 only
 * close the popup and mode 3 opens it. Any other mode closes it and asks with
 * UploadFrontPermissionCallback. The clicked view is passed on to the permission callbacks.
 */
package app.credit;

import android.view.View;

import app.location.permission.PermissionHelper;

public final class OtherDocumentClickListener implements View.OnClickListener {
    public final int mode;
    public final StudentCreditOtherDocumentFragment fragment;

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                fragment.popupLayout.setVisibility(View.GONE);
                fragment.checkAndRequestPermissions(PermissionHelper.getCameraPermissions(), new BackPermissionListener(fragment, v));

                break;
            }
            case 1: {
                fragment.popupLayout.setVisibility(View.GONE);
                break;

            }
            case 2: {
                fragment.popupLayout.setVisibility(View.GONE);

                break;

            }
            case 3: {
                // Only mode 3 shows the popup; every other mode hides it.
                fragment.popupLayout.setVisibility(View.VISIBLE);
                break;

            }
            default: {
                fragment.popupLayout.setVisibility(View.GONE);
                fragment.checkAndRequestPermissions(PermissionHelper.getCameraPermissions(), new UploadFrontPermissionCallback(fragment, v));


            }
        }
    }

    public OtherDocumentClickListener(StudentCreditOtherDocumentFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
