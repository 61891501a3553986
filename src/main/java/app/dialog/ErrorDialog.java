package app.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The account-aggregator screens' message popup. The type given at construction is "success" or
 * "failure" and picks the title; the popup carries one message and an OK button that closes it.
 */
public final class ErrorDialog {
    public final Context context;
    public final String type;

    public ErrorDialog(Context context, String type) {
        this.context = context;
        this.type = type;
    }

    public final void showMessage(String message) {
        new AlertDialog.Builder(context)
                .setTitle("success".equalsIgnoreCase(type) ? "Success" : "Error")
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public final void showMessageRes(int messageRes) {
        showMessage(context.getString(messageRes));
    }
}
