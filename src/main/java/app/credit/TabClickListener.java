/*
 * Click handler for CollegeFormFragment's start and graduation date pickers, with the behaviour
 * chosen by the action passed at construction. The year-list branches read startYearInput, write
 * year strings into the fragment's list_li array and give that array to a new MonthListAdapter on
 * graduateYearList, so the list shows whatever the last build wrote. The other branches toggle
 * popups and reset error markers to the blue-grey border. The start year branch also posts an
 * InAppRunnable to scrollView and closes the keyboard.
 */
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
 * One click handler for CollegeFormFragment. action 0 builds the graduation year list, 1 opens the graduation month popup,
 * 2 closes it and builds the year list, and any other value opens the start year popup.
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
    // Slot index into list_li. It restarts at 0 on each click, so each build overwrites the same
    // six slots.
    int i = 0;
    switch (action) {
      case 0: {
        CollegeFormFragment fragment = this.fragment;
        String trim = fragment.startYearInput.getText().toString().trim();
        // Empty text or the literal "null" builds no list and leaves the graduation year popup unchanged.
        if (!TextUtils.isEmpty(trim) && !trim.equalsIgnoreCase("null")) {
          fragment.graduateYearPopup.setVisibility(View.VISIBLE);
          // parseInt throws NumberFormatException for text that is not a plain integer, and
          // nothing here catches it.
          int startYear = Integer.parseInt(trim);
          // Builds the six years after the entered year, newest first. For example, "2019" gives
          // 2025 down to 2020 in list_li[0..5], which must hold six slots.
          int year = startYear + 6;
          while (year >= startYear + 1) {
            fragment.list_li[i] = ImageCaptureUtils.concatStringInt("", year);
            year--;
            i++;
          }
          MonthListAdapter spinnerAdapter = new MonthListAdapter(fragment.list_li, fragment.getActivity());
          fragment.graduateYearList.setAdapter(spinnerAdapter);
          return;
        }
        return;
      }
      case 1: {
        CollegeFormFragment fragment = this.fragment;
        fragment.graduateMonthPopup.setVisibility(View.VISIBLE);
        fragment.graduateYearPopup.setVisibility(View.GONE);
        // INVISIBLE hides the error but keeps its space, so the layout does not shift.
        fragment.errorText2.setVisibility(View.INVISIBLE);
        fragment.expectMonthLayout.setBackground(fragment.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
        return;
      }
      // Closes the month popup and clears the expected-year error, then builds the year list
      // exactly as action 0 does.
      case 2: {
        CollegeFormFragment fragment = this.fragment;
        fragment.graduateMonthPopup.setVisibility(View.GONE);
        fragment.expectYearLayout.setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
        fragment.errorText3.setVisibility(View.GONE);
        String trim = fragment.startYearInput.getText().toString().trim();
        if (!TextUtils.isEmpty(trim) && !trim.equalsIgnoreCase("null")) {
          fragment.graduateYearPopup.setVisibility(View.VISIBLE);
          int startYear = Integer.parseInt(trim);
          int year = startYear + 6;
          while (year >= startYear + 1) {
            fragment.list_li[i] = ImageCaptureUtils.concatStringInt("", year);
            year--;
            i++;
          }
          MonthListAdapter spinnerAdapter = new MonthListAdapter(fragment.list_li, fragment.getActivity());
          fragment.graduateYearList.setAdapter(spinnerAdapter);
          return;
        }
        return;
      }
      default: {
        CollegeFormFragment kycCollegeFormFragment2 = fragment;
        // Swaps the start month popup for the start year popup.
        kycCollegeFormFragment2.startPopup.setVisibility(View.GONE);
        kycCollegeFormFragment2.startYearPopup.setVisibility(View.VISIBLE);
        kycCollegeFormFragment2.errorText1.setVisibility(View.INVISIBLE);
        kycCollegeFormFragment2.startYearLayout.setBackground(kycCollegeFormFragment2.getResources().getDrawable(R.drawable.edit_text_border_blue_grey));
        EditText startYearInput = kycCollegeFormFragment2.startYearInput;
        // The runnable runs on a later pass of the main loop, after the keyboard has been hidden
        // on the next line.
        kycCollegeFormFragment2.scrollView.post(new InAppRunnable(kycCollegeFormFragment2, startYearInput, 7));
        KeyboardUtils.hideKeyboard(kycCollegeFormFragment2.getActivity());
      }
    }
  }
}
