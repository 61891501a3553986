/*
 * Click handler for the study information upload screen: back closes the screen and the action
 * button does nothing.
 */
package app.student.listeners;

import android.view.View;

import com.nordavex.app.student.activity.UploadStudyInformationActivity;

import app.utils.KeyboardUtils;
import listeners.ViewClickListener;

public final class UploadStudyInfoClickListener implements ViewClickListener {
    public final UploadStudyInformationActivity activity;

    public UploadStudyInfoClickListener(UploadStudyInformationActivity uploadStudyInformationActivity) {
        this.activity = uploadStudyInformationActivity;
    }

    @Override
    public final void onActionClick(View view) {
    }

    @Override
    public final void onBackClick(View view) {
        // The keyboard is hidden first so it does not stay open after the activity finishes.
        KeyboardUtils.hideKeyboard(this.activity);
        this.activity.finish();
    }
}
