package com.nordavex.app

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.core.view.children
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import androidx.navigation.fragment.NavHostFragment
import com.nordavex.app.home.getcash.ui.GetCashFragment
import com.nordavex.app.home.landing.LandingActivity
import app.callbacks5.ConsentBottomSheet as ConsentSheet
import adapter.DiscoveryBannerAdapter
import com.nordavex.app.subscription.dorveno.view.DorveNoWebViewActivity
import com.nordavex.app.subscription.ui.DiscoverBannersActivity
import com.nordavex.app.subscription.interviews.presentation.ui.activity.InterviewsActivity
import com.nordavex.app.subscription.interviews.presentation.ui.fragment.GptChatFragment
import com.nordavex.app.subscription.interviews.presentation.ui.fragment.InterviewDetailsFragment
import com.nordavex.app.subscription.interviews.presentation.ui.fragment.UserDetailsFragment
import com.nordavex.app.subscription.obretec.presentation.ui.ObretecActivity
import com.nordavex.app.subscription.obretec.presentation.ui.ObretecTestFragment
import com.nordavex.app.subscription.obretec.presentation.ui.TestDetailsFragment
import app.dialogs.InfoDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.CareerRoutes
import app.dialog2.ConfirmationDialogFragment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity

/**
 * A signed-in user opens the AI mock interview from a career banner on the home, fills in the form and
 * starts; the chat shows the interviewer's opening that the server sent for that form. A reply gets the
 * interviewer's next question; exit and its yes end the interview with a closing that counts the answers,
 * and back e-mails the summary to the user and goes home. The learning
 * test's banner opens its test details, whose start loads the partner's test page the server links
 * for the user; without a live session the server refuses and the details stay. A jobs banner of the
 * discover list asks for the jobs partner's consent first, then opens the partner's jobs page.
 */
@RunWith(RobolectricTestRunner::class)
class CareerTest : StandInTest() {
    @Test
    fun interviewBannerStartsAnInterviewWithTheServersOpening() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876543281")
        user.email = "9876543281@example.com"

        // The home's Discover list (the remote config's discover_banners, activated as the splash does), whose
        // banners go where their category says.
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        val home = StandIn.launch(LandingActivity::class.java, visible = true)
        val list = (home.supportFragmentManager.findFragmentById(R.id.fragment_container) as GetCashFragment).binding.recyclerView
        val row = { list.children.firstOrNull { StandIn.texts(it).contains("Practise a job interview with AI") } }
        assertTrue("banner shown", StandIn.idleUntil { row()?.isShown == true })
        StandIn.tap(row()!!)
        val intent = StandIn.nextStarted(home)
        assertEquals(3, intent?.getIntExtra("interview-attempts", 0))
        val screen = StandIn.launch(InterviewsActivity::class.java, intent, visible = true)
        val host = screen.supportFragmentManager.findFragmentById(R.id.gpt_interviews_nav_host_fragment) as NavHostFragment
        val shown = { host.childFragmentManager.primaryNavigationFragment }
        val opened = { type: Class<out Fragment> -> StandIn.idleUntil { type.isInstance(shown()) && shown()?.view != null } }

        assertTrue("interview details shown", opened(InterviewDetailsFragment::class.java))
        assertEquals("Start interview", (shown() as InterviewDetailsFragment).binding.actionButton.text.toString())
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

        // Leaving the chat for another screen and coming back asks nothing: only back and Exit ask to leave.
        val chat = shown() as GptChatFragment
        val controller = ShadowActivity::class.java.getDeclaredField("controller").apply { isAccessible = true }.get(shadowOf(screen)) as ActivityController<*>
        repeat(2) { controller.pause().stop(); controller.start().resume() }
        StandIn.idleUntil(1_000) { false }
        assertEquals(emptyList<InfoDialog>(), chat.parentFragmentManager.fragments.filterIsInstance<InfoDialog>())

