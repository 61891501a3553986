/*
 * Click handler for DegreeDetailsFragment that hides the keyboard and then acts on the action
 * code. Action 0 hides both popups. Any other value toggles the degree-type list: it closes a
 * visible popup first, otherwise it shows the cached list or fetches it again.
 */
package app.student.form;

import android.view.View;

import app.utils.KeyboardUtils;

public final class DegreeTypeClickListener implements View.OnClickListener {
   public final int action;

   public final DegreeDetailsFragment fragment;

   @Override
   public final void onClick(View view) {
      switch (action) {
         case 0:
            DegreeDetailsFragment fragment = this.fragment;
            KeyboardUtils.hideKeyboard(fragment.getActivity());
            fragment.getAttendancePopup().setVisibility(View.GONE);
            fragment.getDegreeTypePopup().setVisibility(View.GONE);
            break;
         default:
            DegreeDetailsFragment fragment2 = this.fragment;
            KeyboardUtils.hideKeyboard(fragment2.getActivity());
            // Attendance is checked before degree type, and each click closes at most one popup.
            if (fragment2.getAttendancePopup().getVisibility() == View.VISIBLE) {
               fragment2.getAttendancePopup().setVisibility(View.GONE);
            } else if (fragment2.getDegreeTypePopup().getVisibility() == View.VISIBLE) {
               fragment2.getDegreeTypePopup().setVisibility(View.GONE);
            } else {
               try {
                  // An empty list, or an exception anywhere in the getter chain, leads to
                  // fetchDegreeTypes(true).
                  if (fragment2.getDegreeTypeResponse().getRaws().getDataset().getDegreetypesStatus().size() > 0) {
                     fragment2.showDegreeTypeList();
                  } else {
                     fragment2.fetchDegreeTypes(true);
                  }
               } catch (Exception e1) {
                  fragment2.fetchDegreeTypes(true);
               }
            }
            break;
      }
   }

   public DegreeTypeClickListener(DegreeDetailsFragment degreeDetailsFragment, int action) {
      this.action = action;
      this.fragment = degreeDetailsFragment;
   }
}
