package com.nordavex.app

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LookUpDialogBinding
import app.dialog2.OverduePartPaymentDialog
import app.norravia.lookup.LookUpConfirmationSheet
import app.norravia.lookup.LookUpPeriodSheet
import androidx.databinding.DataBindingUtil
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import app.livedata2.OpenLoanFragment
import app.repayment.upi.UpiAppListFragment
import app.repayment.upi.UpiOptionFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonParser
import com.nordavex.app.home.landing.LandingActivity
import com.nordavex.app.norravia.ui.loandetails.LoanDetailActivity
import com.nordavex.app.norravia.ui.loanlisting.LoanListingActivity
import com.nordavex.app.repayment.PaymentStatus
import com.nordavex.app.repayment.RepaymentActivity
import com.nordavex.app.repayment.model.RepaymentData
import fv.MenuTitle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.LoanRoutes
import java.time.LocalDate

/**
 * A signed-in user pays off an open loan: from the home's side menu, My Loans, the loan, then Pay on its
 * details (which offer no part options here), which opens the repayment screen. It lists the ways to
 * pay that the server offers; paying by UPI places the order, hands it to the gateway's checkout and
 * concludes it, so the status screen shows the payment made and the server holds the loan paid. A way
 * with a fee first tells of the fee and of the ways without one; a part payment above what is due is
 * refused with the server's reason on the screen.
 */
@RunWith(RobolectricTestRunner::class)
class RepayTest : StandInTest() {
    @Test
    fun payingOffALoanByUpiConcludesThePaymentAndTheLoanIsPaid() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876543300")
        val today = LocalDate.now()
        val loan = LoanRoutes.Loan("L300", 3000, 3150, 30, today.minusDays(5)).disburse(today.minusDays(4))
        server.state().loansOf(user).add(loan)
        FirebaseRemoteConfig.getInstance().fetchAndActivate()

        // Home -> side menu My Loans -> the loan -> Pay.
        val home = StandIn.launch(LandingActivity::class.java, visible = true)
        StandIn.tapSideMenuEntry(home, MenuTitle.MY_LOANS.title)
        val listing = StandIn.launch(LoanListingActivity::class.java, StandIn.nextStarted(home), visible = true)
        var list: RecyclerView? = null
        assertTrue("open loan listed", StandIn.idleUntil {
            list = listing.supportFragmentManager.fragments.filterIsInstance<OpenLoanFragment>().firstOrNull()?.view?.let(::listIn)
            list?.childCount == 1
        })
        StandIn.tap((list!!.getChildAt(0) as ViewGroup).getChildAt(0))
        val loanScreen = StandIn.launch(LoanDetailActivity::class.java, StandIn.nextStarted(listing), visible = true)
        val pay = tapPay(loanScreen)

        val screen = StandIn.launch(RepaymentActivity::class.java, pay, visible = true)
        val root = screen.binding.root
        assertTrue("options shown", StandIn.idleUntil { StandIn.texts(root).containsAll(listOf("UPI", "Debit card", "Net banking")) })
        val upi = screen.supportFragmentManager.fragments.filterIsInstance<UpiOptionFragment>().single()
        StandIn.tap(upi.requireView().findViewById(R.id.rl_parent))

        val next = StandIn.nextStarted(screen)
        assertEquals(PaymentStatus::class.java.name, next?.component?.className)
        val status = StandIn.launch(PaymentStatus::class.java, next, visible = true)
        assertTrue("payment made", StandIn.idleUntil { status.binding.detailText.text.toString() == "Payment successful" })
        assertEquals("Loan ID L300", status.binding.titleText.text.toString())
        val order = server.requests("POST", "repay/api/v1/transactions").last().json()
        assertEquals("1", order.get("option").asString)
        assertEquals("L300", order.getAsJsonObject("orders").get("loans").asString)
        val conclude = server.requests().last { it.path.endsWith("/conclude") }
        assertTrue(conclude.json().get("pg_txn_id").asString.startsWith("pay_TXN"))
        assertEquals(LoanRoutes.Loan.Status.PAID, loan.status)

