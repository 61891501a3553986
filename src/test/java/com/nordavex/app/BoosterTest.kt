package com.nordavex.app

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.nordavex.app.creditbooster.ui.activity.CreditBoosterActivity
import com.nordavex.app.home.landing.LandingActivity
import com.nordavex.app.loginandregistration.presentation.ui.activities.LoginAndSignUpFlowActivity
import fv.MenuTitle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.BoosterRoutes
import session.SessionPrefs

/**
 * A signed-in user opens Credit Booster and sees the quiz tutorial the server sends, then plays
 * a round of the quiz through: a wrong pick is refused with a hint to try another, each answered
 * question moves on to the next after the countdown, and the last one sends the answers. The server
 * boosts the limit by the questions answered right at the first pick; the screen closes with the
 * boost, and the next visit shows when the next quiz opens. The screen is opened from the home's side
 * menu, whose Credit Booster entry the remote config's is_credit_boost_enabled turns on.
 */
@RunWith(RobolectricTestRunner::class)
class BoosterTest : StandInTest() {
    @Test
    fun creditBoosterShowsTheTutorial() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876543219")
        BoosterRoutes.addPage(server.state(), "Answer and boost", "Each right answer raises your credit limit", "")
        BoosterRoutes.addPage(server.state(), "One quiz an hour", "Come back every hour for a new quiz", "")

        val screen = openFromSideMenu()

