package com.nordavex.app

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.nordavex.app.core.compose.base.BaseComposeActivity
import com.nordavex.app.student.studentkyc.StudentKycActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * J02: a signed-in user whose profile is not approved opens profile completion (the Compose
 * onboarding hub), sees each section of their profile as the server holds it, and goes on with the
 * next section to fill in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h914dp") // a phone's screen, tall enough for every section's tile
class OnboardingTest : StandInTest() {
    @Test
    fun profileCompletionShowsEachSectionAndGoesOnWithTheNext() {
        StandIn.freshInstall()
        // Frames come only as the test's clock moves on, so the dashboard's loader can't spin the looper for ever.
        ShadowChoreographer.setPaused(true)
        val server = StandIn.server
        val user = StandIn.signIn("9876543230")
        user.professionTypeId = 1
        user.profileSections["PERSONAL"] = "APPROVED"

        // As ActivityLauncher.startWithFlags starts it for the profile dialogs (profile screen, Get Cash tab).
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, BaseComposeActivity::class.java).putExtra("nav_module_route", "on_boading_module")
        val hub = StandIn.launch(BaseComposeActivity::class.java, intent, visible = true)

        val shown = listOf("Personal details", app.getString(R.string.status_approved), "KYC", "Your PAN and Aadhaar",
            "Work details", "Selfie", app.getString(R.string.complete_application))
        assertTrue("sections shown: ${texts(hub)}", StandIn.idleUntil { texts(hub).containsAll(shown) })
        assertEquals(200, server.requests("GET", "user-metadata-service/v1/profile/me/section/completion/details").last().status())

        // Personal details are approved, so completing the application goes on with KYC.
        tap(hub, app.getString(R.string.complete_application))
        assertEquals(StudentKycActivity::class.java.name, StandIn.nextStarted(hub, 5_000)?.component?.className)
    }

    /** Taps the Compose element that shows [text]. */
    private fun tap(activity: Activity, text: String) {
        val node = root(activity)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).first {
            it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } && it.config.contains(SemanticsActions.OnClick)
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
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
