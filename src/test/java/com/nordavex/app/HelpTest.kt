package com.nordavex.app

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import app.banner.ActionType
import app.bottomsheet.NeedHelpBottomSheet
import app.bottomsheet.ReportIssueBottomSheet
import app.databinding.LayoutNeedHelpBottomSheetBinding
import app.databinding.ButtonListBinding2
import app.databinding.ChatViewBinding
import app.databinding.FaqSearchBinding
import app.databinding.ProgressListBinding
import app.databinding.ScreenFormBinding
import app.ticket2.FaqSearchFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.nordavex.app.common.activity.MessagesActivity
import com.nordavex.app.common.activity.NordavexHelpActivity
import com.nordavex.app.common.activity.NordavexMsgChatActivity
import com.nordavex.app.help.newfaq.category.ui.CategoryL2Fragment
import com.nordavex.app.help.newfaq.dashboard.ui.activity.FaqBaseActivity
import com.nordavex.app.help.newfaq.dashboard.ui.fragment.FaqDashboardFragment
import com.nordavex.app.help.newfaq.recent_tickets.ui.FaqRecentTicketsFragment
import com.nordavex.app.help.newfaq.tickets.dialog.DialogTicketSubmitted
import com.nordavex.app.help.newfaq.tickets.ui.RaiseTicketForFaqFragment
import com.nordavex.app.help.newfaq.tickets.ui.TicketDetailsFragment
import com.nordavex.app.home.getcash.ui.GetCashFragment
import com.nordavex.app.home.landing.LandingActivity
import com.nordavex.app.loginandregistration.presentation.ui.activities.LoginAndSignUpFlowActivity
import com.nordavex.app.salaried.creditcheck.SalariedContactInfoActivity
import fv.MenuTitle
import gt.FaqFeedbackSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.HelpRoutes
import session.SessionPrefs

/**
 * A signed-in user opens Help from the side menu and sees the FAQ categories and questions the
 * server holds; a question's answer that didn't help leads to a ticket, listed in the recent tickets;
 * a second ticket for a question whose ticket is open is refused; the help menu's support messages
 * list the user's tickets, and a reply typed in a ticket's chat is sent and shown there.
 * The quick links' heading lists all the server's categories and the search row finds its questions; a
 * quick link tile opens its category's questions and their answers; "View all" under the most asked
 * questions lists them all; a credit check's help sheet reports the user's issue.
 */
@RunWith(RobolectricTestRunner::class)
class HelpTest : StandInTest() {
    @Test
    fun sideMenuHelpShowsTheFaqDashboard() {
        StandIn.freshInstall()
        val server = StandIn.server
        StandIn.signIn("9876543218")
        HelpRoutes.addCategory(server.state(), 11, "Loan repayment", "")
        HelpRoutes.addCategory(server.state(), 12, "Account and profile", "")
        HelpRoutes.addQuestion(server.state(), 21, "How do I raise my credit limit?")
        FirebaseRemoteConfig.getInstance().fetchAndActivate()

        val home = StandIn.launch(LandingActivity::class.java, visible = true)
        StandIn.tapSideMenuEntry(home, MenuTitle.HELP.title)
        val next = StandIn.nextStarted(home)
        assertEquals(FaqBaseActivity::class.java.name, next?.component?.className)
        val host = openHelp(next)

        val wanted = listOf("Loan repayment", "Account and profile", "How do I raise my credit limit?")
        assertTrue("FAQ dashboard shown", StandIn.idleUntil {
            val page = host.childFragmentManager.primaryNavigationFragment?.view
            page != null && StandIn.texts(page).containsAll(wanted)
        })
        assertTrue(host.childFragmentManager.primaryNavigationFragment is FaqDashboardFragment)
        assertEquals(200, server.requests("GET", "thinlayer/faq-service/dashboard").last().status())
    }

