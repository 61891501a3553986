/*
 * Click listener for a StudentIdCardFragment that requests the camera permissions before acting.
 * Action 0 hands the result to a BackPermissionCallback, any other action to an
 * IdBackPermissionCallback, each built from the fragment and the tapped view.
 */
package app.credit;

import android.view.View;

import app.location.permission.PermissionHelper;

public final class SelectionClickListener implements View.OnClickListener {
    public final int action;
    public final StudentIdCardFragment owner;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                owner.checkAndRequestPermissions(PermissionHelper.getCameraPermissions(), new BackPermissionCallback(owner, view));
                return;
            default:
                owner.checkAndRequestPermissions(PermissionHelper.getCameraPermissions(), new IdBackPermissionCallback(owner, view));
                return;
        }
    }

    public SelectionClickListener(StudentIdCardFragment fragment, int action) {
        this.action = action;
        owner = fragment;
    }
}
