package app.student.form;

import android.view.View;
import android.widget.AdapterView;

import app.analytics2.CommonUtils;
import app.analytics2.OnboardingEvents;
import app.util.AppUtils;

/**
 * Item clicks: action 0 picks a start year and any other value picks an end month. The position i
 * indexes the matching arrays.
 */
public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
   public final int action;

   public final AddressFragment fragment;

   @Override
   public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
      switch (action) {
         case 0:
            AddressFragment fragment = this.fragment;
            // Focus is turned off so the picked year cannot be typed over.
            fragment.yearInput.setFocusable(false);
            fragment.yearInput.setText(fragment.yearOptions[i]);
            String selectedYear = fragment.yearOptions[i];
            AppUtils.refreshField(fragment.yearInput);
            fragment.yearPopup.setVisibility(View.GONE);
            // The event is logged only when both the first field and the year are filled; their
            // values are joined with a space.
            if (!CommonUtils.isEmpty(fragment.firstInput) && !CommonUtils.isEmpty(fragment.yearInput)) {
               OnboardingEvents.trackJoiningDateSelected(fragment.analyticsContext, fragment.firstInput.getText().toString() + " " + fragment.yearInput.getText().toString(), fragment.eventLabel);
            }
            break;
         default:
            AddressFragment fragment2 = this.fragment;
            fragment2.endMonthInput.setText(fragment2.monthNames[i]);
            fragment2.endMonthPopup.setVisibility(View.GONE);
            fragment2.yearBox.setVisibility(View.VISIBLE);
            String selectedMonth = fragment2.monthValues[i];
            // The month is logged with the end year only when both are filled.
            if (!CommonUtils.isEmpty(fragment2.endMonthInput) && !CommonUtils.isEmpty(fragment2.endYearInput)) {
               OnboardingEvents.trackCompletionDateSelected(fragment2.analyticsContext, fragment2.endMonthInput.getText().toString() + " " + fragment2.endYearInput.getText().toString(), fragment2.eventLabel);
            }
            break;
      }
   }

   public DropdownItemClickListener(AddressFragment fragment, int i) {
      this.action = i;
      this.fragment = fragment;
   }
}
