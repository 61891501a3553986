package app.util;

import listeners.ConsentDetailsListener;
import app.dialog.ErrorDialog;

import com.prilalia.android.commonsdk.activity.OnemoneyConsentDetailsActivity;
import com.prilalia.custom.OnemoneyError;

import org.jetbrains.annotations.NotNull;

public final class ConsentDetailsErrorCallback implements ConsentDetailsListener {

    public final OnemoneyConsentDetailsActivity activity;

    public ConsentDetailsErrorCallback(OnemoneyConsentDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(@NotNull OnemoneyError error) {
       activity.progressDialog.dismiss();
        // The progress dialog is closed first. The error dialog is posted with runOnUiThread so it
        // is built on the main thread, whichever thread delivers the error.
        activity.runOnUiThread(new java.lang.Runnable() {
            @Override
            public final void run() {
                new ErrorDialog(activity,"failure").showMessage(error.getMessage()) ;


            }
        });
    }
}
