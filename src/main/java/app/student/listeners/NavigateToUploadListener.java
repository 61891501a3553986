/*
 * Toolbar listener for SpecificJobInformationDocumentActivity. The action click does nothing. Back
 * hides the keyboard, opens UploadJobinfromationActivity with the salary status id and redirect
 * status, and finishes the current screen.
 */
package app.student.listeners;

import android.content.Intent;
import android.view.View;

import listeners.ViewClickListener;
import app.utils.KeyboardUtils;

import com.nordavex.app.salaried.ui.UploadJobinfromationActivity;
import com.nordavex.app.student.activity.SpecificJobInformationDocumentActivity;

public final class NavigateToUploadListener implements ViewClickListener {
    public final SpecificJobInformationDocumentActivity activity;

    public NavigateToUploadListener(SpecificJobInformationDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActionClick(View view) {
    }

    @Override
    public void onBackClick(View view) {
        KeyboardUtils.hideKeyboard(activity);
        Intent intent = new Intent(activity, UploadJobinfromationActivity.class);
        // The extra keys, including "reDriect_status" spelled as it is, have to match what the
        // upload screen reads.
        intent.putExtra("salary_status_id", activity.salaryStatusId);
        intent.putExtra("reDriect_status", activity.redirectStatus);
        activity.startActivity(intent);
        // Finishing after startActivity takes this screen off the back stack, so Back from the
        // upload screen does not return here.
        activity.finish();
    }
}
