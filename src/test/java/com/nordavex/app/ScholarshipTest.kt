package com.nordavex.app

import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.nordavex.app.home.landing.LandingActivity
import com.nordavex.app.scholarship.ui.activity.ScholarshipApplicationActivity
import fv.MenuTitle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.ScholarshipRoutes
import session.SessionPrefs

/**
 * J19: an approved signed-in user opens Scholarship from the side menu and sees the existing
 * scholarship the server holds for them: "yes" chosen and its documents listed.
 */
@RunWith(RobolectricTestRunner::class)
class ScholarshipTest : StandInTest() {
    @Test
    fun sideMenuScholarshipShowsTheHeldScholarship() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876543217")
        val media = server.baseUrl() + "media/"
        user.scholarship = ScholarshipRoutes.ExistingScholarship(true,
            ScholarshipRoutes.Document("docs/award.jpg", media + "award.jpg"),
            ScholarshipRoutes.Document("docs/receipt.jpg", media + "receipt.jpg"))
        // The side menu offers Scholarship to approved users only.
        SessionPrefs.getInstance(RuntimeEnvironment.getApplication()).isApproved = 1
        FirebaseRemoteConfig.getInstance().fetchAndActivate()

        val home = StandIn.launch(LandingActivity::class.java, visible = true)
        StandIn.tapSideMenuEntry(home, MenuTitle.SCHOLARSHIP.title)
        val next = StandIn.nextStarted(home)
        assertEquals(ScholarshipApplicationActivity::class.java.name, next?.component?.className)
        val screen = StandIn.launch(ScholarshipApplicationActivity::class.java, next, visible = true)

        assertTrue("held scholarship shown", StandIn.idleUntil {
            screen.findViewById<RadioButton>(R.id.rb_existing_scholarship_yes)?.isChecked == true
        })
        assertTrue(screen.findViewById<View>(R.id.csl_existing_scholarship_upload_doc).isShown)
        // The add tile comes first, then one tile per document.
        assertEquals(3, screen.findViewById<RecyclerView>(R.id.rv_existing_scholarship).adapter?.itemCount)
        assertEquals(200, server.requests("GET", "scholarship/users/scholarship-details").last().status())
    }
}