    /** "View all" under the most asked questions lists all the server holds, one asked since the dashboard opened too. */
    @Test
    fun viewAllListsTheMostAskedQuestions() {
        StandIn.freshInstall()
        val server = StandIn.server
        StandIn.signIn("9876547321")
        val questions = listOf("How do I repay early?", "Can I change my EMI date?", "Why was my loan declined?")
        questions.forEachIndexed { i, q -> HelpRoutes.addQuestion(server.state(), 41 + i, q) }
        FirebaseRemoteConfig.getInstance().fetchAndActivate()

        val home = StandIn.launch(LandingActivity::class.java, visible = true)
        StandIn.tapSideMenuEntry(home, MenuTitle.HELP.title)
        val host = openHelp(StandIn.nextStarted(home))
        fun page() = host.childFragmentManager.primaryNavigationFragment?.view
        assertTrue("dashboard shown", StandIn.idleUntil { page()?.let { StandIn.texts(it).containsAll(questions) } == true })
        HelpRoutes.addQuestion(server.state(), 44, "How do I close my account?")
        StandIn.tap(textView(page()!!, "View all")!!)
        assertTrue("all the most asked questions listed", StandIn.idleUntil {
            StandIn.texts(page()!!).containsAll(questions + "How do I close my account?")
        })
        assertEquals(200, server.requests("GET", "thinlayer/faq-service/most-asked-questions").last().status())
    }

    /**
     * A question's answer didn't help: the user says so, picks "I still need help", describes the
     * issue and raises a ticket, which the server confirms with its reference; back on the dashboard
     * the tickets icon opens the recent tickets, where the ticket is listed as new under the question;
     * a tap on it shows its details.
     */
    @Test
    fun ticketRaisedForAQuestionIsListed() {
        StandIn.freshInstall()
        val server = StandIn.server
        StandIn.signIn("9876543370")
        val question = "Why is my repayment not shown yet?"
        HelpRoutes.addQuestion(server.state(), 31, question).answer = "A repayment shows within two working days."
        val host = openHelp(Intent(RuntimeEnvironment.getApplication(), FaqBaseActivity::class.java))

        val details = "I paid on Monday by UPI and the loan still shows the amount as due."
        val reference = raiseTicket(host, question, details)
        val sent = server.requests("POST", "thinlayer/faq-service/create-ticket").last().fields()
        assertEquals(listOf("31", question, details), listOf(sent["item_map_id"], sent["subject"], sent["description"]))

        val dashboard = host.childFragmentManager.primaryNavigationFragment as FaqDashboardFragment
        assertTrue("dashboard has recent tickets", StandIn.idleUntil {
            dashboard.view != null && dashboard.dashboardAdapter.dataList.any { it.name == "RT" } && dashboard.binding.ivTickets.isShown
        })
        StandIn.tap(dashboard.binding.ivTickets)
        assertTrue("recent tickets list the ticket", StandIn.idleUntil {
            val page = host.childFragmentManager.primaryNavigationFragment
            page is FaqRecentTicketsFragment && page.view != null && StandIn.texts(page.requireView()).containsAll(listOf("New", question))
        })
        assertEquals(reference, server.state().faq.tickets[server.state().user("9876543370").id]!!.single().refId)

        // A tap on the ticket opens its details, with what the user wrote.
        var row: View? = (host.childFragmentManager.primaryNavigationFragment as FaqRecentTicketsFragment).requireView().let { textView(it, question) }
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        StandIn.tap(row!!)
        assertTrue("the ticket's details shown", StandIn.idleUntil {
            val page = host.childFragmentManager.primaryNavigationFragment
            page is TicketDetailsFragment && page.view != null && StandIn.texts(page.requireView()).containsAll(listOf(question, details))
        })
    }

