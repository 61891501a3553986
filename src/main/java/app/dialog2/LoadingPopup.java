/*
 * Holds one blocking loading dialog per instance. show() discards the previous dialog and builds a
 * new one for the given activity, reshow() puts the stored dialog on screen, and dismiss() hides
 * it if it is visible. Until show() has been called once, reshow() does nothing because no dialog
 * exists.
 */
package app.dialog2;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.nordavex.app.R;

import java.util.Objects;

public final class LoadingPopup {
        /**
         * Replaced on every show(), so only the most recently built dialog can be dismissed or
         * reshown.
         */
        public androidx.appcompat.app.AlertDialog dialog;
    public androidx.appcompat.app.AlertDialog.Builder builder;

        public final void show(Activity activity) {
                    // Builds the dialog without displaying it (callers display it with reshow()),
                    // after closing the stored one so it cannot stay on screen.
                    dismiss();
                    builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
                    builder.setView(R.layout.popup_loading);
                    dialog = builder.create();
                    dialog.requestWindowFeature((int)1);
                    dialog.setCanceledOnTouchOutside(false);
                    Objects.requireNonNull(this.dialog.getWindow());
                 ((Window) this.dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.transparent)));
                    dialog.setContentView(R.layout.popup_loading);
                    // Not cancelable, so Back does not close it; only dismiss() takes it off
                    // screen, or reshow() briefly.
                    dialog.setCancelable(false);
        }

        public final void dismiss() {
            // Null and not-showing cases are skipped, so dismiss() can be called repeatedly or
            // before show().
            if (this.dialog != null && this.dialog.isShowing()) {
                this.dialog.dismiss();
            }

        }

        public final void reshow() {
            // Dismissing and then showing again puts the dialog back on top even when it was
            // already visible.
            if (this.dialog != null && this.dialog.isShowing()) {
                this.dialog.dismiss();
            }

            if (this.dialog != null) {
                this.dialog.show();
            }

        }
    }