        assertTrue("tutorial shown", StandIn.idleUntil {
            StandIn.texts(screen.window.decorView).containsAll(listOf("Answer and boost", "Each right answer raises your credit limit"))
        })
        val call = server.requests("POST", "creditbooster/tutorial").last()
        assertEquals(user.passkey, call.param("pass_key"))
        assertEquals(200, call.status())
    }

    @Test
    fun aQuizRoundBoostsTheLimitAndTheNextVisitWaitsForTheNextQuiz() {
        StandIn.freshInstall()
        val state = StandIn.server.state()
        val user = StandIn.signIn("9876543380")
        user.creditLimit = 5000
        val page = BoosterRoutes.addPage(state, "Right at the first pick", "Only a first pick that is right boosts your limit", "")
        val first = BoosterRoutes.addQuestion(state, BoosterRoutes.Question(1801, "Which payment keeps your score healthy?",
            listOf("Paying the EMI on its due date", "Skipping one EMI"), 0, 2, 200))
        val second = BoosterRoutes.addQuestion(state, BoosterRoutes.Question(1802, "What does a credit limit tell you?",
            listOf("The most you may borrow", "Your monthly salary"), 0, 2, 300))
        try {
            val screen = openFromSideMenu()
            val root = screen.window.decorView
            val tutorial = root.findViewById<ViewPager2>(R.id.intro_pager)
            assertTrue("tutorial shown", StandIn.idleUntil { (tutorial.adapter?.itemCount ?: 0) > 0 })
            while (tutorial.currentItem < tutorial.adapter!!.itemCount - 1) StandIn.tap(root.findViewById(R.id.iv_next))
            assertTrue("last page", StandIn.idleUntil { page.header in StandIn.texts(root) })
            StandIn.tap(root.findViewById<View>(R.id.btn_finish).also { assertEquals(View.VISIBLE, it.visibility) })

            val host = screen.supportFragmentManager.findFragmentById(R.id.cb_nav_graph) as NavHostFragment
            assertTrue("first question", StandIn.idleUntil { first.text in StandIn.texts(root) && option(root, "Paying the EMI on its due date") != null })
            val quiz = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<ViewPager2>(R.id.intro_pager)
            StandIn.tap(option(root, "Paying the EMI on its due date")!!)
            assertTrue("second question", StandIn.idleUntil {
                quiz.currentItem == 1 && root.findViewById<View>(R.id.tv_next).visibility == View.GONE && option(root, "Your monthly salary") != null
            })
            StandIn.tap(option(root, "Your monthly salary")!!)
            assertEquals("Try selecting another option!", ShadowToast.getTextOfLatestToast())
            assertEquals(1, quiz.currentItem)
            StandIn.tap(option(root, "The most you may borrow")!!)

            assertTrue("round sent", StandIn.idleUntil { screen.isFinishing })
            val sent = StandIn.server.requests("POST", "creditbooster/external").last().json()
            assertEquals("submitanswer", sent.get("action").asString)
            assertEquals(listOf(1, 2), sent.getAsJsonArray("data").map { it.asJsonObject.getAsJsonArray("answers").size() })
            assertEquals(122, shadowOf(screen).resultCode)
            assertEquals(200, shadowOf(screen).resultIntent.extras!!.get("arg_rewards"))
            assertEquals(5200, shadowOf(screen).resultIntent.extras!!.get("arg_new_limit"))
            assertEquals(5200, user.creditLimit)

            // The tutorial is done: the next visit opens the quiz, which the server keeps shut until the next day.
            val again = openFromSideMenu()
            assertTrue("next quiz announced", StandIn.idleUntil {
                "You boosted your limit by ₹200. The next quiz opens tomorrow." in StandIn.texts(again.window.decorView)
            })
            val againHost = again.supportFragmentManager.findFragmentById(R.id.cb_nav_graph) as NavHostFragment
            assertEquals(R.id.quizHourFragment, againHost.navController.currentDestination?.id)
        } finally {
            state.creditBooster.pages.remove(page)
            state.creditBooster.questions.removeAll(listOf(first, second))
        }
    }

    /** A session the server ended before the tutorial is asked for signs the user out. */
    @Test
    fun tutorialOfAnEndedSessionSignsTheUserOut() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876543382")
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        val home = StandIn.launch(LandingActivity::class.java, visible = true)
        StandIn.tapSideMenuEntry(home, MenuTitle.CREDIT_BOOSTER.title)
        val intent = StandIn.nextStarted(home)
        server.state().removePasskey(user.passkey)

        val screen = StandIn.launch(CreditBoosterActivity::class.java, intent, visible = true)
        assertEquals(LoginAndSignUpFlowActivity::class.java.name, StandIn.nextStarted(screen)?.component?.className)
        assertEquals(403, server.requests("POST", "creditbooster/tutorial").last().status())
        assertTrue(SessionPrefs.getInstance(screen).loginData.passkey.isNullOrEmpty())
    }

    /** The home's side menu's Credit Booster entry, tapped as a user taps it, and the screen it starts. */
    private fun openFromSideMenu(): CreditBoosterActivity {
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        val home = StandIn.launch(LandingActivity::class.java, visible = true)
        StandIn.tapSideMenuEntry(home, MenuTitle.CREDIT_BOOSTER.title)
        val intent = StandIn.nextStarted(home)
        assertEquals(CreditBoosterActivity::class.java.name, intent?.component?.className)
        return StandIn.launch(CreditBoosterActivity::class.java, intent, visible = true)
    }

    /** The quiz's option row that shows [text], where the user taps it. */
    private fun option(view: View, text: String): View? =
        find(view) { it is TextView && it.text.toString() == text }?.parent as View?

    private fun find(view: View, match: (View) -> Boolean): View? =
        if (match(view)) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), match) } }

    /** The tutorial's Skip leaves it for the quiz before its last page. */
    @Test
    fun tutorialSkipOpensTheQuiz() {
        StandIn.freshInstall()
        val state = StandIn.server.state()
        StandIn.signIn("9876543381")
        val pages = listOf(BoosterRoutes.addPage(state, "Skip me", "A page the user skips", ""),
            BoosterRoutes.addPage(state, "Never seen", "The last page", ""))
        val question = BoosterRoutes.addQuestion(state, BoosterRoutes.Question(1803, "When is an EMI due?",
            listOf("On its due date", "Whenever"), 0, 2, 100))
        try {
            val screen = openFromSideMenu()
            val root = screen.window.decorView
            assertTrue("tutorial shown", StandIn.idleUntil { "Skip me" in StandIn.texts(root) })
            StandIn.tap(root.findViewById(R.id.tv_skip))
            assertTrue("quiz shown", StandIn.idleUntil { question.text in StandIn.texts(root) })
        } finally {
            state.creditBooster.pages.removeAll(pages)
            state.creditBooster.questions.remove(question)
        }
    }

    /** A session the server ended while the tutorial shows signs the user out when the quiz is asked for. */
    @Test
    fun quizOfAnEndedSessionSignsTheUserOut() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876543383")
        val page = BoosterRoutes.addPage(server.state(), "Skip to the quiz", "A page the user skips", "")
        try {
            val screen = openFromSideMenu()
            val root = screen.window.decorView
            assertTrue("tutorial shown", StandIn.idleUntil { "Skip to the quiz" in StandIn.texts(root) })
            server.state().removePasskey(user.passkey)
            StandIn.tap(root.findViewById(R.id.tv_skip))

            assertEquals(LoginAndSignUpFlowActivity::class.java.name, StandIn.nextStarted(screen)?.component?.className)
            assertEquals(403, server.requests("POST", "creditbooster/external").last().status())
            assertTrue(SessionPrefs.getInstance(screen).loginData.passkey.isNullOrEmpty())
        } finally {
            server.state().creditBooster.pages.remove(page)
        }
    }
}