    /** A ticket whose answer carries no attachment list opens its details from the recent tickets. */
    @Test
    fun ticketWithoutAttachmentListShowsItsDetails() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876543374")
        HelpRoutes.addTicket(server.state(), user, "34", "My refund has not arrived", "The refund was due last week.")
            .attachmentsListed = false
        val host = openHelp(Intent(RuntimeEnvironment.getApplication(), FaqBaseActivity::class.java))
        fun page() = host.childFragmentManager.primaryNavigationFragment
        val dashboard = page() as FaqDashboardFragment
        assertTrue("dashboard has recent tickets", StandIn.idleUntil {
            dashboard.view != null && dashboard.dashboardAdapter.dataList.any { it.name == "RT" } && dashboard.binding.ivTickets.isShown
        })
        StandIn.tap(dashboard.binding.ivTickets)
        var row: View? = null
        assertTrue("ticket listed", StandIn.idleUntil { row = page()?.view?.let { textView(it, "My refund has not arrived") }; row != null })
        while (row != null && !row!!.hasOnClickListeners()) row = row!!.parent as? View
        StandIn.tap(row!!)
        assertTrue("the ticket's details shown", StandIn.idleUntil {
            page() is TicketDetailsFragment && page()!!.view?.let { "The refund was due last week." in StandIn.texts(it) } == true
        })
    }

    /** While a ticket for a question is open, the server refuses another for it and the page names the open ticket. */
    @Test
    fun secondTicketForAQuestionIsRefused() {
        StandIn.freshInstall()
        val server = StandIn.server
        StandIn.signIn("9876543371")
        val question = "How do I change my bank account?"
        HelpRoutes.addQuestion(server.state(), 32, question).answer = "Add the new account under Accounts."
        val host = openHelp(Intent(RuntimeEnvironment.getApplication(), FaqBaseActivity::class.java))
        val details = "The new account I added is not accepted for the loan."
        val reference = raiseTicket(host, question, details)

        val page = openTicketForm(host, question)
        submit(page, details)
        assertTrue("refusal shown", StandIn.idleUntil {
            val dialog = page.parentFragmentManager.findFragmentByTag("TAG") as? FaqSearchFragment
            dialog?.view != null && StandIn.texts(dialog.requireView()).containsAll(
                listOf("You already have an open ticket for this question", reference))
        })
        assertEquals(410, server.requests("POST", "thinlayer/faq-service/create-ticket").last().status())
        assertEquals(1, server.state().faq.tickets[server.state().user("9876543371").id]!!.size)
    }

    /** On the ticket form, a tap on the upload row's icon with nothing attached keeps the form, and the ticket is then raised. */
    @Test
    fun uploadIconWithNothingAttachedKeepsTheTicketForm() {
        StandIn.freshInstall()
        StandIn.signIn("9876543373")
        val question = "Why was my EMI taken twice?"
        HelpRoutes.addQuestion(StandIn.server.state(), 33, question).answer = "A second debit is refunded within a week."
        val host = openHelp(Intent(RuntimeEnvironment.getApplication(), FaqBaseActivity::class.java))
        val page = openTicketForm(host, question)
        val icon = DataBindingUtil.getBinding<ScreenFormBinding>(page.requireView())!!.contentBinding.viewRemark.iconView
        assertTrue(icon.isShown)
        StandIn.tap(icon)
        submit(page, "The EMI for March was taken from my account twice.")
        assertTrue("ticket confirmed", StandIn.idleUntil {
            (page.parentFragmentManager.findFragmentByTag("TAG") as? DialogTicketSubmitted)?.view != null
        })
    }

    /** The ticket's confirmation, re-created with its screen (as on a rotation), still leads back to the dashboard. */
    @Test
    fun ticketConfirmationRecreatedWithItsScreenStillLeadsBackToTheDashboard() {
        StandIn.freshInstall()
        StandIn.signIn("9876543375")
        val question = "Why is my refund late?"
        HelpRoutes.addQuestion(StandIn.server.state(), 34, question).answer = "Refunds reach the bank within five days."
        val host = openHelp(Intent(RuntimeEnvironment.getApplication(), FaqBaseActivity::class.java))
        val page = openTicketForm(host, question)
        submit(page, "My refund for the cancelled loan has not arrived yet.")
        assertTrue("ticket confirmed", StandIn.idleUntil {
            (page.parentFragmentManager.findFragmentByTag("TAG") as? DialogTicketSubmitted)?.view != null
        })

        val first = host.requireActivity()
        first.recreate()
        var again: NavHostFragment? = null
        val confirmation = { again?.childFragmentManager?.findFragmentByTag("TAG") as? DialogTicketSubmitted }
        assertTrue("confirmation re-created", StandIn.idleUntil {
            again = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<FaqBaseActivity>()
                .firstOrNull { it !== first }?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
            confirmation()?.view != null
        })
        StandIn.tap(confirmation()!!.binding.button)
        assertTrue("back on the dashboard", StandIn.idleUntil {
            (again!!.childFragmentManager.primaryNavigationFragment as? FaqDashboardFragment)?.view != null
        })
    }

    /**
     * The help menu's support messages row lists the user's tickets. Nothing in the tree opens the menu
     * (app.dialog2.ClickDispatcher2's kind 24, which would, has no caller), so it is started as that
     * branch starts it, with no extras. A ticket opens its chat, where a typed reply is sent: the
     * server keeps it, the chat shows it and the input is cleared. A reply after the server ended the
     * session signs the user out.
     */
    @Test
    fun helpMenusSupportMessagesListTheUsersTickets() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876543372")
        val ticket = HelpRoutes.addTicket(server.state(), user, "33", "My repayment is not shown", "I paid on Monday by UPI.")

        // The messages screen asks for the list only while the device reaches the internet.
        StandIn.online()

        val menu = StandIn.launch(NordavexHelpActivity::class.java, visible = true)
        StandIn.tap(menu.supportMsgLayout)
        val next = StandIn.nextStarted(menu)
        assertEquals(MessagesActivity::class.java.name, next?.component?.className)
        val messages = StandIn.launch(MessagesActivity::class.java, next, visible = true)
        assertTrue("ticket listed", StandIn.idleUntil {
            StandIn.texts(messages.recyclerView).containsAll(listOf("My repayment is not shown", "OPEN"))
        })
        assertEquals(200, server.requests("POST", "settings/fetchTickit").last().status())

        StandIn.tap(messages.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.rl_viewcell))
        val chat = StandIn.launch(NordavexMsgChatActivity::class.java, StandIn.nextStarted(messages), visible = true)
        assertTrue("chat shown", StandIn.idleUntil { "I paid on Monday by UPI." in StandIn.texts(chat.chatRecyclerView) })
        val reply = "It is still shown as due."
        chat.chatInput.setText(reply)
        StandIn.tap(chat.sendButton)
        assertTrue("reply shown, input cleared", StandIn.idleUntil {
            reply in StandIn.texts(chat.chatRecyclerView) && chat.chatInput.text.isEmpty()
        })
        assertEquals(reply, ticket.replies.single()[0])

        // A reply sent after the server ended the session signs the user out.
        server.state().removePasskey(user.passkey)
        chat.chatInput.setText(reply)
        StandIn.tap(chat.sendButton)
        assertEquals(LoginAndSignUpFlowActivity::class.java.name, StandIn.nextStarted(chat)?.component?.className)
        assertEquals(403, server.requests("POST", "settings/replyTickit").last().status())
        assertTrue(SessionPrefs.getInstance(chat).loginData.passkey.isNullOrEmpty())
    }

    /**
     * From the side menu's Help: a tap on the quick links' heading lists all the categories the
     * server now holds (one added after the dashboard came); the search row finds the server's
     * question, whose answer opens under it, and its "Yes" keeps the user's feedback at the server; a
     * search that finds nothing no longer shows those results and says nothing was found.
     */
    @Test
    fun quickLinksAndSearchShowTheServersFaq() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876547301")
        HelpRoutes.addCategory(server.state(), 41, "Loans and limits", "")
        val question = "When is my credit limit reviewed?"
        HelpRoutes.addQuestion(server.state(), 43, question).answer = "The limit is reviewed after each repayment."
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        val home = StandIn.launch(LandingActivity::class.java, visible = true)
        StandIn.tapSideMenuEntry(home, MenuTitle.HELP.title)
        val host = openHelp(StandIn.nextStarted(home))
        fun dashboard() = host.childFragmentManager.primaryNavigationFragment as? FaqDashboardFragment
        assertTrue("quick links shown", StandIn.idleUntil { dashboard()?.view?.let { "Loans and limits" in StandIn.texts(it) } == true })

        HelpRoutes.addCategory(server.state(), 42, "Refer and earn", "")
        val page = dashboard()!!
        fun row(section: String) = page.binding.recyclerView.findViewHolderForAdapterPosition(
            page.dashboardAdapter.dataList.indexOfFirst { it.name == section })!!.itemView
        StandIn.tap(row("CAT"))
        assertTrue("all categories listed", StandIn.idleUntil {
            StandIn.texts(page.requireView()).containsAll(listOf("Loans and limits", "Refer and earn"))
        })
        assertEquals(200, server.requests("GET", "thinlayer/faq-service/categories").last().status())

        val search = DataBindingUtil.getBinding<FaqSearchBinding>(row("SRH"))!!
        search.searchView.setQuery("reviewed", true)
        var result: View? = null
        assertTrue("search finds the question", StandIn.idleUntil {
            result = search.resultsList.findViewHolderForAdapterPosition(0)?.itemView
            result?.let { question in StandIn.texts(it) } == true
        })
        assertEquals(1, search.resultsList.adapter!!.itemCount)
        StandIn.tap(result!!)
        var answer: ProgressListBinding? = null
        assertTrue("answer shown", StandIn.idleUntil {
            answer = search.resultsList.findViewHolderForAdapterPosition(0)?.itemView?.let { DataBindingUtil.getBinding(it) }
            answer?.hintText?.isShown == true && "The limit is reviewed after each repayment." in StandIn.texts(answer!!.root)
        })
        StandIn.tap(answer!!.hintText)
        assertTrue("feedback kept", StandIn.idleUntil { server.state().faq.questions.first { it.id == 43 }.feedback[user.id] == "YES" })

        search.searchView.setQuery("passport", true)
        assertTrue("nothing found", StandIn.idleUntil { !search.resultsList.isShown && search.emptyText.isShown })
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.faq_search_nothing_found), search.emptyText.text.toString())
    }

    /**
     * From the side menu's Help: a tap on a quick link tile opens its category's page, which lists
     * that category's questions and not another's; a tap on a question shows its answer.
     */
    @Test
    fun quickLinkTileShowsItsCategorysQuestions() {
        StandIn.freshInstall()
        val server = StandIn.server
        StandIn.signIn("9876547311")
        val question = "Can I pay my EMI before its due date?"
        val payments = HelpRoutes.addCategory(server.state(), 51, "Loan payments", "")
        payments.questions.add(HelpRoutes.Question(53, question).apply { answer = "Yes, any day before the due date." })
        val account = HelpRoutes.addCategory(server.state(), 52, "Account and profile", "")
        account.questions.add(HelpRoutes.Question(54, "How do I change my email?"))
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        val home = StandIn.launch(LandingActivity::class.java, visible = true)
        StandIn.tapSideMenuEntry(home, MenuTitle.HELP.title)
        val host = openHelp(StandIn.nextStarted(home))
        fun page() = host.childFragmentManager.primaryNavigationFragment?.view
        fun tappable(text: String): View? {
            var v: View? = page()?.let { textView(it, text) }
            while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
            return v
        }
        assertTrue("quick links shown", StandIn.idleUntil { tappable("Loan payments") != null })
        StandIn.tap(tappable("Loan payments")!!)
        assertTrue("the category's questions listed", StandIn.idleUntil {
            host.childFragmentManager.primaryNavigationFragment is CategoryL2Fragment &&
                page()?.let { question in StandIn.texts(it) && "How do I change my email?" !in StandIn.texts(it) } == true
        })
        StandIn.tap(tappable(question)!!)
        assertTrue("its answer shown", StandIn.idleUntil { page()?.let { textView(it, "Yes, any day before the due date.") }?.isShown == true })
        // The class's cases share the server: its quick links go back to those the other cases expect.
        server.state().faq.categories.removeAll(listOf(payments, account))
    }

    /**
     * A salaried user's pending credit check, resumed from the home's banner at its contacts, asks for
     * help: the help sheet's issue is reported under the report id the server gives the credit check's
     * contacts, and the screen confirms the report.
     */
    @Test
    fun creditCheckContactsHelpSheetReportsTheIssue() {
        val server = StandIn.server
        val (user, sheet) = contactsHelpSheet("9876547302")
        val issue = "My father's number is not in my contacts."
        sheet.etIssue.setText(issue)
        StandIn.tap(sheet.btnSubmit)
        assertTrue("report confirmed", StandIn.idleUntil { ReportIssueBottomSheet.instance?.isAdded == true })
        val reportId = server.state().faq.reportIds["credit_check/fetch_contacts"]
        val reported = server.state().faq.reports[user.id]!!.single()
        assertEquals(listOf(reportId, issue), listOf(reported.reportId, reported.issue))
    }

    /** Raises a ticket for [question] from the dashboard as a user does; the reference the confirmation shows. */
    /** The help hub started with [intent]: its nav host. */
    private fun openHelp(intent: Intent?): NavHostFragment =
        StandIn.launch(FaqBaseActivity::class.java, intent, visible = true)
            .supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    private fun raiseTicket(host: NavHostFragment, question: String, details: String): String {
        val page = openTicketForm(host, question)
        submit(page, details)
        var confirmation: DialogTicketSubmitted? = null
        assertTrue("ticket confirmed", StandIn.idleUntil {
            confirmation = page.parentFragmentManager.findFragmentByTag("TAG") as? DialogTicketSubmitted
            confirmation?.view != null
        })
        val shown = StandIn.texts(confirmation!!.requireView())
        assertTrue(shown.toString(), shown.contains("Your ticket has been raised"))
        val reference = confirmation!!.binding.titleText.text.toString()
        StandIn.tap(confirmation!!.binding.button)
        assertTrue("back on the dashboard", StandIn.idleUntil {
            (host.childFragmentManager.primaryNavigationFragment as? FaqDashboardFragment)?.view != null
        })
        return reference
    }

    /** On the dashboard: opens [question]'s answer, answers "No" and picks the option that raises a ticket. */
    private fun openTicketForm(host: NavHostFragment, question: String): RaiseTicketForFaqFragment {
        fun page() = host.childFragmentManager.primaryNavigationFragment
        var row: ChatViewBinding? = null
        assertTrue("question listed", StandIn.idleUntil {
            row = (page() as? FaqDashboardFragment)?.view?.let { textView(it, question) }?.let { DataBindingUtil.findBinding(it) }
            row != null
        })
        StandIn.tap(row!!.root)
        assertTrue("answer shown", StandIn.idleUntil {
            row = page()?.view?.let { textView(it, question) }?.let { DataBindingUtil.findBinding(it) }
            row?.titleText?.text?.isNotEmpty() == true && row!!.titleText.isShown
        })
        StandIn.tap(row!!.timeText)
        var sheet: ButtonListBinding2? = null
        assertTrue("feedback options shown", StandIn.idleUntil {
            val shown = host.childFragmentManager.findFragmentByTag("TAG") as? FaqFeedbackSheet
            sheet = shown?.view?.let { DataBindingUtil.getBinding(it) }
            sheet != null && textView(sheet!!.root, "I still need help") != null
        })
        StandIn.tap(textView(sheet!!.root, "I still need help")!!)
        StandIn.tap(sheet!!.button)
        assertTrue("ticket form opens", StandIn.idleUntil { (page() as? RaiseTicketForFaqFragment)?.view != null })
        val form = page() as RaiseTicketForFaqFragment
        assertEquals(question, DataBindingUtil.getBinding<ScreenFormBinding>(form.requireView())!!.errorText.text.toString())
        return form
    }

    private fun submit(page: RaiseTicketForFaqFragment, details: String) {
        val form = DataBindingUtil.getBinding<ScreenFormBinding>(page.requireView())!!
        form.inputField.setText(details)
        StandIn.tap(form.submitButton)
    }

    private fun textView(root: View, text: String): TextView? =
        if (root is TextView && root.text.toString() == text) root
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { textView(g.getChildAt(it), text) } }

    /**
     * On the credit check's contacts, the help sheet keeps the reason the user picks for not sharing the
     * father's number: the father's button saves it as the father's reference, as the mother's does hers.
     */
    @Test
    fun creditCheckContactsHelpSheetKeepsTheFathersReason() {
        val (user, sheet) = contactsHelpSheet("9876547303")
        StandIn.tap(sheet.btnFatherAlternateNumber)
        val reason = sheet.layoutFather.radioGroup.getChildAt(1)
        StandIn.tap(reason)
        StandIn.tap(sheet.layoutFather.btnAction)
        assertTrue("the father's reason kept", StandIn.idleUntil {
            user.creditCheckReferences.any { it.relationId == 1 && it.optionId == reason.id }
        })
    }

    /** A salaried user's pending check resumed from the home's banner at its contacts (as CreditCheckTest does), and their help sheet. */
    private fun contactsHelpSheet(mobile: String): Pair<server.BackendState.User, LayoutNeedHelpBottomSheetBinding> {
        StandIn.freshInstall()
        val user = StandIn.signIn(mobile)
        user.creditCheckStatus = "P"
        user.creditCheckStep = "contact"
        StandIn.server.state().addBanner(user, ActionType.cc_pending.id, "Finish your credit check")
        val started = StandIn.tapTheApprovedSalariedHomesBanner(user)
        assertEquals(SalariedContactInfoActivity::class.java.name, started?.component?.className)
        val contacts = StandIn.launch(SalariedContactInfoActivity::class.java, started, visible = true)
        assertTrue("reasons loaded", StandIn.idleUntil { contacts.contactInfoViewModel.constantDataLive.value?.father?.isNotEmpty() == true })
        StandIn.tap(contacts.findViewById(R.id.tv_help))
        var sheet: LayoutNeedHelpBottomSheetBinding? = null
        assertTrue("help sheet shown", StandIn.idleUntil {
            sheet = (contacts.helpSheet as? NeedHelpBottomSheet)?.view?.let { DataBindingUtil.getBinding(it) }
            sheet != null
        })
        return user to sheet!!
    }
}
