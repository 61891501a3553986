/*
 * Keeps a six-step ViewPager flow in step with its indicator dots and with the fragment on each
 * page. Each selection first saves the position as the activity's stepIndex. A first switch then
 * gives the matching dot the filled drawable and the active_dot size, and gives the other five the
 * transparent drawable and the inactive_dot size. A second switch sets the visibility of the
 * bottom bar and the skip button and broadcasts to that page's fragment.
 * CreditCheckResponseCallback later reads the saved stepIndex to send the same broadcast again
 * after a successful check.
 */
package app.student.listeners;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import analytics.CommonUtils;

import com.nordavex.app.R;
import com.nordavex.app.student.activity.StudentsCreditCheckDifferentCollegeActivity;

public final class DifferentCollegePageChangeListener implements ViewPager.OnPageChangeListener {

    /**
     * The activity whose six dot views, bottom layout, skip button and model fields are updated on
     * each page change.
     */
    public final StudentsCreditCheckDifferentCollegeActivity activity;

    public DifferentCollegePageChangeListener(StudentsCreditCheckDifferentCollegeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // Saved first because both switches below read stepIndex, and the credit-check callback
        // reads it later to notify the current page again.
        activity.stepIndex = position;
        // Highlight the dot of the selected page and shrink the others
        switch (activity.stepIndex) {
            // Page 0: dot1 becomes current. For example, selecting position 0 paints dot1 with
            // rounded_celll and dots 2 to 6 with rounded_celll_transperant.
            case 0:
                // All six dots get a background, not only the old and new ones, so the result does
                // not depend on the previous page; a jump from page 5 to page 0 still clears dot6.
                CommonUtils.setActivityBackground(activity,R.drawable.rounded_celll,activity.dot1);
                CommonUtils.setActivityBackground(activity,R.drawable.rounded_celll_transperant,activity.dot2);
                CommonUtils.setActivityBackground(activity,R.drawable.rounded_celll_transperant,activity.dot3);
                CommonUtils.setActivityBackground(activity,R.drawable.rounded_celll_transperant,activity.dot4);
                CommonUtils.setActivityBackground(activity,R.drawable.rounded_celll_transperant,activity.dot5);
                CommonUtils.setActivityBackground(activity,R.drawable.rounded_celll_transperant,activity.dot6);

                // getDimension returns pixels as a float and the int cast truncates, so 10.7 px
                // becomes 10. Width and height are set from the same dimension.
                activity.dot1.setWidth((int) activity.getResources().getDimension(R.dimen.active_dot));
                activity.dot1.setHeight((int) activity.getResources().getDimension(R.dimen.active_dot));
                // Every other dot is set back to inactive_dot, which undoes any active size left
                // from an earlier page.
                activity.dot2.setWidth((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.dot2.setHeight((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.dot3.setWidth((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.dot3.setHeight((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.dot4.setWidth((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.dot4.setHeight((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.dot5.setWidth((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.dot5.setHeight((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.dot6.setWidth((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.dot6.setHeight((int) activity.getResources().getDimension(R.dimen.inactive_dot));


                break;
            // Page 1: dot2 is filled and dots 1 and 3 to 6 turn transparent. Each call touches
            // only one view, so the order of the calls does not matter.
            case 1:
                CommonUtils.setActivityBackground(activity,R.drawable.rounded_celll,activity.dot2);
                CommonUtils.setActivityBackground(activity,R.drawable.rounded_celll_transperant,activity.dot1);
                CommonUtils.setActivityBackground(activity,R.drawable.rounded_celll_transperant,activity.dot3);
                CommonUtils.setActivityBackground(activity,R.drawable.rounded_celll_transperant,activity.dot4);
                CommonUtils.setActivityBackground(activity,R.drawable.rounded_celll_transperant,activity.dot5);
                CommonUtils.setActivityBackground(activity,R.drawable.rounded_celll_transperant,activity.dot6);


                // dot2 takes the active size here, and the five lines after it shrink the rest.
                activity.dot2.setWidth((int) activity.getResources().getDimension(R.dimen.active_dot));
                activity.dot2.setHeight((int) activity.getResources().getDimension(R.dimen.active_dot));
                activity.dot1.setWidth((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.dot1.setHeight((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.dot3.setWidth((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.dot3.setHeight((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.dot4.setWidth((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.dot4.setHeight((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.dot5.setWidth((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.dot5.setHeight((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.dot6.setWidth((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.dot6.setHeight((int) activity.getResources().getDimension(R.dimen.inactive_dot));




                break;
            // Page 2: dot3 is current. The same six backgrounds and twelve size calls repeat with
            // only the active dot changed.
            case 2:
                CommonUtils.setActivityBackground(activity,R.drawable.rounded_celll,activity.dot3);
                CommonUtils.setActivityBackground(activity,R.drawable.rounded_celll_transperant,activity.dot1);
                CommonUtils.setActivityBackground(activity,R.drawable.rounded_celll_transperant,activity.dot2);
                CommonUtils.setActivityBackground(activity,R.drawable.rounded_celll_transperant,activity.dot4);
                CommonUtils.setActivityBackground(activity,R.drawable.rounded_celll_transperant,activity.dot5);
                CommonUtils.setActivityBackground(activity,R.drawable.rounded_celll_transperant,activity.dot6);



                // dot3 grows to active_dot, and dots 1, 2, 4, 5 and 6 go to inactive_dot.
                activity.dot3.setWidth((int) activity.getResources().getDimension(R.dimen.active_dot));
                activity.dot3.setHeight((int) activity.getResources().getDimension(R.dimen.active_dot));
                activity.dot1.setWidth((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.dot1.setHeight((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.dot2.setWidth((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.dot2.setHeight((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.dot4.setWidth((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.dot4.setHeight((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.dot5.setWidth((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.dot5.setHeight((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.dot6.setWidth((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.dot6.setHeight((int) activity.getResources().getDimension(R.dimen.inactive_dot));

                break;
            // Page 3: dot4 is current. To add a step, a maintainer would need a new dot field, a
            // new case here and a new case in the broadcast switch below.
            case 3:

                // The filled drawable goes to dot4, and the five transparent calls cover every
                // other dot.
                CommonUtils.setActivityBackground(activity,R.drawable.rounded_celll,activity.dot4);
                CommonUtils.setActivityBackground(activity,R.drawable.rounded_celll_transperant,activity.dot1);
                CommonUtils.setActivityBackground(activity,R.drawable.rounded_celll_transperant,activity.dot2);
                CommonUtils.setActivityBackground(activity,R.drawable.rounded_celll_transperant,activity.dot3);
                CommonUtils.setActivityBackground(activity,R.drawable.rounded_celll_transperant,activity.dot5);
                CommonUtils.setActivityBackground(activity,R.drawable.rounded_celll_transperant,activity.dot6);


                // dot4 is enlarged and the others are shrunk, so exactly one dot has the active
                // size after this case.
                activity.dot4.setWidth((int) activity.getResources().getDimension(R.dimen.active_dot));
                activity.dot4.setHeight((int) activity.getResources().getDimension(R.dimen.active_dot));
                activity.dot1.setWidth((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.dot1.setHeight((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.dot2.setWidth((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.dot2.setHeight((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.dot3.setWidth((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.dot3.setHeight((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.dot5.setWidth((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.dot5.setHeight((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.dot6.setWidth((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.dot6.setHeight((int) activity.getResources().getDimension(R.dimen.inactive_dot));

                break;
            // Page 4: dot5 is current.
            case 4:

                // dot5 gets the filled background, and dots 1 to 4 and 6 get the transparent one.
                CommonUtils.setActivityBackground(activity,R.drawable.rounded_celll,activity.dot5);
                CommonUtils.setActivityBackground(activity,R.drawable.rounded_celll_transperant,activity.dot1);
                CommonUtils.setActivityBackground(activity,R.drawable.rounded_celll_transperant,activity.dot2);
                CommonUtils.setActivityBackground(activity,R.drawable.rounded_celll_transperant,activity.dot3);
                CommonUtils.setActivityBackground(activity,R.drawable.rounded_celll_transperant,activity.dot4);
                CommonUtils.setActivityBackground(activity,R.drawable.rounded_celll_transperant,activity.dot6);



                // dot5 takes active_dot, and the remaining five take inactive_dot.
                activity.dot5.setWidth((int) activity.getResources().getDimension(R.dimen.active_dot));
                activity.dot5.setHeight((int) activity.getResources().getDimension(R.dimen.active_dot));
                activity.dot1.setWidth((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.dot1.setHeight((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.dot2.setWidth((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.dot2.setHeight((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.dot3.setWidth((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.dot3.setHeight((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.dot4.setWidth((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.dot4.setHeight((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.dot6.setWidth((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.dot6.setHeight((int) activity.getResources().getDimension(R.dimen.inactive_dot));

                break;
            // Page 5, the last of the six: dot6 is current.
            case 5:
                // dot6 is filled and dots 1 to 5 are cleared.
                CommonUtils.setActivityBackground(activity,R.drawable.rounded_celll,activity.dot6);
                CommonUtils.setActivityBackground(activity,R.drawable.rounded_celll_transperant,activity.dot1);
                CommonUtils.setActivityBackground(activity,R.drawable.rounded_celll_transperant,activity.dot2);
                CommonUtils.setActivityBackground(activity,R.drawable.rounded_celll_transperant,activity.dot3);
                CommonUtils.setActivityBackground(activity,R.drawable.rounded_celll_transperant,activity.dot4);
                CommonUtils.setActivityBackground(activity,R.drawable.rounded_celll_transperant,activity.dot5);


                // dot6 takes the active size and the others the inactive size.
                activity.dot6.setWidth((int) activity.getResources().getDimension(R.dimen.active_dot));
                activity.dot6.setHeight((int) activity.getResources().getDimension(R.dimen.active_dot));
                activity.dot1.setWidth((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.dot1.setHeight((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.dot2.setWidth((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.dot2.setHeight((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.dot3.setWidth((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.dot3.setHeight((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.dot4.setWidth((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.dot4.setHeight((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.dot5.setWidth((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.dot5.setHeight((int) activity.getResources().getDimension(R.dimen.inactive_dot));

                break;
            // A position above 5 leaves every dot as it was, while stepIndex still holds that
            // position for the switch below and for the callback.
            default:
                break;
        }


        // Notify the fragment of the selected page
        switch (activity.stepIndex) {

            // Page 0: the bottom bar is shown and skip is hidden, the same pair used on every page
            // but the last.
            case 0:
                activity.bottomLayout.setVisibility(View.VISIBLE);
                activity.skipButton.setVisibility(View.GONE);


                // Each action string names one page's receiver; only a receiver registered for
                // exactly this action gets the student model.
                Intent i = new Intent("com.nordavex.app.StudentCreditCollegeFragment.OnFragmentSelectReceiver");
                i.putExtra("studentInfoSerializedDataModel",  activity.studentInfoModel);
                // setPackage limits delivery to receivers in this app.
                i.setPackage(activity.getPackageName());
                activity.sendBroadcast(i);





                break;
            // Page 1 keeps the same bar and skip state as page 0.
            case 1:
                activity.bottomLayout.setVisibility(View.VISIBLE);
                activity.skipButton.setVisibility(View.GONE);

                // The receiver for page 1 gets the same studentInfoSerializedDataModel extra,
                // under the same key as the other pages.
                Intent j = new Intent("com.nordavex.app.StudentCreditCollegeStartFragment.OnFragmentSelectReceiver");
                j.putExtra("studentInfoSerializedDataModel",  activity.studentInfoModel);
                j.setPackage(activity.getPackageName());
                activity.sendBroadcast(j);




                break;
            // Page 2 uses the same visibility pair and sends its own action.
            case 2:
                activity.bottomLayout.setVisibility(View.VISIBLE);
                activity.skipButton.setVisibility(View.GONE);

                // The action for page 2 has a different word order from its neighbours and must be
                // matched exactly as written.
                Intent k = new Intent("com.nordavex.app.StudentCreditFragmentDegreeType.OnFragmentSelectReceiver");
                k.putExtra("studentInfoSerializedDataModel",  activity.studentInfoModel);
                k.setPackage(activity.getPackageName());
                activity.sendBroadcast(k);





                break;
            // Page 3 keeps the bottom bar visible and skip hidden.
            case 3:
                activity.bottomLayout.setVisibility(View.VISIBLE);
                activity.skipButton.setVisibility(View.GONE);

                // The receiver for page 3 is notified with the student model only.
                Intent l = new Intent("com.nordavex.app.StudentCreditAboutGradeFragment.OnFragmentSelectReceiver");
                l.putExtra("studentInfoSerializedDataModel",  activity.studentInfoModel);
                l.setPackage(activity.getPackageName());
                activity.sendBroadcast(l);





                break;

            // Page 4 is the last page that shows the bottom bar.
            case 4:
                activity.bottomLayout.setVisibility(View.VISIBLE);
                activity.skipButton.setVisibility(View.GONE);

                // The receiver for page 4 gets the student model under the shared key.
                Intent m = new Intent("com.nordavex.app.StudentCreditIdFragment.OnFragmentSelectReceiver");
                m.putExtra("studentInfoSerializedDataModel",  activity.studentInfoModel);
                m.setPackage(activity.getPackageName());
                activity.sendBroadcast(m);




                break;
            // Page 5 reverses the pair: the bottom bar is hidden and skip is shown.
            case 5:
                activity.bottomLayout.setVisibility(View.GONE);
                activity.skipButton.setVisibility(View.VISIBLE);

                Intent n = new Intent("com.nordavex.app.StudentCreditMarkSheetFragment.OnFragmentSelectReceiver");
                n.putExtra("studentInfoSerializedDataModel",  activity.studentInfoModel);
                // Only this page adds personalInfoData as a second extra next to the student
                // model.
                n.putExtra("personalInfoApiData",  activity.personalInfoData);
                n.setPackage(activity.getPackageName());
                activity.sendBroadcast(n);



                // This switch has no default, so a position outside 0 to 5 sends no broadcast and
                // leaves the visibility as it was.
                break;
        }

    }

    /**
     * Scroll offsets are not used; only the final selection in onPageSelected drives updates.
     */
    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    /**
     * Scroll state changes are likewise ignored.
     */
    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
