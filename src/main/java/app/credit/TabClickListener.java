package app.credit;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.nordavex.app.R;

import app.inapp.messaging.InAppRunnable;
import app.util.ImageCaptureUtils;
import app.utils.KeyboardUtils;
import adapter2.MonthListAdapter;

/**
 * One click handler for CollegeFormFragment. action 0 builds the year list, 1 opens the dropdown,
 * 2 closes it and builds the year list, and any other value closes the options panel.
 */
public final class TabClickListener implements View.OnClickListener {
  public final int action;
  public final CollegeFormFragment fragment;

  public TabClickListener(CollegeFormFragment collegeFormFragment, int action) {
    this.action = action;
    this.fragment = collegeFormFragment;
  }

  @Override
  public final void onClick(View view) {
    int action = this.action;
    int i = 0;
    switch (action) {
      case 0: {
        CollegeFormFragment fragment = this.fragment;
        String trim = fragment.secondInput.getText().toString().trim();
        // Empty text or the literal "null" builds no list and leaves the loading view unchanged.
        if (!TextUtils.isEmpty(trim) && !trim.equalsIgnoreCase("null")) {
          fragment.loadingView.setVisibility(View.VISIBLE);
          int parseInt = Integer.parseInt(trim);
          // Builds the six years after the entered year, newest first. For example, "2019" gives
          // 2025 down to 2020 in yearOptions[0..5], which must hold six slots.
          int i2 = parseInt + 6;
          while (i2 >= parseInt + 1) {
            fragment.yearOptions[i] = ImageCaptureUtils.concatStringInt("", i2);
            i2--;
            i++;
          }
          MonthListAdapter spinnerAdapter = new MonthListAdapter(fragment.yearOptions, fragment.getActivity());
          fragment.yearList.setAdapter(spinnerAdapter);
          return;
        }
        return;
      }
      case 1: {
        CollegeFormFragment fragment = this.fragment;
        fragment.dropdownLayout.setVisibility(View.VISIBLE);
        fragment.loadingView.setVisibility(View.GONE);
        fragment.errorIcon.setVisibility(View.INVISIBLE);
        fragment.inputContainer.setBackground(fragment.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
        return;
      }
      case 2: {
        CollegeFormFragment fragment = this.fragment;
        fragment.dropdownLayout.setVisibility(View.GONE);
        // Clears the year error border and text before the list is rebuilt, so a stale error does
        // not show over fresh options.
        fragment.yearContainer.setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
        fragment.hintErrorText.setVisibility(View.GONE);
        String trim = fragment.secondInput.getText().toString().trim();
        if (!TextUtils.isEmpty(trim) && !trim.equalsIgnoreCase("null")) {
          fragment.loadingView.setVisibility(View.VISIBLE);
          int parseInt = Integer.parseInt(trim);
          int i2 = parseInt + 6;
          while (i2 >= parseInt + 1) {
            fragment.yearOptions[i] = ImageCaptureUtils.concatStringInt("", i2);
            i2--;
            i++;
          }
          MonthListAdapter spinnerAdapter = new MonthListAdapter(fragment.yearOptions, fragment.getActivity());
          fragment.yearList.setAdapter(spinnerAdapter);
          return;
        }
        return;
      }
      default: {
        CollegeFormFragment kycCollegeFormFragment2 = fragment;
        kycCollegeFormFragment2.optionsLayout.setVisibility(View.GONE);
        kycCollegeFormFragment2.footerView.setVisibility(View.VISIBLE);
        kycCollegeFormFragment2.hintView.setVisibility(View.INVISIBLE);
        kycCollegeFormFragment2.dropdownContainer.setBackground(kycCollegeFormFragment2.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
        EditText secondInput = kycCollegeFormFragment2.secondInput;
        // Runs on a later main-loop pass, after this handler returns.
        kycCollegeFormFragment2.container.post(new InAppRunnable(kycCollegeFormFragment2, secondInput, 7));
        KeyboardUtils.hideKeyboard(kycCollegeFormFragment2.getActivity());
      }
    }
  }
}
