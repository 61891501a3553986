/*
 * Click handler for two dashboard cards, chosen by type: type 0 starts the selfie flow unless the
 * selfie status is "approved", ignoring case, and any other type opens the FAQ screen.
 */
package app.student.listeners;

import android.content.Intent;
import android.view.View;

import com.nordavex.app.help.newfaq.dashboard.ui.activity.FaqBaseActivity;
import com.nordavex.app.student.activity.StudentKycDashboard;

public final class SelfieFaqClickListener implements View.OnClickListener {
    public final StudentKycDashboard dashboard;
    public final int type;

    public SelfieFaqClickListener(StudentKycDashboard studentKycDashboard, int type) {
        this.type = type;
        this.dashboard = studentKycDashboard;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        switch (this.type) {
            case 0:
                StudentKycDashboard studentKycDashboard = this.dashboard;
                // Nothing happens until profile details are loaded; a null selfie status counts as
                // not approved, so "Pending" and null both navigate.
                if (studentKycDashboard.parseProfileDetails != null && (studentKycDashboard.parseProfileDetails.getRaws().getData().getDataset().getSelfi() == null || !this.dashboard.parseProfileDetails.getRaws().getData().getDataset().getSelfi().equalsIgnoreCase("approved"))) {
                    this.dashboard.fetchPersonalInfoAndNavigate("take_selfie");
                    return;
                }
                return;
            default:
                StudentKycDashboard studentKycDashboard2 = this.dashboard;
                // The FAQ branch needs no profile data and always opens, passing the dashboard's
                // faqQuery as the "query" extra.
                Intent intent = new Intent(studentKycDashboard2, FaqBaseActivity.class);
                intent.putExtra("query", studentKycDashboard2.faqQuery);
                studentKycDashboard2.startActivity(intent);
                return;
        }
    }
}
