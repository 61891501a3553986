package app.credit;

import android.view.View;
import android.widget.AdapterView;

import app.util.AppUtils;

/**
 * action 0 fills secondInput from optionValues. Any other value fills selectedLabel from
 * optionLabels and reveals the year field.
 */
public final class SuggestionItemClickListener implements AdapterView.OnItemClickListener {
  public final int action;
  public final CollegeFormFragment fragment;

  public SuggestionItemClickListener(CollegeFormFragment collegeFormFragment, int action) {
    this.action = action;
    this.fragment = collegeFormFragment;
  }
  @Override
  public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
    int action = this.action;
    switch (action) {
      case 0: {
        CollegeFormFragment fragment = this.fragment;
        // Picking a value takes focus away from the input, so it is filled by selection rather
        // than typing.
        fragment.secondInput.setFocusable(false);
        // i is the clicked row. optionValues must have at least i + 1 entries.
        fragment.secondInput.setText(fragment.optionValues[i]);
        AppUtils.refreshInput(fragment.secondInput);
        fragment.footerView.setVisibility(View.GONE);
        return;
      }
      default: {
        CollegeFormFragment kycCollegeFormFragment = fragment;
        kycCollegeFormFragment.loadingView.setVisibility(View.GONE);
        kycCollegeFormFragment.selectedLabel.setText(kycCollegeFormFragment.optionLabels[i]);
        kycCollegeFormFragment.dropdownLayout.setVisibility(View.GONE);
        kycCollegeFormFragment.yearContainer.setVisibility(View.VISIBLE);
        String data = kycCollegeFormFragment.optionIds[i];
      }
    }
  }
}
