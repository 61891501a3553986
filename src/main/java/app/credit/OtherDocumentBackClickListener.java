package app.credit;

import android.view.View;

import app.location.permission.PermissionHelper;

import java.util.Objects;

/**
 * Click handler for StudentCreditOtherDocumentFragment whose action is chosen by mode.
 */
public final class OtherDocumentBackClickListener implements View.OnClickListener {
    // 0 hides the popup, 1 hides it and asks for camera permissions, any other value only asks for them
    public final int mode;
    public final StudentCreditOtherDocumentFragment controller;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // The popup also gives up its layout space.
                this.controller.popupLayout.setVisibility(View.GONE);
                break;
            }
            case 1: {
                StudentCreditOtherDocumentFragment controller = this.controller;
                controller.popupLayout.setVisibility(View.GONE);
                // The clicked view goes to UploadBackPermissionCallback here, while the default case uses
                // OtherDocumentBackPermissionCallback.
                controller.checkAndRequestPermissions(PermissionHelper.getCameraPermissions(), new UploadBackPermissionCallback(controller, view));
                break;
            }
            default: {
                StudentCreditOtherDocumentFragment controller = this.controller;
                int i = StudentCreditOtherDocumentFragment.DEFAULT_SELECTION;
                // Throws NullPointerException at once when no controller was given.
                Objects.requireNonNull(controller);
                controller.checkAndRequestPermissions(PermissionHelper.getCameraPermissions(), new OtherDocumentBackPermissionCallback(controller, view));
                break;
            }
        }
    }

    public OtherDocumentBackClickListener(StudentCreditOtherDocumentFragment controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }
}
