package com.nordavex.app

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.nordavex.app.home.landing.LandingActivity
import com.nordavex.app.userprofile.ui.ChangeMobileNumberActivity
import com.nordavex.app.userprofile.ui.UserProfileActivity
import com.nordavex.app.userprofile.ui.VerifyOtpActivity
import fv.MenuTitle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendState
import session.SessionPrefs

/**
 * The mobile-number change, opened from the home's side menu, My Profile: the current number is
 * verified with the OTP the server sends it, then the new number, once the server finds no other
 * account holding it, with the OTP sent to it and a reason, after which the account is the new number's.
 * A number another account holds is refused before any OTP goes to it.
 */
@RunWith(RobolectricTestRunner::class)
class MobileChangeTest : StandInTest() {
    @Test
    fun changingTheMobileVerifiesBothNumbersAndTheAccountMovesToTheNewOne() {
        val change = openNewNumberStep("9876543550")
        change.screen.binding!!.etNewMobileNumber.setText("9876543559")
        pickReason(change.screen, "I am switching to a new number")
        StandIn.tap(change.screen.binding!!.tvAction)

        // The server found the number free and sent it an OTP; the second OTP screen verifies it.
        val verify = StandIn.launch(VerifyOtpActivity::class.java, startedForResult(change.screen, VerifyOtpActivity::class.java), visible = true)
        verify.binding!!.otpInput.setText(StandIn.server.state().otpFor("9876543559"))
        assertTrue("new number verified", StandIn.idleUntil { verify.isFinishing })
        shadowOf(change.screen).receiveResult(verify.intent, shadowOf(verify).resultCode, shadowOf(verify).resultIntent)

        assertTrue("change done", StandIn.idleUntil { change.screen.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(change.screen).resultCode)
        assertSame(change.user, StandIn.server.state().user("9876543559"))
        assertEquals("2", StandIn.server.requests("POST", "settings/changeMobile").last().param("change_reason"))
        assertEquals("9876543559", SessionPrefs.getInstance(RuntimeEnvironment.getApplication()).reg_mob_no)
    }

    @Test
    fun aNumberAnotherAccountHoldsIsRefused() {
        StandIn.server.state().signUp("9876543569")
        val change = openNewNumberStep("9876543560")
        change.screen.binding!!.etNewMobileNumber.setText("9876543569")
        pickReason(change.screen, "Others")
        StandIn.tap(change.screen.binding!!.tvAction)

        val layout = change.screen.binding!!.tilNewMobileNumber
        assertTrue("refused", StandIn.idleUntil { layout.error != null })
        assertEquals("This mobile number is already registered with another account", layout.error.toString())
        assertTrue(StandIn.server.requests("POST", "settings/changeMobile").none { it.param("step") == "3" })
        assertEquals("9876543560", change.user.mobile)
        // Another number clears the refusal.
        change.screen.binding!!.etNewMobileNumber.setText("9876543568")
        assertTrue(layout.error == null)
    }

    private class Change(val user: BackendState.User, val screen: ChangeMobileNumberActivity)

    /**
     * A signed-in user opens My Profile from the home's side menu and the mobile-number change from it,
     * whose action sends the current number an OTP; the OTP screen verifies it and the change shows the
     * new number's step. Each screen is started with the intent its caller made.
     */
    private fun openNewNumberStep(mobile: String): Change {
        StandIn.freshInstall()
        StandIn.online()
        val user = StandIn.signIn(mobile)
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        val home = StandIn.launch(LandingActivity::class.java, visible = true)
        StandIn.tapSideMenuEntry(home, MenuTitle.PROFILE.title)
        val profile = StandIn.launch(UserProfileActivity::class.java, StandIn.nextStarted(home), visible = true)
        assertTrue("profile loaded", StandIn.idleUntil { profile.mobileNumber == mobile })
        StandIn.tap(profile.binding!!.bPersonalData)

        val change = StandIn.launch(ChangeMobileNumberActivity::class.java, startedForResult(profile, ChangeMobileNumberActivity::class.java), visible = true)
        assertEquals(mobile, change.binding!!.etCurrentMobileNumber.text.toString())
        assertFalse("new number hidden", change.binding!!.tilNewMobileNumber.isShown)
        StandIn.tap(change.binding!!.tvAction)
        val verify = StandIn.launch(VerifyOtpActivity::class.java, startedForResult(change, VerifyOtpActivity::class.java), visible = true)
        verify.binding!!.otpInput.setText(StandIn.server.state().otpFor(mobile))
        assertTrue("current number verified", StandIn.idleUntil { verify.isFinishing })
        shadowOf(change).receiveResult(verify.intent, shadowOf(verify).resultCode, shadowOf(verify).resultIntent)
        assertTrue("new number asked", StandIn.idleUntil { change.binding!!.tilNewMobileNumber.isShown })
        return Change(user, change)
    }

    /** Touches the reason field, as a user does, and picks [reason] from the popup it shows. */
    private fun pickReason(screen: ChangeMobileNumberActivity, reason: String) {
        val now = SystemClock.uptimeMillis()
        screen.binding!!.reasonText.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        var list: ListView? = null
        assertTrue("reasons listed", StandIn.idleUntil { list = windowViews().asReversed().firstNotNullOfOrNull { listIn(it) }; list != null })
        val items = (0 until list!!.adapter.count).map { list!!.adapter.getItem(it).toString() }
        val position = items.indexOf(reason)
        assertTrue("$items has $reason", position >= 0)
        list!!.performItemClick(list!!.adapter.getView(position, null, list), position, list!!.adapter.getItemId(position))
        assertTrue("reason shown", StandIn.idleUntil { screen.binding!!.reasonText.text.toString() == reason })
    }

    /** The root views of the windows now shown, popups included, oldest first. */
    @Suppress("UNCHECKED_CAST")
    private fun windowViews(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).toList()
    }

    private fun listIn(view: View): ListView? =
        if (view is ListView && view.adapter != null && view.adapter.count > 0) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { listIn(group.getChildAt(it)) } }

    /**
     * The intent with which [activity] next starts a [type] screen for a result; fails the test when it
     * starts none. Robolectric keeps the screens every activity started in one list, which other starts share.
     */
    private fun startedForResult(activity: Activity, type: Class<out Activity>): Intent {
        var started: Intent? = null
        assertTrue("starts ${type.simpleName}", StandIn.idleUntil {
            started = generateSequence { shadowOf(activity).nextStartedActivityForResult?.intent }
                .firstOrNull { it.component?.className == type.name }
            started != null
        })
        return started!!
    }
}
