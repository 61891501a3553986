package com.nordavex.app

import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.nordavex.app.home.landing.LandingActivity
import com.nordavex.app.home.rensario.presentation.ui.MobyShopActivity
import com.nordavex.app.home.rensario.presentation.ui.RensaRioFragment
import fv.MenuTitle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.ShopRoutes

/** A signed-in user opens the shop from the side menu and sees the shop page the server sends. */
@RunWith(RobolectricTestRunner::class)
class ShopTest : StandInTest() {
    @Test
    fun sideMenuShopOpensTheShopPage() {
        StandIn.freshInstall()
        val server = StandIn.server
        StandIn.signIn("9876543213")
        val shop = server.baseUrl() + "moby/"
        ShopRoutes.addSection(server.state(), "Categories",
            ShopRoutes.Tile(shop + "fashion", "Fashion", ""), ShopRoutes.Tile(shop + "travel", "Travel", ""))
        // The remote config turns the shop on (is_RensaRio_enabled) and lists it in side_menu_data.
        FirebaseRemoteConfig.getInstance().fetchAndActivate()

        val home = StandIn.launch(LandingActivity::class.java, visible = true)
        StandIn.tapSideMenuEntry(home, MenuTitle.SHOP.title)

        val next = StandIn.nextStarted(home)
        assertEquals(MobyShopActivity::class.java.name, next?.component?.className)
        val shopScreen = StandIn.launch(MobyShopActivity::class.java, next, visible = true)
        val host = shopScreen.supportFragmentManager.findFragmentById(R.id.moby_nav_host_fragment) as NavHostFragment
        assertTrue("shop page shown", StandIn.idleUntil {
            val page = host.childFragmentManager.primaryNavigationFragment?.view
            page != null && StandIn.texts(page).containsAll(listOf("Fashion", "Travel"))
        })
        assertTrue(host.childFragmentManager.primaryNavigationFragment is RensaRioFragment)
        assertEquals(200, server.requests("GET", "thinlayer/rensario/get-shop-page").last().status())
    }
}
