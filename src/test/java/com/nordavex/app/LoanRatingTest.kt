package com.nordavex.app

import android.Manifest
import android.app.NotificationManager
import android.widget.EditText
import android.widget.RatingBar
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.messaging.RemoteMessage
import com.nordavex.app.norravia.ui.loanlisting.LoanListingActivity
import com.nordavex.app.notification.firebasePushNotification.MyFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.LoanRoutes
import java.time.LocalDate

/** The loan-credited push opens My Loans, which asks the server for its rating popup; the user rates the loan there. */
@RunWith(RobolectricTestRunner::class)
class LoanRatingTest : StandInTest() {
    @Test
    fun creditedPushOpensMyLoansWhereTheUserRatesTheLoan() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876547201")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        server.state().loansOf(user).add(LoanRoutes.Loan("L720", 3000, 3150, 30, LocalDate.now()).disburse(LocalDate.now()))
        val alert = """{~message~:~Your loan is credited~,~push_type~:~SUCCESS_CREDIT~,~sub_heading~:~Loan credited~,~unique_id~:~9~}"""
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").setData(mapOf("alert" to alert)).build())
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()

        StandIn.launch(LoanListingActivity::class.java, shadowOf(posted.contentIntent).savedIntent, visible = true)
        val sheet = { ShadowDialog.getShownDialogs().filterIsInstance<BottomSheetDialog>().lastOrNull()?.takeIf { it.isShowing } }
        assertTrue("rating popup shown", StandIn.idleUntil { sheet() != null })
        sheet()!!.findViewById<RatingBar>(R.id.rate_start)!!.rating = 4f
        sheet()!!.findViewById<EditText>(R.id.et_review)!!.setText("Money came in minutes")
        StandIn.tap(sheet()!!.findViewById(R.id.btn_submit)!!)

        assertTrue("rating kept", StandIn.idleUntil { user.loanRatings.singleOrNull()?.stars == "4.0" })
        assertEquals("Money came in minutes", user.loanRatings.single().review)
        assertEquals("Disbursement", user.loanRatings.single().source)
    }
}
