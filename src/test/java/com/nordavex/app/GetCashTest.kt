package com.nordavex.app

import android.Manifest
import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.banner.ActionType
import app.core.resource.ResultState
import app.dialog2.AgreeTermsDialog
import app.dialog2.MoneyUseDialog
import com.nordavex.app.accounts.ui.AccountsActivity
import com.nordavex.app.common.BaseActivity
import com.nordavex.app.disbursement.ui.AgreeTermsAndConditionActivity
import com.nordavex.app.disbursement.ui.BankAccountConfirmation
import com.nordavex.app.disbursement.ui.ContractActivity
import com.nordavex.app.disbursement.ui.OtpDisbursalActivity
import com.nordavex.app.norravia.ui.loanlisting.LoanListingActivity
import app.livedata2.OpenLoanFragment
import com.nordavex.app.creditlimitincrease.ui.StudentCreditCheckActivity
import com.nordavex.app.disbursement.model.IAgreeContent
import com.nordavex.app.disbursement.model.LoanData
import com.nordavex.app.home.getcash.ui.GetCashFragment
import com.nordavex.app.home.landing.LandingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.AccountsRoutes
import server.AgreementRoutes
import server.BackendState
import server.LoanRoutes
import server.GetCashRoutes
import session.SessionPrefs

/**
 * The home's Get Cash tab: an approved user's home takes the approved branch: the
 * credit-check banner resumes the user's pending credit check. An approved user picks an amount and
 * a tenure and taps the request button; on the user's primary device, with the permissions granted,
 * the loan goes on to the bank account it is paid into, the use of the money, the terms (the loan
 * request sent), the contract and the disbursal OTP, after which My Loans lists it. A request
 * without a tenure, a request above the available limit and a wrong disbursal OTP are refused.
 */
@RunWith(RobolectricTestRunner::class)
class GetCashTest : StandInTest() {
    @Test
    fun approvedUsersCreditCheckBannerResumesThePendingCheck() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876543401")
        user.creditLimit = 8000
        user.creditCheckStatus = "P"
        server.state().addBanner(user, ActionType.cc_pending.id, "Finish your credit check")
        SessionPrefs.getInstance(RuntimeEnvironment.getApplication()).isApproved = 1

        val home = StandIn.launch(LandingActivity::class.java, visible = true)
        val content = home.supportFragmentManager.findFragmentById(R.id.fragment_container) as GetCashFragment
        val pages = content.binding.topPager.getChildAt(0) as RecyclerView
        assertTrue("banner and credit-check state shown", StandIn.idleUntil {
            content.approvedData != null && pages.findViewHolderForAdapterPosition(0) != null
        })
        assertTrue(content.isApproved)
        StandIn.tap(pages.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals(StudentCreditCheckActivity::class.java.name, StandIn.nextStarted(home)?.component?.className)
    }

