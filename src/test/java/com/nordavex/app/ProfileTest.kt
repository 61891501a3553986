package com.nordavex.app

import android.content.Intent
import com.nordavex.app.referral.ReferAndEarnNewActivity
import com.nordavex.app.userprofile.ui.UserProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J16 and J17: the side menu's My Profile and Refer & Earn show what the server holds for the signed-in user. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest : StandInTest() {
    @Test
    fun myProfileShowsThePersonalDataTheServerHolds() {
        StandIn.freshInstall()
        val user = StandIn.signIn("9876543220")
        user.fullName = "Asha Verma"

        val profile = StandIn.launch(UserProfileActivity::class.java, Intent(), visible = true)

        assertTrue("name shown", StandIn.idleUntil { profile.binding?.txtUserName?.text?.toString() == "Asha Verma" })
    }

    @Test
    fun referAndEarnSharesTheUsersCodeAndLink() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876543221")

        val screen = StandIn.launch(ReferAndEarnNewActivity::class.java, Intent(), visible = true)
        assertEquals(user.referralCode, screen.activityReferAndEarnNewBinding.tvShareCode.text.toString())
        // A first visit has no link yet ("NA"): the share makes one, which the server keeps, and shares its message.
        assertTrue("link asked for", StandIn.idleUntil { server.requests("POST", "settings/userReferalLink").any { it.status() == 200 } })
        StandIn.tap(screen.activityReferAndEarnNewBinding.tvShare)

        val share = StandIn.nextStarted(screen)
        assertEquals(Intent.ACTION_SEND, share?.action)
        val text = share?.getStringExtra(Intent.EXTRA_TEXT).orEmpty()
        assertTrue(text, user.referralLink != null && text.contains(user.referralLink!!) && text.contains(user.referralCode))
    }
}
