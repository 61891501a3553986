package com.nordavex.app

import android.accounts.Account
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dialog2.ChangeContactBottomSheet
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.nordavex.app.friends.FriendsActivity
import com.nordavex.app.friends.SearchConnectionActivity
import com.nordavex.app.home.landing.LandingActivity
import com.nordavex.app.referral.ReferAndEarnNewActivity
import com.nordavex.app.userprofile.ui.ChangeEmailActivity
import com.nordavex.app.userprofile.ui.UpdatePasswordActivity
import com.nordavex.app.userprofile.ui.UserProfileActivity
import com.nordavex.app.userprofile.ui.VerifyOtpActivity
import fv.MenuTitle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.BackendState
import session.SessionPrefs

/**
 * The side menu's My Profile and Refer & Earn show what the server holds for the signed-in user;
 * the profile's e-mail change goes through the OTP the server sends to the registered mobile and the picked
 * Google account, and a wrong OTP is refused on the OTP screen. The friends screen a "CON-RQT" push opens
 * lists the user's connections as the server holds them.
 * The profile's change password verifies the mobile with the OTP the server sends and the e-mail by the
 * server's link before the server keeps the new password.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTest : StandInTest() {
    @Test
    fun myProfileShowsThePersonalDataTheServerHolds() {
        StandIn.freshInstall()
        StandIn.online()
        val user = StandIn.signIn("9876565001")
        user.fullName = "Asha Verma"
        user.email = "asha.5001@example.com"
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        val home = StandIn.launch(LandingActivity::class.java, visible = true)
        StandIn.tapSideMenuEntry(home, MenuTitle.PROFILE.title)
        val profile = StandIn.launch(UserProfileActivity::class.java, StandIn.nextStarted(home), visible = true)

        val binding = profile.binding!!
        assertTrue("name shown", StandIn.idleUntil { binding.txtUserName.text.toString() == "Asha Verma" })
        assertEquals(listOf(user.mobile, "asha.5001@example.com"), listOf(binding.txtUserNumber.text.toString(), binding.otpLogin.text.toString()))
    }

    @Test
    fun referAndEarnSharesTheUsersCodeAndLink() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876543221")

        val screen = StandIn.launch(ReferAndEarnNewActivity::class.java, Intent(), visible = true)
        assertEquals(user.referralCode, screen.activityReferAndEarnNewBinding.tvShareCode.text.toString())
        // A first visit has no link yet ("NA"): the share makes one, which the server keeps, and shares its message.
        assertTrue("link asked for", StandIn.idleUntil { server.requests("POST", "settings/userReferalLink").any { it.status() == 200 } && screen.referralStatus != null })
        StandIn.tap(screen.activityReferAndEarnNewBinding.tvShare)

        val share = StandIn.nextStarted(screen)
        assertEquals(Intent.ACTION_SEND, share?.action)
        val text = share?.getStringExtra(Intent.EXTRA_TEXT).orEmpty()
        assertTrue(text, user.referralLink != null && text.contains(user.referralLink!!) && text.contains(user.referralCode))
    }

    @Test
    fun theFriendsScreenAPushOpensListsTheUsersConnections() {
        StandIn.freshInstall()
        StandIn.online()
        val friend = StandIn.signIn("9876543481")
        friend.fullName = "Ravi Kumar"
        val user = StandIn.signIn("9876543480")
        user.connections.apply { clear(); add(friend) }

        // The push's notification opens the screen with a bare intent; its connected tab loads first.
        val screen = StandIn.launch(FriendsActivity::class.java, Intent(), visible = true)
        assertTrue("connection listed", StandIn.idleUntil { "Ravi Kumar" in StandIn.texts(screen.window.decorView) })
    }

    @Test
    fun changingTheEmailVerifiesTheOtpAndTheProfileHoldsTheNewAddress() {
        val otp = openEmailOtp("9876543360")
        otp.verify.binding!!.otpInput.setText(StandIn.server.state().otpFor(otp.user.mobile))
        assertTrue("OTP verified", StandIn.idleUntil { otp.verify.isFinishing })
        val changeEmail = otp.changeEmail
        shadowOf(changeEmail).receiveResult(otp.verify.intent, shadowOf(otp.verify).resultCode, shadowOf(otp.verify).resultIntent)

        // The number verified, the user picks the Google account whose address becomes the account's.
        assertTrue("Google sign-in opens", StandIn.idleUntil { shadowOf(changeEmail).peekNextStartedActivityForResult() != null })
        val signIn = shadowOf(changeEmail).nextStartedActivityForResult.intent
        val account = GoogleSignInAccount.fromAccount(Account("asha.new.3360@example.com", "com.google"))
        shadowOf(changeEmail).receiveResult(signIn, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        assertTrue("e-mail changed", StandIn.idleUntil { changeEmail.isFinishing })
        assertEquals("asha.new.3360@example.com", otp.user.email)

        // Back on the profile: the change is confirmed, and the profile holds the new address.
        shadowOf(otp.profile).receiveResult(changeEmail.intent, shadowOf(changeEmail).resultCode, null)
        assertTrue("change confirmed", StandIn.idleUntil { otp.profile.supportFragmentManager.fragments.any { it is ChangeContactBottomSheet } })
        val profile = StandIn.launch(UserProfileActivity::class.java, Intent(), visible = true)
        assertTrue("new address", StandIn.idleUntil { profile.emailId == "asha.new.3360@example.com" })
    }

    @Test
    fun aWrongOtpIsRefusedOnTheOtpScreen() {
        val otp = openEmailOtp("9876543361")
        val sent = StandIn.server.state().otpFor(otp.user.mobile)
        otp.verify.binding!!.otpInput.setText(if (sent == "000000") "111111" else "000000")

        val error = otp.verify.binding!!.tvErrorMessage
        assertTrue("refused", StandIn.idleUntil { error.visibility == View.VISIBLE })
        assertEquals("Invalid OTP", error.text.toString())
        assertFalse(otp.verify.isFinishing)
        assertEquals("9876543361@example.com", otp.user.email)
    }

    @Test
    fun changingThePasswordVerifiesTheMobileAndTheEmailAndTheServerKeepsIt() {
        StandIn.freshInstall()
        StandIn.online()
        val user = StandIn.signIn("9876547100")
        user.email = "asha.7100@example.com"
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        val home = StandIn.launch(LandingActivity::class.java, visible = true)
        StandIn.tapSideMenuEntry(home, MenuTitle.PROFILE.title)
        val profile = StandIn.launch(UserProfileActivity::class.java, StandIn.nextStarted(home), visible = true)
        assertTrue("profile loaded", StandIn.idleUntil { profile.mobileNumber == user.mobile })
        StandIn.tap(profile.binding!!.txtUserNumber)
        val screen = StandIn.launch(UpdatePasswordActivity::class.java, startedForResult(profile, UpdatePasswordActivity::class.java), visible = true)
        val binding = screen.binding!!
        StandIn.tap(binding.titleText)
        val verify = StandIn.launch(VerifyOtpActivity::class.java, startedForResult(screen, VerifyOtpActivity::class.java), visible = true)
        // Resend sends the mobile a new OTP, which is the one that counts.
        StandIn.tap(verify.binding!!.tvResend)
        assertTrue("OTP resent", StandIn.idleUntil { StandIn.server.requests("POST", "settings/changeLoginPassword").count { it.status() == 200 } == 2 })
        verify.binding!!.otpInput.setText(StandIn.server.state().otpFor(user.mobile))
        assertTrue("OTP verified", StandIn.idleUntil { verify.isFinishing })
        shadowOf(screen).receiveResult(verify.intent, shadowOf(verify).resultCode, shadowOf(verify).resultIntent)

        // The server sent the link to the e-mail; until the user opened it the check is refused.
        assertTrue("link sent", StandIn.idleUntil { binding.titleText.text.toString() == screen.getString(R.string.verify_email_id) })
        StandIn.tap(binding.titleText)
        assertTrue("not yet verified", StandIn.idleUntil { binding.labelText.text.toString() == "Please verify your email id first" })
        user.emailVerified = true
        StandIn.tap(binding.titleText)
        assertTrue("e-mail verified", StandIn.idleUntil { binding.rootLayout.visibility == View.VISIBLE })

        binding.nameInput.setText("newpass7100")
        binding.phoneInput.setText("newpass7100")
        StandIn.tap(binding.titleText)
        assertTrue("confirmed", StandIn.idleUntil {
            ShadowDialog.getShownDialogs().any { it.isShowing && "Your password has been changed" in StandIn.texts(it.window!!.decorView) }
        })
        assertEquals("newpass7100", user.password)
    }

    private class EmailOtp(val user: BackendState.User, val profile: UserProfileActivity,
                           val changeEmail: ChangeEmailActivity, val verify: VerifyOtpActivity)

    /**
     * A signed-in user with an e-mail opens My Profile, taps to change the e-mail and asks for the OTP,
     * which the server sends to the registered mobile; each screen is started with the intent its caller made.
     */
    private fun openEmailOtp(mobile: String): EmailOtp {
        StandIn.freshInstall()
        StandIn.online()
        val user = StandIn.signIn(mobile)
        user.email = "$mobile@example.com"
        val profile = StandIn.launch(UserProfileActivity::class.java, Intent(), visible = true)
        assertTrue("profile loaded", StandIn.idleUntil { profile.emailId == user.email })
        StandIn.tap(profile.binding!!.otpLogin)
        val changeEmail = StandIn.launch(ChangeEmailActivity::class.java, startedForResult(profile, ChangeEmailActivity::class.java), visible = true)
        assertEquals(user.email, changeEmail.binding!!.etChangeEmailCurrentEmail.text.toString())
        StandIn.tap(changeEmail.binding!!.tvAction)
        val verify = StandIn.launch(VerifyOtpActivity::class.java, startedForResult(changeEmail, VerifyOtpActivity::class.java), visible = true)
        assertTrue("OTP sent", StandIn.server.state().otpFor(user.mobile) != null)
        return EmailOtp(user, profile, changeEmail, verify)
    }

    /**
     * The intent with which [activity] starts [screen] for a result, passing over what it starts for a
     * result before it (a permission request); fails the test when it starts no such screen.
     */
    private fun startedForResult(activity: Activity, screen: Class<out Activity>): Intent {
        var found: Intent? = null
        StandIn.idleUntil {
            while (found == null) {
                val next = shadowOf(activity).nextStartedActivityForResult ?: break
                if (next.intent.component?.className == screen.name) found = next.intent
            }
            found != null
        }
        assertTrue("starts ${screen.simpleName}", found != null)
        return found!!
    }

    /** The friends screen's search suggests the connections of the user's connections; a suggestion's add icon asks to connect. */
    @Test
    fun friendsSearchAsksASuggestedUserToConnect() {
        StandIn.freshInstall()
        StandIn.online()
        val suggested = StandIn.signIn("9876543483").apply { fullName = "Meera Iyer" }
        val friend = StandIn.signIn("9876543482").apply { connections.apply { clear(); add(suggested) } }
        val user = StandIn.signIn("9876543484")
        user.connections.apply { clear(); add(friend) }
        // Only an approved user (one with a credit limit) gets suggestions.
        user.creditLimit = 5000

        val friends = StandIn.launch(FriendsActivity::class.java, Intent(), visible = true)
        // The screen's approval check has come back when the search opens.
        assertTrue("approval known", StandIn.idleUntil { SessionPrefs.getInstance(friends).isApproved == 1 })
        StandIn.tap(friends.findViewById(R.id.rl_right))
        val next = StandIn.nextStarted(friends)
        assertEquals(SearchConnectionActivity::class.java.name, next?.component?.className)
        val search = StandIn.launch(SearchConnectionActivity::class.java, next, visible = true)
        val list = search.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue("suggestion listed", StandIn.idleUntil { "Meera Iyer" in StandIn.texts(list) })
        StandIn.tap(list.getChildAt(0).findViewById(R.id.iv_cross))
        // The server logs a request once it has answered it.
        assertTrue("request sent", StandIn.idleUntil { StandIn.server.requests("POST", "connection/sendConnectionRequest").isNotEmpty() })
        assertTrue("request kept", suggested.id in user.connectionRequests)
        val sent = StandIn.server.requests("POST", "connection/sendConnectionRequest").last()
        assertEquals(suggested.id.toString(), sent.param("connection_id"))
        assertEquals(200, sent.status())
    }
}
