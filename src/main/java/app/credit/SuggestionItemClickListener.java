package app.credit;

import android.view.View;
import android.widget.AdapterView;

import app.util.AppUtils;

/**
 * action 0 fills startYearInput from years. Any other value fills expectMonthInput from
 * monthNames and reveals the expected year field.
 */
public final class SuggestionItemClickListener implements AdapterView.OnItemClickListener {
  public final int action;
  public final CollegeFormFragment fragment;

  public SuggestionItemClickListener(CollegeFormFragment collegeFormFragment, int action) {
    this.action = action;
    this.fragment = collegeFormFragment;
  }
  @Override
  public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
    int action = this.action;
    switch (action) {
      case 0: {
        CollegeFormFragment fragment = this.fragment;
        // Picking a value takes focus away from the input, so it is filled by selection rather
        // than typing.
        fragment.startYearInput.setFocusable(false);
        // position is the clicked row. years must have at least position + 1 entries.
        fragment.startYearInput.setText(fragment.years[position]);
        AppUtils.moveCursorToEnd(fragment.startYearInput);
        fragment.startYearPopup.setVisibility(View.GONE);
        return;
      }
      default: {
        CollegeFormFragment kycCollegeFormFragment = fragment;
        kycCollegeFormFragment.graduateYearPopup.setVisibility(View.GONE);
        kycCollegeFormFragment.expectMonthInput.setText(kycCollegeFormFragment.monthNames[position]);
        kycCollegeFormFragment.graduateMonthPopup.setVisibility(View.GONE);
        kycCollegeFormFragment.expectYearLayout.setVisibility(View.VISIBLE);
        String data = kycCollegeFormFragment.monthNumbers[position];
      }
    }
  }
}