    @Test
    fun loanRequestedFromTheHomeIsPaidOutAndListedInMyLoans() {
        val (home, content, user) = homeOfApprovedUser("9876543404", 6000)
        val server = StandIn.server
        user.kycNumber = "XXXXXXXX5678"
        AgreementRoutes.addTerm(server.state(), 3, "I agree to the loan's key facts")
        val account = AccountsRoutes.addAccount(server.state(), user, "Axis Bank", "917010012345678", "UTIB0000123",
            "Baner", "Pune", AccountsRoutes.Status.VERIFIED)
        pickAmount(content, 2)
        pickTenure(content, 1)
        assertTrue("schedule shown", StandIn.idleUntil { content.binding.includedFooter.hintTwo.isEnabled })
        StandIn.tap(content.binding.includedFooter.hintTwo)

        // The account the loan is paid into (the accounts, opened for the loan), confirmed, and the use of the money.
        val toAccounts = StandIn.nextStarted(home)
        assertEquals(AccountsActivity::class.java.name, toAccounts?.component?.className)
        assertEquals(0, toAccounts?.getIntExtra("account", -1))
        assertEquals(listOf("3000", 2), toAccounts?.getParcelableExtra<LoanData>("loanData")?.let { listOf(it.amount, it.tenure) })
        val accounts = StandIn.launch(AccountsActivity::class.java, toAccounts, visible = true)
        assertTrue("account listed", StandIn.idleUntil { "Axis Bank" in StandIn.texts(accounts.binding.itemList) })
        StandIn.tap(accounts.binding.itemList.getChildAt(0).findViewById(R.id.v3))
        val confirmation = StandIn.launch(BankAccountConfirmation::class.java, StandIn.nextStarted(accounts), visible = true)
        confirmation.binding.checkBox.performClick()
        StandIn.tap(confirmation.binding.confirmButton)
        val moneyUse = { confirmation.supportFragmentManager.findFragmentByTag(MoneyUseDialog::class.java.name) as MoneyUseDialog? }
        assertTrue("money-use choices shown", StandIn.idleUntil { (moneyUse()?.binding?.itemList?.childCount ?: 0) > 0 })
        moneyUse()!!.binding.itemList.getChildAt(0).performClick()
        StandIn.tap(moneyUse()!!.binding.actionButton)

        // The terms agreed: the loan request is sent and its answer leads to the contract.
        val agreement = StandIn.launch(AgreeTermsAndConditionActivity::class.java, StandIn.nextStarted(confirmation), visible = true)
        val terms = agreement.binding.recyclerView
        assertTrue("terms shown", StandIn.idleUntil { terms.childCount > 0 })
        for (i in 0 until terms.childCount) terms.getChildAt(i).findViewById<View>(R.id.check_terms).performClick()
        StandIn.tap(agreement.binding.actionButton)
        confirmLocationSettings(agreement)
        var sheet: AgreeTermsDialog? = null
        assertTrue("loan requested", StandIn.idleUntil {
            sheet = agreement.supportFragmentManager.fragments.filterIsInstance<AgreeTermsDialog>().firstOrNull()
            sheet?.view != null
        })
        val loan = server.state().loansOf(user).single()
        assertEquals(listOf(3000, LoanRoutes.Loan.Status.REQUESTED), listOf(loan.amount, loan.status))
        assertEquals(account.id, server.requests("POST", "thinlayer/products/request").last().json()["bank_id"].asString)
        StandIn.tap(sheet!!.binding.button)

        // The contract accepted, then the disbursal OTP the SMS carries, typed in.
        val contract = StandIn.launch(ContractActivity::class.java, StandIn.nextStarted(agreement), visible = true)
        assertEquals(loan.id, contract.loanId)
        StandIn.tap(contract.binding.titleText)
        val otp = StandIn.launch(OtpDisbursalActivity::class.java, StandIn.nextStarted(contract), visible = true)
        for (digit in GetCashRoutes.disbursalOtp(server.state(), loan.id)!!) otp.binding.pinEntry.append(digit.toString())
        assertTrue("OTP verified", StandIn.idleUntil { otp.disbursementViewModel.verifyOtpLiveData.value?.status == ResultState.SUCCESS })
        confirmLocationSettings(otp)

        // The loan is paid out, and My Loans lists it.
        val listing = StandIn.nextStarted(otp)
        assertEquals(LoanListingActivity::class.java.name, listing?.component?.className)
        assertEquals(LoanRoutes.Loan.Status.OPEN, loan.status)
        assertEquals(account.masked(), listing?.getStringExtra("maskedActNo"))
        val loans = StandIn.launch(LoanListingActivity::class.java, listing, visible = true)
        val open = { loans.supportFragmentManager.fragments.filterIsInstance<OpenLoanFragment>().firstOrNull()?.view }
        assertTrue("new loan listed", StandIn.idleUntil { open()?.let { "₹${loan.repayable}" in StandIn.texts(it) } == true })
    }

    @Test
    fun requestWithoutATenureIsRefused() {
        val (home, content, _) = homeOfApprovedUser("9876543403", 6000)
        pickAmount(content, 0)
        StandIn.tap(content.binding.includedFooter.hintTwo)
        StandIn.idleUntil(2_000) { false }
        assertFalse(content.validateLoanInput())
        assertEquals(null, shadowOf(home).nextStartedActivity)
        assertTrue(StandIn.server.requests("POST", "settings/fetchIsPrimary").none { it.param("user_id") == content.viewModel.sessionManager.loginData.userId })
    }

