/*
 * Connects SpecificJobInformationDocumentActivity to a delete confirmation and to upload progress.
 * showDeleteDialog saves the item index on the activity and asks the user, handing Yes to
 * ConfirmClickListener with code 2 and No to a shared listener that does nothing. onProgress sends
 * each progress value to the activity's mainHandler.
 */
package app.student.listeners;

import androidx.appcompat.app.AlertDialog;

import app.callbacks.RequestBuilder;
import app.education.ProgressRequestBody;
import app.clicks.ConfirmClickListener;
import app.task.ActivityTask;

import com.nordavex.app.student.activity.SpecificJobInformationDocumentActivity;

public final class DeleteConfirmListener implements RequestBuilder, ProgressRequestBody.ProgressListener {
    public final SpecificJobInformationDocumentActivity activity;

    public DeleteConfirmListener(SpecificJobInformationDocumentActivity activity) {
        this.activity = activity;
    }


    @Override
    public void showDeleteDialog(int i) {
        // The index is stored on the activity before the dialog opens, because the button
        // listeners are given only the activity and not the index.
        this.activity.requestCount = i;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.activity);
        dialogBuilder.setMessage("Do you want to delete?");
        dialogBuilder.setPositiveButton("Yes", new ConfirmClickListener(activity,2));
        dialogBuilder.setNegativeButton("No", DismissDialogListener.INSTANCE);
        dialogBuilder.show();
    }

    @Override
    public void onProgress(int i1) {
        // The update is posted through mainHandler instead of being run here, so ActivityTask runs
        // on that handler's thread with the progress value and the constant 1.
        activity.mainHandler.post(new ActivityTask(activity,i1,1));
    }
}
