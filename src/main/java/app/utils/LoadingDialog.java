/*
 * Manages a blocking progress dialog for one Activity, plus simple HTML help dialogs. show()
 * replaces any dialog already on screen with a new one built from popup_loading, and dismiss()
 * hides it. Both do nothing once the activity is destroyed. isShowing records the last call, not
 * the dialog's real state.
 */
package app.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.core.text.HtmlCompat;

import java.util.Collections;
import java.util.List;

import com.nordavex.app.R;

public final class LoadingDialog {

    public Activity activity;
    public boolean isShowing = false;
    public Dialog dialog;

    public LoadingDialog(Activity myActivity) {
        this.activity = myActivity;
    }

    public void show() {
        try {
            if (activity != null && !activity.isDestroyed()) {
                // A visible earlier dialog is dismissed first, so this object has at most one
                // loading dialog on screen.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCanceledOnTouchOutside(false);
                // The transparent window background leaves only the layout's own content visible.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.transparent)));
                dialog.setContentView(R.layout.popup_loading);
                // Neither back nor outside touches close it; only dismiss() does.
                dialog.setCancelable(false);
                ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.progressBar);
                progressBar.setIndeterminate(true);
                isShowing = true;
                if (activity != null)
                    dialog.show();
            }
        } catch (Exception e) {
            // Any failure while building or showing is printed and swallowed.
            e.printStackTrace();
        }

    }

    public void dismiss() {
        try {
            if (activity != null && !activity.isDestroyed()) {
                // isShowing is cleared even when no dialog exists; after the activity is
                // destroyed, nothing changes.
                isShowing = false;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        } catch (Exception e) {
        }
    }

    /** Shows one help text (HTML markup allowed) in a dialog closed with OK. */
    public void updateText(String text) {
        updateLongText(Collections.singletonList(text));
    }

    /** Shows several help texts, one paragraph each (HTML markup allowed), in one dialog. */
    public void updateLongText(List<String> texts) {
        if (activity != null && !activity.isDestroyed()) {
            // Paragraphs are joined with two line breaks, so ["A","B"] becomes A<br><br>B before
            // HTML parsing.
            String html = android.text.TextUtils.join("<br><br>", texts);
            // Each call opens a new dialog, and OK simply closes it.
            new AlertDialog.Builder(activity)
                    .setMessage(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY))
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    }
}
