/*
 * Handles toolbar clicks on the employment details screen: back hides the keyboard and closes the
 * screen, and the action button does nothing.
 */
package app.kyc6;

import android.view.View;

import app.utils.KeyboardUtils;

import com.nordavex.app.salaried.ui.EmploymentDetailsActivityGotJob;

import listeners.ViewClickListener;

public final class EmploymentDetailsClickListener implements ViewClickListener {

    public final EmploymentDetailsActivityGotJob job;

    public EmploymentDetailsClickListener(EmploymentDetailsActivityGotJob job) {
        this.job = job;
    }

    @Override
    public void onBackClick(View view) {
        // The keyboard is hidden first so it does not linger over the previous screen.
        KeyboardUtils.hideKeyboard(job);
        job.finish();
    }

    @Override
    public void onActionClick(View view) {

    }
}
