/*
 * Handles clicks in StudentCreditDifferentDegreeFragment for the attendance and degree type
 * pickers, and each action hides the keyboard. Action 0 opens the attendance list, and any action
 * other than 0 or 1 opens the degree type list; both first close an open popup. Action 1 only
 * closes both popups. A list is shown from the fragment's cached response when it holds entries;
 * otherwise the fragment fetches it again with true.
 */
package app.credit;

import android.view.View;

import app.utils.KeyboardUtils;

public final class DifferentDegreeClickListener 
    implements View.OnClickListener {
  public final int action;
  public final StudentCreditDifferentDegreeFragment fragment;

  public DifferentDegreeClickListener(final StudentCreditDifferentDegreeFragment fragment, final int action) {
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
        // A click that closes a popup returns at once. Only a click made with both popups hidden
        // goes on to show the attendance list.
        if (this.fragment.attendancePopup.getVisibility() == View.VISIBLE) {
          this.fragment.attendancePopup.setVisibility(View.GONE);
          return;
        }
        if (this.fragment.degreeTypePopup.getVisibility() == View.VISIBLE) {
          this.fragment.degreeTypePopup.setVisibility(View.GONE);
          return;
        }
        // The chained getters throw when the response or an inner object is null, and the catch
        // then refetches, just as an empty list does.
        try {
          if (this.fragment.degreeResponse.getRaws().getDataset().getDegree().size() > 0) {
            this.fragment.showAttendanceList();
            return;
          }
          this.fragment.fetchDegreeAttendance(true);
        }
        catch (Exception ex) {
          this.fragment.fetchDegreeAttendance(true);
        }
        return;
      }
      // Closes both popups and opens nothing.
      case 1: {
        final StudentCreditDifferentDegreeFragment studentCreditDifferentDegreeFragment2 = this.fragment;
        final int default_INDEX2 = StudentCreditDifferentDegreeFragment.DEFAULT_INDEX;
        KeyboardUtils.hideKeyboard(studentCreditDifferentDegreeFragment2.getActivity());
        this.fragment.degreeTypePopup.setVisibility(View.GONE);
        this.fragment.attendancePopup.setVisibility(View.GONE);
        return;
      }
      default: {
        final StudentCreditDifferentDegreeFragment studentCreditDifferentDegreeFragment3 = this.fragment;
        final int default_INDEX3 = StudentCreditDifferentDegreeFragment.DEFAULT_INDEX;
        KeyboardUtils.hideKeyboard(studentCreditDifferentDegreeFragment3.getActivity());
        if (this.fragment.attendancePopup.getVisibility() == View.VISIBLE) {
          this.fragment.attendancePopup.setVisibility(View.GONE);
          return;
        }
        if (this.fragment.degreeTypePopup.getVisibility() == View.VISIBLE) {
          this.fragment.degreeTypePopup.setVisibility(View.GONE);
          return;
        }
        // Same cache-or-fetch rule as action 0, read from degreesTypesResponse and its degree type
        // status list.
        try {
          if (this.fragment.degreesTypesResponse.getRaws().getDataset().getDegreetypesStatus().size() > 0) {
            this.fragment.showDegreeTypeList();
            return;
          }
          this.fragment.fetchDegreeTypes(true);
        }
        catch (Exception ex2) {
          this.fragment.fetchDegreeTypes(true);
        }
        return;
      }
    }
  }
}
