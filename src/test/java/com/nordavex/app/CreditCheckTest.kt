package com.nordavex.app

import android.content.Intent
import android.widget.EditText
import androidx.appcompat.view.menu.MenuBuilder
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.banner.ActionType
import app.bottomsheet.HighIncomeBottomSheet
import app.emi.EmiDetailsAdapter
import com.nordavex.app.home.getcash.ui.GetCashFragment
import com.nordavex.app.home.landing.LandingActivity
import com.nordavex.app.salaried.creditcheck.SalariedContactInfoActivity
import com.nordavex.app.salaried.creditcheck.SalariedEMIDetailsActivity
import com.nordavex.app.salaried.creditcheck.SalariedVehicleInformationActivity
import com.nordavex.app.creditlimitincrease.ui.StudentCreditCheckActivity
import com.nordavex.app.creditlimitincrease.ui.fragment.AdditionalContactFragment
import contacts.ContactAdapter
import com.nordavex.app.creditlimitincrease.ui.fragment.PocketMoneyFragment
import com.nordavex.app.creditlimitincrease.ui.fragment.LaptopFragment
import com.nordavex.app.creditlimitincrease.ui.fragment.TwoWheelerFragment
import com.nordavex.app.creditlimitincrease.ui.fragment.ResidenceFragment
import app.bottomsheet.MonthlyCashBottomSheet
import androidx.databinding.DataBindingUtil
import app.databinding.ChipInputBinding
import app.databinding.ProfileFormBinding2
import com.nordavex.app.creditlimitincrease.ui.fragment.PartTimeWorkFragment
import com.nordavex.app.creditlimitincrease.ui.fragment.StudentCreditCheckDashboardFragment
import com.nordavex.app.salaried.creditcheck.SalariedPersonalExpensesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import server.CreditCheckRoutes

/**
 * A salaried user resumes a pending credit check at its first section, personal expenses, and
 * finds what they gave before filled in: the residence status by its name, the rent and the EMIs,
 * whose details its Next opens, filled with the loans saved before; their rows saved in turn keep
 * the loans and go on to the vehicles; a
 * student's credit check opens on its dashboard with the modules the server holds and where each
 * stands, and a module's card opens that module. A salaried check resumed from the home's banner
 * goes through its sections by their Next buttons: the expenses (residence and EMI count picked from
 * their popups) are saved, the vehicles owned and intended are saved, and the contact section shows
 * the rows for the parents' numbers; Next with the rent left empty is refused, as is an EMI of no amount.
 */
@RunWith(RobolectricTestRunner::class)
class CreditCheckTest : StandInTest() {
    @Test
    fun pendingCreditCheckResumesWithTheSavedPersonalExpenses() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876543242")
        val rented = server.state().masterData().getValue("residence-status").first { it.description == "Rented" }
        user.personalExpenses = CreditCheckRoutes.PersonalExpenses(rented.id, 12000, 2)
        user.emiLoans = listOf(CreditCheckRoutes.Loan("personal_loan", "4000", "12"), CreditCheckRoutes.Loan("vehicle_loan", "2500", "20"))
        user.creditCheckStatus = "P"
        server.state().addBanner(user, ActionType.cc_pending.id, "Finish your credit check")

        val screen = resumeFromTheHome(user)
        val rent = screen.findViewById<EditText>(R.id.personal_expanses_monthly_rent_et)
        assertTrue("saved expenses shown", StandIn.idleUntil { rent.text.toString() == "12000" })
        assertEquals("Rented", screen.findViewById<EditText>(R.id.personal_expenses_currently_live_et).text.toString())
        assertEquals("2", screen.findViewById<EditText>(R.id.personal_expenses_emi_et).text.toString())
        assertEquals(rented.id, screen.residenceId)

