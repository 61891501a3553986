package app.student.form;

import android.view.View;
import android.widget.EditText;

import adapter2.MonthListAdapter;
import app.dispatch2.DispatchTask;
import app.util.ImageCaptureUtils;
import app.utils.KeyboardUtils;
import com.nordavex.app.R;

/**
 * Four actions: 0 and 2 build the end-year list, 1 opens the end-month popup, and any other value
 * opens the year popup.
 */
public final class DobClickListener2 implements View.OnClickListener {
    public final int action;

    public final AddressFragment fragment;

    @Override
    public final void onClick(View view) {
        int index = 0;
        switch (action) {
            // Unlike action 2, this does not close the end-month popup or reset the year box and
            // error.
            case 0: {
                AddressFragment fragment = this.fragment;
                String year = fragment.yearInput.getText().toString().trim();
                if (!"".equalsIgnoreCase(year) && !year.equalsIgnoreCase(null)) {
                    fragment.endYearPopup.setVisibility(View.VISIBLE);
                    // A non-numeric year makes parseInt throw here.
                    int startYear = Integer.parseInt(year);
                    // Six options, newest first. A start of 2020 gives 2026 down to 2021, written
                    // to indices 0 to 5.
                    int endYear = startYear + 6;
                    while (endYear >= startYear + 1) {
                        fragment.endYearOptions[index] = ImageCaptureUtils.concatStringInt("", endYear);
                        endYear--;
                        index++;
                    }
                    MonthListAdapter adapter = new MonthListAdapter(fragment.endYearOptions, fragment.getActivity());
                    fragment.endYearList.setAdapter(adapter);
                }
                break;
            }
            case 1: {
                AddressFragment fragment2 = this.fragment;
                fragment2.endMonthPopup.setVisibility(View.VISIBLE);
                fragment2.endMonthError.setVisibility(View.INVISIBLE);
                fragment2.endMonthBox.setBackground(fragment2.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
                break;
            }
            // Clears the year error styling before rebuilding the end-year list.
            case 2: {
                AddressFragment fragment3 = this.fragment;
                fragment3.endMonthPopup.setVisibility(View.GONE);
                fragment3.yearBox.setBackgroundResource(R.drawable.edit_text_border_blue_grey);
                fragment3.yearError.setVisibility(View.GONE);
                String year = fragment3.yearInput.getText().toString().trim();
                if (!"".equalsIgnoreCase(year)) {
                    fragment3.endYearPopup.setVisibility(View.VISIBLE);
                    int startYear = Integer.parseInt(year);
                    int endYear = startYear + 6;
                    while (endYear >= startYear + 1) {
                        fragment3.endYearOptions[index] = ImageCaptureUtils.concatStringInt("", endYear);
                        endYear--;
                        index++;
                    }
                    MonthListAdapter adapter = new MonthListAdapter(fragment3.endYearOptions, fragment3.getActivity());
                    fragment3.endYearList.setAdapter(adapter);
                }
                break;
            }
            default: {
                AddressFragment fragment4 = this.fragment;
                fragment4.firstPopup.setVisibility(View.GONE);
                fragment4.yearPopup.setVisibility(View.VISIBLE);
                fragment4.yearInputError.setVisibility(View.INVISIBLE);
                fragment4.yearInputBox.setBackground(fragment4.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
                EditText yearInput = fragment4.yearInput;
                // Posted, so the DispatchTask runs after this click handler returns.
                fragment4.contentView.post(new DispatchTask(fragment4, yearInput, 17));
                KeyboardUtils.hideKeyboard(fragment4.getActivity());
                break;
            }
        }
    }


    public DobClickListener2(AddressFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
