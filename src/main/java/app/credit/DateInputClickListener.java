package app.credit;

import android.text.TextUtils;
import android.view.View;

import com.nordavex.app.R;

import app.clicklisteners.DispatchRunnable;
import app.util.ImageCaptureUtils;
import app.utils.KeyboardUtils;
import adapter2.MonthListAdapter;

/**
 * One click handler for CreditListFragment, the counterpart of TabClickListener on the
 * same-college form. action 0 builds the graduation year list, 1 opens the graduation month
 * popup, 2 closes it and builds the year list, and any other value opens the start year popup.
 */
public final class DateInputClickListener implements View.OnClickListener {
    public final int action;
    public final CreditListFragment fragment;

    public DateInputClickListener(CreditListFragment creditListFragment, int action) {
        this.action = action;
        this.fragment = creditListFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                fillGraduationYears();
                return;
            }
            case 1: {
                fragment.graduateMonthPopup.setVisibility(View.VISIBLE);
                fragment.graduateYearPopup.setVisibility(View.GONE);
                fragment.graduateMonthError.setVisibility(View.INVISIBLE);
                fragment.graduateMonthLayout.setBackground(fragment.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
                return;
            }
            case 2: {
                fragment.graduateMonthPopup.setVisibility(View.GONE);
                // Clears the year error border and text before the list is rebuilt, so a stale
                // error does not show over fresh options.
                fragment.graduateYearLayout.setBackgroundResource(R.drawable.edit_text_border_blue_grey);
                fragment.graduateYearError.setVisibility(View.GONE);
                fillGraduationYears();
                return;
            }
            default: {
                fragment.startMonthPopup.setVisibility(View.GONE);
                fragment.startYearPopup.setVisibility(View.VISIBLE);
                fragment.startYearError.setVisibility(View.INVISIBLE);
                fragment.startYearLayout.setBackground(fragment.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
                // Runs on a later main-loop pass and scrolls the start year field into view.
                fragment.scrollView.post(new DispatchRunnable(fragment, fragment.startYearInput, 10));
                KeyboardUtils.hideKeyboard(fragment.getActivity());
            }
        }
    }

    /**
     * Lists the six years after the start year, newest first, in studyOfFields: "2019" gives 2025
     * down to 2020. Empty text or the literal "null" builds no list.
     */
    private void fillGraduationYears() {
        String trim = fragment.startYearInput.getText().toString().trim();
        if (TextUtils.isEmpty(trim) || trim.equalsIgnoreCase("null")) {
            return;
        }
        fragment.graduateYearPopup.setVisibility(View.VISIBLE);
        int parseInt = Integer.parseInt(trim);
        int i = 0;
        for (int year = parseInt + 6; year >= parseInt + 1; year--) {
            fragment.studyOfFields[i] = ImageCaptureUtils.concatStringInt("", year);
            i++;
        }
        fragment.graduateYearList.setAdapter(new MonthListAdapter(fragment.studyOfFields, fragment.getActivity()));
    }
}
