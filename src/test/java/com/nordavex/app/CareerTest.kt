package com.nordavex.app

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.nordavex.app.subscription.interviews.presentation.ui.activity.InterviewsActivity
import com.nordavex.app.subscription.interviews.presentation.ui.fragment.GptChatFragment
import com.nordavex.app.subscription.interviews.presentation.ui.fragment.InterviewDetailsFragment
import com.nordavex.app.subscription.interviews.presentation.ui.fragment.UserDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.CareerRoutes

/**
 * J20: a signed-in user opens the AI mock interview from a career banner, fills in the form and
 * starts; the chat shows the interviewer's opening that the server sent for that form.
 */
@RunWith(RobolectricTestRunner::class)
class CareerTest : StandInTest() {
    @Test
    fun interviewBannerStartsAnInterviewWithTheServersOpening() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876543281")

        // The Intent CareerAcceleratorProvider builds for a GPT banner when the user's interview is
        // enabled (available_attempts " 3 "); the home hands it no banners yet (see the J20 report).
        val intent = Intent(RuntimeEnvironment.getApplication(), InterviewsActivity::class.java)
            .putExtra("interview-attempts", 3)
        val screen = StandIn.launch(InterviewsActivity::class.java, intent, visible = true)
        val host = screen.supportFragmentManager.findFragmentById(R.id.gpt_interviews_nav_host_fragment) as NavHostFragment
        val shown = { host.childFragmentManager.primaryNavigationFragment }
        val opened = { type: Class<out Fragment> -> StandIn.idleUntil { type.isInstance(shown()) && shown()?.view != null } }

        assertTrue("interview details shown", opened(InterviewDetailsFragment::class.java))
        StandIn.tap((shown() as InterviewDetailsFragment).binding.actionButton)
        assertTrue("form shown", opened(UserDetailsFragment::class.java))
        val form = (shown() as UserDetailsFragment).binding
        form.nameInput.setText("Infosys")
        form.phoneInput.setText("2")
        form.emailInput.setText("Software engineer")
        StandIn.tap(form.submitButton)

        assertTrue("chat shown", opened(GptChatFragment::class.java))
        val interview = CareerRoutes.interviewsOf(server.state(), user).single()
        assertTrue("chat shows the opening", StandIn.idleUntil { StandIn.texts(shown()!!.requireView()).contains(interview.messages[0]) })
        assertEquals(listOf("Infosys", "Software engineer", 2.0), listOf(interview.dreamCompany, interview.designation, interview.yearsOfExperience))
        assertEquals(interview.id, (shown() as GptChatFragment).interviewId)
    }
}
