/*
 * Builds and shows one-off popups on an activity from the custom_errorpopup layout, which has a
 * title text, a message text and an OK view. Each method returns silently if the activity is null
 * or destroyed. Otherwise it creates a fresh titleless Dialog, fills both texts and wires OK to a
 * listener. The listener decides what happens after dismissal: just closing, optionally finishing
 * the activity, always finishing it, or opening the landing screen. Three methods inflate through
 * DialogLayoutHelper.applyLayout and cast the view it returns to TextView for the title.
 */
package app.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.text.LineBreaker;
import android.os.Build;
import android.view.Window;
import android.widget.TextView;

import com.nordavex.app.R;

import java.util.Objects;

import dialogs.DialogLayoutHelper;

public final class ErrorPopupHelper {
    public final void showError(Activity context, String errorMessage) {
        // Showing a window for a destroyed activity would fail, so the call is dropped instead.
        if ((context == null) || context.isDestroyed()) {
            return;
        }
        Dialog errorDialog = new Dialog(context);
        // Feature 1 is Window.FEATURE_NO_TITLE; it has to be requested before content is set.
        errorDialog.requestWindowFeature(1);
        // Tapping outside closes the popup without running the OK listener.
        errorDialog.setCanceledOnTouchOutside(true);
        ((Window) Objects.requireNonNull(errorDialog.getWindow()))
                .setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        errorDialog.setContentView(R.layout.custom_errorpopup);
        ((TextView) errorDialog.findViewById(R.id.customerror_tv1)).setText("Sorry!");
        TextView messageTextView = errorDialog.findViewById(R.id.customerror_tv2);
        // Inter-word justification exists only from API 26, so older devices keep the default
        // alignment.
        if (Build.VERSION.SDK_INT >= 26) {
            messageTextView.setJustificationMode(LineBreaker.JUSTIFICATION_MODE_INTER_WORD);
        }
        messageTextView.setText(errorMessage);
        ((TextView) errorDialog.findViewById(R.id.customerror_ok))
                .setOnClickListener(new DismissDialogListener(errorDialog, context));
        // OK only dismisses this popup, because DismissDialogListener never finishes the activity.
        errorDialog.show();
    }
    /**
     * Same popup with a title chosen by the caller; shouldFinishOnDismiss decides whether OK also
     * finishes the activity.
     */
    public final void showErrorWithTitle(Activity context, String errorMessage, String title, boolean shouldFinishOnDismiss) {
        Dialog errorDialog;
        if (((context == null) || context.isDestroyed())) return;
        errorDialog = new Dialog(context);
        errorDialog.requestWindowFeature(1);
        errorDialog.setCanceledOnTouchOutside(true);

        // requireNonNull makes a missing window fail here, before it is handed to applyLayout.
        Window window = Objects.requireNonNull(errorDialog.getWindow());
        ((TextView) DialogLayoutHelper.applyLayout(0, window, errorDialog, R.layout.custom_errorpopup, R.id.customerror_tv1)).setText(title);
        ((TextView) errorDialog.findViewById(R.id.customerror_tv2)).setText(errorMessage);

        ((TextView) errorDialog.findViewById(R.id.customerror_ok)).setOnClickListener(new DismissDialogAndFinishClickListener(errorDialog, shouldFinishOnDismiss, context, 0));
        errorDialog.show();
    }


    

    /**
     * Success variant with the title "Congrats!". OK uses LandingRedirectClickListener's
     * activity-first constructor, which means mode 0: open the landing screen, finish the activity
     * stack, then dismiss.
     */
    public final void showSuccess(Activity context, String successMessage) {
        if ((context == null) || context.isDestroyed()) {
            return;
        }
        Dialog successDialog = new Dialog(context);
        successDialog.requestWindowFeature(1);

        // Outside taps close this popup without redirecting, so only OK leads to the landing
        // screen.
        successDialog.setCanceledOnTouchOutside(true);
        ((TextView) DialogLayoutHelper.applyLayout(0, successDialog.getWindow(), successDialog, R.layout.custom_errorpopup, R.id.customerror_tv1))
                .setText("Congrats!");
        ((TextView) successDialog.findViewById(R.id.customerror_tv2)).setText(successMessage);
        ((TextView) successDialog.findViewById(R.id.customerror_ok))
                .setOnClickListener(new LandingRedirectClickListener(context, successDialog));
        successDialog.show();
    }

        /**
         * Outside taps are ignored here, and OK always finishes the activity because the listener
         * gets true. Back can still cancel the dialog, since only touch-outside is turned off.
         */
        public final void showNonCancelableError(Activity context, String errorMessage, String title) {
                            if ((context == null) || context.isDestroyed()) {
                                        return;
                            }
                        final Dialog errorDialog = new Dialog(context);
            errorDialog.requestWindowFeature((int)1);
            errorDialog.setCanceledOnTouchOutside(false);
            ((TextView) DialogLayoutHelper.applyLayout(0, errorDialog.getWindow(), errorDialog, R.layout.custom_errorpopup, R.id.customerror_tv1))
                    .setText(title);
            ((TextView) errorDialog.findViewById(R.id.customerror_tv2)).setText(errorMessage);
            ((TextView) errorDialog.findViewById(R.id.customerror_ok)).setOnClickListener(new DismissDialogFinishListener(errorDialog, true, context, 0));
            errorDialog.show();
        }
    }
