/*
 * Reacts to a permission request on the selfie screen: a denial shows a permission dialog, a
 * cancellation opens the selfie camera, and a grant does nothing here.
 */
package app.student.listeners;

import android.content.Intent;

import com.nordavex.app.salaried.ui.SelfieImageCameraActivity;
import com.nordavex.app.student.activity.TakeASelfyActivity;

import java.util.Objects;

import app.dialog2.ProfileDialogHelper;
import app.location.permission.PermissionResultCallback;

public final class TakeSelfieListener implements PermissionResultCallback {
    public final TakeASelfyActivity activity;

    @Override
    public final void onPermissionGranted() {
    }

    public TakeSelfieListener(TakeASelfyActivity takeASelfyActivity) {
        this.activity = takeASelfyActivity;
    }

    @Override
    public final void onPermissionDenied() {
        new ProfileDialogHelper(this.activity).showPermissionDialog(null, null);
    }

    @Override
    public final void onPermissionCancelled() {
        TakeASelfyActivity takeASelfyActivity = this.activity;
        Objects.requireNonNull(takeASelfyActivity);
        // Request code 0 is the code the activity's result handler receives back; requireNonNull
        // throws at once if no activity was given.
        takeASelfyActivity.startActivityForResult(new Intent(takeASelfyActivity.context, SelfieImageCameraActivity.class), 0);
    }
}