        // The user replies: the reply and the interviewer's next question show.
        chat.binding.inputText.setText("I built payment apps for two years")
        StandIn.tap(chat.binding.fourthLayout)
        assertTrue("next question shown", StandIn.idleUntil { interview.messages.size == 3 && StandIn.texts(chat.requireView()).containsAll(interview.messages.drop(1)) })
        assertEquals(listOf("user", "I built payment apps for two years"), listOf(interview.roles[1], interview.messages[1]))
        assertTrue(interview.messages[2], interview.messages[2].contains("Software engineer at Infosys"))

        // Exit and its yes end the interview with the closing; back e-mails the summary and leaves for the home.
        StandIn.tap(chat.binding.labelThree)
        val exit = { chat.parentFragmentManager.fragments.filterIsInstance<InfoDialog>().firstOrNull() }
        assertTrue("exit asked", StandIn.idleUntil { exit()?.view != null })
        StandIn.tap(exit()!!.binding.secondText)
        assertTrue("closing shown", StandIn.idleUntil { interview.ended && StandIn.texts(chat.requireView()).contains(interview.messages.last()) })
        assertTrue(interview.messages.last(), interview.messages.last().contains("You answered 1 question"))
        screen.onBackPressedDispatcher.onBackPressed()
        assertEquals(LandingActivity::class.java.name, StandIn.nextStarted(screen)?.component?.className)
        val email = server.state().career.emails.single { it.interviewId == interview.id }
        assertEquals(user.email, email.to)
        assertTrue(email.body, email.body.contains("You: I built payment apps for two years"))
    }

    @Test
    fun careerGuideBannerListsTheServersIndustriesAndStartsGuidance() {
        StandIn.freshInstall()
        val user = StandIn.signIn("9876543416")
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        val home = StandIn.launch(LandingActivity::class.java, visible = true)
        val list = (home.supportFragmentManager.findFragmentById(R.id.fragment_container) as GetCashFragment).binding.recyclerView
        val row = { list.children.firstOrNull { StandIn.texts(it).contains("Talk to a career guide") } }
        assertTrue("banner shown", StandIn.idleUntil { list.scrollToPosition(2); row()?.isShown == true })
        StandIn.tap(row()!!)
        val screen = StandIn.launch(InterviewsActivity::class.java, StandIn.nextStarted(home), visible = true)
        val host = screen.supportFragmentManager.findFragmentById(R.id.gpt_interviews_nav_host_fragment) as NavHostFragment
        val shown = { host.childFragmentManager.primaryNavigationFragment }
        val opened = { type: Class<out Fragment> -> StandIn.idleUntil { type.isInstance(shown()) && shown()?.view != null } }
        assertTrue("guidance details shown", opened(InterviewDetailsFragment::class.java))
        StandIn.tap((shown() as InterviewDetailsFragment).binding.actionButton)
        assertTrue("form shown", opened(UserDetailsFragment::class.java))

        // The industry field lists the server's industries, narrowed to those holding the typed text.
        val form = (shown() as UserDetailsFragment).binding
        val industries = { form.list.children.flatMap { StandIn.texts(it) }.toList() }
        form.nameInput.requestFocus()
        assertTrue("industries listed", StandIn.idleUntil { form.list.isShown && industries().size == 6 })
        form.nameInput.setText("an")
        assertTrue("industries narrowed", StandIn.idleUntil { industries() == listOf("Banking and finance", "Manufacturing") })
        StandIn.tap(form.list.children.single { StandIn.texts(it).contains("Manufacturing") })
        form.phoneInput.requestFocus()
        // Experience that is not a whole number of years is refused on the form.
        form.phoneInput.setText("3.5")
        StandIn.tap(form.submitButton)
        assertEquals("Please enter valid years of experience.", form.phoneLayout.error?.toString())
        assertTrue(shown() is UserDetailsFragment)
        form.phoneInput.setText("4")
        StandIn.tap(form.submitButton)

        assertTrue("chat shown", opened(GptChatFragment::class.java))
        val guidance = CareerRoutes.interviewsOf(StandIn.server.state(), user).single()
        assertEquals(listOf("cg", "Manufacturing", 4.0), listOf(guidance.source, guidance.designation, guidance.yearsOfExperience))
        assertTrue("chat shows the opening", StandIn.idleUntil { StandIn.texts(shown()!!.requireView()).contains(guidance.messages[0]) })
    }

    @Test
    fun learningTestBannerOpensThePartnersTestPageTheServerLinks() {
        StandIn.freshInstall()
        val user = StandIn.signIn("9876543410")
        val details = openTestDetails()

        StandIn.tap(details.binding.button)
        val host = (details.parentFragment as NavHostFragment)
        assertTrue("test shown", StandIn.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? ObretecTestFragment)?.view != null })
        val test = host.childFragmentManager.primaryNavigationFragment as ObretecTestFragment
        val link = StandIn.server.state().career.learningTests[user.id]
        assertTrue(link!!.contains("candidate=" + user.externalUserId))
        assertEquals(link, shadowOf(test.binding.webView).lastLoadedUrl)
    }

    /** Back on the learning test asks before leaving; re-created by a rotation, the question stays and its yes closes it. */
    @Test
    fun learningTestsLeaveQuestionOutlivesARotation() {
        StandIn.freshInstall()
        StandIn.signIn("9876543413")
        val details = openTestDetails()
        StandIn.tap(details.binding.button)
        val host = (details.parentFragment as NavHostFragment)
        assertTrue("test shown", StandIn.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? ObretecTestFragment)?.view != null })
        val screen = details.requireActivity()
        screen.onBackPressedDispatcher.onBackPressed()
        val question = { activity: androidx.fragment.app.FragmentActivity -> activity.supportFragmentManager.findFragmentByTag(ConfirmationDialogFragment::class.java.name)?.view }
        assertTrue("asked", StandIn.idleUntil { question(screen) != null })

        val controller = ShadowActivity::class.java.getDeclaredField("controller").apply { isAccessible = true }.get(shadowOf(screen)) as ActivityController<*>
        controller.recreate()
        val rotated = controller.get() as ObretecActivity
        assertTrue("asked again", StandIn.idleUntil { question(rotated) != null })
        assertTrue(StandIn.texts(question(rotated)!!).contains(rotated.getString(R.string.exit_interview)))
        StandIn.tap(question(rotated)!!.findViewById<android.view.View>(R.id.btn_negative))
        assertTrue("closed", StandIn.idleUntil { question(rotated) == null })
    }

    @Test
    fun learningTestOfAnEndedSessionStaysOnItsDetails() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876543411")
        val details = openTestDetails()
        server.state().removePasskey(user.passkey)

        StandIn.tap(details.binding.button)
        assertTrue(StandIn.idleUntil { server.requests("GET", "thinlayer/partner/v1/learning/obretec/1").lastOrNull()?.status() == 401 })
        StandIn.idleUntil(2_000) { false }
        assertTrue(details.parentFragment!!.childFragmentManager.primaryNavigationFragment === details)
        assertEquals(null, server.state().career.learningTests[user.id])
    }

    @Test
    fun jobsBannerAsksForThePartnersConsentThenOpensTheJobsPage() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876543412")
        FirebaseRemoteConfig.getInstance().fetchAndActivate() // the shipped settings, as the splash activates them

        // The home's Discover list shows the config's JOBS banner (the list's 4th); with show_all it opens that category's banners.
        val screen = discoverScreenFromTheHome("Jobs for you", 3, "JOBS")
        val list = screen.binding.recyclerView
        assertTrue("the JOBS banners", StandIn.idleUntil { list.adapter?.itemCount == 2 })
        StandIn.tap(screen.binding.tabLayout.run { (0 until tabCount).map { getTabAt(it)!! } }.single { it.text == "Part time" }.view)
        assertEquals(listOf(2), (list.adapter as DiscoveryBannerAdapter).items.map { it.contentId })
        val row = { list.findViewHolderForAdapterPosition(0)?.itemView }
        assertTrue("banner shown", StandIn.idleUntil { row() != null })
        StandIn.tap(row()!!)

        // Without the user's consent the partner's terms are asked first, and no page opens.
        val sheet = { screen.supportFragmentManager.fragments.filterIsInstance<ConsentSheet>().firstOrNull() }
        assertTrue("consent asked", StandIn.idleUntil { sheet()?.view != null })
        assertEquals(null, shadowOf(screen).nextStartedActivity)
        StandIn.tap(sheet()!!.binding.negativeButton) // the sheet's yes
        val page = StandIn.nextStarted(screen)
        assertEquals(DorveNoWebViewActivity::class.java.name, page?.component?.className)
        assertEquals("https://jobs.dorveno.example/candidate/" + user.externalUserId, page?.getStringExtra("url"))
        assertEquals(CareerRoutes.JOBS_TERMS_VERSION, server.state().career.jobsConsents[user.id])

        // Consented, the next tap opens the jobs page at once.
        StandIn.tap(row()!!)
        assertEquals(page?.getStringExtra("url"), StandIn.nextStarted(screen)?.getStringExtra("url"))
    }

    @Test
    fun earnOnlineBannerOpensThePartnersPageOfTheTappedOffer() {
        StandIn.freshInstall()
        StandIn.signIn("9876543415")
        FirebaseRemoteConfig.getInstance().fetchAndActivate() // the shipped settings, as the splash activates them

        // The home's EARN_ONLINE banner (the list's 5th) opens the Discover screen of that category.
        val screen = discoverScreenFromTheHome("Earn online in your free time", 4, "EARN_ONLINE")
        val row = { screen.binding.recyclerView.children.firstOrNull { StandIn.texts(it).contains("Tutor online") } }
        assertTrue("offer shown", StandIn.idleUntil { row()?.isShown == true })

        // Its offer opens the partner's page, served by the stand-in, in the partner web view.
        StandIn.tap(row()!!)
        val page = StandIn.nextStarted(screen)
        assertEquals(DorveNoWebViewActivity::class.java.name, page?.component?.className)
        val web = StandIn.launch(DorveNoWebViewActivity::class.java, page, visible = true)
        assertEquals(StandIn.server.baseUrl() + "partners/tutor-online/offer", shadowOf(web.binding.webView).lastLoadedUrl)
    }

    /**
     * The home's Discover list scrolled to [position], where the banner showing [text] opens the Discover screen of
     * its [category], which is then started.
     */
    private fun discoverScreenFromTheHome(text: String, position: Int, category: String): DiscoverBannersActivity {
        val home = StandIn.launch(LandingActivity::class.java, visible = true)
        val discover = (home.supportFragmentManager.findFragmentById(R.id.fragment_container) as GetCashFragment).binding.recyclerView
        val banner = { discover.children.firstOrNull { StandIn.texts(it).contains(text) } }
        assertTrue("banner shown", StandIn.idleUntil { discover.scrollToPosition(position); banner()?.isShown == true })
        StandIn.tap(banner()!!)
        val intent = StandIn.nextStarted(home)
        assertEquals(category, intent?.getStringExtra("category"))
        return StandIn.launch(DiscoverBannersActivity::class.java, intent, visible = true)
    }

    /** The learning test as the home's Obretec banner opens it (CareerAcceleratorProvider): straight on its details. */
    private fun openTestDetails(): TestDetailsFragment {
        val intent = Intent(RuntimeEnvironment.getApplication(), ObretecActivity::class.java).putExtra("redirect", "test-details")
        val screen = StandIn.launch(ObretecActivity::class.java, intent, visible = true)
        val host = screen.supportFragmentManager.findFragmentById(R.id.obretec_nav_host_fragment) as NavHostFragment
        assertTrue("details shown", StandIn.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? TestDetailsFragment)?.view != null })
        return host.childFragmentManager.primaryNavigationFragment as TestDetailsFragment
    }

    @Test
    fun interviewBannerWithNoInterviewInThePlanOpensItsCategory() {
        StandIn.freshInstall()
        val user = StandIn.signIn("9876543417")
        StandIn.server.state().career.withoutInterview.add(user.id)
        FirebaseRemoteConfig.getInstance().fetchAndActivate() // the shipped settings, as the splash activates them

        // The server lists no interview details for the user: the GPT banner opens the Discover screen of its category.
        discoverScreenFromTheHome("Practise a job interview with AI", 0, "GPT")
    }
}
