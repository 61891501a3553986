/*
 * Handles the degree-name clicks of StudentCreditDifferentDegreeFragment, and every action hides
 * the keyboard. Action 1 closes an open popup or, when none is open, starts the degree name search
 * screen for a result. Action 0 and any value other than 1 only close both popups.
 */
package app.credit;

import android.content.Intent;
import android.view.View;

import com.nordavex.app.student.activity.StudentInfoSeachDegreeNameActivity;

import app.utils.KeyboardUtils;

public final class DegreeSelectClickListener 
    implements View.OnClickListener {
  public final int action;
  public final StudentCreditDifferentDegreeFragment fragment;

  public DegreeSelectClickListener(final StudentCreditDifferentDegreeFragment fragment, final int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(final View view) {
    switch (this.action) {
      case 0: {
        final StudentCreditDifferentDegreeFragment studentCreditDifferentDegreeFragment = this.fragment;
        final int default_INDEX = StudentCreditDifferentDegreeFragment.DEFAULT_INDEX;
        KeyboardUtils.hideKeyboard(studentCreditDifferentDegreeFragment.getActivity());
        // Both popups are set GONE whether or not either was open.
        this.fragment.attendancePopup.setVisibility(View.GONE);
        this.fragment.degreeTypePopup.setVisibility(View.GONE);
        return;
      }
      case 1: {
        final StudentCreditDifferentDegreeFragment studentCreditDifferentDegreeFragment2 = this.fragment;
        final int default_INDEX2 = StudentCreditDifferentDegreeFragment.DEFAULT_INDEX;
        KeyboardUtils.hideKeyboard(studentCreditDifferentDegreeFragment2.getActivity());
        // Popups are closed one per click, attendance first. The search screen opens only on a
        // click made while both popups are hidden.
        if (this.fragment.attendancePopup.getVisibility() == View.VISIBLE) {
          this.fragment.attendancePopup.setVisibility(View.GONE);
          return;
        }
        if (this.fragment.degreeTypePopup.getVisibility() == View.VISIBLE) {
          this.fragment.degreeTypePopup.setVisibility(View.GONE);
          return;
        }
        // Request code 10 tags this launch, so the picked result comes back to the fragment's
        // onActivityResult with that code.
        this.fragment.startActivityForResult(new Intent(this.fragment.getActivity(), StudentInfoSeachDegreeNameActivity.class), 10);
        return;
      }
      // Same effect as action 0.
      default: {
        final StudentCreditDifferentDegreeFragment studentCreditDifferentDegreeFragment3 = this.fragment;
        final int default_INDEX3 = StudentCreditDifferentDegreeFragment.DEFAULT_INDEX;
        KeyboardUtils.hideKeyboard(studentCreditDifferentDegreeFragment3.getActivity());
        this.fragment.attendancePopup.setVisibility(View.GONE);
        this.fragment.degreeTypePopup.setVisibility(View.GONE);
        return;
      }
    }
  }
}
