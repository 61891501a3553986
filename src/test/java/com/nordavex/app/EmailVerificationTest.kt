package com.nordavex.app

import android.view.View
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.nordavex.app.core.compose.base.BaseComposeActivity
import com.nordavex.app.home.landing.LandingActivity
import com.nordavex.app.userprofile.ui.UserProfileActivity
import fv.MenuTitle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ralribex.EmailVerificationDialog
import server.BackendState
import session.SessionPrefs

/**
 * A salaried user without a verified e-mail who goes on from My Profile (opened from the home's side
 * menu) gives an e-mail, which the server checks no other account holds and makes the user's; the
 * verification link is sent to it, and once the user opened it Continue goes on with the profile. An
 * address another account holds is refused.
 */
@RunWith(RobolectricTestRunner::class)
class EmailVerificationTest : StandInTest() {
    @Test
    fun theGivenEmailIsVerifiedAndTheProfileGoesOn() {
        val (user, profile, dialog) = openEmailDialog("9876543570")
        val binding = dialog.binding!!
        binding.etEmail.setText("asha.3570@example.com")
        StandIn.tap(binding.buttonView)

        // The address is the user's at the server and on the device, and the dialog shows it.
        assertTrue("e-mail saved", StandIn.idleUntil { binding.cslRootLayout.visibility == View.VISIBLE })
        assertEquals("asha.3570@example.com", user.email)
        assertEquals("asha.3570@example.com", SessionPrefs.getInstance(RuntimeEnvironment.getApplication()).getEmailId())
        assertEquals("asha.3570@example.com", binding.currentEmailView.text.toString())

        StandIn.tap(binding.sendLinkView)
        assertTrue("link sent", StandIn.idleUntil { ShadowToast.getTextOfLatestToast() == "Email verification link sent successfully" })
        // Before the link is opened Continue stays on the dialog; after it, the profile goes on.
        StandIn.tap(binding.continueView)
        assertTrue("not yet verified", StandIn.idleUntil { StandIn.server.requests("POST", "profile/fetchVerifiedEmail").size == 1 && binding.progressView.visibility == View.GONE })
        assertTrue(dialog.isAdded)
        user.emailVerified = true
        StandIn.tap(binding.continueView)
        assertEquals(BaseComposeActivity::class.java.name, StandIn.nextStarted(profile)?.component?.className)
        assertTrue("dialog closed", StandIn.idleUntil { !dialog.isAdded })
    }

    @Test
    fun anAddressAnotherAccountHoldsIsRefused() {
        StandIn.server.state().signUp("9876543579").email = "taken.3579@example.com"
        val (user, _, dialog) = openEmailDialog("9876543571")
        dialog.binding!!.etEmail.setText("taken.3579@example.com")
        StandIn.tap(dialog.binding!!.buttonView)

        assertTrue("refused", StandIn.idleUntil { dialog.binding!!.etEmail.error != null })
        assertEquals("This email is already in use", dialog.binding!!.etEmail.error.toString())
        assertFalse(dialog.binding!!.cslRootLayout.visibility == View.VISIBLE)
        assertEquals(null, user.email)
    }

    @Test
    fun anUnreadableAnswerToTheCheckKeepsTheDialog() {
        val (user, profile, dialog) = openEmailDialog("9876543572")
        val binding = dialog.binding!!
        binding.etEmail.setText("asha.3572@example.com")
        StandIn.tap(binding.buttonView)
        assertTrue("e-mail saved", StandIn.idleUntil { binding.cslRootLayout.visibility == View.VISIBLE })

        // The check fails with a page the app can't read: Continue stays on the dialog.
        user.emailVerified = true
        user.emailCheckDown = true
        val checks = StandIn.server.requests("POST", "profile/fetchVerifiedEmail").size
        StandIn.tap(binding.continueView)
        assertTrue("checked", StandIn.idleUntil { StandIn.server.requests("POST", "profile/fetchVerifiedEmail").size == checks + 1 })
        StandIn.idleUntil(5_000) { binding.progressView.visibility == View.GONE || !dialog.isAdded }
        assertTrue("dialog kept", dialog.isAdded)
        assertTrue(BaseComposeActivity::class.java.name != StandIn.nextStarted(profile, 2_000)?.component?.className)
    }

    /**
     * A signed-in salaried user with no e-mail on the device opens My Profile from the home's side menu
     * and goes on from it (its friends-accounts row); the profile-status popup's button opens the e-mail
     * dialog, whose form asks for an address.
     */
    private fun openEmailDialog(mobile: String): Triple<BackendState.User, UserProfileActivity, EmailVerificationDialog> {
        StandIn.freshInstall()
        val user = StandIn.signIn(mobile)
        // Salaried, paid by bank transfer (cash mode 0)
        SessionPrefs.getInstance(RuntimeEnvironment.getApplication()).apply { updateProfessionType("2"); setCashMode("0") }
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        val home = StandIn.launch(LandingActivity::class.java, visible = true)
        StandIn.tapSideMenuEntry(home, MenuTitle.PROFILE.title)
        val profile = StandIn.launch(UserProfileActivity::class.java, StandIn.nextStarted(home), visible = true)
        StandIn.tap(profile.binding!!.incorporationDetails.rlIncorporation)

        val popup = ShadowDialog.getLatestDialog()
        assertTrue("profile status asked", popup != null && popup.isShowing)
        StandIn.tap(popup.findViewById(R.id.btn_get_started))
        var dialog: EmailVerificationDialog? = null
        assertTrue("e-mail dialog shown", StandIn.idleUntil {
            dialog = profile.supportFragmentManager.findFragmentByTag("EmailVerificationDialog") as EmailVerificationDialog?
            dialog?.binding != null
        })
        assertEquals(View.VISIBLE, dialog!!.binding!!.contentLayout.visibility)
        return Triple(user, profile, dialog!!)
    }
}
