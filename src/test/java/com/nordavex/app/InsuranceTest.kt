package com.nordavex.app

import android.app.Activity
import android.content.Intent
import com.nordavex.app.insurance.ui.activity.InsuranceDetailsActivity
import com.nordavex.app.insurance.ui.activity.InsuranceTermsWebViewActivity
import com.nordavex.app.loginandregistration.presentation.ui.activities.LoginAndSignUpFlowActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.InsuranceRoutes
import java.net.URLEncoder
import session.SessionPrefs

/**
 * A signed-in user choosing a loan opens the insurance details and sees the policy the server
 * offers, priced for that loan, and its terms; the user unticks the optional cover, and going back
 * hands that choice to the loan. A session the server ended signs the user out.
 */
@RunWith(RobolectricTestRunner::class)
class InsuranceTest : StandInTest() {
    @Test
    fun insuranceDetailsShowThePolicyPricedForTheLoan() {
        StandIn.freshInstall()
        val server = StandIn.server
        StandIn.signIn("9876543291")
        server.state().insurance = InsuranceRoutes.Policy("Loan Shield", "Acme General", 6).apply {
            covered.add(InsuranceRoutes.Scenario("Accidental death", "The loan is paid off", null))
            covered.add(InsuranceRoutes.Scenario("Hospitalisation", "Repayments pause", null))
            steps.add("Tell the insurer within 30 days")
            termsUrl = server.baseUrl() + "insurance/loan-shield-terms.pdf"
        }

        val screen = StandIn.launch(InsuranceDetailsActivity::class.java, loanInsurance(), visible = true)
        val root = screen.binding.root
        // ₹6 per ₹1000 for each started 30 days: 2 periods of a ₹5000 loan.
        assertTrue("premium shown", StandIn.idleUntil { "₹60" in StandIn.texts(root) })
        assertTrue(StandIn.texts(root).containsAll(
            listOf("Policy name: Loan Shield", "Insurer name: Acme General", "₹5000", "45 days")))
        assertEquals(2, screen.binding.firstList.adapter?.itemCount)

        // The agreement's text opens the policy's terms document.
        StandIn.tap(screen.binding.titleText)
        val terms = StandIn.nextStarted(screen)
        assertEquals(InsuranceTermsWebViewActivity::class.java.name, terms?.component?.className)
        val termsScreen = StandIn.launch(InsuranceTermsWebViewActivity::class.java, terms, visible = true)
        val document = server.state().insurance.termsUrl
        assertTrue(shadowOf(termsScreen.binding.webView).lastLoadedUrl.endsWith("url=" + URLEncoder.encode(document, "UTF-8")))

        assertTrue(screen.binding.checkBox.isShown && screen.binding.checkBox.isChecked)
        screen.binding.checkBox.performClick()
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(0, shadowOf(screen).resultIntent.getIntExtra("selected", 1))
    }

    @Test
    fun insuranceDetailsOfAnEndedSessionSignTheUserOut() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876543292")
        server.state().removePasskey(user.passkey)

        val screen = StandIn.launch(InsuranceDetailsActivity::class.java, loanInsurance(), visible = true)
        assertEquals(LoginAndSignUpFlowActivity::class.java.name, StandIn.nextStarted(screen)?.component?.className)
        assertEquals(401, server.requests("GET", "repay/api/v1/insurance-info").last().status())
        assertTrue(SessionPrefs.getInstance(screen).loginData.passkey.isNullOrEmpty())
    }

    /**
     * The Intent the home's repayment schedule builds when the user taps its insurance row's icon
     * (RepaymentScheduleHandler, ClickHandler 14): the chosen ₹5000 loan over 45 days and the fee's
     * preference.
     */
    private fun loanInsurance() = Intent(RuntimeEnvironment.getApplication(), InsuranceDetailsActivity::class.java)
        .putExtra("product", "5000").putExtra("preference", "optional").putExtra("isInsuranceSelected", 1)
        .putExtra("tenure", "45").putExtra("type", "emi")
}
