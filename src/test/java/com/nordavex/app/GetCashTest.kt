package com.nordavex.app

import androidx.recyclerview.widget.RecyclerView
import app.banner.ActionType
import com.nordavex.app.creditlimitincrease.ui.StudentCreditCheckActivity
import com.nordavex.app.home.getcash.ui.GetCashFragment
import com.nordavex.app.home.landing.LandingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import session.SessionPrefs

/**
 * The home's Get Cash tab (JH/J08): an approved user's home takes the approved branch: the
 * credit-check banner resumes the user's pending credit check.
 */
@RunWith(RobolectricTestRunner::class)
class GetCashTest : StandInTest() {
    @Test
    fun approvedUsersCreditCheckBannerResumesThePendingCheck() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876543401")
        user.creditLimit = 8000
        user.creditCheckStatus = "P"
        server.state().addBanner(user, ActionType.cc_pending.id, "Finish your credit check")
        SessionPrefs.getInstance(RuntimeEnvironment.getApplication()).isApproved = 1

        val home = StandIn.launch(LandingActivity::class.java, visible = true)
        val content = home.supportFragmentManager.findFragmentById(R.id.fragment_container) as GetCashFragment
        val pages = content.binding.topPager.getChildAt(0) as RecyclerView
        assertTrue("banner and credit-check state shown", StandIn.idleUntil {
            content.approvedData != null && pages.findViewHolderForAdapterPosition(0) != null
        })
        assertTrue(content.isApproved)
        StandIn.tap(pages.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals(StudentCreditCheckActivity::class.java.name, StandIn.nextStarted(home)?.component?.className)
    }
}
