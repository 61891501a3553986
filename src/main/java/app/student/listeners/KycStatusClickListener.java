/*
 * Click handler for the dashboard's KYC and student information cards, with type choosing which.
 * Each branch does nothing until profile details are loaded, then opens the matching screen unless
 * that status already equals "approved", ignoring case.
 */
package app.student.listeners;

import android.view.View;

import com.nordavex.app.student.activity.StudentKycDashboard;

public final class KycStatusClickListener implements View.OnClickListener {
    public final StudentKycDashboard dashboard;
    public final int type;

    public KycStatusClickListener(StudentKycDashboard studentKycDashboard, int type) {
        this.type = type;
        this.dashboard = studentKycDashboard;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        switch (this.type) {
            // Type 0 is the KYC card. For example, "APPROVED" stops navigation, while "pending" or
            // a null status opens the KYC activity.
            case 0:
                StudentKycDashboard studentKycDashboard = this.dashboard;
                if (studentKycDashboard.parseProfileDetails != null && (studentKycDashboard.parseProfileDetails.getRaws().getData().getDataset().getKyc() == null || !this.dashboard.parseProfileDetails.getRaws().getData().getDataset().getKyc().equalsIgnoreCase("approved"))) {
                    this.dashboard.openKycActivity();
                    return;
                }
                return;
            // Every type other than 0 takes this branch; an unloaded profile (null
            // parseProfileDetails) leaves the click without effect.
            default:
                StudentKycDashboard studentKycDashboard2 = this.dashboard;
                // Same shape for student info: a null value or a studInfo that is not "approved" leads to
                // navigation.
                if (studentKycDashboard2.parseProfileDetails != null && (studentKycDashboard2.parseProfileDetails.getRaws().getData().getDataset().getStudInfo() == null || !this.dashboard.parseProfileDetails.getRaws().getData().getDataset().getStudInfo().equalsIgnoreCase("approved"))) {
                    this.dashboard.fetchPersonalInfoAndNavigate("studentInformation");
                    return;
                }
                return;
        }
    }
}
