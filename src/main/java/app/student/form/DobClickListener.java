/*
 * Click handler for AddressFragment's date pickers. Action 0 closes all four month and year
 * popups. Action 1 opens the graduate-year popup and fills its list from the start year. Any other
 * value opens the start-month popup with the keyboard. The year list is built by writing year
 * strings into the fragment's shared placeholders array and then giving that array to a new
 * MonthListAdapter.
 */
package app.student.form;

import android.view.View;

import adapter2.MonthListAdapter;
import analytics.CommonUtils;
import app.util.ImageCaptureUtils;
import app.utils.KeyboardUtils;
import com.nordavex.app.R;

public final class DobClickListener implements View.OnClickListener {
    public final int action;

    public final AddressFragment fragment;

    @Override

    public final void onClick(View view) {
        // Next slot to write in placeholders. It starts at 0 on every click, so each rebuild
        // overwrites the same slots.
        int index = 0;
        switch (action) {
            case 0:
                AddressFragment fragment = this.fragment;
                fragment.startPopup.setVisibility(View.GONE);
                fragment.graduateMonthPopup.setVisibility(View.GONE);
                fragment.startYearPopup.setVisibility(View.GONE);
                fragment.graduateYearPopup.setVisibility(View.GONE);
                // Only ever shows the error views, and only when the start year has exactly four
                // characters. It never hides them here.
                if (CommonUtils.getTextLength(fragment.startYearInput) == 4) {
                    fragment.setErrorVisibility(View.VISIBLE);
                }
                break;
            case 1:
                AddressFragment fragment1 = this.fragment;
                fragment1.graduateYearPopup.setVisibility(View.VISIBLE);
                fragment1.graduateMonthPopup.setVisibility(View.GONE);
                fragment1.graduateYearLayout.setBackgroundResource(R.drawable.edit_text_border_blue_grey);
                fragment1.graduateYearError.setVisibility(View.GONE);
                // With an empty start year the popup is still shown, but the list is not rebuilt
                // and keeps any earlier adapter.
                String year = fragment1.startYearInput.getText().toString().trim();
                if (!"".equalsIgnoreCase(year)) {
                    fragment1.graduateYearPopup.setVisibility(View.VISIBLE);
                    // Expects digit-only text. Integer.parseInt throws NumberFormatException for
                    // anything else.
                    int startYear = Integer.parseInt(year);
                    // Worked example: a start year of 2019 gives endYear 2025, and the loop writes
                    // "2025" down to "2020" into slots 0 to 5. Placeholders must therefore hold at
                    // least six entries.
                    int endYear = startYear + 6;
                    // fills the options with the six years after the start year, latest first
                    while (endYear >= startYear + 1) {
                        fragment1.placeholders[index] = ImageCaptureUtils.concatStringInt("", endYear);
                        endYear--;
                        index++;
                    }
                    // A new adapter is built on every click over the same array.
                    MonthListAdapter adapter = new MonthListAdapter(fragment1.placeholders, fragment1.getActivity());
                    fragment1.graduateYearList.setAdapter(adapter);
                }
                break;
            default:
                AddressFragment fragment2 = this.fragment;
                fragment2.startPopup.setVisibility(View.VISIBLE);
                // The error views are hidden first and shown again only if the start year has four
                // characters.
                fragment2.setErrorVisibility(View.GONE);
                KeyboardUtils.showKeyboard(fragment2.startMonthInput, fragment2.getActivity());
                fragment2.startYearPopup.setVisibility(View.GONE);
                fragment2.startMonthError.setVisibility(View.INVISIBLE);
                fragment2.startMonthLayout.setBackground(fragment2.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
                if (CommonUtils.getTextLength(fragment2.startYearInput) == 4) {
                    fragment2.setErrorVisibility(View.VISIBLE);
                }
                break;
        }
    }

    public DobClickListener(AddressFragment addressFragment, int action) {
        this.action = action;
        this.fragment = addressFragment;
    }


}
