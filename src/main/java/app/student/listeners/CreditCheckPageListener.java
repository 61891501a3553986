/*
 * Keeps the six-dot step indicator of StudentsCreditCheckActivitySameCollege in sync with its
 * ViewPager, and notifies the first two pages when they are selected. onPageSelected first stores
 * the position in stepCount, which CreditCheckCallback also reads. It then gives the matching dot
 * (position n maps to btn n+1) the filled background and active_dot size, and gives the other five
 * the transparent background and inactive_dot size. For positions 0 and 1 it shows the bottom
 * layout, hides Skip and broadcasts educationModel to that page's receiver. Scroll callbacks are
 * ignored.
 */
package app.student.listeners;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.nordavex.app.R;
import com.nordavex.app.student.activity.StudentsCreditCheckActivitySameCollege;

import analytics.CommonUtils;

public final class CreditCheckPageListener implements ViewPager.OnPageChangeListener {
    /**
     * The activity whose public views and stepCount this listener changes; it is held for the
     * listener's whole lifetime.
     */
    public final StudentsCreditCheckActivitySameCollege college;

    public CreditCheckPageListener(StudentsCreditCheckActivitySameCollege college) {
        this.college = college;
    }

    /**
     * Intermediate scroll offsets are not used; only the settled selection drives the indicator
     * and broadcasts.
     */
    @Override
    public final void onPageScrolled(int position, float f10, int i11) {
    }

    /**
     * Drag and settle state changes are ignored as well.
     */
    @Override
    public final void onPageScrollStateChanged(int position) {
    }