    @Test
    fun requestAboveTheAvailableLimitIsRefused() {
        val (_, _, user) = homeOfApprovedUser("9876543406", 6000)
        val server = StandIn.server
        val account = AccountsRoutes.addAccount(server.state(), user, "Axis Bank", "917010099887766", "UTIB0000123",
            "Baner", "Pune", AccountsRoutes.Status.VERIFIED)
        // The Intent the money-use dialog builds for a loan of 8000 paid into the account; the user's limit is 6000.
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), AgreeTermsAndConditionActivity::class.java)
            .putExtra("bank_id", account.id).putExtra("payment_mode", "Bank").putExtra("paytm_fee_available", "0")
            .putExtra("bankValidationStatus", "APPROVED").putExtra("selectedValue", "1")
            .putExtra("loanData", LoanData("8000", "BLT", 2, null, 0)).putExtra("career_acceletor_subscribed", 0)
            .putExtra("iAgreeContent", arrayListOf(IAgreeContent("I agree to the loan's key facts", 3)))
        val agreement = StandIn.launch(AgreeTermsAndConditionActivity::class.java, intent, visible = true)
        StandIn.tap(agreement.binding.recyclerView.getChildAt(0).findViewById(R.id.check_terms))
        StandIn.tap(agreement.binding.actionButton)
        confirmLocationSettings(agreement)

        assertTrue("loan requested", StandIn.idleUntil { server.requests("POST", "thinlayer/products/request").any { it.param("amount") == "8000" } })
        assertEquals(400, server.requests("POST", "thinlayer/products/request").last().status())
        assertTrue(server.state().loansOf(user).isEmpty())
        assertTrue(agreement.supportFragmentManager.fragments.none { it is AgreeTermsDialog })
    }
    @Test
    fun wrongDisbursalOtpIsRefused() {
        val (_, _, user) = homeOfApprovedUser("9876543405", 6000)
        val server = StandIn.server
        val loan = LoanRoutes.Loan("L9405", 2000, 2080, 60, java.time.LocalDate.now())
        server.state().loansOf(user).add(loan)
        server.state().getCash.disbursalOtp[loan.id] = "482913"
        // The Intent ContractAcceptObserver builds once the contract's OTP is sent.
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), OtpDisbursalActivity::class.java)
            .putExtra("loanId", loan.id).putExtra("loanAmount", "2000").putExtra("loanType", "BLT").putExtra("loanTenure", "2")
        val otp = StandIn.launch(OtpDisbursalActivity::class.java, intent, visible = true)
        for (digit in "482914") otp.binding.pinEntry.append(digit.toString())

        assertTrue("OTP checked", StandIn.idleUntil { server.requests("POST", "thinlayer/disbursal/verify-otp").any { it.json()["loan_id"].asString == loan.id } })
        StandIn.idleUntil(2_000) { false }
        assertEquals(400, server.requests("POST", "thinlayer/disbursal/verify-otp").last().status())
        assertEquals(null, shadowOf(otp).nextStartedActivity)
        assertEquals(LoanRoutes.Loan.Status.REQUESTED, loan.status)
    }

    /**
     * Robolectric has no Play services, so the location settings check never answers; the screen gets
     * the answer the system's location settings dialog gives when the user turns location on.
     */
    private fun confirmLocationSettings(screen: BaseActivity) {
        screen.onActivityResult(101, Activity.RESULT_OK, null)
    }

    /** An approved user (granted [limit]) on the primary device, SMS and location allowed and GPS on, at the home. */
    private fun homeOfApprovedUser(mobile: String, limit: Int): Triple<LandingActivity, GetCashFragment, BackendState.User> {
        StandIn.freshInstall()
        val app = RuntimeEnvironment.getApplication()
        val user: BackendState.User = StandIn.signIn(mobile)
        StandIn.approvedOnDevice(user, limit, "a1b2c3d4e5f60718")
        GetCashRoutes.setPrimaryDevice(StandIn.server.state(), user, "a1b2c3d4e5f60718")
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val home = StandIn.launch(LandingActivity::class.java, visible = true)
        return Triple(home, home.supportFragmentManager.findFragmentById(R.id.fragment_container) as GetCashFragment, user)
    }

    /** Taps the amount at [position] among those offered. */
    private fun pickAmount(content: GetCashFragment, position: Int) {
        val amounts = content.binding.includedFooter.listOne
        assertTrue("amounts offered", StandIn.idleUntil { amounts.childCount > position })
        StandIn.tap(amounts.getChildAt(position))
    }

    /** Opens the tenures and taps the one at [position]. */
    private fun pickTenure(content: GetCashFragment, position: Int) {
        val footer = content.binding.includedFooter
        if (footer.secondCard.visibility != View.VISIBLE) StandIn.tap(footer.rowSix)
        assertTrue("tenures offered", StandIn.idleUntil { footer.listFour.childCount > position })
        StandIn.tap(footer.listFour.getChildAt(position))
    }
}
