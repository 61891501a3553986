/*
 * Handles clicks on the degree form of SameCollegeDegreeFragment, with the action code chosen at
 * construction selecting the branch. Codes 0 and 2 fill the passing-year dropdown from the entered
 * start year, and code 1 switches to the degree dropdown. Any other code opens the start-year
 * dropdown and hides the keyboard.
 */
package app.credit;

import android.view.View;

import adapter2.MonthListAdapter;
import app.clicklisteners.DispatchRunnable;
import app.util.ImageCaptureUtils;
import app.utils.KeyboardUtils;

import com.nordavex.app.R;

public final class CreditFormClickListener implements View.OnClickListener {
    public final int action;
    public final SameCollegeDegreeFragment owner;

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                // An empty start year leaves everything unchanged. A non-numeric one makes
                // Integer.parseInt throw, since nothing here catches it.
                String str = owner.startYearInput.getText().toString().trim();
                if ("".equalsIgnoreCase(str) || str.equalsIgnoreCase(null)) {
                } else {
                    owner.passingYearDropdown.setVisibility(View.VISIBLE);
                    int num = Integer.parseInt(str);
                    int j = 0;
                    // Offer the six years after the entered one, latest first
                    for (int i = num + 6; i >= num + 1; i--) {
                        owner.passingYearOptions[j] = ImageCaptureUtils.concatStringInt("", i);
                        j++;
                    }
                    MonthListAdapter adapter = new MonthListAdapter(owner.passingYearOptions, owner.getActivity());
                    owner.passingYearList.setAdapter(adapter);
                }
                break;
            case 1:
                owner.passingYearDropdown.setVisibility(View.GONE);
                owner.degreeDropdown.setVisibility(View.VISIBLE);
                // INVISIBLE keeps the error's space in the layout, while case 2 uses GONE for its
                // error.
                owner.degreeError.setVisibility(View.INVISIBLE);
                owner.degreeField.setBackground(owner.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
                break;
            case 2:
                owner.degreeDropdown.setVisibility(View.GONE);
                owner.passingYearField.setBackgroundResource(R.drawable.edit_text_border_blue_grey);
                owner.passingYearError.setVisibility(View.GONE);
                // Same list building as case 0, done after closing the degree dropdown and
                // clearing the passing-year error state.
                str = owner.startYearInput.getText().toString().trim();
                if ("".equalsIgnoreCase(str)) {
                } else {
                    owner.passingYearDropdown.setVisibility(View.VISIBLE);
                    int num = Integer.parseInt(str);
                    int j = 0;
                    for (int i = num + 6; i >= num + 1; i--) {
                        owner.passingYearOptions[j] = ImageCaptureUtils.concatStringInt("", i);
                        j++;
                    }
                    MonthListAdapter monthListAdapter = new MonthListAdapter(owner.passingYearOptions, owner.getActivity());
                    owner.passingYearList.setAdapter(monthListAdapter);
                }
                break;
            default:
                owner.otherDropdown.setVisibility(View.GONE);
                owner.startYearDropdown.setVisibility(View.VISIBLE);
                owner.startYearError.setVisibility(View.INVISIBLE);
                owner.startYearField.setBackground(owner.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
                // Posting to containerView runs the DispatchRunnable on the UI queue after this
                // click finishes.
                owner.containerView.post(new DispatchRunnable(owner, owner.startYearInput, 10));
                KeyboardUtils.hideKeyboard(owner.getActivity());
                break;
        }
    }

    public CreditFormClickListener(SameCollegeDegreeFragment creditDetailsFragment, int i) {
        action = i;
        owner = creditDetailsFragment;
    }
}
