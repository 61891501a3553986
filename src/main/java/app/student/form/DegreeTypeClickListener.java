package app.student.form;

import android.view.View;

import app.utils.KeyboardUtils;

/**
 * Action 0 hides both popups; any other value toggles the degree type list the same way
 * DegreeClickListener toggles degrees.
 */
public final class DegreeTypeClickListener implements View.OnClickListener {
   public final int action;

   public final DegreeDetailsFragment fragment;

   @Override
   public final void onClick(View view) {
      switch (action) {
         case 0:
            DegreeDetailsFragment fragment = this.fragment;
            KeyboardUtils.hideKeyboard(fragment.getActivity());
            fragment.degreePopup.setVisibility(View.GONE);
            fragment.degreeTypePopup.setVisibility(View.GONE);
            break;
         default:
            DegreeDetailsFragment fragment2 = this.fragment;
            KeyboardUtils.hideKeyboard(fragment2.getActivity());
            if (fragment2.degreePopup.getVisibility() == View.VISIBLE) {
               fragment2.degreePopup.setVisibility(View.GONE);
            } else if (fragment2.degreeTypePopup.getVisibility() == View.VISIBLE) {
               fragment2.degreeTypePopup.setVisibility(View.GONE);
            } else {
               // When no degree types are cached, whether empty or not yet loaded, they are
               // fetched.
               try {
                  if (fragment2.degreeTypeResponse.getRaws().getDataset().getDegreetypesStatus().size() > 0) {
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

   public DegreeTypeClickListener(DegreeDetailsFragment degreeDetailsFragment, int i) {
      this.action = i;
      this.fragment = degreeDetailsFragment;
   }
}
