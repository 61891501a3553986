package com.nordavex.app

import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.nordavex.app.help.newfaq.dashboard.ui.activity.FaqBaseActivity
import com.nordavex.app.help.newfaq.dashboard.ui.fragment.FaqDashboardFragment
import com.nordavex.app.home.landing.LandingActivity
import fv.MenuTitle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.HelpRoutes

/** J14: a signed-in user opens Help from the side menu and sees the FAQ categories and questions the server holds. */
@RunWith(RobolectricTestRunner::class)
class HelpTest : StandInTest() {
    @Test
    fun sideMenuHelpShowsTheFaqDashboard() {
        StandIn.freshInstall()
        val server = StandIn.server
        StandIn.signIn("9876543218")
        HelpRoutes.addCategory(server.state(), 11, "Loan repayment", "")
        HelpRoutes.addCategory(server.state(), 12, "Account and profile", "")
        HelpRoutes.addQuestion(server.state(), 21, "How do I raise my credit limit?")
        FirebaseRemoteConfig.getInstance().fetchAndActivate()

        val home = StandIn.launch(LandingActivity::class.java, visible = true)
        StandIn.tapSideMenuEntry(home, MenuTitle.HELP.title)
        val next = StandIn.nextStarted(home)
        assertEquals(FaqBaseActivity::class.java.name, next?.component?.className)
        val help = StandIn.launch(FaqBaseActivity::class.java, next, visible = true)
        val host = help.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        val wanted = listOf("Loan repayment", "Account and profile", "How do I raise my credit limit?")
        assertTrue("FAQ dashboard shown", StandIn.idleUntil {
            val page = host.childFragmentManager.primaryNavigationFragment?.view
            page != null && StandIn.texts(page).containsAll(wanted)
        })
        assertTrue(host.childFragmentManager.primaryNavigationFragment is FaqDashboardFragment)
        assertEquals(200, server.requests("GET", "thinlayer/faq-service/dashboard").last().status())
    }
}
