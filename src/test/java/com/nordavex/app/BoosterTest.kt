package com.nordavex.app

import android.content.Intent
import com.nordavex.app.creditbooster.ui.activity.CreditBoosterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.BoosterRoutes

/**
 * J18: a signed-in user opens Credit Booster and sees the quiz tutorial the server sends. The side
 * menu hides the entry while remote config's is_credit_boost_enabled is off, so the screen is
 * started as the menu starts it: an Intent with no extras.
 */
@RunWith(RobolectricTestRunner::class)
class BoosterTest : StandInTest() {
    @Test
    fun creditBoosterShowsTheTutorial() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876543219")
        BoosterRoutes.addPage(server.state(), "Answer and boost", "Each right answer raises your credit limit", "")
        BoosterRoutes.addPage(server.state(), "One quiz an hour", "Come back every hour for a new quiz", "")

        val intent = Intent(RuntimeEnvironment.getApplication(), CreditBoosterActivity::class.java)
        val screen = StandIn.launch(CreditBoosterActivity::class.java, intent, visible = true)

        assertTrue("tutorial shown", StandIn.idleUntil {
            StandIn.texts(screen.window.decorView).containsAll(listOf("Answer and boost", "Each right answer raises your credit limit"))
        })
        val call = server.requests("POST", "creditbooster/tutorial").last()
        assertEquals(user.passkey, call.param("pass_key"))
        assertEquals(200, call.status())
    }
}
