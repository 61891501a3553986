/*
 * Handles picks from AddressFragment's dropdown lists. A pick writes the chosen text into its
 * input and closes its popup. When both the month and the year of that date are filled, it logs an
 * onboarding event with the "month year" text and the profession type.
 */
package app.student.form;

import android.view.View;
import android.widget.AdapterView;

import app.analytics2.CommonUtils;
import app.analytics2.OnboardingEvents;
import app.util.AppUtils;

/**
 * Item clicks: action 0 picks a start year and any other value picks an end month. The position
 * indexes the matching arrays.
 */
public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
   /**
    * 0 selects the start-year list, and every other value selects the end-month list.
    */
   public final int action;

   public final AddressFragment fragment;

   @Override
   public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
      switch (action) {
         case 0:
            AddressFragment fragment = this.fragment;
            fragment.startYearInput.setFocusable(false);
            // The position must be valid for yearOptions, so the list shown has to come from the
            // same array.
            fragment.startYearInput.setText(fragment.yearOptions[position]);
            String selectedYear = fragment.yearOptions[position];
            AppUtils.moveCursorToEnd(fragment.startYearInput);
            fragment.startYearPopup.setVisibility(View.GONE);
            // The event fires only when both fields are non-empty. For example, month "Mar" and
            // year "2020" are sent as "Mar 2020".
            if (!CommonUtils.isEmpty(fragment.startMonthInput) && !CommonUtils.isEmpty(fragment.startYearInput)) {
               OnboardingEvents.trackJoiningDateSelected(fragment.attachedContext, fragment.startMonthInput.getText().toString() + " " + fragment.startYearInput.getText().toString(), fragment.professionTypeId);
            }
            break;
         default:
            AddressFragment fragment2 = this.fragment;
            // Position indexes monthNames and monthNumbers together, so the two arrays must stay
            // aligned.
            fragment2.graduateMonthInput.setText(fragment2.monthNames[position]);
            fragment2.graduateMonthPopup.setVisibility(View.GONE);
            // The graduate-year field becomes visible once a month has been picked.
            fragment2.graduateYearLayout.setVisibility(View.VISIBLE);
            String selectedMonth = fragment2.monthNumbers[position];
            // The completion event needs a graduate year as well, so picking a month before a year
            // logs nothing.
            if (!CommonUtils.isEmpty(fragment2.graduateMonthInput) && !CommonUtils.isEmpty(fragment2.graduateYearInput)) {
               OnboardingEvents.trackCompletionDateSelected(fragment2.attachedContext, fragment2.graduateMonthInput.getText().toString() + " " + fragment2.graduateYearInput.getText().toString(), fragment2.professionTypeId);
            }
            break;
      }
   }

   public DropdownItemClickListener(AddressFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }
}
