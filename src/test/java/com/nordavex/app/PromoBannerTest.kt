package com.nordavex.app

import androidx.recyclerview.widget.RecyclerView
import app.fragments2.AdsWebFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.nordavex.app.home.getcash.ui.GetCashFragment
import com.nordavex.app.home.landing.LandingActivity
import com.nordavex.app.home.promotionbanners.ui.PromoBannerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * A partner's promotion on the home's promotion banners (the remote config's get_cash_promo_banners)
 * opens the promotion screen, the partner's page under the promotion's heading; the toolbar's back arrow leaves it.
 */
@RunWith(RobolectricTestRunner::class)
class PromoBannerTest : StandInTest() {
    @Test
    fun promotionShowsThePartnersPageUnderItsHeading() {
        StandIn.freshInstall()
        StandIn.signIn("9876543293")
        FirebaseRemoteConfig.getInstance().fetchAndActivate() // as the splash does
        val home = StandIn.launch(LandingActivity::class.java, visible = true)
        val pager = (home.supportFragmentManager.findFragmentById(R.id.fragment_container) as GetCashFragment).binding.bottomPager
        val row = { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)?.itemView }
        assertTrue("promotion row shown", StandIn.idleUntil { row()?.isShown == true })
        // The carousel turns the pager a page on every carousal_time_in_seconds (5), from the last back to the first.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertTrue("carousel turned", StandIn.idleUntil(5_000) { pager.currentItem == 1 })
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertTrue("carousel back", StandIn.idleUntil(5_000) { pager.currentItem == 0 && row()?.isShown == true })
        StandIn.tap(row()!!)
        val intent = StandIn.nextStarted(home)
        assertEquals(PromoBannerActivity::class.java.name, intent?.component?.className)
        assertEquals("1", intent?.getStringExtra("profession_type"))

        val screen = StandIn.launch(PromoBannerActivity::class.java, intent, visible = true)
        val promotion = { screen.supportFragmentManager.fragments.filterIsInstance<AdsWebFragment>().firstOrNull() }
        assertTrue("promotion shown", StandIn.idleUntil { promotion()?.view?.isShown == true })
        assertEquals("Funngro: paid projects for students", promotion()!!.binding.titleText.text.toString())
        assertEquals(StandIn.server.baseUrl() + "partners/funngro/offer", shadowOf(promotion()!!.binding.webView).lastLoadedUrl)

        StandIn.tap(promotion()!!.binding.icon)
        assertTrue(screen.isFinishing)
    }
}
