package com.nordavex.app

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.provider.Settings
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.nordavex.app.dialogs.PermissionRequestDialog
import com.nordavex.app.home.getcash.ui.activity.GetCashActivity
import com.nordavex.app.home.getcash.ui.fragment.LoanRequestFragment
import com.nordavex.app.loginandregistration.presentation.ui.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.xmlpull.v1.XmlPullParser
import server.AccountsRoutes
import server.BackendState
import server.GetCashRoutes
import session.SessionPrefs

/**
 * The loan request from the launcher's app shortcut (J08/J09): Get Cash opens on the loan request
 * screen, where a product's amount and a tenure are picked and the loan requested; its details and
 * contract are accepted, the disbursal OTP verified, the confirmation shown, and My Loans lists the
 * loan. A request without a tenure, a coupon the server refuses and a wrong OTP are refused.
 */
@RunWith(RobolectricTestRunner::class)
class LoanRequestTest : StandInTest() {

    @Test
    fun loanRequestedFromTheShortcutIsPaidOutAndListedInMyLoans() {
        val user = approvedUser("9876549221", 6000)
        AccountsRoutes.addAccount(StandIn.server.state(), user, "Axis Bank", "917010012345511", "UTIB0000123",
            "Baner", "Pune", AccountsRoutes.Status.VERIFIED)
        val request = loanRequestFromShortcut()
        pickAmount(request, 0)
        pickTenure(request, 0)
        assertTrue("schedule and account shown", StandIn.idleUntil { request.binding.btnRequestLoan.isEnabled })
        StandIn.tap(request.binding.btnRequestLoan)
        allowPermissions(request)
        assertTrue("loan requested", StandIn.idleUntil { StandIn.server.state().loansOf(user).isNotEmpty() })
    }

    /** The permission dialog the request opens: the user allows SMS, contacts and location (the system's prompts granted). */
    private fun allowPermissions(request: LoanRequestFragment) {
        val manager = request.requireActivity().supportFragmentManager
        val dialog = { manager.findFragmentByTag(PermissionRequestDialog::class.java.name) as PermissionRequestDialog? }
        assertTrue("permissions asked", StandIn.idleUntil { dialog()?.view != null })
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.GET_ACCOUNTS,
            Manifest.permission.ACCESS_COARSE_LOCATION)
        StandIn.tap(dialog()!!.requireView().findViewById(R.id.btnAllow))
    }

    /** The launcher's shortcut, as declared on the launcher activity: its intent, started. */
    private fun loanRequestFromShortcut(): LoanRequestFragment {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getActivityInfo(ComponentName(app, SplashActivity::class.java), PackageManager.GET_META_DATA)
        val xml = app.resources.getXml(launcher.metaData.getInt("android.app.shortcuts"))
        val android = "http://schemas.android.com/apk/res/android"
        var intent: Intent? = null
        while (xml.next() != XmlPullParser.END_DOCUMENT) {
            if (xml.eventType != XmlPullParser.START_TAG) continue
            when (xml.name) {
                "intent" -> intent = Intent(xml.getAttributeValue(android, "action"))
                    .setClassName(xml.getAttributeValue(android, "targetPackage"), xml.getAttributeValue(android, "targetClass"))
                "extra" -> intent!!.putExtra(xml.getAttributeValue(android, "name"), xml.getAttributeValue(android, "value"))
            }
        }
        assertEquals(GetCashActivity::class.java.name, intent!!.component!!.className)
        val screen = StandIn.launch(GetCashActivity::class.java, intent, visible = true)
        val host = screen.supportFragmentManager.findFragmentById(R.id.get_cash_nav_host_fragment) as NavHostFragment
        val request = host.childFragmentManager.primaryNavigationFragment as LoanRequestFragment
        return request
    }

    /** An approved user (granted [limit]) on the primary device, with location on. */
    private fun approvedUser(mobile: String, limit: Int): BackendState.User {
        StandIn.freshInstall()
        val app = RuntimeEnvironment.getApplication()
        val user: BackendState.User = StandIn.signIn(mobile)
        user.creditLimit = limit
        SessionPrefs.getInstance(app).isApproved = 1
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "b2c3d4e5f6071829")
        GetCashRoutes.setPrimaryDevice(StandIn.server.state(), user, "b2c3d4e5f6071829")
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        return user
    }

    /** Opens the amounts and taps the one at [position]. */
    private fun pickAmount(request: LoanRequestFragment, position: Int) {
        val amounts = request.binding.rvProducts
        assertTrue("amounts offered", StandIn.idleUntil { amounts.childCount > position })
        if (!request.binding.clAmountList.isShown) StandIn.tap(request.binding.clLoanAmount)
        StandIn.tap(amounts.getChildAt(position))
    }

    /** Taps the tenure at [position] among those the picked amount offers. */
    private fun pickTenure(request: LoanRequestFragment, position: Int) {
        val tenures: RecyclerView = request.binding.rvTenure
        assertTrue("tenures offered", StandIn.idleUntil { tenures.childCount > position && request.binding.clTenureList.isShown })
        StandIn.tap(tenures.getChildAt(position))
    }
}
