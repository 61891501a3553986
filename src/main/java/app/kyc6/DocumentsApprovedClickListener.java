/*
 * Handles toolbar clicks on the documents-approved screen. Back hides the keyboard and then
 * chooses a route from the activity's comeFrom value; the action button does nothing.
 */
package app.kyc6;

import android.content.Intent;
import android.view.View;

import app.utils.KeyboardUtils;

import com.nordavex.app.salaried.ui.DocumentsApprovedActivity;
import com.nordavex.app.salaried.ui.UploadJobinfromationActivity;

import listeners.ViewClickListener;

public final class DocumentsApprovedClickListener implements ViewClickListener {

    public final DocumentsApprovedActivity activity;

    public DocumentsApprovedClickListener(DocumentsApprovedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick(View view) {
        // The keyboard is hidden before the screen closes, so it does not stay over the screen the
        // user returns to.
        KeyboardUtils.hideKeyboard(activity);
        String comeFrom = activity.comeFrom;
        // The literal is the receiver, so a null comeFrom cannot throw, and case is ignored.
        // "next" reopens the upload job information screen, carrying salary_status_id, and then
        // closes this one; any other value just closes it.
        if ("next".equalsIgnoreCase(comeFrom)) {
            Intent intent = new Intent(activity, UploadJobinfromationActivity.class);
            intent.putExtra("salary_status_id", activity.salaryStatusId);
            activity.startActivity(intent);
            activity.finish();
        } else if ("education_info".equalsIgnoreCase(comeFrom)) {
            activity.finish();
        } else {
            activity.finish();
        }
    }

    @Override
    public void onActionClick(View view) {

    }
}
