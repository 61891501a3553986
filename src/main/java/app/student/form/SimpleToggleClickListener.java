/*
 * Click handler for StudentCollegeFragment. Action 0 hides the pincode popup and the college list,
 * and any other value shows the fragment's dialog.
 */
package app.student.form;

import android.view.View;

public final class SimpleToggleClickListener implements View.OnClickListener {
   /**
    * 0 selects hide, and any other value shows the dialog.
    */
   public final int action;

   public final StudentCollegeFragment fragment;

   @Override
   public final void onClick(View view) {
      switch (action) {
         case 0:
            StudentCollegeFragment fragment = this.fragment;
            fragment.pincodePopup.setVisibility(View.GONE);
            fragment.collegeList.setVisibility(View.GONE);
            break;
         default:
            StudentCollegeFragment fragment2 = this.fragment;
            fragment2.dialog.show();
            break;
      }
   }

   public SimpleToggleClickListener(StudentCollegeFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }
}
