/*
 * Click handler for StudentCreditCollegeFragment. Mode 0 closes the pin code and college popups.
 * Any other mode rebuilds the fragment's extra college list and opens the college popup once a pin
 * code has been entered. The fragment's isEdited flag links the two: the opening branch runs once
 * and sets the flag, and only the closing branch clears it.
 */
package app.credit;

import android.view.View;

import college.College;
import college.CollegeResponse;
import app.util2.ToStringAppender;
import app.utils.KeyboardUtils;

import java.util.ArrayList;

public final class ToggleClickListener implements android.view.View.OnClickListener {
   public final int mode;
   public final StudentCreditCollegeFragment owner;

   @Override
   public final void onClick(View view) {
      StudentCreditCollegeFragment fragment;
      switch(this.mode) {
      case 0: {
         fragment = this.owner;
         int initMarker = StudentCreditCollegeFragment.NO_FLAGS;
         KeyboardUtils.hideKeyboard(fragment.getActivity());
         // The hidden panels take no space.
         fragment.pinCodePopup.setVisibility(View.GONE);
         fragment.collegePopup.setVisibility(View.GONE);
         fragment.isEdited = false;
         break;
      }
      default: {
         fragment = this.owner;
         // Only the first click after a close does any work. Later clicks are ignored until mode 0
         // sets isEdited back to false.
         if (!fragment.isEdited) {
            fragment.isEdited = true;
            fragment.pinCodePopup.setVisibility(View.GONE);
            KeyboardUtils.hideKeyboard(fragment.getActivity());
            ArrayList<College> colleges = fragment.extraColleges;
            if (colleges != null) {
               colleges.clear();
            }
            // the list always starts with an "ADD NEW" entry
            fragment.addNewCollege.setCollegeName("ADD NEW");
            // The same addNewCollege object is added again after the clear, so the list holds it
            // once, with id "-10".
            fragment.addNewCollege.setId("-10");
            fragment.extraColleges.add(fragment.addNewCollege);
            if (!ToStringAppender.textEquals(fragment.pinCodeInput, "")) {
               CollegeResponse response = fragment.collegeResponse;
               // The popup opens only when the last college response lists at least one college;
               // otherwise it stays hidden and no message is shown.
               if (response != null && response.getRaws().getData().getCollegeList().size() > 0) {
                  fragment.collegePopup.setVisibility(View.VISIBLE);
               }
            } else {
               fragment.pinCodeError.setVisibility(View.VISIBLE);
               fragment.pinCodeError.setText("Enter college pincode first");
            }
         }
      }
      }

   }

   public ToggleClickListener(StudentCreditCollegeFragment owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }
}