    @Override
    public final void onPageSelected(int position) {
        // This is written before the dot update and the broadcasts. The second switch below, and
        // any later CreditCheckCallback reply, therefore see the newly selected page.
        college.stepCount = position;
        // highlight the dot of the selected page
        switch (position) {
            // First page: btn1 becomes the active dot. Each of the six buttons gets exactly one
            // background call, so the order of the calls inside the case has no effect.
            case 0 -> {
                // setCollegeBackground takes the activity, a drawable resource and the target
                // view. rounded_celll marks the selected dot and rounded_celll_transperant the
                // other five.
                CommonUtils.setCollegeBackground(college, R.drawable.rounded_celll, college.btn1);
                CommonUtils.setCollegeBackground(college, R.drawable.rounded_celll_transperant, college.btn2);
                CommonUtils.setCollegeBackground(college, R.drawable.rounded_celll_transperant, college.btn3);
                CommonUtils.setCollegeBackground(college, R.drawable.rounded_celll_transperant, college.btn4);
                CommonUtils.setCollegeBackground(college, R.drawable.rounded_celll_transperant, college.btn5);
                CommonUtils.setCollegeBackground(college, R.drawable.rounded_celll_transperant, college.btn6);
                // getDimension returns pixels as a float and the cast drops the fraction, so 12.75
                // becomes 12. Width and height use the same value, so the active dot stays square.
                college.btn1.setWidth((int) college.getResources().getDimension(R.dimen.active_dot));
                college.btn1.setHeight((int) college.getResources().getDimension(R.dimen.active_dot));
                // The other five buttons are set to inactive_dot. This undoes the larger size left
                // on whichever button was active on the previous page.
                college.btn2.setWidth((int) college.getResources().getDimension(R.dimen.inactive_dot));
                college.btn2.setHeight((int) college.getResources().getDimension(R.dimen.inactive_dot));
                college.btn3.setWidth((int) college.getResources().getDimension(R.dimen.inactive_dot));
                college.btn3.setHeight((int) college.getResources().getDimension(R.dimen.inactive_dot));
                college.btn4.setWidth((int) college.getResources().getDimension(R.dimen.inactive_dot));
                college.btn4.setHeight((int) college.getResources().getDimension(R.dimen.inactive_dot));
                college.btn5.setWidth((int) college.getResources().getDimension(R.dimen.inactive_dot));
                college.btn5.setHeight((int) college.getResources().getDimension(R.dimen.inactive_dot));
                college.btn6.setWidth((int) college.getResources().getDimension(R.dimen.inactive_dot));
                college.btn6.setHeight((int) college.getResources().getDimension(R.dimen.inactive_dot));
            }
            // Second page: btn2 is active, and btn1 and btn3 to btn6 are reset, following the same
            // pattern shifted by one.
            case 1 -> {
                CommonUtils.setCollegeBackground(college, R.drawable.rounded_celll, college.btn2);
                CommonUtils.setCollegeBackground(college, R.drawable.rounded_celll_transperant, college.btn1);
                CommonUtils.setCollegeBackground(college, R.drawable.rounded_celll_transperant, college.btn3);
                CommonUtils.setCollegeBackground(college, R.drawable.rounded_celll_transperant, college.btn4);
                CommonUtils.setCollegeBackground(college, R.drawable.rounded_celll_transperant, college.btn5);
                CommonUtils.setCollegeBackground(college, R.drawable.rounded_celll_transperant, college.btn6);
                // Sizes are set after backgrounds. Because the two touch different properties,
                // either order gives the same result.
                college.btn2.setWidth((int) college.getResources().getDimension(R.dimen.active_dot));
                college.btn2.setHeight((int) college.getResources().getDimension(R.dimen.active_dot));
                college.btn1.setWidth((int) college.getResources().getDimension(R.dimen.inactive_dot));
                college.btn1.setHeight((int) college.getResources().getDimension(R.dimen.inactive_dot));
                college.btn3.setWidth((int) college.getResources().getDimension(R.dimen.inactive_dot));
                college.btn3.setHeight((int) college.getResources().getDimension(R.dimen.inactive_dot));
                college.btn4.setWidth((int) college.getResources().getDimension(R.dimen.inactive_dot));
                college.btn4.setHeight((int) college.getResources().getDimension(R.dimen.inactive_dot));
                college.btn5.setWidth((int) college.getResources().getDimension(R.dimen.inactive_dot));
                college.btn5.setHeight((int) college.getResources().getDimension(R.dimen.inactive_dot));
                college.btn6.setWidth((int) college.getResources().getDimension(R.dimen.inactive_dot));
                college.btn6.setHeight((int) college.getResources().getDimension(R.dimen.inactive_dot));
            }
            // Third page: btn3 is active. From here on the second switch has no matching case, so
            // the bottom layout and Skip keep whatever visibility an earlier page set.
            case 2 -> {
                CommonUtils.setCollegeBackground(college, R.drawable.rounded_celll, college.btn3);
                CommonUtils.setCollegeBackground(college, R.drawable.rounded_celll_transperant, college.btn1);
                CommonUtils.setCollegeBackground(college, R.drawable.rounded_celll_transperant, college.btn2);
                CommonUtils.setCollegeBackground(college, R.drawable.rounded_celll_transperant, college.btn4);
                CommonUtils.setCollegeBackground(college, R.drawable.rounded_celll_transperant, college.btn5);
                CommonUtils.setCollegeBackground(college, R.drawable.rounded_celll_transperant, college.btn6);
                // The active size is applied to btn3 alone; the five resets that follow leave it
                // untouched.
                college.btn3.setWidth((int) college.getResources().getDimension(R.dimen.active_dot));
                college.btn3.setHeight((int) college.getResources().getDimension(R.dimen.active_dot));
                college.btn1.setWidth((int) college.getResources().getDimension(R.dimen.inactive_dot));
                college.btn1.setHeight((int) college.getResources().getDimension(R.dimen.inactive_dot));
                college.btn2.setWidth((int) college.getResources().getDimension(R.dimen.inactive_dot));
                college.btn2.setHeight((int) college.getResources().getDimension(R.dimen.inactive_dot));
                college.btn4.setWidth((int) college.getResources().getDimension(R.dimen.inactive_dot));
                college.btn4.setHeight((int) college.getResources().getDimension(R.dimen.inactive_dot));
                college.btn5.setWidth((int) college.getResources().getDimension(R.dimen.inactive_dot));
                college.btn5.setHeight((int) college.getResources().getDimension(R.dimen.inactive_dot));
                college.btn6.setWidth((int) college.getResources().getDimension(R.dimen.inactive_dot));
                college.btn6.setHeight((int) college.getResources().getDimension(R.dimen.inactive_dot));
            }
            // Fourth page: btn4 is active, and btn1 to btn3, btn5 and btn6 are reset.
            case 3 -> {
                CommonUtils.setCollegeBackground(college, R.drawable.rounded_celll, college.btn4);
                CommonUtils.setCollegeBackground(college, R.drawable.rounded_celll_transperant, college.btn1);
                CommonUtils.setCollegeBackground(college, R.drawable.rounded_celll_transperant, college.btn2);
                CommonUtils.setCollegeBackground(college, R.drawable.rounded_celll_transperant, college.btn3);
                CommonUtils.setCollegeBackground(college, R.drawable.rounded_celll_transperant, college.btn5);
                CommonUtils.setCollegeBackground(college, R.drawable.rounded_celll_transperant, college.btn6);
                // Same sizing as the other cases, so switching back and forth between pages always
                // leaves one large dot.
                college.btn4.setWidth((int) college.getResources().getDimension(R.dimen.active_dot));
                college.btn4.setHeight((int) college.getResources().getDimension(R.dimen.active_dot));
                college.btn1.setWidth((int) college.getResources().getDimension(R.dimen.inactive_dot));
                college.btn1.setHeight((int) college.getResources().getDimension(R.dimen.inactive_dot));
                college.btn2.setWidth((int) college.getResources().getDimension(R.dimen.inactive_dot));
                college.btn2.setHeight((int) college.getResources().getDimension(R.dimen.inactive_dot));
                college.btn3.setWidth((int) college.getResources().getDimension(R.dimen.inactive_dot));
                college.btn3.setHeight((int) college.getResources().getDimension(R.dimen.inactive_dot));
                college.btn5.setWidth((int) college.getResources().getDimension(R.dimen.inactive_dot));
                college.btn5.setHeight((int) college.getResources().getDimension(R.dimen.inactive_dot));
                college.btn6.setWidth((int) college.getResources().getDimension(R.dimen.inactive_dot));
                college.btn6.setHeight((int) college.getResources().getDimension(R.dimen.inactive_dot));
            }
            // Fifth page: btn5 is active, and the others are set transparent and small.
            case 4 -> {
                CommonUtils.setCollegeBackground(college, R.drawable.rounded_celll, college.btn5);
                CommonUtils.setCollegeBackground(college, R.drawable.rounded_celll_transperant, college.btn1);
                CommonUtils.setCollegeBackground(college, R.drawable.rounded_celll_transperant, college.btn2);
                CommonUtils.setCollegeBackground(college, R.drawable.rounded_celll_transperant, college.btn3);
                CommonUtils.setCollegeBackground(college, R.drawable.rounded_celll_transperant, college.btn4);
                CommonUtils.setCollegeBackground(college, R.drawable.rounded_celll_transperant, college.btn6);
                college.btn5.setWidth((int) college.getResources().getDimension(R.dimen.active_dot));
                college.btn5.setHeight((int) college.getResources().getDimension(R.dimen.active_dot));
                college.btn1.setWidth((int) college.getResources().getDimension(R.dimen.inactive_dot));
                college.btn1.setHeight((int) college.getResources().getDimension(R.dimen.inactive_dot));
                college.btn2.setWidth((int) college.getResources().getDimension(R.dimen.inactive_dot));
                college.btn2.setHeight((int) college.getResources().getDimension(R.dimen.inactive_dot));
                college.btn3.setWidth((int) college.getResources().getDimension(R.dimen.inactive_dot));
                college.btn3.setHeight((int) college.getResources().getDimension(R.dimen.inactive_dot));
                college.btn4.setWidth((int) college.getResources().getDimension(R.dimen.inactive_dot));
                college.btn4.setHeight((int) college.getResources().getDimension(R.dimen.inactive_dot));
                college.btn6.setWidth((int) college.getResources().getDimension(R.dimen.inactive_dot));
                college.btn6.setHeight((int) college.getResources().getDimension(R.dimen.inactive_dot));
            }
            // Sixth and last dot: btn6 is active. A position of 6 or more, or a negative one,
            // matches no case and leaves all dots as they were, while stepCount still records that
            // position.
            case 5 -> {
                CommonUtils.setCollegeBackground(college, R.drawable.rounded_celll, college.btn6);
                CommonUtils.setCollegeBackground(college, R.drawable.rounded_celll_transperant, college.btn1);
                CommonUtils.setCollegeBackground(college, R.drawable.rounded_celll_transperant, college.btn2);
                CommonUtils.setCollegeBackground(college, R.drawable.rounded_celll_transperant, college.btn3);
                CommonUtils.setCollegeBackground(college, R.drawable.rounded_celll_transperant, college.btn4);
                CommonUtils.setCollegeBackground(college, R.drawable.rounded_celll_transperant, college.btn5);
                college.btn6.setWidth((int) college.getResources().getDimension(R.dimen.active_dot));
                college.btn6.setHeight((int) college.getResources().getDimension(R.dimen.active_dot));
                college.btn1.setWidth((int) college.getResources().getDimension(R.dimen.inactive_dot));
                college.btn1.setHeight((int) college.getResources().getDimension(R.dimen.inactive_dot));
                college.btn2.setWidth((int) college.getResources().getDimension(R.dimen.inactive_dot));
                college.btn2.setHeight((int) college.getResources().getDimension(R.dimen.inactive_dot));
                college.btn3.setWidth((int) college.getResources().getDimension(R.dimen.inactive_dot));
                college.btn3.setHeight((int) college.getResources().getDimension(R.dimen.inactive_dot));
                college.btn4.setWidth((int) college.getResources().getDimension(R.dimen.inactive_dot));
                college.btn4.setHeight((int) college.getResources().getDimension(R.dimen.inactive_dot));
                college.btn5.setWidth((int) college.getResources().getDimension(R.dimen.inactive_dot));
                college.btn5.setHeight((int) college.getResources().getDimension(R.dimen.inactive_dot));
            }
        }
        // Mirrors the switch in CreditCheckCallback.getJsonResponse, so a page reached by swiping
        // gets the same broadcast that a server reply sends.
        switch (college.stepCount) {
            case 0 -> {
                // Both of the first two pages show bottomLayout and hide Skip.
                college.bottomLayout.setVisibility(View.VISIBLE);
                college.tvBtnSkip.setVisibility(View.GONE);
                // The action string addresses the start page's receiver, which gets educationModel
                // under the key studentInfoSerializedDataModel.
                Intent creditInfoIntent = new Intent("com.nordavex.app.StudentCreditSameCollegeStartFragment.OnFragmentSelectReceiver");
                creditInfoIntent.putExtra("studentInfoSerializedDataModel", college.educationModel);
                // setPackage keeps the broadcast inside this app's package.
                creditInfoIntent.setPackage(college.getPackageName());
                college.sendBroadcast(creditInfoIntent);
            }
            // Second page: the same visibility changes, but the broadcast goes to the
            // other-document page's action.
            case 1 -> {
                college.bottomLayout.setVisibility(View.VISIBLE);
                college.tvBtnSkip.setVisibility(View.GONE);
                Intent educationIntent = new Intent("com.nordavex.app.StudentCreditCheckOtherDocument.OnFragmentSelectReceiver");
                educationIntent.putExtra("studentInfoSerializedDataModel", college.educationModel);
                educationIntent.setPackage(college.getPackageName());
                // sendBroadcast is asynchronous and returns before any receiver runs.
                college.sendBroadcast(educationIntent);
            }
        }
    }

}
