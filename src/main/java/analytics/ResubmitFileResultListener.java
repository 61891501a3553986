/*
 * Handles the file picker's result on the KYC bank document resubmission screen: a null URI shows
 * a short toast, an image is uploaded at once through the activity's view model and then observed,
 * and any other selection type first opens a PDF password dialog.
 */
package analytics;

import android.net.Uri;
import android.widget.Toast;

import app.dialog2.FilePickerDialog;
import app.dialog2.PdfPasswordDialog;
import app.dispatch.MultiFunctionWrapper;

import com.nordavex.app.R;
import com.nordavex.app.accounts.ui.ResubmitKYCBankDocumentActivity;

import java.io.File;

public final class ResubmitFileResultListener implements FilePickerDialog.FileSelectionListener {
    public final ResubmitKYCBankDocumentActivity activity;

    public ResubmitFileResultListener(ResubmitKYCBankDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFileSelected(File file, Uri fileUri, FilePickerDialog.SelectionType selectionType) {
        if (fileUri == null) {
            Toast.makeText(this.activity, this.activity.getString(R.string.file_not_selected), Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the IMAGE type takes this direct path; the upload is started before observeUploads
        // is called.
        if (selectionType == FilePickerDialog.SelectionType.IMAGE) {
            this.activity.getViewModel().uploadDocument(fileUri, null, false, this.activity);
            this.activity.observeUploads(false);
            return;
        }
        // Every non-image selection reaches this line, and the URI goes to the password dialog
        // together with the activity inside a MultiFunctionWrapper built with code 7.
        new PdfPasswordDialog().showPasswordPicker(this.activity.getSupportFragmentManager(), new MultiFunctionWrapper(this.activity, fileUri, 7));
    }
}
