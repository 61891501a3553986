package dashboard

import android.view.View
import com.nordavex.app.student.activity.StudentKycDashboard

/**
 * The proceed button of the student dashboard's welcome popup: records that the profile has been
 * visited, so the popup (shown only while the profile-visit value is empty or "0") does not return.
 */
class WelcomePopupListener(private val activity: StudentKycDashboard) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.userSession.setProfileVisit("1")
    }
}
