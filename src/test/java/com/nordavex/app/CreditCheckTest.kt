package com.nordavex.app

import android.content.Intent
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import com.nordavex.app.creditlimitincrease.ui.StudentCreditCheckActivity
import com.nordavex.app.creditlimitincrease.ui.fragment.PocketMoneyFragment
import com.nordavex.app.creditlimitincrease.ui.fragment.StudentCreditCheckDashboardFragment
import com.nordavex.app.salaried.creditcheck.SalariedPersonalExpensesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.CreditCheckRoutes

/**
 * J06: a salaried user resumes a pending credit check at its first section, personal expenses, and
 * finds what they gave before filled in: the residence status by its name, the rent and the EMIs; a
 * student's credit check opens on its dashboard with the modules the server holds and where each
 * stands, and a module's card opens that module.
 */
@RunWith(RobolectricTestRunner::class)
class CreditCheckTest : StandInTest() {
    @Test
    fun pendingCreditCheckResumesWithTheSavedPersonalExpenses() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876543242")
        val rented = server.state().masterData().getValue("residence-status").first { it.description == "Rented" }
        user.personalExpenses = CreditCheckRoutes.PersonalExpenses(rented.id, 12000, 2)

        // The home starts a pending check's personal-expenses section with an Intent without extras
        // (GetCashFragment.startCreditCheck).
        val app = RuntimeEnvironment.getApplication()
        val screen = StandIn.launch(SalariedPersonalExpensesActivity::class.java,
            Intent(app, SalariedPersonalExpensesActivity::class.java), visible = true)
        val rent = screen.findViewById<EditText>(R.id.personal_expanses_monthly_rent_et)
        assertTrue("saved expenses shown", StandIn.idleUntil { rent.text.toString() == "12000" })
        assertEquals("Rented", screen.findViewById<EditText>(R.id.personal_expenses_currently_live_et).text.toString())
        assertEquals("2", screen.findViewById<EditText>(R.id.personal_expenses_emi_et).text.toString())
        assertEquals(rented.id, screen.residenceId)
    }

    @Test
    fun studentCreditCheckShowsTheServersModulesAndOpensOne() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876543331")
        user.studentModules = listOf(
            CreditCheckRoutes.Module("Cash inflow", "Pocket money and part-time work", "Completed"),
            CreditCheckRoutes.Module("Residence", "Where you stay", "Pending"),
            CreditCheckRoutes.Module("Assets", "Your laptop and two-wheeler", "Pending"),
            CreditCheckRoutes.Module("References", "People who know you", "Pending"))

        // The home opens a pending student credit check with an Intent without extras (GetCashFragment.openActivity).
        val app = RuntimeEnvironment.getApplication()
        val screen = StandIn.launch(StudentCreditCheckActivity::class.java,
            Intent(app, StudentCreditCheckActivity::class.java), visible = true)
        val host = screen.supportFragmentManager.findFragmentById(R.id.cl_student_nav_graph) as NavHostFragment
        val shown = { host.childFragmentManager.primaryNavigationFragment }
        assertTrue("modules shown", StandIn.idleUntil {
            val dashboard = (shown() as? StudentCreditCheckDashboardFragment)?.view
            dashboard != null && StandIn.texts(dashboard).containsAll(listOf("Cash inflow", "Completed", "Residence", "Pending", "References"))
        })
        assertEquals(user.id.toString(), server.requests("POST", "transaction/getDashboardDataForCreditCheck").last().param("user_id"))

        StandIn.tap((shown() as StudentCreditCheckDashboardFragment).binding.cvCashInflow)
        assertTrue("pocket money opened", StandIn.idleUntil { shown() is PocketMoneyFragment })
    }
}
