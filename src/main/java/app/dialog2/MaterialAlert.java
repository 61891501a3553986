/*
 * Wraps a titleless Dialog built on the custom_material_alert layout. Callers set a message and
 * optional Cancel and Ok buttons, then call show(). The setters look up views in the dialog
 * directly, while show() checks the dialog for null first.
 */
package app.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.nordavex.app.R;

import app.util.AppUtils;
import aadhar.dialog.DispatchingClickListener;

public final class MaterialAlert {
    public Dialog dialog;
    public Activity activity;

    public MaterialAlert(Activity activity) {
        this.activity = activity;
        // A null activity stops the constructor early and leaves dialog null, so show() does
        // nothing.
        if (activity == null) return;
        this.dialog = new Dialog(this.activity);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        AppUtils.setWindowColor(Color.TRANSPARENT, dialog.getWindow());
        dialog.setContentView(R.layout.custom_material_alert);
    }

    public final void setMessage(String message) {
        TextView textView = (TextView) dialog.findViewById(R.id.alertMessage);
        // An empty message hides the text view with GONE so it takes no space. For example, ""
        // gives GONE, while "Saved" gives VISIBLE with that text. A null message throws on
        // length().
        if (message.length() > 0) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(message);
            return;
        }
        textView.setVisibility(View.GONE);
        textView.setText("");
    }

    public final void setNegativeButton(OnCancelListener listener) {
        Button button = (Button) dialog.findViewById(R.id.negativeButton);
        // The button text is fixed here, and the button is made visible only when this setter is
        // called.
        button.setVisibility(View.VISIBLE);
        button.setText("Cancel");
        // Cancel is routed through DispatchingClickListener with this alert, the caller's listener
        // and code 5.
        button.setOnClickListener(new DispatchingClickListener(this, listener, 5));
    }

    public final void setPositiveButton(OnPositiveListener listener) {
        Button button = (Button) dialog.findViewById(R.id.positiveButton);
        button.setVisibility(View.VISIBLE);
        button.setText("Ok");
        // The dialog closes before onPositive runs, so the callback can open another window
        // without this one staying on top.
        button.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onPositive();
        });
    }


    public final void show() {
        if (dialog != null) {
            dialog.show();
        }
    }
}
