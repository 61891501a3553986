package com.nordavex.app

import android.Manifest
import android.app.Activity
import androidx.fragment.app.Fragment
import app.core.resource.ResultState
import app.dialog2.DisbursementStatusSheet
import app.livedata2.OpenLoanFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.nordavex.app.disbursement.ui.OtpDisbursalActivity
import com.nordavex.app.home.getcash.ui.fragment.LoanDetailsFragment
import com.nordavex.app.home.getcash.ui.dialog.SanctionedLoanDialog
import com.nordavex.app.home.getcash.ui.fragment.LoanConfirmationFragment
import com.nordavex.app.disbursement.ui.DisbursementWebActivity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import java.net.URLEncoder
import com.nordavex.app.norravia.ui.loanlisting.LoanListingActivity
import server.LoanRoutes
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import com.nordavex.app.userprofile.ui.UserProfileActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.lifecycle.ViewModelProvider
import com.nordavex.app.home.getcash.ui.viewmodel.GetCashViewModel
import androidx.recyclerview.widget.RecyclerView
import com.nordavex.app.dialogs.PermissionRequestDialog
import com.nordavex.app.home.getcash.ui.activity.GetCashActivity
import com.nordavex.app.home.getcash.ui.fragment.LoanRequestFragment
import com.nordavex.app.loginandregistration.presentation.ui.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.nordavex.app.home.getcash.helper.CouponAction
import org.xmlpull.v1.XmlPullParser
import server.AccountsRoutes
import server.BackendState
import server.GetCashRoutes
import android.view.View
import android.widget.EditText
import app.dialog2.MoneyUseDialog
import com.nordavex.app.accounts.ui.AccountsActivity
import com.nordavex.app.disbursement.ui.BankAccountConfirmation
import com.nordavex.app.home.getcash.ui.GetCashFragment
import com.nordavex.app.home.landing.LandingActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import app.disbursement.callbacks.ReportIssueDialog
import com.nordavex.app.home.primarydevice.ui.activity.PrimaryDeviceFirstTimeActivity
import server.PrimaryDeviceRoutes
import server.AgreementRoutes
import server.RewardsRoutes
import androidx.databinding.DataBindingUtil
import app.databinding.SummaryBinding
import com.nordavex.app.home.getcash.ui.dialog.McoinDetailsDialog

/**
 * The loan request from the launcher's app shortcut: Get Cash opens on the loan request
 * screen, where a product's amount and a tenure are picked and the loan requested; on its details the
 * loan agreement is read (the server's document in the web view) and accepted, the disbursal OTP
 * verified, the payout confirmed, and My Loans lists the loan. With the OTP step off (remote config),
 * the transfer accepts the contract and the confirmation screen leads to My Loans. A loan requested and
 * left is offered again as sanctioned; its details' transfer checks the primary device, and on the OTP screen
 * the user the server lets change the registered number opens the profile from "change number". A request without
 * a tenure, a coupon the server refuses and a wrong OTP are refused.
 * After a wrong OTP, once the countdown is over, report issue opens the report sheet; resend sends a new
 * OTP, which, confirmed, is verified.
 * From the home, a user whose payee switch is off confirms the account the loan is paid into by the OTP
 * the bank step sends (sent again on request) before the use of the money is asked.
 */
@RunWith(RobolectricTestRunner::class)
class LoanRequestTest : StandInTest() {

