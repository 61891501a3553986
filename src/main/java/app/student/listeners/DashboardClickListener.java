/*
 * Routes clicks from several StudentKycDashboard controls through one listener class, choosing the
 * behaviour by the actionId fixed at construction. Action 0 opens the screen for the next
 * onboarding step read from parseProfileDetails. Action 1 fetches personal info unless it is
 * already approved, and action 2 opens the date picker. Any other id posts a postJalteVio request
 * and attaches the result observer. Every branch works through the dashboard's public fields and
 * methods.
 */
package app.student.listeners;

import android.content.Intent;
import android.view.View;

import com.nordavex.app.student.activity.PanInfoActivity;
import com.nordavex.app.student.activity.StudentKycDashboard;
import com.nordavex.app.student.activity.TakeASelfyActivity;
import com.nordavex.app.student.personal.PersonalInfoMainActivity;
import com.nordavex.app.student.studentinfo.StudentsInfoActivity;

import app.format.NavigationHelper;
import app.loan3.RequestData;
import app.util2.ToStringAppender;
import observers.ScreenStateObserver;

public final class DashboardClickListener implements View.OnClickListener {
    /**
     * The values 0, 1 and 2 select fixed actions; every other value falls to the default branch.
     */
    public final int actionId;
    public final StudentKycDashboard dashboard;

    public DashboardClickListener(StudentKycDashboard dashboard, int actionId) {
        this.actionId = actionId;
        this.dashboard = dashboard;
    }

    @Override
    public final void onClick(View v) {
        switch (actionId) {
            case 0 -> {
                if (dashboard.parseProfileDetails != null) {
                    // Steps are tried in a fixed order: kyc, selfi, pan, per_info, stud_info. The
                    // first that isNextStep matches wins. If getNextStep is null or no step matches,
                    // the click does nothing.
                    if (ToStringAppender.getNextStep(dashboard.parseProfileDetails) != null && NavigationHelper.isNextStep(dashboard.parseProfileDetails, "kyc")) {
                        dashboard.openKycActivity();
                    } else if (ToStringAppender.getNextStep(dashboard.parseProfileDetails) != null && NavigationHelper.isNextStep(dashboard.parseProfileDetails, "selfi")) {
                        // Each step screen gets the same two extras, personalInfoApiData and
                        // parseProfileDetailsData, so the next screen receives both the
                        // personal-info data and the profile state.
                        Intent selfieIntent = new Intent(dashboard, TakeASelfyActivity.class);
                        selfieIntent.putExtra("personalInfoApiData", dashboard.personalInfoData);
                        selfieIntent.putExtra("parseProfileDetailsData", dashboard.parseProfileDetails);
                        dashboard.startActivity(selfieIntent);
                    } else if (ToStringAppender.getNextStep(dashboard.parseProfileDetails) != null && NavigationHelper.isNextStep(dashboard.parseProfileDetails, "pan")) {
                        Intent panIntent = new Intent(dashboard, PanInfoActivity.class);
                        panIntent.putExtra("personalInfoApiData", dashboard.personalInfoData);
                        panIntent.putExtra("parseProfileDetailsData", dashboard.parseProfileDetails);
                        dashboard.startActivity(panIntent);
                    } else if (ToStringAppender.getNextStep(dashboard.parseProfileDetails) != null && NavigationHelper.isNextStep(dashboard.parseProfileDetails, "per_info")) {
                        Intent personalInfoIntent = new Intent(dashboard, PersonalInfoMainActivity.class);
                        personalInfoIntent.putExtra("personalInfoApiData", dashboard.personalInfoData);
                        personalInfoIntent.putExtra("parseProfileDetailsData", dashboard.parseProfileDetails);
                        // adhaarCard is added only when dashboard.adhaar is non-null; otherwise
                        // the key is absent from the intent.
                        if (dashboard.adhaar != null) {
                            personalInfoIntent.putExtra("adhaarCard", dashboard.adhaar);
                        }
                        dashboard.startActivity(personalInfoIntent);
                    } else if (ToStringAppender.getNextStep(dashboard.parseProfileDetails) != null && NavigationHelper.isNextStep(dashboard.parseProfileDetails, "stud_info")) {
                        Intent studentInfoIntent = new Intent(dashboard, StudentsInfoActivity.class);
                        studentInfoIntent.putExtra("personalInfoApiData", dashboard.personalInfoData);
                        studentInfoIntent.putExtra("parseProfileDetailsData", dashboard.parseProfileDetails);
                        dashboard.startActivity(studentInfoIntent);
                    }
                }
            }
            case 1 -> {
                // The fetch runs when perInfo is null or is anything other than "approved",
                // ignoring case. "Approved" blocks it, while "pending" or null lets it through.
                // Once parseProfileDetails is non-null, the getter chain from getRaws() down is
                // dereferenced without further checks.
                if (dashboard.parseProfileDetails != null && (dashboard.parseProfileDetails.getRaws().getData().getDataset().getPerInfo() == null || !dashboard.parseProfileDetails.getRaws().getData().getDataset().getPerInfo().equalsIgnoreCase("approved")))
                    dashboard.fetchPersonalInfoAndNavigate("personalInformation");
            }
            // Opens the date picker without checking any profile state.
            case 2 -> dashboard.showDatePicker();
            // Reached for any actionId other than 0, 1 and 2, for example 3 or -1.
            default -> {
                // The request is sent only when both passkey and userId are non-null;
                // getLoginData() itself is dereferenced first.
                if (dashboard.userSession.getLoginData().getPasskey() != null && dashboard.userSession.getUserId() != null) {
                    // RequestData takes userId first, then passkey.
                    dashboard.viewModel.postJalteVio(new RequestData(dashboard.userSession.getUserId(), dashboard.userSession.getLoginData().getPasskey()));
                }
                // The observer is attached even when no request was sent, once per screen: each
                // result binds a new listener to the button (bindCallMeButton).
                if (!dashboard.viewModel.getPostJalteVioResult().hasObservers())
                    dashboard.viewModel.getPostJalteVioResult().observe(dashboard, new ScreenStateObserver(dashboard, 1));
            }
        }
    }
}
