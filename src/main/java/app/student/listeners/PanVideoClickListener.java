/*
 * Click handler for the dashboard's PAN and video cards, chosen by type. Both branches act only
 * when profile details are loaded and the relevant status is null or not "approved", ignoring
 * case. The PAN branch opens PanInfoActivity directly and records a card-click event; the video
 * branch calls fetchPersonalInfoAndNavigate with "selfi_video".
 */
package app.student.listeners;

import android.content.Intent;
import android.view.View;

import com.nordavex.app.student.activity.PanInfoActivity;
import com.nordavex.app.student.activity.StudentKycDashboard;

import app.analytics2.OnboardingEvents;

public final class PanVideoClickListener implements View.OnClickListener {
    public final StudentKycDashboard dashboard;
    public final int type;

    public PanVideoClickListener(StudentKycDashboard studentKycDashboard, int type) {
        this.type = type;
        this.dashboard = studentKycDashboard;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        switch (this.type) {
            case 0:
                StudentKycDashboard studentKycDashboard = this.dashboard;
                if (studentKycDashboard.parseProfileDetails != null && (studentKycDashboard.parseProfileDetails.getRaws().getData().getDataset().getPan() == null || !this.dashboard.parseProfileDetails.getRaws().getData().getDataset().getPan().equalsIgnoreCase("approved"))) {
                    Intent intent = new Intent(this.dashboard, PanInfoActivity.class);
                    // Both extras give the PAN screen the dashboard's already loaded personal info
                    // and profile details, so it starts with that data.
                    intent.putExtra("personalInfoApiData", this.dashboard.personalInfoData);
                    intent.putExtra("parseProfileDetailsData", this.dashboard.parseProfileDetails);
                    this.dashboard.startActivity(intent);
                    // Analytics runs after the activity is started and only when the login data
                    // has a profession type id; a null id skips tracking without affecting
                    // navigation.
                    String fkProfessionTypeId = this.dashboard.userSession.getLoginData().getFkProfessionTypeId();
                    if (fkProfessionTypeId != null) {
                        OnboardingEvents.trackCardClick(this.dashboard, "PAN Verification", fkProfessionTypeId);
                        return;
                    }
                    return;
                }
                return;
            // Any type other than 0 is treated as the video card; a null, "rejected" or "pending"
            // video status all lead to the fetch.
            default:
                StudentKycDashboard studentKycDashboard2 = this.dashboard;
                if (studentKycDashboard2.parseProfileDetails != null && (studentKycDashboard2.parseProfileDetails.getRaws().getData().getDataset().getVideo() == null || !this.dashboard.parseProfileDetails.getRaws().getData().getDataset().getVideo().equalsIgnoreCase("approved"))) {
                    this.dashboard.fetchPersonalInfoAndNavigate("selfi_video");
                    return;
                }
                return;
        }
    }
}
