package com.nordavex.app

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.TextView
import com.nordavex.app.student.activity.StudentKycDashboard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * J03: a signed-in student opens the profile dashboard and sees where each section of their profile
 * stands on the server: KYC approved, PAN under review, selfie rejected with the reviewer's remark,
 * the rest still to fill in, so the proceed button stays.
 */
@RunWith(RobolectricTestRunner::class)
class StudentKycTest : StandInTest() {
    @Test
    fun dashboardShowsEachSectionAsTheServerHoldsIt() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876543251")
        user.studentProfile.approve("kyc").submit("pan").reject("selfi", "Your face is not clear")

        // No screen of the tree starts the dashboard with extras: it loads everything on resume, when
        // the device's network reaches the internet.
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        val screen = StandIn.launch(StudentKycDashboard::class.java, Intent(app, StudentKycDashboard::class.java), visible = true)
        val text = { id: Int -> screen.findViewById<TextView>(id).text.toString() }
        assertTrue("sections shown", StandIn.idleUntil { text(R.id.tv_kycApproved) == "Your KYC is approved" })
        assertEquals("100%", text(R.id.tvpan_status))
        assertEquals("Your PAN is under review", text(R.id.tv_panApproved))
        assertEquals("Your selfie was rejected: Your face is not clear", text(R.id.tv_selfieApprove))
        assertEquals("0%", text(R.id.tvpersional_status))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tv_proceed).visibility)
        assertEquals("Y", server.requests("POST", "kyc/fetch_profile_details").last().param("new_kyc"))
    }
}
