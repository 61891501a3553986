package com.nordavex.app

import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.settings.dialog.ConfirmDialog
import com.nordavex.app.help.about_us.ui.activity.AboutUsActivity
import com.nordavex.app.settings.presentation.ui.activity.SettingsActivity
import com.nordavex.app.settings.presentation.ui.fragment.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.SettingsRoutes

/**
 * A signed-in user opens About us and Settings as the side menu starts them (no
 * extras) and sees what the server holds: the about-us entries, and the server's prompt before
 * WhatsApp updates are turned off.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest : StandInTest() {
    @Test
    fun aboutUsListsTheServersEntries() {
        StandIn.freshInstall()
        val server = StandIn.server
        StandIn.signIn("9876543261")
        SettingsRoutes.addAboutUsEntry(server.state(), "Our story", server.baseUrl() + "pages/story", null)
        SettingsRoutes.addAboutUsEntry(server.state(), "Grievance officer", server.baseUrl() + "pages/grievance",
            SettingsRoutes.Contact("Grievance officer", "A. Rao", "grievance@example.com", "1800123456", "Pune"))

        val screen = StandIn.launch(AboutUsActivity::class.java, visible = true)
        val list = screen.findViewById<RecyclerView>(R.id.rv_about_us)
        // The rows fill the list's height: the user sees one entry, then scrolls to the next.
        assertTrue("first entry shown", StandIn.idleUntil { "Our story" in StandIn.texts(list) })
        list.scrollToPosition(1)
        assertTrue("second entry shown", StandIn.idleUntil { "Grievance officer" in StandIn.texts(list) })
        assertEquals(200, server.requests("GET", "Settings/aboutus").last().status())
    }

    @Test
    fun settingsAsksWithTheServersPromptBeforeTurningWhatsAppOff() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876543262")
        server.state().settings.settingsPrompt = "Stop WhatsApp updates about your loan?"

        val screen = StandIn.launch(SettingsActivity::class.java, visible = true)
        val host = screen.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val settings = { host.childFragmentManager.primaryNavigationFragment as? SettingsFragment }
        assertTrue("settings answered", StandIn.idleUntil {
            settings()?.viewModel?.appSettings?.value?.message != null
        })
        // WhatsApp updates are on until the user turns them off.
        assertTrue(settings()!!.binding.toggleSwitch.isChecked)
        StandIn.tap(settings()!!.binding.actionButton)

        var message: String? = null
        assertTrue("prompt shown", StandIn.idleUntil {
            val dialog = host.childFragmentManager.fragments.filterIsInstance<ConfirmDialog>().firstOrNull()?.dialog
            message = dialog?.findViewById<TextView>(android.R.id.message)?.text?.toString()
            dialog?.isShowing == true
        })
        assertEquals("Stop WhatsApp updates about your loan?", message)
        val request = server.requests("POST", "appdata/get_app_setting").last()
        assertEquals(user.id.toString(), request.param("user_id"))
        assertEquals(200, request.status())
    }
}