    @Test
    fun loanRequestedFromTheShortcutIsPaidOutAndListedInMyLoans() {
        val (details, loan) = loanDetailsOfLoanRequested("9876549221")
        firstUsePicked(details)
        // Before ticking the agreement the user reads it: the terms' link opens the server's contract in the web view.
        val terms = details.binding.tcText.text as Spanned
        terms.getSpans(0, terms.length, ClickableSpan::class.java)
            .single { "loan agreement" in terms.substring(terms.getSpanStart(it), terms.getSpanEnd(it)) }.onClick(details.binding.tcText)
        val toDocument = started(details.requireActivity(), DisbursementWebActivity::class.java)
        assertEquals("contract", StandIn.server.requests("GET", "thinlayer/loans/${loan.id}/document").single().query["type"])
        val contract = "https://documents.nordavex.stand-in/loans/${loan.id}/contract.pdf"
        assertEquals(contract, toDocument?.getStringExtra("url"))
        val document = StandIn.launch(DisbursementWebActivity::class.java, toDocument, visible = true)
        assertEquals("https://drive.google.com/viewerng/viewer?embedded=true&url=" + URLEncoder.encode(contract, "UTF-8"),
            shadowOf(document.findViewById<WebView>(R.id.wv_dorveno)).lastLoadedUrl)
        StandIn.tap(document.findViewById(R.id.iv_back))
        assertTrue("back from the agreement", document.isFinishing)
        val otp = otpScreenOfTransfer(details, loan)

        // The disbursal OTP the SMS carries, typed in; the loan is paid out and My Loans lists it.
        for (digit in GetCashRoutes.disbursalOtp(StandIn.server.state(), loan.id)!!) otp.binding.pinEntry.append(digit.toString())
        assertTrue("OTP verified", StandIn.idleUntil { otp.disbursementViewModel.verifyOtpLiveData.value?.status == ResultState.SUCCESS })
        otp.onActivityResult(101, Activity.RESULT_OK, null)
        val listing = StandIn.nextStarted(otp)
        assertEquals(LoanListingActivity::class.java.name, listing?.component?.className)
        assertEquals(LoanRoutes.Loan.Status.OPEN, loan.status)
        val loans = StandIn.launch(LoanListingActivity::class.java, listing, visible = true)
        // The payout's confirmation: the status sheet with the amount sent to the account.
        val sheet = { loans.supportFragmentManager.fragments.filterIsInstance<DisbursementStatusSheet>().firstOrNull()?.view }
        assertTrue("payout confirmed", StandIn.idleUntil { sheet()?.let { StandIn.texts(it).any { t -> "1000" in t } } == true })
        val open = { loans.supportFragmentManager.fragments.filterIsInstance<OpenLoanFragment>().firstOrNull()?.view }
        assertTrue("new loan listed", StandIn.idleUntil { open()?.let { "₹${loan.repayable}" in StandIn.texts(it) } == true })
    }

    @Test
    fun accountPickedFromTheHomeIsConfirmedByTheBankStepsOtp() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user: BackendState.User = StandIn.signIn("9876548101")
        StandIn.approvedOnDevice(user, 6000, "c3d4e5f607182930")
        GetCashRoutes.setPrimaryDevice(server.state(), user, "c3d4e5f607182930")
        user.kycNumber = "XXXXXXXX4321"
        AgreementRoutes.addTerm(server.state(), 3, "I agree to the loan's key facts")
        server.state().disbursement.payeeOff.add(user.id)
        val account = AccountsRoutes.addAccount(server.state(), user, "Axis Bank", "917010055554444", "UTIB0000123",
            "Baner", "Pune", AccountsRoutes.Status.VERIFIED)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val home = StandIn.launch(LandingActivity::class.java, visible = true)
        val footer = (home.supportFragmentManager.findFragmentById(R.id.fragment_container) as GetCashFragment).binding.includedFooter
        assertTrue("amounts offered", StandIn.idleUntil { footer.listOne.childCount > 2 })
        StandIn.tap(footer.listOne.getChildAt(2))
        if (footer.secondCard.visibility != View.VISIBLE) StandIn.tap(footer.rowSix)
        assertTrue("tenures offered", StandIn.idleUntil { footer.listFour.childCount > 1 })
        StandIn.tap(footer.listFour.getChildAt(1))
        assertTrue("schedule shown", StandIn.idleUntil { footer.hintTwo.isEnabled })
        StandIn.tap(footer.hintTwo)
        val accounts = StandIn.launch(AccountsActivity::class.java, StandIn.nextStarted(home), visible = true)
        assertTrue("account listed", StandIn.idleUntil { "Axis Bank" in StandIn.texts(accounts.binding.itemList) })
        StandIn.tap(accounts.binding.itemList.getChildAt(0).findViewById(R.id.v3))
        val confirmation = StandIn.launch(BankAccountConfirmation::class.java, StandIn.nextStarted(accounts), visible = true)
        confirmation.binding.checkBox.performClick()
        StandIn.tap(confirmation.binding.confirmButton)

