/*
 * Keeps a six-dot step indicator and the footer controls of the activity in step with its
 * ViewPager, and tells the newly selected page to refresh. The pager calls onPageSelected, which
 * first stores the new index in the activity's shared stage field, then restyles all six dots,
 * then switches the bottom layout and skip button and sends a package-restricted broadcast
 * carrying the activity's studentInfo. CreditCheckResponseListener also reads the same stage
 * field, so both classes pick their broadcast from one shared index.
 */
package app.student.listeners;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.nordavex.app.R;
import analytics.CommonUtils;
import com.nordavex.app.student.activity.StudentsCreditCheckActivitySameCollegeDifferentDegree;

/**
 * Handles transitions between fragments.
 */
public final class CreditCheckPageChangeListener implements ViewPager.OnPageChangeListener {

    /**
     * The hosting activity. Every dot view, layout, button, resource lookup and broadcast in this
     * class goes through it, and onPageSelected writes its stage field.
     */
    private final StudentsCreditCheckActivitySameCollegeDifferentDegree activity;

    /**
     * The page indices the pager reports are used directly as stage values, so they are expected
     * to run 0 to 5 in the same order as the six dots.
     */
    public CreditCheckPageChangeListener(StudentsCreditCheckActivitySameCollegeDifferentDegree activity) {
        this.activity = activity;
    }

