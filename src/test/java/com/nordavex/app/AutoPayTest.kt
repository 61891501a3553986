package com.nordavex.app

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.dialog.BaseDialogFragment
import app.dialogs.ActionDialogFragment
import app.loan2.ProductFilter
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.nordavex.app.autopay.ui.activity.AutoPaySetupActivity
import com.nordavex.app.autopay.ui.fragment.AutoPayMandateTransactionsFragment
import com.nordavex.app.autopay.ui.fragment.AutoPayMandatesFragment
import com.nordavex.app.settings.presentation.ui.activity.SettingsActivity
import com.nordavex.app.settings.presentation.ui.fragment.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.AutoPayRoutes
import java.time.LocalDate

/**
 * A signed-in user opens AutoPay from Settings and sees their mandates as the server holds them;
 * without an active mandate its set-up opens the AutoPay setup screen, which shows the terms of the
 * mandate the server offers, whose message on the amount paid now its amount info icon tells; Skip asks for consent, and the mandate is asked for once the user consents,
 * taken by the gateway and concluded, so the server holds it active and the setup screen closes;
 * an active mandate's page cancels it once the user confirms.
 */
@RunWith(RobolectricTestRunner::class)
class AutoPayTest : StandInTest() {
    @Test
    fun settingsAutoPayListsTheUsersMandates() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876543232")
        val today = LocalDate.now()
        val cancelled = AutoPayRoutes.addMandate(server.state(), user, 3000, today.minusDays(90)).cancel(today.minusDays(30))
        val active = AutoPayRoutes.addMandate(server.state(), user, 5000, today.minusDays(10))
        // The remote config offers mandate set-up on this screen (autopay_setup_config).
        FirebaseRemoteConfig.getInstance().fetchAndActivate()

        val (_, shown) = openMandates()

