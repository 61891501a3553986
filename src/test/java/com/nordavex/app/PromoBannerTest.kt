package com.nordavex.app

import androidx.recyclerview.widget.RecyclerView
import app.clicklisteners.PromoBannerAdapterProvider
import app.fragments2.AdsWebFragment
import career.discovery.BannerData
import com.nordavex.app.home.getcash.ui.GetCashFragment
import com.nordavex.app.home.landing.LandingActivity
import com.nordavex.app.home.promotionbanners.ui.PromoBannerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J23: a partner's promotion on the home's promotion banners opens the promotion screen, the
 * partner's page under the promotion's heading; the toolbar's back arrow leaves it. Nothing in the
 * tree fetches the home's promotion banners (GetCashPromoBannersData / DiscoveryBannerData have no
 * endpoint or config key), so the test puts one in the home's promotion pager through the adapter
 * PromoBannerAdapterProvider builds; the tap goes on through the program's own code.
 */
@RunWith(RobolectricTestRunner::class)
class PromoBannerTest : StandInTest() {
    @Test
    fun promotionShowsThePartnersPageUnderItsHeading() {
        StandIn.freshInstall()
        StandIn.signIn("9876543293")
        val page = StandIn.server.baseUrl() + "partners/acme/offer"

        val home = StandIn.launch(LandingActivity::class.java, visible = true)
        val content = home.supportFragmentManager.findFragmentById(R.id.fragment_container) as GetCashFragment
        val pager = content.binding.bottomPager
        pager.adapter = PromoBannerAdapterProvider(content)().apply {
            items = arrayListOf(BannerData(isActive = true, heading = "Acme: 10% off", partnerName = "Acme", enum = "ACME", actionUrl = page))
        }
        val row = { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)?.itemView }
        assertTrue("promotion row shown", StandIn.idleUntil { row() != null })
        StandIn.tap(row()!!)
        val intent = StandIn.nextStarted(home)
        assertEquals(PromoBannerActivity::class.java.name, intent?.component?.className)
        assertEquals("1", intent?.getStringExtra("profession_type"))

        val screen = StandIn.launch(PromoBannerActivity::class.java, intent, visible = true)
        val promotion = { screen.supportFragmentManager.fragments.filterIsInstance<AdsWebFragment>().firstOrNull() }
        assertTrue("promotion shown", StandIn.idleUntil { promotion()?.view?.isShown == true })
        assertEquals("Acme: 10% off", promotion()!!.binding.titleText.text.toString())
        assertEquals(page, shadowOf(promotion()!!.binding.webView).lastLoadedUrl)

        StandIn.tap(promotion()!!.binding.icon)
        assertTrue(screen.isFinishing)
    }
}
