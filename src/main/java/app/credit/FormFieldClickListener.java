package app.credit;

import android.text.TextUtils;
import android.view.View;

import com.nordavex.app.R;

import analytics.CommonUtils;
import app.util.ImageCaptureUtils;
import app.utils.KeyboardUtils;
import adapter2.MonthListAdapter;

/**
 * One click handler for CollegeFormFragment. action 0 closes all popups, 1 opens the graduation year list,
 * and any other value opens the start month popup.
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
    int slot = 0;
    switch (i) {
      case 0: {
        CollegeFormFragment kycCollegeFormFragment = fragment;
        kycCollegeFormFragment.startPopup.setVisibility(View.GONE);
        kycCollegeFormFragment.graduateMonthPopup.setVisibility(View.GONE);
        kycCollegeFormFragment.startYearPopup.setVisibility(View.GONE);
        kycCollegeFormFragment.graduateYearPopup.setVisibility(View.GONE);
        // A length of 4 counts as a complete start year, so only then are the graduation fields shown again.
        if (CommonUtils.getTextLength(kycCollegeFormFragment.startYearInput) == 4) {
          kycCollegeFormFragment.showFields(View.VISIBLE);
        }
        return;
      }
      case 1: {
        CollegeFormFragment kycCollegeFormFragment = fragment;
        kycCollegeFormFragment.graduateYearPopup.setVisibility(View.VISIBLE);
        kycCollegeFormFragment.graduateMonthPopup.setVisibility(View.GONE);
        kycCollegeFormFragment.expectYearLayout.setBackgroundDrawable(kycCollegeFormFragment.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
        kycCollegeFormFragment.errorText3.setVisibility(View.GONE);
        // Surrounding spaces are trimmed. Empty text or the literal "null" builds no list.
        String trim = kycCollegeFormFragment.startYearInput.getText().toString().trim();
        if (!TextUtils.isEmpty(trim) && !trim.equalsIgnoreCase("null")) {
          kycCollegeFormFragment.graduateYearPopup.setVisibility(View.VISIBLE);
          int startYear = Integer.parseInt(trim);
          // Lists the six years after the entered one, newest first. For example, "2019" gives
          // 2025, 2024, …, 2020 in list_li[0..5]. list_li must hold at least six slots.
          int year = startYear + 6;
          while (year >= startYear + 1) {
            kycCollegeFormFragment.list_li[slot] = ImageCaptureUtils.concatStringInt("", year);
            year--;
            slot++;
          }
          MonthListAdapter spinnerAdapter = new MonthListAdapter(kycCollegeFormFragment.list_li, kycCollegeFormFragment.getActivity());
          kycCollegeFormFragment.graduateYearList.setAdapter(spinnerAdapter);
          return;
        }
        return;
      }
      default: {
        CollegeFormFragment kycCollegeFormFragment = fragment;
        kycCollegeFormFragment.startPopup.setVisibility(View.VISIBLE);
        kycCollegeFormFragment.showFields(View.GONE);
        // showFields shows the graduation fields whatever value it gets, so GONE here hides nothing.
        KeyboardUtils.showKeyboard(kycCollegeFormFragment.startMonthInput, kycCollegeFormFragment.getActivity());
        kycCollegeFormFragment.startYearPopup.setVisibility(View.GONE);
        kycCollegeFormFragment.errorText.setVisibility(View.INVISIBLE);
        kycCollegeFormFragment.startMonthLayout.setBackground(kycCollegeFormFragment.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
        if (CommonUtils.getTextLength(kycCollegeFormFragment.startYearInput) == 4) {
          kycCollegeFormFragment.showFields(View.VISIBLE);
        }
      }
    }
  }
}
