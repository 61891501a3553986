/*
 * Handles clicks in StudentCreditDifferentDegreeFragment and hides the keyboard on every click.
 * action 0 first closes whichever popup is open. When neither is open, it shows the attendance
 * list, either from cached degree data or by fetching it. Any other action just closes both
 * popups.
 */
package app.credit;

import android.view.View;

import app.utils.KeyboardUtils;

public final class DegreeBackClickListener
  implements View.OnClickListener {
  public final int action;

  public final StudentCreditDifferentDegreeFragment fragment;

  public DegreeBackClickListener(StudentCreditDifferentDegreeFragment studentCreditDifferentDegreeFragment, int action) {
    this.action = action;
    this.fragment = studentCreditDifferentDegreeFragment;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:
      {
        StudentCreditDifferentDegreeFragment studentCreditDifferentDegreeFragment = fragment;
        int i = StudentCreditDifferentDegreeFragment.DEFAULT_INDEX;
        KeyboardUtils.hideKeyboard(studentCreditDifferentDegreeFragment.getActivity());
        // One click closes one popup. The attendance popup is checked first, so with both open a
        // second click is needed to close the degree type popup.
        if (fragment.attendancePopup.getVisibility() == View.VISIBLE) {
          fragment.attendancePopup.setVisibility(View.GONE);
        } else if (fragment.degreeTypePopup.getVisibility() == View.VISIBLE) {
          fragment.degreeTypePopup.setVisibility(View.GONE);
        } else {
          // Any exception on this path, such as a null degreeResponse or a null nested object,
          // lands in the catch and triggers the same fetch as an empty list.
          try {
            if (fragment.degreeResponse.getRaws().getDataset().getDegree().size() > 0) {
              fragment.showAttendanceList();
            } else {
              fragment.fetchDegreeAttendance(true);
            }
          } catch (Exception e) {
            fragment.fetchDegreeAttendance(true);
          }
        }
        return;
      }
      // Closes both popups without checking which one was open.
      default: {
        StudentCreditDifferentDegreeFragment studentCreditDifferentDegreeFragment = fragment;
        int i = StudentCreditDifferentDegreeFragment.DEFAULT_INDEX;
        KeyboardUtils.hideKeyboard(studentCreditDifferentDegreeFragment.getActivity());
        fragment.attendancePopup.setVisibility(View.GONE);
        fragment.degreeTypePopup.setVisibility(View.GONE);
      }
    }
  }
}
