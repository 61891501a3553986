package app.credit;

import android.text.TextUtils;
import android.view.View;

import com.nordavex.app.R;

import analytics.CommonUtils;
import app.util.ImageCaptureUtils;
import app.utils.KeyboardUtils;
import adapter2.MonthListAdapter;

/**
 * One click handler for CollegeFormFragment. action 0 closes all panels, 1 opens the year list,
 * and any other value opens the options panel.
 */
public final class FormFieldClickListener
  implements View.OnClickListener {
  public final int action;

  public final CollegeFormFragment fragment;

  public FormFieldClickListener(CollegeFormFragment kycCollegeFormFragment, int action) {
    this.action = action;
    this.fragment = kycCollegeFormFragment;
  }

  @Override
  public final void onClick(View view) {
    int i = action;
    int i2 = 0;
    switch (i) {
      case 0: {
        CollegeFormFragment kycCollegeFormFragment = fragment;
        kycCollegeFormFragment.optionsLayout.setVisibility(View.GONE);
        kycCollegeFormFragment.dropdownLayout.setVisibility(View.GONE);
        kycCollegeFormFragment.footerView.setVisibility(View.GONE);
        kycCollegeFormFragment.loadingView.setVisibility(View.GONE);
        // A length of 4 counts as a complete year, so only then is the button shown again.
        if (CommonUtils.getTextLength(kycCollegeFormFragment.secondInput) == 4) {
          kycCollegeFormFragment.setButtonVisibility(View.VISIBLE);
        }
        return;
      }
      case 1: {
        CollegeFormFragment kycCollegeFormFragment = fragment;
        kycCollegeFormFragment.loadingView.setVisibility(View.VISIBLE);
        kycCollegeFormFragment.dropdownLayout.setVisibility(View.GONE);
        kycCollegeFormFragment.yearContainer.setBackgroundDrawable(kycCollegeFormFragment.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
        kycCollegeFormFragment.hintErrorText.setVisibility(View.GONE);
        // Surrounding spaces are trimmed. Empty text or the literal "null" builds no list.
        String trim = kycCollegeFormFragment.secondInput.getText().toString().trim();
        if (!TextUtils.isEmpty(trim) && !trim.equalsIgnoreCase("null")) {
          kycCollegeFormFragment.loadingView.setVisibility(View.VISIBLE);
          int parseInt = Integer.parseInt(trim);
          // Lists the six years after the entered one, newest first. For example, "2019" gives
          // 2025, 2024, …, 2020 in yearOptions[0..5]. yearOptions must hold at least six slots.
          int i4 = parseInt + 6;
          while (i4 >= parseInt + 1) {
            kycCollegeFormFragment.yearOptions[i2] = ImageCaptureUtils.concatStringInt("", i4);
            i4--;
            i2++;
          }
          MonthListAdapter spinnerAdapter = new MonthListAdapter(kycCollegeFormFragment.yearOptions, kycCollegeFormFragment.getActivity());
          kycCollegeFormFragment.yearList.setAdapter(spinnerAdapter);
          return;
        }
        return;
      }
      default: {
        CollegeFormFragment kycCollegeFormFragment = fragment;
        kycCollegeFormFragment.optionsLayout.setVisibility(View.VISIBLE);
        kycCollegeFormFragment.setButtonVisibility(View.GONE);
        // The button is hidden first and comes back only if the year already has four characters.
        KeyboardUtils.showKeyboard(kycCollegeFormFragment.focusedInput, kycCollegeFormFragment.getActivity());
        kycCollegeFormFragment.footerView.setVisibility(View.GONE);
        kycCollegeFormFragment.errorText.setVisibility(View.INVISIBLE);
        kycCollegeFormFragment.fieldContainer.setBackground(kycCollegeFormFragment.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
        if (CommonUtils.getTextLength(kycCollegeFormFragment.secondInput) == 4) {
          kycCollegeFormFragment.setButtonVisibility(View.VISIBLE);
        }
      }
    }
  }
}
