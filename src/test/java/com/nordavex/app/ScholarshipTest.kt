package com.nordavex.app

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.scholarship.ui.ContactDetailsFragment
import app.scholarship.ui.EducationDetailsFragment
import app.scholarship.ui.ExpenseDetailsFragment
import app.scholarship.ui.FacultyDetailsFragment
import app.scholarship.ui.IntendDialogFragment
import app.scholarship.ui.ParentsDetailsFragment
import app.scholarship.ui.ScholarshipDetailsFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.nordavex.app.home.landing.LandingActivity
import com.nordavex.app.scholarship.ui.activity.ScholarshipApplicationActivity
import fv.MenuTitle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import server.BackendState
import server.ScholarshipRoutes
import session.SessionPrefs

/**
 * An approved signed-in user opens Scholarship from the side menu and sees the existing
 * scholarship the server holds for them: "yes" chosen and its documents listed, then a photo from the
 * gallery uploaded and saved with them by Next; an applicant goes
 * through the application's first steps, each Next saving the step's answers at the server; and
 * from the parents step on to the end: the parents', expense (refused without the tuition fee),
 * contacts and faculty steps, then the use of the money, after which the application closes; and on
 * the contacts step, the saved contacts listed and one more added from a picked phone contact.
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

        // The add tile uploads a photo picked from the gallery; Next saves it with the held documents.
        val step = screen.supportFragmentManager.fragments.filterIsInstance<ScholarshipDetailsFragment>().single()
        val tiles = screen.findViewById<RecyclerView>(R.id.rv_existing_scholarship)
        val jpeg = java.io.ByteArrayOutputStream().also {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }.toByteArray()
        StandIn.pickGalleryPhoto(screen, tiles.findViewHolderForAdapterPosition(0)!!.itemView, 61, jpeg.size,
            step.childFragmentManager, jpeg)
        assertTrue("upload listed", StandIn.idleUntil { tiles.adapter?.itemCount == 4 })
        val uploaded = user.documents.keys.single()
        assertEquals("scholarship", user.documents[uploaded]!!.docType)
        StandIn.tap(screen.findViewById(R.id.subtitle_text))
        assertTrue("saved", StandIn.idleUntil { server.requests("POST", "scholarship/users/scholarship-details").isNotEmpty() })
        assertEquals(setOf("docs/award.jpg", "docs/receipt.jpg", uploaded), user.scholarship!!.documents.map { it.actualPath }.toSet())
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
        // The step's institute types (its config's answer) are in before the user picks one; a request in the log may be an earlier test's.
        assertTrue("education step", StandIn.idleUntil { pager.currentItem == 1 && server.requests("GET", "scholarship/users/education").isNotEmpty()
            && screen.supportFragmentManager.fragments.filterIsInstance<EducationDetailsFragment>().any { it.gradeItems.isNotEmpty() } })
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

    @Test
    fun applicationGoesFromTheParentsStepToItsEnd() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876543400")
        user.scholarship = ScholarshipRoutes.ExistingScholarship(false)
        user.scholarshipEducation = ScholarshipRoutes.Education("Percentage", 78.5, "3", null, listOf())
        val app = RuntimeEnvironment.getApplication()
        val screen = StandIn.launch(ScholarshipApplicationActivity::class.java,
            Intent(app, ScholarshipApplicationActivity::class.java), visible = true)
        val pager = screen.findViewById<ViewPager2>(R.id.view_pager)
        val next = screen.findViewById<View>(R.id.subtitle_text)
        fun pick(index: Int) = ShadowPopupMenu.getLatestPopupMenu().let { shadowOf(it).onMenuItemClickListener.onMenuItemClick(it.menu.getItem(index)) }
        fun <T : Fragment> step(type: Class<T>, page: Int, ready: (T) -> Boolean): T {
            var step: T? = null
            assertTrue(type.simpleName, StandIn.idleUntil {
                step = screen.supportFragmentManager.fragments.filterIsInstance(type).firstOrNull { it.isResumed }
                pager.currentItem == page && step != null && ready(step!!)
            })
            // The step's own loads (it may have loaded once offscreen) settle before the user acts.
            StandIn.idleUntil(1500) { false }
            return step!!
        }

        // The earlier steps' saved answers are shown; Next takes them on to the parents step.
        assertTrue(StandIn.idleUntil { screen.findViewById<RadioButton>(R.id.rb_existing_scholarship_no)?.isChecked == true })
        StandIn.tap(next)
        step(EducationDetailsFragment::class.java, 1) { it.requireView().findViewById<EditText>(R.id.et_phone).text.toString() == "78.5" }
        StandIn.tap(next)

        // No card: the father is salaried, with his income; the mother a homemaker.
        val parents = step(ParentsDetailsFragment::class.java, 2) { it.binding!!.radioYes.isChecked && it.secondaryPopupMenu != null }.binding!!
        StandIn.tap(parents.emailInput)
        pick(0)
        parents.nameInput.setText("240000")
        StandIn.tap(parents.addressInput)
        pick(3)
        StandIn.tap(next)

        // A hostel with its yearly fee, but no tuition fee: the server refuses and the step stays.
        val expense = step(ExpenseDetailsFragment::class.java, 3) { it.popupMenu != null }
        assertEquals(ScholarshipRoutes.Parents(false, listOf(), "salaried", 240000, "homemaker", 0), user.scholarshipParents)
        StandIn.tap(expense.binding!!.nameField)
        pick(1)
        expense.binding!!.amountField.setText("60000")
        StandIn.tap(next)
        assertTrue("tuition fee asked for", StandIn.idleUntil {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.customerror_tv2)?.text?.toString() == "Enter your yearly tuition fee"
        })
        assertEquals(400, server.requests("POST", "scholarship/users/expense").last().status())
        assertEquals(3, pager.currentItem)
        ShadowDialog.getLatestDialog().dismiss()
        expense.binding!!.dateField.setText("85000")
        StandIn.tap(next)

        // Contacts: Next goes on to the faculty reference, which Submit sends.
        step(ContactDetailsFragment::class.java, 4) { server.requests("GET", "scholarship/users/contact-relation-types").isNotEmpty() }
        assertEquals(ScholarshipRoutes.Expense("hostel", 85000, listOf(), 60000, listOf()), user.scholarshipExpense)
        StandIn.tap(next)
        val faculty = step(FacultyDetailsFragment::class.java, 5) { server.requests("GET", "scholarship/users/reference").isNotEmpty() }
        faculty.binding!!.apply {
            panEditText.setText("Asha Rao")
            emailEditText.setText("Professor")
            nameEditText.setText("Physics")
            phoneEditText.setText("asha.rao@college.edu")
            dobEditText.setText("college.edu")
        }
        StandIn.tap(next)

        // The uses of the money are offered; one picked and sent, the application closes.
        var uses: View? = null
        assertTrue("intended uses", StandIn.idleUntil {
            uses = faculty.childFragmentManager.fragments.filterIsInstance<IntendDialogFragment>().firstOrNull()?.view
            uses?.findViewById<RecyclerView>(R.id.list_view)?.findViewHolderForAdapterPosition(2) != null
        })
        assertEquals("Asha Rao", user.scholarshipFaculty!!.fullName)
        StandIn.tap(uses!!.findViewById<RecyclerView>(R.id.list_view).findViewHolderForAdapterPosition(2)!!.itemView)
        StandIn.tap(uses!!.findViewById(R.id.action_button))
        assertTrue("closed", StandIn.idleUntil { screen.isFinishing })
        assertEquals(3, user.scholarshipIntendedUse)
    }

    @Test
    fun contactsStepAddsAPickedContact() {
        StandIn.freshInstall()
        val user = StandIn.signIn("9876543460")
        user.scholarshipContacts.add(ScholarshipRoutes.Contact(1, "father", "9876500001"))
        val (screen, list) = contactsStep(user, listed = 1)

        // Add: a phone contact is picked and sent for the next relation; the list shows it.
        StandIn.idleUntil(1500) { false }
        StandIn.tap(screen.findViewById(R.id.bt_add_new_contacts))
        val pick = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        Robolectric.buildContentProvider(PickedPhones::class.java).create("picked.phones")
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.parse("content://picked.phones/1")))
        assertTrue("contact added", StandIn.idleUntil { list.adapter?.itemCount == 2 })
        assertEquals(ScholarshipRoutes.Contact(2, "mother", "9876500002"), user.scholarshipContacts.last())
        assertTrue(StandIn.texts(list).any { it.contains("9876500002") })
    }

    @Test
    fun contactsStepAddsAContactToAnEmptyList() {
        StandIn.freshInstall()
        val user = StandIn.signIn("9876543470")
        val (screen, list) = contactsStep(user, listed = 0)

        // No contact saved yet: Add picks a phone contact for the first relation.
        StandIn.idleUntil(1500) { false }
        StandIn.tap(screen.findViewById(R.id.bt_add_new_contacts))
        val pick = shadowOf(screen).nextStartedActivityForResult
        assertTrue("contact picker opened", pick != null)
        Robolectric.buildContentProvider(PickedPhones::class.java).create("picked.phones")
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://picked.phones/1")))
        assertTrue("contact added", StandIn.idleUntil { list.adapter?.itemCount == 1 })
        assertEquals(listOf(ScholarshipRoutes.Contact(1, "father", "9876500002")), user.scholarshipContacts.toList())
    }

    /**
     * The application of a [user] whose first four steps are answered, opened and taken by Next to the
     * contacts step, once it lists the [listed] contacts saved.
     */
    private fun contactsStep(user: BackendState.User, listed: Int): Pair<ScholarshipApplicationActivity, RecyclerView> {
        user.scholarship = ScholarshipRoutes.ExistingScholarship(false)
        user.scholarshipEducation = ScholarshipRoutes.Education("Percentage", 78.5, "3", null, listOf())
        user.scholarshipParents = ScholarshipRoutes.Parents(false, listOf(), "salaried", 240000, "homemaker", 0)
        user.scholarshipExpense = ScholarshipRoutes.Expense("home", 85000, listOf(), 0, listOf())
        val app = RuntimeEnvironment.getApplication()
        val screen = StandIn.launch(ScholarshipApplicationActivity::class.java,
            Intent(app, ScholarshipApplicationActivity::class.java), visible = true)
        val pager = screen.findViewById<ViewPager2>(R.id.view_pager)
        val next = screen.findViewById<View>(R.id.subtitle_text)

        // The saved answers are shown on each earlier step; Next takes them on to the contacts.
        for (page in 0..3) {
            assertTrue("step $page", StandIn.idleUntil { pager.currentItem == page })
            StandIn.idleUntil(1500) { false }
            StandIn.tap(next)
        }
        var list: RecyclerView? = null
        assertTrue("saved contacts listed", StandIn.idleUntil {
            list = screen.supportFragmentManager.fragments.filterIsInstance<ContactDetailsFragment>()
                .firstOrNull { it.isResumed }?.binding?.rvContactDetails
            pager.currentItem == 4 && list?.adapter?.itemCount == listed
        })
        return screen to list!!
    }
}

/** The phone contact the user picks: one number. */
class PickedPhones : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
        MatrixCursor(arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER)).apply { addRow(arrayOf("9876500002")) }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
}