        // Done goes back to the loan's details with the payment's outcome, and closes the repayment screen.
        StandIn.tap(status.binding.primaryButton)
        val details = StandIn.nextStarted(status)
        assertEquals(LoanDetailActivity::class.java.name, details?.component?.className)
        assertEquals("1", details?.getStringExtra("result"))
        assertEquals(Activity.RESULT_OK, shadowOf(status).resultCode)
    }

    @Test
    fun aWayToPayWithAFeeTellsOfTheFeeAndTheWaysWithoutOne() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876543301")
        val today = LocalDate.now()
        server.state().loansOf(user).add(LoanRoutes.Loan("L301", 2000, 2000, 30, today.minusDays(40)).disburse(today.minusDays(39)))

        val screen = StandIn.launch(RepaymentActivity::class.java, tapPay(details("L301")), visible = true)
        assertTrue("options shown", StandIn.idleUntil { "Debit card" in StandIn.texts(screen.binding.root) })
        val card = screen.supportFragmentManager.fragments.filterIsInstance<UpiAppListFragment>().single()
        StandIn.tap(card.requireView().findViewById(R.id.rl_parent))

        // 1% of ₹2000: the notice names the fee and the ways that carry none; the user picks UPI instead.
        val dialog = ShadowDialog.getLatestDialog()
        val notice = dialog.findViewById<TextView>(R.id.content).text.toString()
        assertTrue(notice, notice.startsWith("An additional fee of Rs.20 will apply if you choose to pay using Debit card"))
        assertTrue(notice, notice.endsWith("To avoid the fee, you can repay using UPI"))
        val rows = dialog.findViewById<RecyclerView>(R.id.paymentOption)
        var upiRow: View? = null
        assertTrue("ways listed", StandIn.idleUntil {
            upiRow = (0 until rows.childCount).map { rows.getChildAt(it) }
                .firstOrNull { "I want to repay using UPI" in StandIn.texts(it) }
            upiRow != null
        })
        StandIn.tap(upiRow!!)
        val next = StandIn.nextStarted(screen)
        assertEquals(PaymentStatus::class.java.name, next?.component?.className)
        assertEquals("1", next!!.getParcelableExtra<RepaymentData>("repaymentData")!!.optionId)
    }

    @Test
    fun aPartPaymentAboveWhatIsDueIsRefusedWithTheServersReason() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876543302")
        val today = LocalDate.now()
        server.state().loansOf(user).add(LoanRoutes.Loan("L302", 3000, 3150, 30, today.minusDays(40)).disburse(today.minusDays(39)))

        // The overdue loan's part-payment dialog starts the screen with the part the user entered.
        val data = RepaymentData(loanId = "L302", loanStatus = "1-O", overdue = true, part = "4000", source = "Part Overdue")
        val screen = StandIn.launch(RepaymentActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), RepaymentActivity::class.java).putExtra("repaymentData", data).putExtra("autopay", false),
            visible = true)
        assertTrue("reason shown", StandIn.idleUntil { StandIn.texts(screen.binding.root).any { "at most the ₹3150 due" in it } })
        assertEquals(View.VISIBLE, screen.binding.contentInclude.root.visibility)
        assertEquals("4000", server.requests("GET", "repay/api/v1/loans/L302/parts/options").last().query["part"])
        assertTrue(screen.supportFragmentManager.fragments.isEmpty())
    }

    private fun listIn(view: View): RecyclerView? = view as? RecyclerView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { listIn(g.getChildAt(it)) } }

    /** The loan's details as My Loans opens them (OpenLoanFragment). */
    private fun details(loanId: String): LoanDetailActivity = StandIn.launch(LoanDetailActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), LoanDetailActivity::class.java).putExtra("loanId", loanId), visible = true)

    /** Taps Pay on the loan's details once they are shown: the screen it starts is the repayment screen. */
    private fun tapPay(details: LoanDetailActivity): Intent {
        assertTrue("details shown", StandIn.idleUntil { details.loanData != null })
        StandIn.tap(details.findViewById(R.id.repay_button))
        val next = StandIn.nextStarted(details)
        assertEquals(RepaymentActivity::class.java.name, next?.component?.className)
        return next!!
    }

    @Test
    fun anOrderTheServerRefusesIsTriedAgainFromTheLoansDetails() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876547004")
        val today = LocalDate.now()
        val loan = LoanRoutes.Loan("L704", 3000, 3150, 30, today.minusDays(5)).disburse(today.minusDays(4))
        server.state().loansOf(user).add(loan)

        val screen = StandIn.launch(RepaymentActivity::class.java, tapPay(details("L704")), visible = true)
        assertTrue("options shown", StandIn.idleUntil { "UPI" in StandIn.texts(screen.binding.root) })
        StandIn.tap(screen.supportFragmentManager.fragments.filterIsInstance<UpiOptionFragment>().single().requireView().findViewById(R.id.rl_parent))
        val next = StandIn.nextStarted(screen)
        // Meanwhile the loan is paid from elsewhere, so the server refuses the order.
        loan.repay(today)
        val status = StandIn.launch(PaymentStatus::class.java, next, visible = true)
        assertTrue("refused", StandIn.idleUntil { status.binding.subtitleText.text.toString() == "No open loan L704" })

        // Try again goes back to the loan's details, which stay open (no backPressed) with the payment not made.
        StandIn.tap(status.binding.primaryButton)
        val details = StandIn.nextStarted(status)
        assertEquals(LoanDetailActivity::class.java.name, details?.component?.className)
        assertEquals("2", details?.getStringExtra("result"))
        assertEquals(false, details?.getBooleanExtra("backPressed", true))
    }

    @Test
    fun anOverdueLoansPartPaymentPaysTheAmountTyped() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876547005")
        val today = LocalDate.now()
        val loan = LoanRoutes.Loan("L705", 3000, 3150, 30, today.minusDays(40)).disburse(today.minusDays(39))
        loan.partOptions.add(JsonParser.parseString("""{"part_option":"min","text":"Pay a part","min":"500","max":"1500","total":"3150","amount":"1500"}"""))
        loan.partOptions.add(JsonParser.parseString("""{"part_option":"total","text":"Pay it all","total":"3150","amount":"3150"}"""))
        server.state().loansOf(user).add(loan)

        // Pay on the overdue loan's details opens the part-payment sheet; the user picks a part and types ₹1000.
        val loanScreen = details("L705")
        assertTrue("details shown", StandIn.idleUntil { loanScreen.loanData != null })
        StandIn.tap(loanScreen.findViewById(R.id.repay_button))
        var sheet: OverduePartPaymentDialog? = null
        assertTrue("options shown", StandIn.idleUntil {
            sheet = loanScreen.supportFragmentManager.fragments.filterIsInstance<OverduePartPaymentDialog>().firstOrNull()
            sheet?.view != null && sheet!!.binding.rvPaymentOptions.childCount == 2
        })
        // The first row is the part option (the server's order); its radio button is the row's only child.
        StandIn.tap((sheet!!.binding.rvPaymentOptions.getChildAt(0) as ViewGroup).getChildAt(0))
        sheet!!.binding.etAmount.setText("1000")
        StandIn.tap(sheet!!.binding.btnPay)

        val next = StandIn.nextStarted(loanScreen)
        assertEquals(RepaymentActivity::class.java.name, next?.component?.className)
        assertEquals("1000", next!!.getParcelableExtra<RepaymentData>("repaymentData")!!.part)
    }

    /** A look-up loan's sheets, each re-created by a rotation, still lead on: the confirmation's yes to the period sheet, whose Pay to the repayment screen. */
    @Test
    fun lookUpSheetsRecreatedByARotationStillLeadToTheRepayment() {
        StandIn.freshInstall()
        val user = StandIn.signIn("9876547006")
        val today = LocalDate.now()
        val loan = LoanRoutes.Loan("L706", 3000, 3150, 30, today.minusDays(5)).disburse(today.minusDays(4))
        loan.lookUp = JsonParser.parseString("""{"look_up_label":"Pay later","confirmation_heading":"Pay later?","confirmation_sub_heading":"Pay in a while",
            "repayment_details":{"principle":"3000","pro_rata_interest":"150","amount_payable":"3150"}}""").asJsonObject
        StandIn.server.state().loansOf(user).add(loan)

        val first = details("L706")
        assertTrue("details shown", StandIn.idleUntil { first.loanData != null && first.autopay != null })
        StandIn.tap(first.findViewById(R.id.repay_button))
        val controller = ShadowActivity::class.java.getDeclaredField("controller").apply { isAccessible = true }.get(shadowOf(first)) as ActivityController<*>
        val screen = { controller.get() as LoanDetailActivity }
        val confirmation = { screen().supportFragmentManager.fragments.filterIsInstance<LookUpConfirmationSheet>().firstOrNull()?.view }
        assertTrue("confirmation shown", StandIn.idleUntil { confirmation() != null })
        controller.recreate()
        assertTrue("confirmation re-created", StandIn.idleUntil { confirmation() != null && screen().autopay != null })
        StandIn.tap(DataBindingUtil.getBinding<LookUpDialogBinding>(confirmation()!!)!!.positiveButton)

        val period = { screen().supportFragmentManager.fragments.filterIsInstance<LookUpPeriodSheet>().firstOrNull()?.takeIf { it.view != null } }
        assertTrue("period shown", StandIn.idleUntil { period() != null })
        controller.recreate()
        assertTrue("period re-created", StandIn.idleUntil { period() != null })
        StandIn.tap(period()!!.binding.submitButton)
        val next = StandIn.nextStarted(screen())
        assertEquals(RepaymentActivity::class.java.name, next?.component?.className)
        assertEquals(true, next!!.getParcelableExtra<RepaymentData>("repaymentData")!!.isLookUp)
    }
}
