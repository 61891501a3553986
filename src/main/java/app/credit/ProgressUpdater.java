/*
 * Runnable that makes the fragment's upload progress bar visible and sets its progress for values
 * up to 99; a value of 100 or more leaves the bar visible at its last value.
 */
package app.credit;

import android.view.View;

public final class ProgressUpdater implements Runnable {
    public final StudentCreditOtherDocumentFragment host;
    public final int progress;

    public ProgressUpdater(StudentCreditOtherDocumentFragment host, int progress) {
        this.host = host;
        this.progress = progress;
    }

    @Override
    public final void run() {
        StudentCreditOtherDocumentFragment host = this.host;
        int progress = this.progress;
        host.uploadProgress.setVisibility(View.VISIBLE);
        if (progress <= 99) {
            host.uploadProgress.setProgress(progress);
        }
    }
}