        assertTrue("mandates shown", StandIn.idleUntil {
            val list = (shown() as? AutoPayMandatesFragment)?.takeIf { it.view != null }?.binding?.list
            list != null && StandIn.texts(list).containsAll(listOf(cancelled.id, "Cancelled", active.id, "Active", "₹5,000"))
        })
        assertEquals(200, server.requests("GET", "thinlayer/autopay/v1/mandate").last().status())
        // With a mandate active, the server says no other may be set up, and the screen offers none.
        assertTrue("set-up not offered", StandIn.idleUntil {
            (shown() as AutoPayMandatesFragment).binding.container.visibility == View.GONE
        })
        assertEquals(200, server.requests("GET", "thinlayer/autopay/v1/eligible").last().status())
    }

    @Test
    fun autoPaySetupShowsTheServersTermsAndAsksForTheMandateOnConsent() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876543330")
        server.state().autoPay.maxAmount = 7500
        // The remote config offers mandate set-up and holds the setup screen's texts (autopay_setup_config).
        FirebaseRemoteConfig.getInstance().fetchAndActivate()

        // Without an active mandate the mandates screen offers set-up, which opens AutoPay setup for the profile.
        val (settings, shown) = openMandates()
        assertTrue("set-up offered", StandIn.idleUntil {
            (shown() as? AutoPayMandatesFragment)?.takeIf { it.view != null }?.binding?.container?.visibility == View.VISIBLE
        })
        StandIn.tap((shown() as AutoPayMandatesFragment).binding.submitButton)
        val next = StandIn.nextStarted(settings)
        assertEquals(AutoPaySetupActivity::class.java.name, next?.component?.className)
        val screen = StandIn.launch(AutoPaySetupActivity::class.java, next, visible = true)

        assertTrue("terms shown", StandIn.idleUntil { screen.autoPaySetupBinding.bodyText.text.toString() == "₹7,500" })
        assertEquals("As presented", screen.autoPaySetupBinding.noteText.text.toString())
        assertEquals(200, server.requests("GET", "thinlayer/autopay/v1/mandate/initiate").last().status())
        // The amount's info icon tells the terms' word on the amount paid now.
        StandIn.tap(screen.autoPaySetupBinding.logoView)
        assertTrue("amount paid now told", StandIn.idleUntil { ShadowToast.getTextOfLatestToast()?.contains("refunded") == true })

        // Skip asks for the user's consent to AutoPay; the user accepts, and the app asks for the mandate.
        StandIn.tap(screen.autoPaySetupBinding.leftButton)
        var consent: BaseDialogFragment? = null
        assertTrue("consent asked", StandIn.idleUntil {
            consent = screen.supportFragmentManager.fragments.filterIsInstance<BaseDialogFragment>().firstOrNull()
            consent?.view != null
        })
        val asked = server.requests("POST", "thinlayer/autopay/v1/mandate").size // the Pay button's test may have asked before
        StandIn.tap(consent!!.binding.titleText)
        assertTrue("mandate requested", StandIn.idleUntil {
            server.requests("POST", "thinlayer/autopay/v1/mandate").size > asked && server.state().autoPay.of(user).isNotEmpty()
        })
        val request = server.requests("POST", "thinlayer/autopay/v1/mandate").last()
        assertEquals(ProductFilter.PROFILE.title, request.param("mandateSource"))
        assertEquals(200, request.status())

        // The gateway takes the penny drop; the app concludes the mandate with the gateway's event, the server
        // makes it active, and the setup screen closes with the transaction's status.
        val mandate = server.state().autoPay.of(user).single()
        assertTrue("setup concluded", StandIn.idleUntil { screen.isFinishing })
        val conclude = server.requests("POST", "thinlayer/autopay/v1/mandate/conclude").last()
        assertEquals(mandate.transactionId, conclude.query["trxnId"])
        assertEquals(ProductFilter.PROFILE.title, conclude.query["source"])
        assertEquals(200, conclude.status())
        assertEquals(AutoPayRoutes.Mandate.Status.ACTIVE, mandate.status)
        assertEquals("succeeded", shadowOf(screen).resultIntent.getStringExtra("conclude_result_status"))
    }

    @Test
    fun autoPaySetupsPayButtonAsksForTheMandateStraightAway() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876548801")
        FirebaseRemoteConfig.getInstance().fetchAndActivate()

        val (settings, shown) = openMandates()
        assertTrue("set-up offered", StandIn.idleUntil {
            (shown() as? AutoPayMandatesFragment)?.takeIf { it.view != null }?.binding?.container?.visibility == View.VISIBLE
        })
        StandIn.tap((shown() as AutoPayMandatesFragment).binding.submitButton)
        val screen = StandIn.launch(AutoPaySetupActivity::class.java, StandIn.nextStarted(settings), visible = true)
        // The Pay button shows the penny drop the server asks for; Pay asks for the mandate without Skip's consent.
        assertTrue("pay offered", StandIn.idleUntil {
            screen.autoPaySetupBinding.rightButton.text.contains(server.state().autoPay.pennyDropAmount)
        })
        StandIn.tap(screen.autoPaySetupBinding.rightButton)
        assertTrue("mandate requested", StandIn.idleUntil { server.requests("POST", "thinlayer/autopay/v1/mandate").isNotEmpty() })
        val request = server.requests("POST", "thinlayer/autopay/v1/mandate").last()
        assertEquals(ProductFilter.PROFILE.title, request.param("mandateSource"))
        assertEquals(200, request.status())
        assertTrue("setup concluded", StandIn.idleUntil { screen.isFinishing })
        assertEquals(AutoPayRoutes.Mandate.Status.ACTIVE, server.state().autoPay.of(user).single().status)
        // The payment loader's heading told what the payment was at; the terms' max amount stays as they gave it.
        assertEquals(screen.getString(R.string.analysing_payment), screen.autoPaySetupBinding.linkText.text.toString())
        assertEquals("₹" + "%,d".format(server.state().autoPay.maxAmount), screen.autoPaySetupBinding.bodyText.text.toString())
    }

    @Test
    fun activeMandateIsCancelledOnceTheUserConfirms() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876543233")
        val active = AutoPayRoutes.addMandate(server.state(), user, 4000, LocalDate.now().minusDays(20))
        FirebaseRemoteConfig.getInstance().fetchAndActivate()

        val (_, shown) = openMandates()
        assertTrue("mandate listed", StandIn.idleUntil {
            ((shown() as? AutoPayMandatesFragment)?.takeIf { it.view != null }?.binding?.list?.childCount ?: 0) > 0
        })
        StandIn.tap((shown() as AutoPayMandatesFragment).binding.list.getChildAt(0))
        assertTrue("mandate's page shown", StandIn.idleUntil { (shown() as? AutoPayMandateTransactionsFragment)?.view != null })
        val page = shown() as AutoPayMandateTransactionsFragment
        assertEquals(active.id, page.binding.countText.text.toString())

        // Cancel asks first; the user says yes.
        StandIn.tap(page.binding.statusText)
        var ask: ActionDialogFragment? = null
        assertTrue("cancel asked", StandIn.idleUntil {
            ask = page.parentFragmentManager.fragments.filterIsInstance<ActionDialogFragment>().firstOrNull { it.view != null }
            ask != null
        })
        StandIn.tap(ask!!.binding.tertiaryButton)
        assertTrue("cancellation shown", StandIn.idleUntil {
            page.parentFragmentManager.fragments.filterIsInstance<ActionDialogFragment>().any { it.alreadyCancelled && it.view != null }
        })
        val request = server.requests("POST", "thinlayer/autopay/v1/mandate-cancel").last()
        assertEquals(active.id, request.param("mandateId"))
        assertEquals(200, request.status())
        assertEquals(AutoPayRoutes.Mandate.Status.CANCELLED, active.status)
    }

    /** Settings opens, and its AutoPay header the mandates screen: the settings screen, and the page its navigation shows. */
    private fun openMandates(): Pair<SettingsActivity, () -> Fragment?> {
        val screen = StandIn.launch(SettingsActivity::class.java, visible = true)
        val host = screen.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val shown = { host.childFragmentManager.primaryNavigationFragment }
        assertTrue("settings shown", StandIn.idleUntil { (shown() as? SettingsFragment)?.view != null })
        StandIn.tap((shown() as SettingsFragment).binding.headerLayout)
        return screen to shown
    }
}
