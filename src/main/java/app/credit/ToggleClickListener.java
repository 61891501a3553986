package app.credit;

import android.view.View;

import app.college.College;
import app.college.CollegeResponse;
import app.util2.ToStringAppender;
import app.utils.KeyboardUtils;

import java.util.ArrayList;

/**
 * Mode 0 hides both college panels and resets collegeListShown. Any other mode opens the college
 * list, and does so only once until mode 0 resets it.
 */
public final class ToggleClickListener implements android.view.View.OnClickListener {
   public final int mode;
   public final StudentCreditCollegeFragment owner;

   @Override
   public final void onClick(View view) {
      StudentCreditCollegeFragment fragment;
      switch(this.mode) {
      case 0: {
         fragment = this.owner;
         int initMarker = StudentCreditCollegeFragment.INIT_MARKER;
         KeyboardUtils.hideKeyboard(fragment.getActivity());
         // 8 is View.GONE, so the hidden panels take no space.
         fragment.collegeFormLayout.setVisibility(8);
         fragment.collegeListLayout.setVisibility(8);
         fragment.collegeListShown = false;
         break;
      }
      default: {
         fragment = this.owner;
         // This flag stops the list from being rebuilt on repeated clicks. Only mode 0 clears it.
         if (!fragment.collegeListShown) {
            fragment.collegeListShown = true;
            fragment.collegeFormLayout.setVisibility(8);
            KeyboardUtils.hideKeyboard(fragment.getActivity());
            ArrayList<College> colleges = fragment.collegeList;
            if (colleges != null) {
               colleges.clear();
            }
            // the list always starts with an "ADD NEW" entry
            fragment.addNewCollege.setCollegeName("ADD NEW");
            fragment.addNewCollege.setId("-10");
            fragment.collegeList.add(fragment.addNewCollege);
            // Without a pincode only the error is shown. The list appears only when the last
            // response holds at least one college.
            if (!ToStringAppender.textEquals(fragment.pincodeInput, "")) {
               CollegeResponse response = fragment.collegeResponse;
               if (response != null && response.getRaws().getData().getCollegeList().size() > 0) {
                  fragment.collegeListLayout.setVisibility(0);
               }
            } else {
               fragment.pincodeErrorView.setVisibility(0);
               fragment.pincodeErrorView.setText("Enter college pincode first");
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
