package com.nordavex.app

import android.content.Intent
import app.livedata2.OpenLoanFragment
import app.velvotec.PaidLoanFragment
import com.nordavex.app.norravia.ui.loanlisting.LoanListingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.LoanRoutes
import java.time.LocalDate

/** J11: a signed-in user opens My Loans and sees each of their loans in its tab. */
@RunWith(RobolectricTestRunner::class)
class LoansTest : StandInTest() {
    @Test
    fun myLoansShowsTheOpenAndThePaidLoanInTheirTabs() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876543215")
        val today = LocalDate.now()
        server.state().loansOf(user).add(
            LoanRoutes.Loan("L100", 2000, 2100, 30, today.minusDays(60)).disburse(today.minusDays(59)).repay(today.minusDays(31)))
        server.state().loansOf(user).add(
            LoanRoutes.Loan("L101", 3000, 3150, 30, today.minusDays(5)).disburse(today.minusDays(4)))

        // The side menu's My Loans entry starts the screen with no extras.
        val app = RuntimeEnvironment.getApplication()
        val screen = StandIn.launch(LoanListingActivity::class.java, Intent(app, LoanListingActivity::class.java), visible = true)
        val open = { screen.supportFragmentManager.fragments.filterIsInstance<OpenLoanFragment>().firstOrNull()?.view }
        val paid = { screen.supportFragmentManager.fragments.filterIsInstance<PaidLoanFragment>().firstOrNull()?.view }
        assertTrue("open loan shown", StandIn.idleUntil { open()?.let { "₹3150" in StandIn.texts(it) } == true })
        assertTrue("paid loan shown", StandIn.idleUntil { paid()?.let { "₹2100" in StandIn.texts(it) } == true })
        assertFalse("₹2100" in StandIn.texts(open()!!))
        assertFalse("₹3150" in StandIn.texts(paid()!!))
        assertEquals(200, server.requests("POST", "transaction/getApprovedData").last().status())
    }
}
