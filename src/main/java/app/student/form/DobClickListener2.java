/*
 * Click handler for AddressFragment's graduate and start date pickers, with four actions. Action 0
 * rebuilds the graduate-year list from the start year. Action 1 opens the graduate-month popup.
 * Action 2 closes that popup, resets the graduate-year error and rebuilds the year list. Any other
 * value switches from the start-month popup to the start-year popup and hides the keyboard. The
 * year lists are written into the fragment's shared placeholders array and then wrapped in a new
 * MonthListAdapter.
 */
package app.student.form;

import android.view.View;
import android.widget.EditText;

import adapter2.MonthListAdapter;
import app.dispatch2.DispatchTask;
import app.util.ImageCaptureUtils;
import app.utils.KeyboardUtils;
import com.nordavex.app.R;

public final class DobClickListener2 implements View.OnClickListener {
    public final int action;

    public final AddressFragment fragment;

    @Override
    public final void onClick(View view) {
        // Write position in placeholders, reset to 0 on every click.
        int index = 0;
        switch (action) {
            case 0: {
                AddressFragment fragment = this.fragment;
                String year = fragment.startYearInput.getText().toString().trim();
                // Continues only when the trimmed start year is not empty. Otherwise nothing
                // changes, not even the popup's visibility.
                if (!"".equalsIgnoreCase(year) && !year.equalsIgnoreCase(null)) {
                    fragment.graduateYearPopup.setVisibility(View.VISIBLE);
                    int startYear = Integer.parseInt(year);
                    // For example, start year 2021 gives entries "2027" down to "2022", latest
                    // first. The start year itself is left out.
                    int endYear = startYear + 6;
                    // Runs exactly six times, so placeholders needs at least six slots. Start-year
                    // text that is not digits throws from parseInt.
                    while (endYear >= startYear + 1) {
                        fragment.placeholders[index] = ImageCaptureUtils.concatStringInt("", endYear);
                        endYear--;
                        index++;
                    }
                    MonthListAdapter adapter = new MonthListAdapter(fragment.placeholders, fragment.getActivity());
                    fragment.graduateYearList.setAdapter(adapter);
                }
                break;
            }
            case 1: {
                AddressFragment fragment2 = this.fragment;
                fragment2.graduateMonthPopup.setVisibility(View.VISIBLE);
                fragment2.graduateMonthError.setVisibility(View.INVISIBLE);
                // Resets the field border to the normal drawable, clearing any error styling.
                fragment2.graduateMonthLayout.setBackground(fragment2.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
                break;
            }
            case 2: {
                AddressFragment fragment3 = this.fragment;
                fragment3.graduateMonthPopup.setVisibility(View.GONE);
                // Unlike action 0, this also clears the graduate-year error styling before the
                // list is built.
                fragment3.graduateYearLayout.setBackgroundResource(R.drawable.edit_text_border_blue_grey);
                fragment3.graduateYearError.setVisibility(View.GONE);
                String year = fragment3.startYearInput.getText().toString().trim();
                // With no start year the popup stays in its current state and the list keeps its
                // previous adapter.
                if (!"".equalsIgnoreCase(year)) {
                    fragment3.graduateYearPopup.setVisibility(View.VISIBLE);
                    int startYear = Integer.parseInt(year);
                    int endYear = startYear + 6;
                    while (endYear >= startYear + 1) {
                        fragment3.placeholders[index] = ImageCaptureUtils.concatStringInt("", endYear);
                        endYear--;
                        index++;
                    }
                    MonthListAdapter adapter = new MonthListAdapter(fragment3.placeholders, fragment3.getActivity());
                    fragment3.graduateYearList.setAdapter(adapter);
                }
                break;
            }
            default: {
                AddressFragment fragment4 = this.fragment;
                fragment4.startPopup.setVisibility(View.GONE);
                fragment4.startYearPopup.setVisibility(View.VISIBLE);
                fragment4.startYearError.setVisibility(View.INVISIBLE);
                fragment4.startYearLayout.setBackground(fragment4.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
                EditText yearInput = fragment4.startYearInput;
                // Posts a DispatchTask for the start-year input so it runs on the UI thread after
                // this click returns. The keyboard is then hidden right away.
                fragment4.rootView.post(new DispatchTask(fragment4, yearInput, 17));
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