        // The account isn't confirmed yet: the bank step sends an OTP by SMS and asks for it; the user has it sent again.
        val otpDialog = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.txt_pin_entry) != null } }
        assertTrue("OTP asked", StandIn.idleUntil { otpDialog() != null })
        assertEquals(account.id, server.requests("GET", "thinlayer/bank/declined-payment").single().query["user_bank_id"])
        StandIn.tap(otpDialog()!!.findViewById(R.id.tv_resend))
        assertTrue("OTP sent again", StandIn.idleUntil { server.requests("POST", "thinlayer/bank/send-otp").any { it.status() == 200 } })
        val code = server.state().otpFor(user.mobile)!!
        otpDialog()!!.findViewById<EditText>(R.id.txt_pin_entry).setText(code)
        StandIn.tap(otpDialog()!!.findViewById(R.id.tv_send))

        // Confirmed, the account is taken: the use of the money is asked.
        val moneyUse = { confirmation.supportFragmentManager.findFragmentByTag(MoneyUseDialog::class.java.name) as MoneyUseDialog? }
        assertTrue("money-use choices shown", StandIn.idleUntil { (moneyUse()?.binding?.itemList?.childCount ?: 0) > 0 })
        assertTrue(account.id in server.state().disbursement.confirmedAccounts)
    }

    @Test
    fun loanRequestedAndLeftIsOfferedAgainAsSanctionedAndItsTransferChecksThePrimaryDevice() {
        val (left, loan) = loanDetailsOfLoanRequested("9876549228")
        left.requireActivity().finish()
        // Back on the loan request, the loan sanctioned but not taken is offered; Proceed opens its details as such.
        val request = loanRequestFromShortcut()
        val dialog = { request.parentFragmentManager.findFragmentByTag("AlreadySanctionedLoanDialog") as SanctionedLoanDialog? }
        assertTrue("sanctioned loan offered", StandIn.idleUntil { dialog()?.view != null })
        assertTrue(StandIn.texts(dialog()!!.requireView()).any { "₹1000" in it })
        StandIn.tap(dialog()!!.requireView().findViewById(R.id.btn_primary))
        val details = screenShown<LoanDetailsFragment>(request.requireActivity() as GetCashActivity)
        firstUsePicked(details)
        val checks = StandIn.server.requests("POST", "settings/fetchIsPrimary").size

        // The sanctioned loan's transfer checks the primary device first, then sends the disbursal OTP.
        GetCashRoutes.allowMobileChange(StandIn.server.state(), StandIn.server.state().user("9876549228"))
        val otp = otpScreenOfTransfer(details, loan)
        assertEquals(checks + 1, StandIn.server.requests("POST", "settings/fetchIsPrimary").size)
        assertTrue(otp.intent.getBooleanExtra("isComingFromSanctionLoan", false))
        // The server lets this user change the registered number: "change number" opens the profile for the loan.
        assertTrue("change number shown", StandIn.idleUntil { otp.binding.infoText.visibility == View.VISIBLE })
        StandIn.tap(otp.binding.infoText)
        val profile = StandIn.nextStarted(otp)
        assertEquals(listOf(UserProfileActivity::class.java.name, loan.id), listOf(profile?.component?.className, profile?.getStringExtra("loanId")))
    }

    @Test
    fun sanctionedLoansTransferWithoutAPrimaryDeviceMakesThisOnePrimaryBeforeTheOtp() {
        val (left, _) = loanDetailsOfLoanRequested("9876549229")
        left.requireActivity().finish()
        val request = loanRequestFromShortcut()
        val dialog = { request.parentFragmentManager.findFragmentByTag("AlreadySanctionedLoanDialog") as SanctionedLoanDialog? }
        assertTrue("sanctioned loan offered", StandIn.idleUntil { dialog()?.view != null })
        StandIn.tap(dialog()!!.requireView().findViewById(R.id.btn_primary))
        val screen = request.requireActivity() as GetCashActivity
        val details = screenShown<LoanDetailsFragment>(screen)
        firstUsePicked(details)
        // The user has no primary device yet; this phone is the one device the server knows.
        val user = StandIn.server.state().user("9876549229")
        GetCashRoutes.setPrimaryDevice(StandIn.server.state(), user, null)
        PrimaryDeviceRoutes.addDevice(user, "b2c3d4e5f6071829", "Pixel 7", "Google Pixel 7", "2026-12-01 10:15:00")
        details.binding.cbAgree.performClick()
        StandIn.tap(details.binding.transferButton)

        // The transfer asks for the primary device first; no disbursal OTP is sent before it is made primary.
        val toDevice = started(screen, PrimaryDeviceFirstTimeActivity::class.java)
        assertTrue("primary device asked", toDevice != null)
        StandIn.idleUntil(1_000) { false }
        assertEquals(0, StandIn.server.requests("POST", "thinlayer/disbursal/send-otp").size)
        val device = StandIn.launch(PrimaryDeviceFirstTimeActivity::class.java, toDevice, visible = true)
        assertTrue("devices fetched", StandIn.idleUntil { device.devices?.size == 1 })
        StandIn.tap(device.binding.labelThree)
        assertTrue("made primary", StandIn.idleUntil { user.primaryDeviceUid == "b2c3d4e5f6071829" && device.isFinishing })
        shadowOf(screen).receiveResult(toDevice, shadowOf(device).resultCode, shadowOf(device).resultIntent)
        assertTrue("OTP screen opened", started(screen, OtpDisbursalActivity::class.java) != null)
    }

    @Test
    fun wrongDisbursalOtpIsRefusedAndTheOneSentAgainIsConfirmed() {
        val (details, loan) = loanDetailsOfLoanRequested("9876549224")
        firstUsePicked(details)
        val otp = otpScreenOfTransfer(details, loan)
        val sent = GetCashRoutes.disbursalOtp(StandIn.server.state(), loan.id)!!
        for (digit in if (sent == "000000") "111111" else "000000") otp.binding.pinEntry.append(digit.toString())

        assertTrue("OTP refused", StandIn.idleUntil { otp.disbursementViewModel.verifyOtpLiveData.value?.status == ResultState.ERROR })
        assertEquals(400, StandIn.server.requests("POST", "thinlayer/disbursal/verify-otp").last().status())
        StandIn.idleUntil(1_000) { false }
        assertEquals(null, shadowOf(otp).nextStartedActivity)
        assertEquals(LoanRoutes.Loan.Status.REQUESTED, loan.status)

        // Once the countdown is over, "report issue" opens the report sheet.
        ShadowLooper.idleMainLooper(45, TimeUnit.SECONDS)
        StandIn.tap(otp.binding.errorText)
        assertTrue("report sheet shown", StandIn.idleUntil { otp.supportFragmentManager.fragments.any { it is ReportIssueDialog } })
        // Resend asks for a new OTP; the new one, pasted in and confirmed, is verified.
        StandIn.signed() // the resend's SMS Retriever hash is made from the app's signature
        val sends = StandIn.server.requests("POST", "thinlayer/disbursal/send-otp").size
        StandIn.tap(otp.binding.subtitleText)
        assertTrue("OTP sent again", StandIn.idleUntil { otp.disbursementViewModel.sendOtpLiveData.value?.status == ResultState.SUCCESS })
        assertEquals(listOf(sends + 1, true), StandIn.server.requests("POST", "thinlayer/disbursal/send-otp").let { listOf(it.size, it.last().json()["isResend"].asBoolean) })
        otp.binding.pinEntry.setText(GetCashRoutes.disbursalOtp(StandIn.server.state(), loan.id))
        StandIn.tap(otp.binding.titleText)
        assertTrue("OTP verified", StandIn.idleUntil { otp.disbursementViewModel.verifyOtpLiveData.value?.status == ResultState.SUCCESS })
    }

    @Test
    fun rightDisbursalOtpTypedAfterAWrongOneIsVerified() {
        val (details, loan) = loanDetailsOfLoanRequested("9876549226")
        firstUsePicked(details)
        val otp = otpScreenOfTransfer(details, loan)
        val sent = GetCashRoutes.disbursalOtp(StandIn.server.state(), loan.id)!!
        for (digit in if (sent == "000000") "111111" else "000000") otp.binding.pinEntry.append(digit.toString())
        assertTrue("OTP refused", StandIn.idleUntil { otp.disbursementViewModel.verifyOtpLiveData.value?.status == ResultState.ERROR })

        // The user clears the wrong OTP and types the one sent: it is sent and verified.
        otp.binding.pinEntry.text?.clear()
        for (digit in sent) otp.binding.pinEntry.append(digit.toString())
        assertTrue("OTP verified", StandIn.idleUntil { otp.disbursementViewModel.verifyOtpLiveData.value?.status == ResultState.SUCCESS })
    }

    @Test
    fun transferWaitsForAUseOfTheMoneyAndTheAgreement() {
        val (details, loan) = loanDetailsOfLoanRequested("9876549227")
        val reasons = details.binding.rvOptions
        assertTrue("loan's details and uses of the money shown", StandIn.idleUntil {
            details.binding.loanAmount.text.isNotEmpty() && reasons.childCount > 2
        })

        // The agreement alone, then a use of the money alone, leave the transfer off; with both it goes on.
        details.binding.cbAgree.performClick()
        assertFalse(details.binding.transferButton.isEnabled)
        details.binding.cbAgree.performClick()
        StandIn.tap(reasons.getChildAt(0))
        assertFalse(details.binding.transferButton.isEnabled)
        details.binding.cbAgree.performClick()
        assertTrue(details.binding.transferButton.isEnabled)
        // At most two uses: a third is refused.
        StandIn.tap(reasons.getChildAt(1))
        StandIn.tap(reasons.getChildAt(2))
        assertEquals(listOf("Education", "Travel"), details.selectedList)
        assertTrue(StandIn.server.requests("POST", "thinlayer/disbursal/send-otp").none { it.json()["loan_id"].asString == loan.id })
    }

    @Test
    fun withoutTheOtpStepTheTransferAcceptsTheContractAndConfirmsThePayout() {
        val (details, loan) = loanDetailsOfLoanRequested("9876549225")
        firstUsePicked(details)
        // The remote config switched off the disbursal OTP, for this test only; the server asks for none from this user.
        remoteConfig("is_otp_disbursal_active", "false")
        try {
            GetCashRoutes.acceptContractWithoutOtp(StandIn.server.state(), StandIn.server.state().user("9876549225"))
            details.binding.cbAgree.performClick()
            StandIn.tap(details.binding.transferButton)

            // The details screen accepts the contract itself; the confirmation shows the amount and the bank line.
            val confirmation = screenShown<LoanConfirmationFragment>(details.requireActivity() as GetCashActivity)
            assertEquals(LoanRoutes.Loan.Status.OPEN, loan.status)
            val view = confirmation.requireView()
            assertEquals("₹1000", view.findViewById<TextView>(R.id.tv_amount).text.toString())
            assertEquals("Axis Bank - XXXXXXXXXXX9225", view.findViewById<TextView>(R.id.tv_bank_detail).text.toString())
            StandIn.tap(view.findViewById(R.id.btn_got_it))
            val listing = StandIn.nextStarted(confirmation.requireActivity())
            assertEquals(LoanListingActivity::class.java.name, listing?.component?.className)
            val loans = StandIn.launch(LoanListingActivity::class.java, listing, visible = true)
            val open = { loans.supportFragmentManager.fragments.filterIsInstance<OpenLoanFragment>().firstOrNull()?.view }
            assertTrue("new loan listed", StandIn.idleUntil { open()?.let { "₹${loan.repayable}" in StandIn.texts(it) } == true })
        } finally {
            FirebaseRemoteConfig.getInstance().fetchAndActivate() // the shipped settings back
        }
    }

    /** Sets a remote config value as the remote-config server would have activated it, over the shipped settings. */
    private fun remoteConfig(key: String, value: String) {
        val config = FirebaseRemoteConfig.getInstance()
        config.fetchAndActivate()
        @Suppress("UNCHECKED_CAST")
        val activated = FirebaseRemoteConfig::class.java.getDeclaredField("activated").apply { isAccessible = true }.get(config) as MutableMap<String, String>
        activated[key] = value
    }

    /**
     * From the shortcut, a user with an account picks the first amount and tenure and requests the loan
     * (the permissions allowed); the loan's details are shown.
     */
    private fun loanDetailsOfLoanRequested(mobile: String): Pair<LoanDetailsFragment, LoanRoutes.Loan> {
        val user = approvedUser(mobile, 6000)
        val server = StandIn.server
        // The remote config asks for the disbursal OTP before the contract's acceptance (is_otp_disbursal_active).
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        AccountsRoutes.addAccount(server.state(), user, "Axis Bank", "9170100123" + mobile.takeLast(5), "UTIB0000123",
            "Baner", "Pune", AccountsRoutes.Status.VERIFIED)
        val request = loanRequestFromShortcut()
        pickAmount(request, 0)
        pickTenure(request, 0)
        // The request needs the account, which shows only from a bank list that comes after the products (the tenure's pick asks again).
        assertTrue("schedule and account shown", StandIn.idleUntil { request.binding.btnRequestLoan.isEnabled && request.binding.j0.text.isNotEmpty() })
        StandIn.tap(request.binding.btnRequestLoan)
        allowPermissions(request)
        assertTrue("loan requested", StandIn.idleUntil { server.state().loansOf(user).isNotEmpty() })
        val loan = server.state().loansOf(user).single()
        assertEquals(listOf(1000, LoanRoutes.Loan.Status.REQUESTED), listOf(loan.amount, loan.status))

        return screenShown<LoanDetailsFragment>(request.requireActivity() as GetCashActivity) to loan
    }

    /** Once the loan's details and the uses of the money are shown, the first use is picked. */
    private fun firstUsePicked(details: LoanDetailsFragment) {
        val reasons = details.binding.rvOptions
        assertTrue("loan's details and uses of the money shown", StandIn.idleUntil {
            details.binding.loanAmount.text.isNotEmpty() && reasons.childCount > 0
        })
        StandIn.idleUntil(1_000) { false }
        StandIn.tap(reasons.getChildAt(0))
    }

    /** The agreement ticked, the transfer opens the disbursal OTP screen, the OTP sent to the user's mobile. */
    private fun otpScreenOfTransfer(details: LoanDetailsFragment, loan: LoanRoutes.Loan): OtpDisbursalActivity {
        details.binding.cbAgree.performClick()
        StandIn.tap(details.binding.transferButton)
        val toOtp = started(details.requireActivity(), OtpDisbursalActivity::class.java)
        assertTrue("OTP screen opened (transfer enabled ${details.binding.transferButton.isEnabled}, uses ${details.selectedList})", toOtp != null)
        val otp = StandIn.launch(OtpDisbursalActivity::class.java, toOtp, visible = true)
        assertEquals(loan.id, otp.intent.getStringExtra("loanId"))
        return otp
    }

    @Test
    fun requestWithoutATenureIsRefused() {
        val user = approvedUser("9876549222", 6000)
        AccountsRoutes.addAccount(StandIn.server.state(), user, "Axis Bank", "917010012345522", "UTIB0000123",
            "Baner", "Pune", AccountsRoutes.Status.VERIFIED)
        val request = loanRequestFromShortcut()
        pickAmount(request, 0)
        assertFalse(request.binding.btnRequestLoan.isEnabled)
        StandIn.tap(request.binding.btnRequestLoan)

        assertEquals(request.getString(R.string.select_loan_tenure), ShadowToast.getTextOfLatestToast())
        StandIn.idleUntil(1_000) { false }
        assertTrue(StandIn.server.state().loansOf(user).isEmpty())
        assertEquals(null, request.requireActivity().supportFragmentManager.findFragmentByTag(PermissionRequestDialog::class.java.name))
    }

    @Test
    fun couponTheServerRefusesIsShownAtTheCouponField() {
        val user = approvedUser("9876549223", 6000)
        AccountsRoutes.addAccount(StandIn.server.state(), user, "Axis Bank", "917010012345533", "UTIB0000123",
            "Baner", "Pune", AccountsRoutes.Status.VERIFIED)
        val request = loanRequestFromShortcut()
        pickAmount(request, 0)
        pickTenure(request, 0)
        assertTrue("schedule shown", StandIn.idleUntil { request.binding.btnRequestLoan.isEnabled })
        request.binding.etPromoCode.setText("NOSUCH50")
        StandIn.tap(request.binding.tvApplyPromo)

        assertTrue("coupon checked", StandIn.idleUntil { request.binding.tvCouponMessage.text.isNotEmpty() })
        assertEquals(400, StandIn.server.requests("POST", "disbursement-external-bff/discount").last().status())
        assertEquals("The coupon NOSUCH50 is not valid", request.binding.tvCouponMessage.text.toString())
        assertEquals(CouponAction.REMOVE.text, request.binding.tvCouponAction.text.toString())
    }

    /** The mCoins the loan uses: their details, tapped, show the new balance as the value and the coins held below. */
    @Test
    fun mcoinDetailsShowTheNewBalanceAsTheValueAndTheCoinsHeldInTheFooter() {
        val user = approvedUser("9876549224", 6000)
        AccountsRoutes.addAccount(StandIn.server.state(), user, "Axis Bank", "917010012345544", "UTIB0000123",
            "Baner", "Pune", AccountsRoutes.Status.VERIFIED)
        RewardsRoutes.earn(StandIn.server.state(), user, "Loan repaid on time", "REPAYMENT", 120)
        val request = loanRequestFromShortcut()
        pickAmount(request, 0)
        pickTenure(request, 0)
        assertTrue("schedule shown", StandIn.idleUntil { request.binding.btnRequestLoan.isEnabled })
        StandIn.tap(request.binding.tvMcoins)

        val manager = request.requireActivity().supportFragmentManager
        val dialog = { (manager.findFragmentByTag("LoanRequestFragment") as? McoinDetailsDialog)?.view }
        assertTrue("mCoin details shown", StandIn.idleUntil { dialog() != null })
        val shown = DataBindingUtil.getBinding<SummaryBinding>(dialog()!!)!!
        assertEquals(listOf("-50", "70", "120"),
            listOf(shown.titleView, shown.valueView, shown.footerView).map { it.text.toString() })
    }

    /** The next screen [activity] starts of [type] (the system's permission prompts it started pass by). */
    private fun started(activity: Activity, type: Class<*>): Intent? {
        var intent: Intent?
        do intent = StandIn.nextStarted(activity) while (intent != null && intent.component?.className != type.name)
        return intent
    }

    /** Waits until GetCashActivity's nav host shows a [T] with its view. */
    private inline fun <reified T : Fragment> screenShown(screen: GetCashActivity): T {
        val host = screen.supportFragmentManager.findFragmentById(R.id.get_cash_nav_host_fragment) as NavHostFragment
        assertTrue("opens ${T::class.java.simpleName}", StandIn.idleUntil {
            (host.childFragmentManager.primaryNavigationFragment as? T)?.view != null
        })
        return host.childFragmentManager.primaryNavigationFragment as T
    }

    /** The permission dialog the request opens: the user allows SMS, contacts and location (the system's prompts granted). */
    private fun allowPermissions(request: LoanRequestFragment) {
        val manager = request.requireActivity().supportFragmentManager
        val dialog = { manager.findFragmentByTag(PermissionRequestDialog::class.java.name) as PermissionRequestDialog? }
        assertTrue("permissions asked", StandIn.idleUntil { dialog()?.view != null })
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.GET_ACCOUNTS,
            Manifest.permission.ACCESS_COARSE_LOCATION)
        StandIn.tap(dialog()!!.requireView().findViewById(R.id.btnAllow))
    }

    /** The launcher's shortcut, as declared on the launcher activity: its intent, started. */
    private fun loanRequestFromShortcut(): LoanRequestFragment {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getActivityInfo(ComponentName(app, SplashActivity::class.java), PackageManager.GET_META_DATA)
        val xml = app.resources.getXml(launcher.metaData.getInt("android.app.shortcuts"))
        val android = "http://schemas.android.com/apk/res/android"
        var intent: Intent? = null
        while (xml.next() != XmlPullParser.END_DOCUMENT) {
            if (xml.eventType != XmlPullParser.START_TAG) continue
            when (xml.name) {
                "intent" -> intent = Intent(xml.getAttributeValue(android, "action"))
                    .setClassName(xml.getAttributeValue(android, "targetPackage"), xml.getAttributeValue(android, "targetClass"))
                "extra" -> intent!!.putExtra(xml.getAttributeValue(android, "name"), xml.getAttributeValue(android, "value"))
            }
        }
        assertEquals(GetCashActivity::class.java.name, intent!!.component!!.className)
        val screen = StandIn.launch(GetCashActivity::class.java, intent, visible = true)
        val request = screenShown<LoanRequestFragment>(screen)
        // The screen asks for the approved profile and the products at once; a pick made before the profile is in
        // asks for no repayment schedule (the profile's plan version goes into that request), so the user picks after.
        val getCash = ViewModelProvider(request.requireParentFragment())[GetCashViewModel::class.java]
        assertTrue("approved profile loaded", StandIn.idleUntil { getCash.userProfileApprovedData.data != null })
        return request
    }

    /** An approved user (granted [limit]) on the primary device, with location on. */
    private fun approvedUser(mobile: String, limit: Int): BackendState.User {
        StandIn.freshInstall()
        val user: BackendState.User = StandIn.signIn(mobile)
        StandIn.approvedOnDevice(user, limit, "b2c3d4e5f6071829")
        GetCashRoutes.setPrimaryDevice(StandIn.server.state(), user, "b2c3d4e5f6071829")
        return user
    }

    /** Opens the amounts and taps the one at [position]. */
    private fun pickAmount(request: LoanRequestFragment, position: Int) {
        val amounts = request.binding.rvProducts
        assertTrue("amounts offered", StandIn.idleUntil { amounts.childCount > position })
        if (!request.binding.clAmountList.isShown) StandIn.tap(request.binding.clLoanAmount)
        StandIn.tap(amounts.getChildAt(position))
    }

    /** Taps the tenure at [position] among those the picked amount offers. */
    private fun pickTenure(request: LoanRequestFragment, position: Int) {
        val tenures: RecyclerView = request.binding.rvTenure
        assertTrue("tenures offered", StandIn.idleUntil { tenures.childCount > position && request.binding.clTenureList.isShown })
        StandIn.tap(tenures.getChildAt(position))
    }
}
