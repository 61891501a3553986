/*
 * Opens a dialog showing the terms page in a WebView, with a Close button that dismisses it.
 */
package app.login;

import android.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;

import com.prilalia.android.commonsdk.activity.OnemoneyLoginActivity;

public final class TermsDialogClickListener implements View.OnClickListener {
    public final OnemoneyLoginActivity activity;

    public TermsDialogClickListener(OnemoneyLoginActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Each click builds a new dialog and a new WebView, so earlier instances are not reused.
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        WebView view = new WebView(activity);
        String Url = "https://www.samplepay.example/tandc.html";
        view.loadUrl(Url);
        // The custom client keeps link navigation inside this WebView.
        view.setWebViewClient(new TermsWebViewClient());
        dialog.setView(view);
        // The negative button only dismisses the dialog through DismissDialogClickListener.
        dialog.setNegativeButton("Close", new DismissDialogClickListener());
        dialog.show();

    }
}
