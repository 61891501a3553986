/*
 * Click listener on StudentCreditIdFragment that asks for camera permissions before going on.
 * Option 0 passes a FrontPhotoPermissionCallback and any other option passes a
 * FrontPhotoDialogCallback, both given the clicked view.
 */
package app.credit;

import android.view.View;

import app.location.permission.PermissionHelper;

public final class OptionClickListener implements View.OnClickListener {
    public final int index;
    public final StudentCreditIdFragment host;

    public OptionClickListener(StudentCreditIdFragment host, int option) {
        this.index = option;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        // index is fixed at construction, so one instance always takes the same branch.
        switch (index) {
            case 0:
                StudentCreditIdFragment host = this.host;
                int noRequest = StudentCreditIdFragment.NO_REQUEST;
                host.checkAndRequestPermissions(PermissionHelper.getCameraPermissions(), new FrontPhotoPermissionCallback(host, v));
                break;
            default:
                StudentCreditIdFragment fragment = this.host;
                int noRequestCode = StudentCreditIdFragment.NO_REQUEST;
                fragment.checkAndRequestPermissions(PermissionHelper.getCameraPermissions(), new FrontPhotoDialogCallback(fragment, v));
                break;
        }
    }
}
