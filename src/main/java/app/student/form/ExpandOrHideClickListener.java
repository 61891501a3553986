/*
 * Click handler for StudentCollegeFragment. Action 0 hides the keyboard, the pincode popup and the
 * college list. Any other value asks the fragment to expand its list.
 */
package app.student.form;

import android.view.View;

import app.utils.KeyboardUtils;

public final class ExpandOrHideClickListener implements View.OnClickListener {
   /**
    * 0 selects hide, and any other value selects expand.
    */
   public final int action;

   public final StudentCollegeFragment fragment;

   @Override
   public final void onClick(View view) {
      switch (action) {
         case 0:
            StudentCollegeFragment fragment = this.fragment;
            KeyboardUtils.hideKeyboard(fragment.getActivity());
            fragment.pincodePopup.setVisibility(View.GONE);
            fragment.collegeList.setVisibility(View.GONE);
            break;
         default:
            StudentCollegeFragment fragment2 = this.fragment;
            fragment2.expandList();
            break;
      }
   }

   public ExpandOrHideClickListener(StudentCollegeFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }
}
