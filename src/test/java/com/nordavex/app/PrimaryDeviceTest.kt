package com.nordavex.app

import android.content.Intent
import android.view.View
import android.Manifest
import com.nordavex.app.accounts.ui.AccountsActivity
import com.nordavex.app.home.getcash.ui.GetCashFragment
import com.nordavex.app.home.landing.LandingActivity
import com.nordavex.app.home.primarydevice.ui.activity.PrimaryDeviceChangeActivity
import com.nordavex.app.home.primarydevice.ui.activity.PrimaryDeviceChangeListActivity
import com.nordavex.app.home.primarydevice.ui.activity.PrimaryDeviceFirstTimeActivity
import com.nordavex.app.home.primarydevice.ui.activity.PrimaryDeviceListActivity
import com.nordavex.app.home.primarydevice.ui.activity.PrimaryDeviceOwnedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendState
import server.PrimaryDeviceRoutes

/**
 * The primary-device check before a loan, started by the Get Cash tab's request for a user
 * without a primary device: the user's devices as the server holds them, the one the user picks made
 * the primary device at the server, after which the loan request goes on.
 */
@RunWith(RobolectricTestRunner::class)
class PrimaryDeviceTest : StandInTest() {
    @Test
    fun loanRequestListsTheUsersDevicesAndGoesOnOnceThePickedOneIsPrimary() {
        StandIn.freshInstall()
        val user = StandIn.signIn("9876543511")
        PrimaryDeviceRoutes.addDevice(user, "uid-pixel", "Pixel 7", "Google Pixel 7", "2026-12-01 10:15:00")
        PrimaryDeviceRoutes.addDevice(user, "uid-galaxy", "Galaxy A51", "Samsung Galaxy A51", "2026-12-10 09:30:00")
        val (home, content) = requestLoanFromHome(user, "uid-galaxy")
        val intent = StandIn.nextStarted(home)
        assertEquals(PrimaryDeviceListActivity::class.java.name, intent?.component?.className)

        val screen = StandIn.launch(PrimaryDeviceListActivity::class.java, intent, visible = true)
        StandIn.tap(screen.binding.actionText)
        val rows = screen.binding.recyclerView
        assertTrue("devices listed", StandIn.idleUntil { rows.findViewHolderForAdapterPosition(1) != null })
        assertEquals(listOf("PIXEL 7", "GALAXY A51"), (0..1).map { StandIn.texts(rows.findViewHolderForAdapterPosition(it)!!.itemView)[0] })
        StandIn.tap(rows.findViewHolderForAdapterPosition(1)!!.itemView)
        StandIn.tap(screen.binding.submitButton)
        assertTrue("primary device saved", StandIn.idleUntil { user.primaryDeviceUid == "uid-galaxy" && screen.isFinishing })
        assertEquals(500, shadowOf(screen).resultCode)
        assertEquals("Samsung Galaxy A51", shadowOf(screen).resultIntent.getStringExtra("deviceName"))

        // Back on the Get Cash tab the products are fetched again with the primary flag, and the request goes on to the account it is paid into.
        shadowOf(home).receiveResult(intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        assertTrue("products fetched again", StandIn.idleUntil {
            StandIn.server.requests("GET", "thinlayer/products").any { it.param("is_career_accelerator_enabled") == "1" }
        })
        StandIn.tap(content.binding.includedFooter.hintTwo)
        assertEquals(AccountsActivity::class.java.name, StandIn.nextStarted(home)?.component?.className)
    }

    @Test
    fun aSingleDeviceIsCheckedAndMadePrimaryOnTheUsersYes() {
        StandIn.freshInstall()
        val user = StandIn.signIn("9876543513")
        PrimaryDeviceRoutes.addDevice(user, "5f3a9c1e7b2d4086", "Pixel 7", "Google Pixel 7", "2026-12-01 10:15:00")
        val intent = StandIn.nextStarted(requestLoanFromHome(user, "5f3a9c1e7b2d4086").first)
        assertEquals(PrimaryDeviceFirstTimeActivity::class.java.name, intent?.component?.className)

        val screen = StandIn.launch(PrimaryDeviceFirstTimeActivity::class.java, intent, visible = true)
        assertTrue("devices fetched", StandIn.idleUntil { screen.devices?.size == 1 })
        StandIn.tap(screen.binding.labelThree)
        assertTrue("checked, then made primary", StandIn.idleUntil { user.primaryDeviceUid == "5f3a9c1e7b2d4086" && screen.isFinishing })
        assertTrue(StandIn.server.requests("POST", "settings/checkPrimaryDevice").any { it.param("user_id") == user.id.toString() })
        assertEquals(500, shadowOf(screen).resultCode)
    }

    @Test
    fun aSingleDeviceAtTheContactsThresholdOpensTheOwnedScreenForThatDevice() {
        StandIn.freshInstall()
        val user = StandIn.signIn("9876543514")
        PrimaryDeviceRoutes.addDevice(user, "5f3a9c1e7b2d4086", "Pixel 7", "Google Pixel 7", "2026-12-01 10:15:00").contactThreshold = true
        val intent = StandIn.nextStarted(requestLoanFromHome(user, "5f3a9c1e7b2d4086").first)
        val screen = StandIn.launch(PrimaryDeviceFirstTimeActivity::class.java, intent, visible = true)
        assertTrue("devices fetched", StandIn.idleUntil { screen.devices?.size == 1 })
        StandIn.tap(screen.binding.labelThree)
        val owned = StandIn.nextStarted(screen)
        assertEquals(PrimaryDeviceOwnedActivity::class.java.name, owned?.component?.className)
        assertEquals("5f3a9c1e7b2d4086", owned?.getStringExtra("deviceUid"))
    }

    @Test
    fun changeRefusesNoPickedDeviceThenSavesThePick() {
        StandIn.freshInstall()
        val user = StandIn.signIn("9876543512")
        PrimaryDeviceRoutes.addDevice(user, "uid-pixel", "Pixel 7", "Google Pixel 7", "2026-12-01 10:15:00").primarySince = "2026-11-01 08:00:00"
        PrimaryDeviceRoutes.addDevice(user, "uid-galaxy", "Galaxy A51", "Samsung Galaxy A51", "2026-12-10 09:30:00")
        user.primaryDeviceUid = "uid-pixel"
        // As the loan request opens it: the primary device on record and the count of devices.
        val start = Intent(RuntimeEnvironment.getApplication(), PrimaryDeviceChangeActivity::class.java)
            .putExtra("deviceUid", "uid-pixel").putExtra("deviceName", "Google Pixel 7").putExtra("totalCount", "1")
        val change = StandIn.launch(PrimaryDeviceChangeActivity::class.java, start, visible = true)
        assertTrue("devices fetched", StandIn.idleUntil { change.deviceList?.size == 2 })
        StandIn.tap(change.binding.submitButton)
        val listIntent = StandIn.nextStarted(change)
        val list = StandIn.launch(PrimaryDeviceChangeListActivity::class.java, listIntent, visible = true)

        StandIn.tap(list.binding.submitButton)
        assertEquals(View.VISIBLE, list.binding.tvError.visibility)
        StandIn.idleUntil(500) { false }
        assertTrue(StandIn.server.requests("POST", "settings/checkPrimaryDevice").none { it.param("user_id") == user.id.toString() })
        assertEquals("uid-pixel", user.primaryDeviceUid)

        // A picked device is checked and made primary, and the change screen shows it.
        StandIn.tap(list.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView)
        StandIn.tap(list.binding.submitButton)
        assertTrue("primary device changed", StandIn.idleUntil { user.primaryDeviceUid == "uid-galaxy" && list.isFinishing })
        shadowOf(change).receiveResult(listIntent, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        assertEquals("SAMSUNG GALAXY A51", change.binding.tvDeviceName.text.toString())
    }

    /**
     * Asks for a loan on the Get Cash tab as an approved user (limit 6000) on the device [deviceUid] does:
     * SMS and location allowed, GPS on, the first amount and tenure picked, then the request button.
     */
    private fun requestLoanFromHome(user: BackendState.User, deviceUid: String): Pair<LandingActivity, GetCashFragment> {
        StandIn.approvedOnDevice(user, 6000, deviceUid)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val home = StandIn.launch(LandingActivity::class.java, visible = true)
        val content = home.supportFragmentManager.findFragmentById(R.id.fragment_container) as GetCashFragment
        val footer = content.binding.includedFooter
        assertTrue("amounts offered", StandIn.idleUntil { footer.listOne.childCount > 0 })
        StandIn.tap(footer.listOne.getChildAt(0))
        if (footer.secondCard.visibility != View.VISIBLE) StandIn.tap(footer.rowSix)
        assertTrue("tenures offered", StandIn.idleUntil { footer.listFour.childCount > 0 })
        StandIn.tap(footer.listFour.getChildAt(0))
        assertTrue("schedule shown", StandIn.idleUntil { footer.hintTwo.isEnabled })
        StandIn.tap(footer.hintTwo)
        return home to content
    }
}
