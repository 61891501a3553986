package com.nordavex.app

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.scholarship.ui.EducationDetailsFragment
import app.scholarship.ui.ParentsDetailsFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.nordavex.app.home.landing.LandingActivity
import com.nordavex.app.scholarship.ui.activity.ScholarshipApplicationActivity
import fv.MenuTitle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import server.ScholarshipRoutes
import session.SessionPrefs

/**
 * J19: an approved signed-in user opens Scholarship from the side menu and sees the existing
 * scholarship the server holds for them: "yes" chosen and its documents listed; an applicant goes
 * through the application's first steps, each Next saving the step's answers at the server.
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

    @Test
    fun applicationGoesThroughTheExistingScholarshipAndEducationSteps() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876543340")
        val app = RuntimeEnvironment.getApplication()
        val screen = StandIn.launch(ScholarshipApplicationActivity::class.java,
            Intent(app, ScholarshipApplicationActivity::class.java), visible = true)
        val pager = screen.findViewById<ViewPager2>(R.id.view_pager)
        val next = screen.findViewById<View>(R.id.subtitle_text)

        // No answer yet: "no" is chosen; Next saves it and opens the education step.
        assertTrue(StandIn.idleUntil { screen.findViewById<RadioButton>(R.id.rb_existing_scholarship_no)?.isChecked == true })
        StandIn.tap(next)
        assertTrue("education step", StandIn.idleUntil { pager.currentItem == 1 && server.requests("GET", "scholarship/users/education").isNotEmpty() })
        assertFalse(user.scholarship!!.held)

        val education = screen.supportFragmentManager.fragments.filterIsInstance<EducationDetailsFragment>().single().requireView()
        StandIn.tap(education.findViewById(R.id.rb_education_percentage))
        education.findViewById<EditText>(R.id.et_phone).setText("78.5")
        StandIn.tap(education.findViewById(R.id.et_address))
        val types = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(types).onMenuItemClickListener.onMenuItemClick(types.menu.getItem(2))
        StandIn.tap(next)

        assertTrue("parents step", StandIn.idleUntil {
            pager.currentItem == 2 && screen.supportFragmentManager.fragments.any { it is ParentsDetailsFragment && it.isResumed }
        })
        val saved = user.scholarshipEducation!!
        assertEquals("Percentage", saved.gradingSystem)
        assertEquals(78.5, saved.grade, 0.0)
        assertEquals("3", saved.instituteType)
    }
}
