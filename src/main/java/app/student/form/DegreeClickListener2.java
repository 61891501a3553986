/*
 * Click handler for DegreeDetailsFragment's dropdowns, with three actions. Each action hides the
 * keyboard first. Action 0 toggles the attendance list and action 1 hides both popups. Any other
 * value toggles the degree-type list in the same way, with getDegreeTypeResponse,
 * showDegreeTypeList and fetchDegreeTypes in place of the attendance calls. Both toggles first
 * close whichever popup is showing, and only open a list when neither popup is visible.
 */
package app.student.form;

import android.view.View;

import app.utils.KeyboardUtils;

public final class DegreeClickListener2 implements View.OnClickListener {
   public final int action;

   public final DegreeDetailsFragment fragment;

   @Override
   public final void onClick(View view) {
      switch (action) {
         case 0:
            DegreeDetailsFragment fragment = this.fragment;
            KeyboardUtils.hideKeyboard(fragment.getActivity());
            // Each click closes at most one popup, checking attendance before degree type.
            if (fragment.getAttendancePopup().getVisibility() == View.VISIBLE) {
               fragment.getAttendancePopup().setVisibility(View.GONE);
            } else if (fragment.getDegreeTypePopup().getVisibility() == View.VISIBLE) {
               fragment.getDegreeTypePopup().setVisibility(View.GONE);
            } else {
               // Any exception here, such as having no response yet, leads to fetchDegreeAttendance(true).
               try {
                  if (fragment.getDegreeResponse().getRaws().getDataset().getDegree().size() > 0) {
                     fragment.showAttendanceList();
                  } else {
                     // An existing but empty degree list also triggers a new fetch.
                     fragment.fetchDegreeAttendance(true);
                  }
               } catch (Exception e1) {
                  fragment.fetchDegreeAttendance(true);
               }
            }
            break;
         case 1:
            DegreeDetailsFragment fragment2 = this.fragment;
            KeyboardUtils.hideKeyboard(fragment2.getActivity());
            // Unlike the toggles, this always hides both popups, whatever was showing.
            fragment2.getDegreeTypePopup().setVisibility(View.GONE);
            fragment2.getAttendancePopup().setVisibility(View.GONE);
            break;
         default:
            DegreeDetailsFragment fragment3 = this.fragment;
            KeyboardUtils.hideKeyboard(fragment3.getActivity());
            // Uses the same close-first order as action 0, so the degree-type list opens only when
            // both popups are hidden.
            if (fragment3.getAttendancePopup().getVisibility() == View.VISIBLE) {
               fragment3.getAttendancePopup().setVisibility(View.GONE);
            } else if (fragment3.getDegreeTypePopup().getVisibility() == View.VISIBLE) {
               fragment3.getDegreeTypePopup().setVisibility(View.GONE);
            } else {
               try {
                  // Shows the cached degree types when there are any. Otherwise, or when any step
                  // throws, it fetches them again with true.
                  if (fragment3.getDegreeTypeResponse().getRaws().getDataset().getDegreetypesStatus().size() > 0) {
                     fragment3.showDegreeTypeList();
                  } else {
                     fragment3.fetchDegreeTypes(true);
                  }
               } catch (Exception e1) {
                  fragment3.fetchDegreeTypes(true);
               }
            }
            break;
      }
   }

   public DegreeClickListener2(DegreeDetailsFragment degreeDetailsFragment, int action) {
      this.action = action;
      this.fragment = degreeDetailsFragment;
   }
}