        // With EMIs, Next goes on to their details, which are to post these expenses with them.
        StandIn.tap(screen.nextTv)
        val emis = StandIn.nextStarted(screen)
        assertEquals(SalariedEMIDetailsActivity::class.java.name, emis?.component?.className)
        val expenses = JSONObject(emis!!.getStringExtra("personalExpenseJsonString")!!)
        assertEquals(listOf(user.id.toString(), rented.id, 12000, "2"),
            listOf(expenses.getString("user_id"), expenses.getInt("fk_salaried_residence_id"), expenses.getInt("monthly_rent"), expenses.getString("no_emis")))

        // The EMI rows come filled with the saved loans; the second's type and amount are changed, each row saved in turn.
        val details = StandIn.launch(SalariedEMIDetailsActivity::class.java, emis, visible = true)
        val row = { i: Int -> details.recyclerView.findViewHolderForAdapterPosition(i) as EmiDetailsAdapter.DetailViewHolder? }
        assertTrue("saved loans shown", StandIn.idleUntil { row(1)?.amountInput?.text?.toString() == "2500" })
        assertEquals("Personal loan", row(0)!!.loanTypeInput.text.toString())
        StandIn.tap(row(0)!!.saveButton)
        assertTrue("second row opened", StandIn.idleUntil { details.adapter.selectedPosition == 1 && row(1) != null })
        StandIn.tap(row(1)!!.loanTypeInput)
        (row(1)!!.loanTypeDropdown.menu as MenuBuilder).performItemAction(row(1)!!.loanTypeDropdown.menu.getItem(1), 0)
        row(1)!!.amountInput.setText("3000")
        StandIn.tap(row(1)!!.saveButton)
        assertEquals(SalariedVehicleInformationActivity::class.java.name, StandIn.nextStarted(details)?.component?.className)
        assertEquals(listOf("personal_loan 4000 12", "education_loan 3000 20"), user.emiLoans.map { "${it.type} ${it.amount} ${it.pendingEmis}" })
        assertEquals("vehicle", user.creditCheckStep)
    }

    @Test
    fun salariedCheckGoesFromExpensesThroughVehiclesToContacts() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876543244")
        user.creditCheckStatus = "P"
        server.state().addBanner(user, ActionType.cc_pending.id, "Finish your credit check")
        val expenses = resumeFromTheHome(user)

        // The residence and the EMI count are picked from their popups, the rent typed.
        val rented = server.state().masterData().getValue("residence-status").first { it.description == "Rented" }
        StandIn.tap(expenses.currentlyLiveEt)
        (expenses.residenceStatusPopup.menu as MenuBuilder).performItemAction(expenses.residenceStatusPopup.menu.getItem(rented.id - 1), 0)
        expenses.monthlyRentEt.setText("9500")
        StandIn.tap(expenses.emiEt)
        (expenses.emiPopup.menu as MenuBuilder).performItemAction(expenses.emiPopup.menu.getItem(0), 0)
        assertEquals(listOf("Rented", "0"), listOf(expenses.currentlyLiveEt.text.toString(), expenses.emiEt.text.toString()))
        StandIn.tap(expenses.nextTv)
        val toVehicles = StandIn.nextStarted(expenses)
        assertEquals(SalariedVehicleInformationActivity::class.java.name, toVehicles?.component?.className)
        assertEquals(listOf(rented.id, 9500, 0), user.personalExpenses!!.let { listOf(it.residenceId, it.monthlyRent, it.emis) })
        assertEquals("vehicle", user.creditCheckStep)

        // No vehicle owned: the screen asks what the user means to buy; none either.
        val vehicles = StandIn.launch(SalariedVehicleInformationActivity::class.java, toVehicles, visible = true)
        assertTrue("saved vehicles asked", StandIn.idleUntil { server.requests("GET", "salaried/v1/credit-checks/asset").any { it.status() == 200 } })
        StandIn.tap(vehicles.ownNoVehicleIcon)
        StandIn.tap(vehicles.buyNoVehicleIcon)
        StandIn.tap(vehicles.nextTv)
        val toContacts = StandIn.nextStarted(vehicles)
        assertEquals(SalariedContactInfoActivity::class.java.name, toContacts?.component?.className)
        assertEquals(listOf("0", "0"), user.vehicles!!.let { listOf(it.current, it.intended) })
        assertEquals("contact", user.creditCheckStep)

        // The contact section has a row for each parent, named by the server's relations, and one for another reference.
        val contacts = StandIn.launch(SalariedContactInfoActivity::class.java, toContacts, visible = true)
        val rows = { contacts.contactInfoViewModel.contacts.value?.contacts?.map { it.relationType } }
        // The parent-contact reasons' answer (relative-options-list) comes on its own, after or before the rows.
        StandIn.idleUntil { contacts.contactAdapter.itemCount == 3 && rows() == listOf("Father", "Mother", null) && contacts.contactInfoViewModel.constantData.value != null }
        assertEquals(listOf("Father", "Mother", null), rows())
        assertEquals(3, contacts.contactAdapter.itemCount)
        assertEquals(listOf(200, 200, 200), listOf("contact-info", "contact-options-list", "relative-options-list")
            .map { server.requests("GET", "salaried/v1/credit-checks/$it").last().status() })
    }

    @Test
    fun expensesWithoutTheRentAreRefused() {
        val server = StandIn.server
        val (user, expenses) = expensesPicked("9876543245", emiItem = 2)
        StandIn.tap(expenses.nextTv)
        StandIn.idleUntil(1_000) { false }
        assertEquals("Enter your monthly rent", expenses.monthlyRentLayout.error?.toString())
        assertTrue(server.requests("POST", "salaried/v1/credit-checks/personal-expenses").none { it.header("Authorization") == "Bearer ${user.passkey}" })
        assertEquals(null, shadowOf(expenses).nextStartedActivity)
    }

    /** An EMI row whose amount is 0, or whose pending EMI count is too long for a number, is refused on its row; nothing is posted. */
    @Test
    fun emiOfNoAmountIsRefused() {
        val server = StandIn.server
        val (user, expenses) = expensesPicked("9876543246", emiItem = 1)
        expenses.monthlyRentEt.setText("9500")
        StandIn.tap(expenses.nextTv)
        val details = StandIn.launch(SalariedEMIDetailsActivity::class.java, StandIn.nextStarted(expenses), visible = true)
        val row = { details.recyclerView.findViewHolderForAdapterPosition(0) as EmiDetailsAdapter.DetailViewHolder? }
        assertTrue("row shown", StandIn.idleUntil { row() != null && server.requests("GET", "salaried/v1/credit-checks/loan-emi-details").any { it.status() == 200 } })
        StandIn.tap(row()!!.loanTypeInput)
        (row()!!.loanTypeDropdown.menu as MenuBuilder).performItemAction(row()!!.loanTypeDropdown.menu.getItem(0), 0)
        row()!!.amountInput.setText("0")
        row()!!.emiLeftInput.setText("10")
        StandIn.tap(row()!!.saveButton)
        assertEquals("Enter a valid loan amount", row()!!.amountLayout.error?.toString())
        // A pending EMI count too long for a number is refused as out of range.
        row()!!.amountInput.setText("4000")
        row()!!.emiLeftInput.setText("12000000000")
        StandIn.tap(row()!!.saveButton)
        assertEquals("No of pending EMI should be less than 1000", row()!!.emiLeftLayout.error?.toString())
        assertEquals(null, shadowOf(details).nextStartedActivity)
        assertTrue(server.requests("POST", "salaried/v1/credit-checks/loan-emi-details").none { it.header("Authorization") == "Bearer ${user.passkey}" })
    }

    /** A new user's pending check resumed from the home, with the first residence and the EMI count at [emiItem] picked. */
    private fun expensesPicked(mobile: String, emiItem: Int): Pair<server.BackendState.User, SalariedPersonalExpensesActivity> {
        StandIn.freshInstall()
        val user = StandIn.signIn(mobile)
        user.creditCheckStatus = "P"
        StandIn.server.state().addBanner(user, ActionType.cc_pending.id, "Finish your credit check")
        val expenses = resumeFromTheHome(user)
        StandIn.tap(expenses.currentlyLiveEt)
        (expenses.residenceStatusPopup.menu as MenuBuilder).performItemAction(expenses.residenceStatusPopup.menu.getItem(0), 0)
        StandIn.tap(expenses.emiEt)
        (expenses.emiPopup.menu as MenuBuilder).performItemAction(expenses.emiPopup.menu.getItem(emiItem), 0)
        return user to expenses
    }

    /**
     * The home shows the pending check's banner; its tap resumes the check where the server says it
     * stands (GetCashFragment.startCreditCheck) for an approved user with the credit-limit details,
     * which the home does not hold yet (GetCashFragment.isApproved), so the test resumes it as the
     * tap would. Returns the section started, with its residence statuses loaded.
     */
    private fun resumeFromTheHome(user: server.BackendState.User): SalariedPersonalExpensesActivity {
        // An approved salaried user (a credit limit): the banner's tap resumes the check the server holds.
        val started = StandIn.tapTheApprovedSalariedHomesBanner(user)
        assertEquals(SalariedPersonalExpensesActivity::class.java.name, started?.component?.className)
        val expenses = StandIn.launch(SalariedPersonalExpensesActivity::class.java, started, visible = true)
        assertTrue("residences offered", StandIn.idleUntil { expenses.residenceStatusPopup.menu.size() == 4 })
        return expenses
    }

    @Test
    fun studentCreditCheckShowsTheServersModulesAndOpensOne() {
        val (_, shown) = studentDashboard("9876543331", cashInflow = "Completed")
        assertTrue("modules shown", StandIn.idleUntil {
            val dashboard = (shown() as? StudentCreditCheckDashboardFragment)?.view
            dashboard != null && StandIn.texts(dashboard).containsAll(listOf("Cash inflow", "Completed", "Residence", "Pending", "References"))
        })
        assertEquals(StandIn.server.state().signUp("9876543331").id.toString(),
            StandIn.server.requests("POST", "transaction/getDashboardDataForCreditCheck").last().param("user_id"))

        StandIn.tap((shown() as StudentCreditCheckDashboardFragment).binding.cvCashInflow)
        assertTrue("pocket money opened", StandIn.idleUntil { shown() is PocketMoneyFragment })
    }

    /** A completed module's status on the student dashboard is legible: its text is not the colour of its tint. */
    @Test
    fun studentDashboardsCompletedStatusIsLegible() {
        val (_, shown) = studentDashboard("9876543334", cashInflow = "Completed")
        assertTrue("status shown", StandIn.idleUntil {
            (shown() as? StudentCreditCheckDashboardFragment)?.binding?.tvCashStatus?.text?.toString() == "Completed"
        })
        val status = (shown() as StudentCreditCheckDashboardFragment).binding.tvCashStatus
        assertNotEquals(status.backgroundTintList!!.defaultColor, status.currentTextColor)
    }

    /**
     * The dashboard's additional-contact card opens that module; without saved references it shows
     * a row for each parent, named by the server's relations, and one for another reference.
     */
    @Test
    fun studentDashboardsAdditionalContactCardOpensIt() {
        val (_, shown) = studentDashboard("9876543332")
        StandIn.tap((shown() as StudentCreditCheckDashboardFragment).binding.cvAdditional)
        assertTrue("additional contact opened", StandIn.idleUntil { shown() is AdditionalContactFragment })
        val rows = (shown() as AdditionalContactFragment).binding.layContact.rvContacts
        assertTrue("contact rows shown", StandIn.idleUntil { rows.adapter?.itemCount == 3 })
        // Each row is scrolled to (until it is laid out) before it is read: with the rows' icons in, the first row can
        // fill the screen.
        val row = { i: Int -> StandIn.idleUntil { rows.scrollToPosition(i); rows.findViewHolderForAdapterPosition(i) != null }
            rows.findViewHolderForAdapterPosition(i) as ContactAdapter.ContactViewHolder }
        assertEquals(listOf("Father", "Mother", "Reference"), (0 until 3).map { row(it).binding.labelOne.text.toString() })
    }

    /**
     * The cash inflow card opens the pocket money; 5000 a month and no part-time work are sent, which the
     * server keeps as the cash inflow, and the check goes on to the residence; a stay with the parents and
     * Next show the monthly cash sheet, whose confirm sends the stay: the server keeps it, both modules are
     * completed, and the check goes on to the laptop.
     */
    @Test
    fun studentCashInflowAndResidenceAreSentInTurn() {
        val (_, shown) = studentDashboard("9876548401")
        StandIn.tap((shown() as StudentCreditCheckDashboardFragment).binding.cvCashInflow)
        assertTrue("pocket money opened", StandIn.idleUntil { (shown() as? PocketMoneyFragment)?.view != null })
        val pocketMoney = DataBindingUtil.getBinding<ChipInputBinding>(shown()!!.requireView())!!
        pocketMoney.inputEditText.setText("5000")
        StandIn.tap(pocketMoney.labelText)
        assertTrue("part-time work opened", StandIn.idleUntil { (shown() as? PartTimeWorkFragment)?.view != null })
        val partTime = DataBindingUtil.getBinding<ProfileFormBinding2>(shown()!!.requireView())!!
        StandIn.tap(partTime.maleButton)
        StandIn.tap(partTime.nameLabel)
        assertTrue("residence opened", StandIn.idleUntil { (shown() as? ResidenceFragment)?.view != null })
        val user = StandIn.server.state().signUp("9876548401")
        assertEquals(listOf("5000", "false"), user.studentCashInflow!!.let {
            listOf(it.get("pocket_money").asString, it.getAsJsonObject("part_time").get("status").asString) })

        val residence = shown() as ResidenceFragment
        StandIn.tap(residence.binding.radioTwo)
        StandIn.tap(residence.binding.titleText)
        var sheet: MonthlyCashBottomSheet? = null
        assertTrue("monthly cash asked", StandIn.idleUntil {
            sheet = residence.childFragmentManager.fragments.filterIsInstance<MonthlyCashBottomSheet>().firstOrNull { it.view != null }
            sheet != null
        })
        StandIn.tap(sheet!!.binding.actionButton)
        assertTrue("laptop opened", StandIn.idleUntil { shown() is LaptopFragment })
        assertEquals("parents", user.studentResidence?.stayType)
        assertEquals(listOf("Completed", "Completed", "Pending", "Pending"), user.studentModules!!.map { it.status })
    }

    /**
     * The assets card opens the laptop; a ten-digit cost is refused; one owned of 45000 and Next go on to the two-wheeler; a Honda owned,
     * picked from the brands, with its number, kept through Prev and back, and Next send the assets: the server keeps the laptop and the
     * vehicle, the assets module is completed, and the check goes on to the references.
     */
    @Test
    fun studentAssetsAreSent() {
        val (_, shown) = studentDashboard("9876548402")
        StandIn.tap((shown() as StudentCreditCheckDashboardFragment).binding.cvAsset)
        assertTrue("laptop opened", StandIn.idleUntil { (shown() as? LaptopFragment)?.view != null })
        val laptop = (shown() as LaptopFragment).binding
        StandIn.tap(laptop.optionGroup.getChildAt(LaptopFragment.DEFAULT_INDEX))
        // A cost of ten digits, above what a whole number holds, is refused at the cost field.
        laptop.amountInput.setText("3000000000")
        StandIn.tap(laptop.titleText)
        assertTrue("cost refused", StandIn.idleUntil { laptop.amountLayout.error?.toString() == "Please enter cost of laptop" })
        assertTrue("laptop stays", shown() is LaptopFragment)
        laptop.amountInput.setText("45000")
        StandIn.tap(laptop.titleText)
        assertTrue("two-wheeler opened", StandIn.idleUntil { (shown() as? TwoWheelerFragment)?.view != null })
        val bike = shown() as TwoWheelerFragment
        StandIn.tap(bike.binding.genderGroup.getChildAt(0))
        StandIn.tap(bike.binding.incomeLayout)
        val brands = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(brands).onMenuItemClickListener.onMenuItemClick(brands.menu.getItem(1))
        listOf(bike.binding.phoneEdit to "KA", bike.binding.incomeEdit to "01", bike.binding.emailEdit to "AB", bike.binding.companyEdit to "1234")
            .forEach { (edit, part) -> edit.setText(part) }
        // Prev keeps what was entered and goes back to the laptop, whose Next opens the two-wheeler again.
        StandIn.tap(bike.binding.errorText)
        assertTrue("laptop again", StandIn.idleUntil { (shown() as? LaptopFragment)?.view != null })
        StandIn.tap((shown() as LaptopFragment).binding.titleText)
        assertTrue("two-wheeler again", StandIn.idleUntil { shown() !== bike && (shown() as? TwoWheelerFragment)?.view != null })
        StandIn.tap((shown() as TwoWheelerFragment).binding.subtitleText)
        assertTrue("references opened", StandIn.idleUntil { shown() is AdditionalContactFragment })
        val user = StandIn.server.state().signUp("9876548402")
        val assets = user.studentAssets!!
        assertEquals(listOf("45000", "true", "Honda", "[\"KA\",\"01\",\"AB\",\"1234\"]", "true"), listOf(
            assets.getAsJsonObject("laptop").get("cost").asString, assets.getAsJsonObject("laptop").get("status").asString,
            assets.getAsJsonObject("bike").getAsJsonObject("info").get("brand").asString,
            assets.getAsJsonObject("bike").getAsJsonObject("info").get("vehicle_number").toString(),
            assets.getAsJsonObject("bike").get("status").asString))
        assertEquals(listOf("Pending", "Pending", "Completed", "Pending"), user.studentModules!!.map { it.status })
    }

    /** Back on the dashboard asks whether to leave; yes closes the credit check. */
    @Test
    fun leavingTheStudentDashboardIsConfirmed() {
        val (screen, shown) = studentDashboard("9876543333")
        screen.onBackPressedDispatcher.onBackPressed()
        var sheet: HighIncomeBottomSheet? = null
        assertTrue("exit asked", StandIn.idleUntil {
            sheet = shown()?.childFragmentManager?.fragments?.filterIsInstance<HighIncomeBottomSheet>()?.firstOrNull { it.view != null }
            sheet != null
        })
        StandIn.tap(sheet!!.binding.negativeButton)
        assertTrue("credit check closed", StandIn.idleUntil { screen.isFinishing })
    }

    /**
     * A student's credit check opened as the home opens it, with an Intent without extras
     * (GetCashFragment.openActivity), on its dashboard; the screen and its shown page.
     */
    private fun studentDashboard(mobile: String, cashInflow: String = "Pending"): Pair<StudentCreditCheckActivity, () -> Fragment?> {
        StandIn.freshInstall()
        StandIn.signIn(mobile).studentModules = listOf(
            CreditCheckRoutes.Module("Cash inflow", "Pocket money and part-time work", cashInflow),
            CreditCheckRoutes.Module("Residence", "Where you stay", "Pending"),
            CreditCheckRoutes.Module("Assets", "Your laptop and two-wheeler", "Pending"),
            CreditCheckRoutes.Module("References", "People who know you", "Pending"))
        val app = RuntimeEnvironment.getApplication()
        val screen = StandIn.launch(StudentCreditCheckActivity::class.java,
            Intent(app, StudentCreditCheckActivity::class.java), visible = true)
        val host = screen.supportFragmentManager.findFragmentById(R.id.cl_student_nav_graph) as NavHostFragment
        val shown = { host.childFragmentManager.primaryNavigationFragment }
        assertTrue("dashboard shown", StandIn.idleUntil {
            (shown() as? StudentCreditCheckDashboardFragment)?.view?.let { "References" in StandIn.texts(it) } == true
        })
        return screen to shown
    }
}
