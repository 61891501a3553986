package com.nordavex.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.student.form.StudentIdFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonParser
import com.nordavex.app.core.compose.base.BaseComposeActivity
import com.nordavex.app.home.getcash.ui.GetCashFragment
import com.nordavex.app.home.landing.LandingActivity
import com.nordavex.app.student.studentinfo.StudentsInfoActivity
import com.nordavex.app.student.studentkyc.StudentKycActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import server.BackendState
import server.SalariedRoutes
import session.SessionPrefs
import java.util.concurrent.TimeUnit

/**
 * A signed-in user whose profile is not approved opens profile completion (the Compose
 * onboarding hub) from the home's notice, sees each section of their profile as the server holds it, and goes on with the
 * next section to fill in. The first section, the personal details, is filled in page by page and
 * saved, after which the hub shows it submitted; a WhatsApp number that another account holds is
 * refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h914dp") // a phone's screen, tall enough for every section's tile
class OnboardingTest : StandInTest() {
    private var screen: Activity? = null

    /**
     * Compose's UI dispatcher outlives the test, and Robolectric empties the looper after it: a post
     * the dispatcher left there would stop the next test's screens. The screen is closed first.
     */
    @After
    fun closeScreen() {
        screen?.findViewById<ViewGroup>(android.R.id.content)?.removeAllViews()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun profileCompletionShowsEachSectionAndGoesOnWithTheNext() {
        StandIn.freshInstall()
        // Frames come only as the test's clock moves on, so the dashboard's loader can't spin the looper for ever.
        ShadowChoreographer.setPaused(true)
        val server = StandIn.server
        val user = StandIn.signIn("9876543230")
        user.professionTypeId = 1
        user.profileSections["PERSONAL"] = "APPROVED"

        // The home's notice for a profile not yet begun (the remote config's notice), whose action opens profile completion.
        val app = RuntimeEnvironment.getApplication()
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        val home = StandIn.launch(LandingActivity::class.java, visible = true)
        val notice = (home.supportFragmentManager.findFragmentById(R.id.fragment_container) as GetCashFragment).binding.includedNotice.binding
        assertTrue("notice shown", StandIn.idleUntil { notice.rootLayout.isShown && notice.primaryText.text.toString() == "Complete your profile" })
        assertEquals(app.getString(R.string.get_started), notice.actionButton.text.toString())
        assertEquals(200, server.requests("POST", "transaction/getApprovedData").last().status())
        StandIn.tap(notice.actionButton)
        val intent = StandIn.nextStarted(home)
        assertEquals(BaseComposeActivity::class.java.name, intent?.component?.className)
        val hub = StandIn.launch(BaseComposeActivity::class.java, intent, visible = true).also { screen = it }

        val shown = listOf("Personal details", app.getString(R.string.status_approved), "KYC", "Your PAN and Aadhaar",
            "College details", "Selfie", app.getString(R.string.complete_application))
        assertTrue("sections shown: ${texts(hub)}", StandIn.idleUntil { texts(hub).containsAll(shown) })
        assertEquals(200, server.requests("GET", "user-metadata-service/v1/profile/me/section/completion/details").last().status())

        // Personal details are approved, so completing the application goes on with KYC.
        tap(hub, app.getString(R.string.complete_application))
        assertEquals(StudentKycActivity::class.java.name, StandIn.nextStarted(hub, 5_000)?.component?.className)
    }

    @Test
    fun anApprovedUsersHomeShowsNoProfileNotice() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876543231")
        user.creditLimit = 20000 // the server's approved data then says is_approve 1
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        val home = StandIn.launch(LandingActivity::class.java, visible = true)
        val notice = (home.supportFragmentManager.findFragmentById(R.id.fragment_container) as GetCashFragment).binding.includedNotice.binding
        assertTrue("approved data asked", StandIn.idleUntil {
            server.requests("POST", "transaction/getApprovedData").any { it.param("user_id") == user.id.toString() && it.status() == 200 }
        })
        StandIn.idleUntil(1_000) { false }
        assertFalse(notice.rootLayout.isShown)
    }

    @Test
    fun personalDetailsFilledInAndSavedShowSubmittedOnTheHub() {
        val (hub, user) = openPersonalDetails("9876543420")
        SalariedRoutes.addPostOffice(StandIn.server.state(), "682001", "Ernakulam", "Kerala")
        type(hub, "First name", "Asha")
        type(hub, "Last name", "Menon")
        tap(hub, "FEMALE")
        type(hub, "DOB as per PAN", "15081995")
        tap(hub, "Single")
        type(hub, "Father name same as KYC", "Ravi Menon")
        type(hub, "Mother name same as KYC", "Lata Menon")
        tap(hub, "Next")

        assertTrue("contact page: ${texts(hub)}", StandIn.idleUntil { texts(hub).contains("Contact details") })
        tap(hub, "No")
        type(hub, "Whatsapp number", "9876543428")
        tap(hub, "Next")

        assertTrue("address page: ${texts(hub)}", StandIn.idleUntil { texts(hub).containsAll(listOf("Permanent address", "Rented")) })
        tap(hub, "Rented")
        type(hub, "Pls enter address details", "12 MG Road, Ernakulam")
        type(hub, "Enter pincode", "682001")
        assertTrue("pincode found: ${texts(hub)}", StandIn.idleUntil { texts(hub).contains("682001 - Ernakulam, Kerala") })
        tap(hub, "682001 - Ernakulam, Kerala")
        tapCheckbox(hub) // current address same as permanent
        tap(hub, "Next")

        // The saved address submits the section, and the hub, loaded again, shows it waiting for review.
        val app = RuntimeEnvironment.getApplication()
        assertTrue("hub again: ${texts(hub)}", StandIn.idleUntil {
            texts(hub).containsAll(listOf("Personal details", app.getString(R.string.status_pending_for_approval)))
        })
        assertEquals("PENDING_FOR_APPROVAL", user.profileSections["PERSONAL"])
        assertEquals("Ravi Menon", user.basicInfo["fatherName"].asString)
        assertEquals("9876543428", user.basicInfo["contactNumber"].asJsonObject["whatsappNumber"].asString)
        assertEquals("682001", user.basicInfo["addressDetails"].asJsonObject["currentAddress"].asJsonObject["pincode"].asString)
    }

    @Test
    fun whatsappNumberOfAnotherAccountIsRefused() {
        StandIn.server.state().signUp("9876543421")
        val (hub, user) = openPersonalDetails("9876543422") {
            // Saved on an earlier visit: the basic details come back filled in.
            JsonParser.parseString("""{"firstName":"Kiran","lastName":"Das","gender":"MALE","dob":"02/03/1990",
                "maritalStatus":"MARRIED","fatherName":"Mohan Das","motherName":"Rita Das"}""").asJsonObject
                .entrySet().forEach { (k, v) -> it.basicInfo.add(k, v) }
        }
        tap(hub, "Next")
        assertTrue("contact page: ${texts(hub)}", StandIn.idleUntil { texts(hub).contains("Contact details") })
        tap(hub, "No")
        type(hub, "Whatsapp number", "9876543421")
        tap(hub, "Next")

        val refusal = "This number is registered with another account"
        assertTrue("refused: ${texts(hub)}", StandIn.idleUntil { texts(hub).contains(refusal) })
        assertEquals(400, StandIn.server.requests("POST", "user-profile-service/v1/profile/basic-info").last().status())
        assertTrue(texts(hub).contains("Contact details"))
        assertEquals(null, user.basicInfo["contactNumber"])
    }

    /**
     * A student with the college details on record goes on with the hub's college section: the form's
     * pages come back filled in, the student ID's front and back are picked from the gallery and
     * uploaded (kyc/addKyc, template 6), then the details are sent and the section waits for review.
     */
    @Test
    fun studentIdFrontAndBackUploadedSubmitTheCollegeDetails() {
        val (form, idPage, user) = openStudentIdPage("9876548701")
        val jpeg = java.io.ByteArrayOutputStream().also {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }.toByteArray()
        StandIn.pickGalleryPhoto(form, idPage.addFrontIcon!!, 8701, jpeg.size, idPage.childFragmentManager, jpeg)
        assertTrue("front picked", StandIn.idleUntil { idPage.frontFile != null })
        StandIn.pickGalleryPhoto(form, idPage.addBackIcon!!, 8702, jpeg.size, idPage.childFragmentManager, jpeg)
        assertTrue("back picked", StandIn.idleUntil { idPage.backFile != null })
        StandIn.tap(form.findViewById(R.id.tv_next))

        assertTrue("submitted", StandIn.idleUntil {
            user.profileSections["COLLEGE"] == "PENDING_FOR_APPROVAL" && StandIn.server.requests("POST", "profile/addStudentInfo").isNotEmpty()
        })
        val id = user.kyc.documents["6"]!!
        assertEquals(jpeg.size, id.frontSize)
        assertEquals(jpeg.size, id.backSize)
        val sent = StandIn.server.requests("POST", "profile/addStudentInfo").last()
        assertEquals("St. Xavier's College", sent.param("name_of_institution"))
        assertEquals("2027", sent.param("year_of_graduation"))
        assertTrue(user.studentProfile.section("stud_info").submitted)
    }

    /**
     * A student whose ID (front and back) is on record from an earlier visit opens the student ID page:
     * it shows the ID on record (the placeholders hidden, the add icons turned to edit), and Next without
     * picking again sends the KYC as an update of the one on record (kyc/addKyc's kyc_id is its id).
     */
    @Test
    fun studentIdOnRecordIsShownAndSentAgainWithItsId() {
        val (form, idPage, user) = openStudentIdPage("9876548702") { it.kyc.studentIdOnRecord(2048, 1024) }
        val onRecord = user.kyc.documents["6"]!!
        assertTrue("ID on record shown", StandIn.idleUntil { idPage.frontIcon!!.visibility == View.INVISIBLE })
        assertEquals(View.INVISIBLE, idPage.backIcon!!.visibility)
        StandIn.tap(form.findViewById(R.id.tv_next))

        assertTrue("submitted", StandIn.idleUntil { user.profileSections["COLLEGE"] == "PENDING_FOR_APPROVAL" })
        val sent = StandIn.server.requests("POST", "kyc/addKyc").last()
        assertEquals(onRecord.id, sent.param("kyc_id"))
        assertEquals("1", sent.param("tbl_status"))
        assertEquals(user.id.toString(), sent.param("fk_profile_kyc_id"))
        val kept = user.kyc.documents["6"]!! // the update keeps the ID on record, its images with it
        assertEquals(onRecord.id, kept.id)
        assertEquals(2048, kept.frontSize)
        assertEquals(1024, kept.backSize)
    }

    /**
     * Signs a student in with the college details on record ([saved] may add more), goes on with the
     * hub's college section and pages the form on to its fourth page, the student ID, which it returns.
     */
    private fun openStudentIdPage(mobile: String, saved: (BackendState.User) -> Unit = {}): Triple<StudentsInfoActivity, StudentIdFragment, BackendState.User> {
        StandIn.freshInstall()
        ShadowChoreographer.setPaused(true) // as in the hub test above
        val user = StandIn.signIn(mobile)
        saved(user)
        user.professionTypeId = 1
        user.profileSections["PERSONAL"] = "APPROVED"
        user.profileSections["KYC"] = "APPROVED"
        // Given on an earlier visit: the form's first three pages come back filled in.
        JsonParser.parseString("""{"id":"31","college_orginal_name":"St. Xavier's College","fk_college_id":"12","pincode":"400001",
            "fk_pincode_id":"7","city_name":"Mumbai","state_name":"Maharashtra","college_strength_id":"3","month_of_joining":"7",
            "year_of_joining":"2023","month_of_graduation":"5","year_of_graduation":"2027","fk_degree_type_id":"1","degree_type":"Graduate",
            "fk_degree_id":"4","degree_name":"B.Com","field_of_study":"Accounts","fk_attendence_id":"1","attendence_type":"Full time","tbl_status":"1"}""")
            .asJsonObject.entrySet().forEach { (k, v) -> user.studentEducation.add(k, v) }
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, BaseComposeActivity::class.java).putExtra("nav_module_route", "on_boading_module")
        val hub = StandIn.launch(BaseComposeActivity::class.java, intent, visible = true).also { screen = it }
        assertTrue("hub: ${texts(hub)}", StandIn.idleUntil { texts(hub).containsAll(listOf("College details", app.getString(R.string.complete_application))) })
        tap(hub, app.getString(R.string.complete_application))
        val started = StandIn.nextStarted(hub, 5_000)
        assertEquals(StudentsInfoActivity::class.java.name, started?.component?.className)

        // The form loads what the server holds only on a network that reaches the internet.
        StandIn.online()
        val form = StandIn.launch(StudentsInfoActivity::class.java, started, visible = true)
        assertTrue("college shown", StandIn.idleUntil { form.findViewById<TextView>(R.id.etCollegeName)?.text.toString() == "St. Xavier's College" })
        for (page in 1..3) {
            StandIn.tap(form.findViewById(R.id.tv_next))
            assertTrue("page ${page + 1}", StandIn.idleUntil { form.step == page })
        }
        var idPage: StudentIdFragment? = null
        assertTrue("ID page", StandIn.idleUntil {
            idPage = form.supportFragmentManager.fragments.filterIsInstance<StudentIdFragment>().firstOrNull { it.isResumed }
            idPage != null
        })
        return Triple(form, idPage!!, user)
    }

    /**
     * Signs a salaried (salary in bank) user in, opens the hub as the profile dialogs do and goes on
     * with the next section, the personal details, whose first page shows.
     */
    private fun openPersonalDetails(mobile: String, saved: (BackendState.User) -> Unit = {}): Pair<Activity, BackendState.User> {
        StandIn.freshInstall()
        ShadowChoreographer.setPaused(true) // as in the hub test above
        FirebaseRemoteConfig.getInstance().fetchAndActivate() // the ages a salaried user may be
        val user = StandIn.signIn(mobile)
        user.professionTypeId = 1
        saved(user)
        val app = RuntimeEnvironment.getApplication()
        val prefs = SessionPrefs.getInstance(app)
        prefs.setLoginApiData(prefs.getLoginData().apply { isCashMode = "0" })
        val intent = Intent(app, BaseComposeActivity::class.java).putExtra("nav_module_route", "on_boading_module")
        val hub = StandIn.launch(BaseComposeActivity::class.java, intent, visible = true).also { screen = it }
        val start = app.getString(R.string.start_application) // nothing is submitted yet
        assertTrue("hub: ${texts(hub)}", StandIn.idleUntil { texts(hub).containsAll(listOf("Personal details", start)) })
        val loads = StandIn.server.requests("GET", "user-profile-service/v1/profile/basic-info").size
        tap(hub, start)
        // Typing waits for the details the server holds: the form they fill in replaces the one on screen.
        assertTrue("basic details: ${texts(hub)}", StandIn.idleUntil {
            StandIn.server.requests("GET", "user-profile-service/v1/profile/basic-info").size > loads &&
                texts(hub).contains("Basic details") && nodes(hub).none { it.config.contains(SemanticsProperties.ProgressBarRangeInfo) }
        })
        settle()
        return hub to user
    }

    /** Taps the Compose element that shows [text], and lets the screen take it in. */
    private fun tap(activity: Activity, text: String) {
        val node = nodes(activity).first {
            it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } && it.config.contains(SemanticsActions.OnClick)
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    private fun tapCheckbox(activity: Activity) {
        nodes(activity).first { it.config.contains(SemanticsProperties.ToggleableState) }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Types [value] into the field labelled [hint]: its label, or the title just above it. */
    private fun type(activity: Activity, hint: String, value: String) {
        val nodes = nodes(activity)
        val at = nodes.indexOfFirst { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == hint } }
        assertTrue("$hint shown: ${texts(activity)}", at >= 0)
        nodes.drop(at).first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        settle()
    }

    /** Each edit sends a copy of the state the screen last composed, so it is composed again before the next. */
    private fun settle() = ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)

    /** The merged semantics nodes, in the order the screen lays them out. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun nodes(activity: Activity): List<SemanticsNode> {
        val root = root(activity)!!
        root.measureAndLayoutForTest()
        fun tree(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { tree(it) }
        return tree(root.semanticsOwner.rootSemanticsNode)
    }

    private fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    private fun root(activity: Activity): ViewRootForTest? = root(activity.window.decorView)

    /** The texts the activity's Compose content shows, from its semantics tree (lazy lists compose their items in layout). */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun texts(activity: Activity): List<String> {
        val root = root(activity) ?: return emptyList()
        // Robolectric draws no frames: the layout a frame would run is run here, as Compose's test rule does.
        root.measureAndLayoutForTest()
        return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }
}
