/*
 * One click handler class serves two controls of SpecificJobInformationDocumentActivity, told
 * apart by the index passed in at construction. Index 0 opens a FilePickerDialog whose result goes
 * to DocumentUploadCallback. Any other index swaps the yes/no button styles and calls
 * fetchNextDocument, debounced through the activity's timestamp.
 */
package app.student.listeners;

import android.os.SystemClock;
import android.view.View;

import app.dialog2.FilePickerDialog;

import com.nordavex.app.R;
import com.nordavex.app.student.activity.SpecificJobInformationDocumentActivity;

public final class JobInfoClickListener implements View.OnClickListener {
    /**
     * 0 opens the file picker; any other value, not only 1, takes the debounced path.
     */
    public final int index;
    public final SpecificJobInformationDocumentActivity activity;

    public JobInfoClickListener(SpecificJobInformationDocumentActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (this.index) {
            case 0:
                new FilePickerDialog().show(activity.getSupportFragmentManager(), true, new DocumentUploadCallback(activity));
                break;
            default:
                // Ignore clicks within one second of the previous one
                if (SystemClock.elapsedRealtime() - activity.timestamp >= 1000) {
                    // The timestamp moves only when a click is accepted. For example, with taps at
                    // t, t+400 and t+1100 ms, the first is accepted, the second is ignored and the
                    // third is accepted.
                    activity.timestamp = SystemClock.elapsedRealtime();
                    // yesText gets the deselected border and noText the get-started border before
                    // the next document is fetched.
                    activity.yesText.setBackground(activity.getResources().getDrawable(R.drawable.btnborder_getstarted_deselect));
                    activity.noText.setBackground(activity.getResources().getDrawable(R.drawable.btn_border_get_started));
                    activity.fetchNextDocument();
                }
                break;
        }
    }
}
