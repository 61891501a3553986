package com.nordavex.app

import android.content.Intent
import app.fragments2.AdsWebFragment
import com.nordavex.app.home.promotionbanners.ui.PromoBannerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J23: a partner's promotion opens in the promotion screen, the partner's page under the
 * promotion's heading; the toolbar's back arrow leaves it.
 */
@RunWith(RobolectricTestRunner::class)
class PromoBannerTest : StandInTest() {
    @Test
    fun promotionShowsThePartnersPageUnderItsHeading() {
        StandIn.freshInstall()
        StandIn.signIn("9876543293")
        val page = StandIn.server.baseUrl() + "partners/acme/offer"

        // Nothing in the tree starts the screen; it takes the promotion from these extras.
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, PromoBannerActivity::class.java).putExtra("url", page)
            .putExtra("heading", "Acme: 10% off").putExtra("partner_name", "Acme").putExtra("profession_type", "1")
        val screen = StandIn.launch(PromoBannerActivity::class.java, intent, visible = true)
        val promotion = { screen.supportFragmentManager.fragments.filterIsInstance<AdsWebFragment>().firstOrNull() }
        assertTrue("promotion shown", StandIn.idleUntil { promotion()?.view?.isShown == true })
        assertEquals("Acme: 10% off", promotion()!!.binding.titleText.text.toString())
        assertEquals(page, shadowOf(promotion()!!.binding.webView).lastLoadedUrl)

        StandIn.tap(promotion()!!.binding.icon)
        assertTrue(screen.isFinishing)
    }
}