    /**
     * Required by the interface. Scroll offsets are not used, so the indicator changes only in
     * onPageSelected.
     */
    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    /**
     * Runs on each page selection. Order matters: stage is written before both switches read it,
     * so the dot styling and the broadcast always describe the same page. An index outside 0 to 5
     * matches no case, so only the stored stage changes and the dots, footer and receivers are
     * left as they were.
     */
    @Override
    public void onPageSelected(int pos) {
        // Shared with CreditCheckResponseListener, which reads stage after a server response to
        // decide which page receiver to notify. Without this write that listener would target the
        // previously selected page.
        activity.stage = pos;

        // Local copy that shadows the field. It is the same object, so the stage written above is
        // what both switches read.
        StudentsCreditCheckActivitySameCollegeDifferentDegree activity = this.activity;
        // Highlights exactly one dot. The dot at the selected index gets the filled rounded_celll
        // background and the active_dot size, and the other five get the transparent background
        // and the inactive_dot size. Every case sets all six dots, so no old highlight is left
        // over, whatever order the pages are visited in.
        switch (activity.stage) {
            case 0:
                // The background is set through CommonUtils.setDegreeBackground with the activity
                // as context. Size is set separately below, so both steps are needed for a dot to
                // look active.
                CommonUtils.setDegreeBackground(activity, R.drawable.rounded_celll, activity.firstDot);
                CommonUtils.setDegreeBackground(activity, R.drawable.rounded_celll_transperant, activity.secondDot);
                CommonUtils.setDegreeBackground(activity, R.drawable.rounded_celll_transperant, activity.thirdDot);
                CommonUtils.setDegreeBackground(activity, R.drawable.rounded_celll_transperant, activity.fourthDot);
                CommonUtils.setDegreeBackground(activity, R.drawable.rounded_celll_transperant, activity.fifthDot);
                CommonUtils.setDegreeBackground(activity, R.drawable.rounded_celll_transperant, activity.sixthDot);
                // getDimension returns a float in pixels already scaled for screen density, and
                // the int cast truncates it. For example, a dimension that resolves to 10.5px
                // gives a 10px dot.
                activity.firstDot.setWidth((int) activity.getResources().getDimension(R.dimen.active_dot));
                activity.firstDot.setHeight((int) activity.getResources().getDimension(R.dimen.active_dot));
                activity.secondDot.setWidth((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.secondDot.setHeight((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.thirdDot.setWidth((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.thirdDot.setHeight((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.fourthDot.setWidth((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.fourthDot.setHeight((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.fifthDot.setWidth((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.fifthDot.setHeight((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.sixthDot.setWidth((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.sixthDot.setHeight((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                break;

            // Same pattern with secondDot active. Swiping from page 0 to page 1 makes firstDot
            // transparent and small and secondDot filled and large.
            case 1:
                CommonUtils.setDegreeBackground(activity, R.drawable.rounded_celll, activity.secondDot);
                CommonUtils.setDegreeBackground(activity, R.drawable.rounded_celll_transperant, activity.firstDot);
                CommonUtils.setDegreeBackground(activity, R.drawable.rounded_celll_transperant, activity.thirdDot);
                CommonUtils.setDegreeBackground(activity, R.drawable.rounded_celll_transperant, activity.fourthDot);
                CommonUtils.setDegreeBackground(activity, R.drawable.rounded_celll_transperant, activity.fifthDot);
                CommonUtils.setDegreeBackground(activity, R.drawable.rounded_celll_transperant, activity.sixthDot);
                activity.secondDot.setWidth((int) activity.getResources().getDimension(R.dimen.active_dot));
                activity.secondDot.setHeight((int) activity.getResources().getDimension(R.dimen.active_dot));
                activity.firstDot.setWidth((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.firstDot.setHeight((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.thirdDot.setWidth((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.thirdDot.setHeight((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.fourthDot.setWidth((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.fourthDot.setHeight((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.fifthDot.setWidth((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.fifthDot.setHeight((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.sixthDot.setWidth((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.sixthDot.setHeight((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                break;

            case 2:
                CommonUtils.setDegreeBackground(activity, R.drawable.rounded_celll, activity.thirdDot);
                CommonUtils.setDegreeBackground(activity, R.drawable.rounded_celll_transperant, activity.firstDot);
                CommonUtils.setDegreeBackground(activity, R.drawable.rounded_celll_transperant, activity.secondDot);
                CommonUtils.setDegreeBackground(activity, R.drawable.rounded_celll_transperant, activity.fourthDot);
                CommonUtils.setDegreeBackground(activity, R.drawable.rounded_celll_transperant, activity.fifthDot);
                CommonUtils.setDegreeBackground(activity, R.drawable.rounded_celll_transperant, activity.sixthDot);
                activity.thirdDot.setWidth((int) activity.getResources().getDimension(R.dimen.active_dot));
                activity.thirdDot.setHeight((int) activity.getResources().getDimension(R.dimen.active_dot));
                activity.firstDot.setWidth((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.firstDot.setHeight((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.secondDot.setWidth((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.secondDot.setHeight((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.fourthDot.setWidth((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.fourthDot.setHeight((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.fifthDot.setWidth((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.fifthDot.setHeight((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.sixthDot.setWidth((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.sixthDot.setHeight((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                break;

            case 3:
                CommonUtils.setDegreeBackground(activity, R.drawable.rounded_celll, activity.fourthDot);
                CommonUtils.setDegreeBackground(activity, R.drawable.rounded_celll_transperant, activity.firstDot);
                CommonUtils.setDegreeBackground(activity, R.drawable.rounded_celll_transperant, activity.secondDot);
                CommonUtils.setDegreeBackground(activity, R.drawable.rounded_celll_transperant, activity.thirdDot);
                CommonUtils.setDegreeBackground(activity, R.drawable.rounded_celll_transperant, activity.fifthDot);
                CommonUtils.setDegreeBackground(activity, R.drawable.rounded_celll_transperant, activity.sixthDot);
                activity.fourthDot.setWidth((int) activity.getResources().getDimension(R.dimen.active_dot));
                activity.fourthDot.setHeight((int) activity.getResources().getDimension(R.dimen.active_dot));
                activity.firstDot.setWidth((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.firstDot.setHeight((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.secondDot.setWidth((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.secondDot.setHeight((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.thirdDot.setWidth((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.thirdDot.setHeight((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.fifthDot.setWidth((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.fifthDot.setHeight((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.sixthDot.setWidth((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.sixthDot.setHeight((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                break;

            // Cases 4 and 5 only restyle the dots, because the second switch below has no case for
            // them.
            case 4:
                CommonUtils.setDegreeBackground(activity, R.drawable.rounded_celll, activity.fifthDot);
                CommonUtils.setDegreeBackground(activity, R.drawable.rounded_celll_transperant, activity.firstDot);
                CommonUtils.setDegreeBackground(activity, R.drawable.rounded_celll_transperant, activity.secondDot);
                CommonUtils.setDegreeBackground(activity, R.drawable.rounded_celll_transperant, activity.thirdDot);
                CommonUtils.setDegreeBackground(activity, R.drawable.rounded_celll_transperant, activity.fourthDot);
                CommonUtils.setDegreeBackground(activity, R.drawable.rounded_celll_transperant, activity.sixthDot);
                activity.fifthDot.setWidth((int) activity.getResources().getDimension(R.dimen.active_dot));
                activity.fifthDot.setHeight((int) activity.getResources().getDimension(R.dimen.active_dot));
                activity.firstDot.setWidth((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.firstDot.setHeight((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.secondDot.setWidth((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.secondDot.setHeight((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.thirdDot.setWidth((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.thirdDot.setHeight((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.fourthDot.setWidth((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.fourthDot.setHeight((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.sixthDot.setWidth((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.sixthDot.setHeight((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                break;

            case 5:
                CommonUtils.setDegreeBackground(activity, R.drawable.rounded_celll, activity.sixthDot);
                CommonUtils.setDegreeBackground(activity, R.drawable.rounded_celll_transperant, activity.firstDot);
                CommonUtils.setDegreeBackground(activity, R.drawable.rounded_celll_transperant, activity.secondDot);
                CommonUtils.setDegreeBackground(activity, R.drawable.rounded_celll_transperant, activity.thirdDot);
                CommonUtils.setDegreeBackground(activity, R.drawable.rounded_celll_transperant, activity.fourthDot);
                CommonUtils.setDegreeBackground(activity, R.drawable.rounded_celll_transperant, activity.fifthDot);
                activity.sixthDot.setWidth((int) activity.getResources().getDimension(R.dimen.active_dot));
                activity.sixthDot.setHeight((int) activity.getResources().getDimension(R.dimen.active_dot));
                activity.firstDot.setWidth((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.firstDot.setHeight((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.secondDot.setWidth((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.secondDot.setHeight((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.thirdDot.setWidth((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.thirdDot.setHeight((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.fourthDot.setWidth((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.fourthDot.setHeight((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.fifthDot.setWidth((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                activity.fifthDot.setHeight((int) activity.getResources().getDimension(R.dimen.inactive_dot));
                break;
        }

        // Second pass on the same stage: it sets footer visibility and notifies the fragment for
        // the page. Pages 0 to 2 show bottomLayout and hide skipButton, and page 3 does the
        // opposite. Pages 4 and 5 match nothing here, so they keep whatever visibility the
        // previous page left and send no broadcast. For example, arriving at page 4 from page 3
        // keeps the skip button shown.
        switch (activity.stage) {
            case 0:
                // start fragment
                activity.bottomLayout.setVisibility(View.VISIBLE);
                activity.skipButton.setVisibility(View.GONE);
                // The action string is the contract with the receiver for the start page. It must
                // match the registered action exactly, or the broadcast is delivered to no
                // receiver.
                Intent startPageEntry = new Intent("com.nordavex.app.StudentCreditDifferentDegreeStartFragment.OnFragmentSelectReceiver");
                // Carries the activity's current studentInfo under the key the page receivers
                // read, so the page gets the activity's current model each time it is selected.
                startPageEntry.putExtra("studentInfoSerializedDataModel", activity.studentInfo);
                // Restricting the intent to this app's package keeps the broadcast from being
                // delivered to components of other apps.
                startPageEntry.setPackage(activity.getPackageName());
                // Sent on every selection, including a return to the page after swiping away, so
                // the receiver gets it again on each visit.
                activity.sendBroadcast(startPageEntry);
                break;
            case 1:
                // degree selection step
                activity.bottomLayout.setVisibility(View.VISIBLE);
                activity.skipButton.setVisibility(View.GONE);
                Intent degreeStage = new Intent("com.nordavex.app.StudentCreditDifferentDegreeTypes.OnFragmentSelectReceiver");
                degreeStage.putExtra("studentInfoSerializedDataModel", activity.studentInfo);
                degreeStage.setPackage(activity.getPackageName());
                activity.sendBroadcast(degreeStage);
                break;
            case 2:
                // ids
                activity.bottomLayout.setVisibility(View.VISIBLE);
                activity.skipButton.setVisibility(View.GONE);
                Intent personalDetails = new Intent("com.nordavex.app.StudentCreditDifferentDegreeIdFragment.OnFragmentSelectReceiver");
                personalDetails.putExtra("studentInfoSerializedDataModel", activity.studentInfo);
                personalDetails.setPackage(activity.getPackageName());
                activity.sendBroadcast(personalDetails);
                break;

            // Page 3 is the only page that swaps the footer. GONE removes bottomLayout from the
            // layout and the skip button is shown instead; selecting page 2 or below reverses
            // this.
            case 3:
                activity.bottomLayout.setVisibility(View.GONE);
                activity.skipButton.setVisibility(View.VISIBLE);
                // This action string is the same one CreditCheckResponseListener sends for stage
                // 3, so both paths reach the same receiver.
                Intent marksheetBroadcast = new Intent("com.nordavex.app.StudentCreditDifferentDegreeMarkSheetFragment.OnFragmentSelectReceiver");
                marksheetBroadcast.putExtra("studentInfoSerializedDataModel", activity.studentInfo);
                marksheetBroadcast.setPackage(activity.getPackageName());
                activity.sendBroadcast(marksheetBroadcast);
                break;
        }

    }

    /**
     * Required by the interface; drag and settle states are not used.
     */
    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
