package com.nordavex.app

import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.dialog2.DisbursementStatusSheet
import app.livedata2.OpenLoanFragment
import app.velvotec.PaidLoanFragment
import com.nordavex.app.norravia.ui.loandetails.LoanDetailActivity
import com.nordavex.app.accounts.ui.AccountsActivity
import com.nordavex.app.mcoin.mCoinActivity.MCoinActivity
import com.nordavex.app.network.apicall.Constant
import com.nordavex.app.norravia.ui.loanlisting.LoanListingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.LoanRoutes
import server.RewardsRoutes
import session.SessionPrefs
import java.time.LocalDate

/** A signed-in user opens My Loans and sees each of their loans in its tab; a tap on a listed loan opens its details. */
@RunWith(RobolectricTestRunner::class)
class LoansTest : StandInTest() {
    @Test
    fun myLoansShowsTheOpenAndThePaidLoanInTheirTabs() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876543342")
        val today = LocalDate.now()
        server.state().loansOf(user).add(
            LoanRoutes.Loan("L100", 2000, 2100, 30, today.minusDays(60)).disburse(today.minusDays(59)).repay(today.minusDays(31)))
        server.state().loansOf(user).add(
            LoanRoutes.Loan("L101", 3000, 3150, 30, today.minusDays(5)).disburse(today.minusDays(4)))

        // The side menu's My Loans entry starts the screen with no extras.
        val app = RuntimeEnvironment.getApplication()
        val screen = StandIn.launch(LoanListingActivity::class.java, Intent(app, LoanListingActivity::class.java), visible = true)
        val open = { screen.supportFragmentManager.fragments.filterIsInstance<OpenLoanFragment>().firstOrNull()?.view }
        val paid = { screen.supportFragmentManager.fragments.filterIsInstance<PaidLoanFragment>().firstOrNull()?.view }
        assertTrue("open loan shown", StandIn.idleUntil { open()?.let { "₹3150" in StandIn.texts(it) } == true })
        assertTrue("paid loan shown, approval answered", StandIn.idleUntil {
            paid()?.let { "₹2100" in StandIn.texts(it) } == true
                && server.requests("POST", "transaction/getApprovedData").any { it.param("user_id") == user.id.toString() }
        })
        assertFalse("₹2100" in StandIn.texts(open()!!))
        assertFalse("₹3150" in StandIn.texts(paid()!!))
        assertEquals(200, server.requests("POST", "transaction/getApprovedData").last().status())
    }

    /** The paid tab's date filter: a year, month and day picked from their lists, the search lists the loan paid that day. */
    @Test
    fun paidLoansSearchedByThePickedPaymentDate() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876543347")
        val today = LocalDate.now()
        val paidOn = today.minusDays(40)
        server.state().loansOf(user).add(
            LoanRoutes.Loan("L110", 2000, 2100, 30, paidOn.minusDays(20)).disburse(paidOn.minusDays(19)).repay(paidOn))
        server.state().loansOf(user).add(
            LoanRoutes.Loan("L111", 1000, 1050, 30, today.minusDays(10)).disburse(today.minusDays(9)).repay(today.minusDays(1)))
        val app = RuntimeEnvironment.getApplication()
        val screen = StandIn.launch(LoanListingActivity::class.java, Intent(app, LoanListingActivity::class.java), visible = true)
        StandIn.tap(screen.tabLayout!!.getTabAt(1)!!.view)
        val fragment = { screen.supportFragmentManager.fragments.filterIsInstance<PaidLoanFragment>().first() }
        val listed = { fragment().adapter.items.map { it.loanId } }
        val both = StandIn.idleUntil { listed().containsAll(listOf("L110", "L111")) }
        assertTrue(listed().toString(), both)

        val paid = fragment()
        fun pick(field: View, position: Int) {
            StandIn.tap(field)
            val list = paid.datePopup!!.contentView.findViewById<RecyclerView>(R.id.rv_list_date)
            list.scrollToPosition(position)
            var row: RecyclerView.ViewHolder? = null
            assertTrue("row $position listed", StandIn.idleUntil { row = list.findViewHolderForAdapterPosition(position); row != null })
            StandIn.tap((row as app.loans.ui.DateItemViewHolder).binding.subtitleView)
        }
        pick(paid.binding.inputField, paidOn.year - 2015)
        pick(paid.binding.secondaryInput, paidOn.monthValue - 1)
        pick(paid.binding.searchInput, paidOn.dayOfMonth - 1)
        StandIn.tap(paid.binding.searchIcon)
        assertTrue(listed().toString(), StandIn.idleUntil { listed() == listOf("L110") })
        val asked = server.requests("GET", "repay/api/v1/loans").last()
        assertEquals(listOf(paidOn.year, paidOn.monthValue, paidOn.dayOfMonth).map { it.toString() },
            listOf(asked.param("year"), asked.param("month"), asked.param("day")))
    }

    @Test
    fun tapOnAnOpenLoanShowsItsDetails() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876543341")
        val today = LocalDate.now()
        server.state().loansOf(user).add(
            LoanRoutes.Loan("L200", 4000, 4240, 30, today.minusDays(3)).disburse(today.minusDays(2)))

        val app = RuntimeEnvironment.getApplication()
        val screen = StandIn.launch(LoanListingActivity::class.java, Intent(app, LoanListingActivity::class.java), visible = true)
        var list: RecyclerView? = null
        assertTrue("open loan listed", StandIn.idleUntil {
            list = screen.supportFragmentManager.fragments.filterIsInstance<OpenLoanFragment>().firstOrNull()?.view?.let(::listIn)
            list?.childCount == 1
        })
        // The row's first child is the loan's card, which takes the tap.
        StandIn.tap((list!!.getChildAt(0) as ViewGroup).getChildAt(0))
        val next = StandIn.nextStarted(screen)
        assertEquals(LoanDetailActivity::class.java.name, next?.component?.className)
        assertEquals("L200", next?.getStringExtra("loanId"))

        val details = StandIn.launch(LoanDetailActivity::class.java, next, visible = true)
        val fees = details.findViewById<RecyclerView>(R.id.fee_list)
        assertTrue("details shown", StandIn.idleUntil { StandIn.texts(fees).containsAll(listOf("Loan amount", "₹4000", "Interest", "₹240")) })
        // The loan's summary shows its interest to the due date, no empty amount.
        val shown = StandIn.texts(details.loanDetailBinding.root)
        assertTrue(shown.toString(), "Interest for 30 days" in shown && shown.none { "null" in it })
        assertEquals(200, server.requests("GET", "repay/api/v1/loans/L200").last().status())

        // Need help writes to support (the remote config's address, active as the splash leaves it) about the
        // disbursement in the e-mail app, naming the loan.
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.gm" })
        StandIn.tap(details.loanDetailBinding.needHelp)
        val mail = StandIn.nextStarted(details)?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
        assertEquals(listOf("support@mail.example"), mail?.getStringArrayExtra(Intent.EXTRA_EMAIL)?.toList())
        assertTrue(mail?.getStringExtra(Intent.EXTRA_TEXT).toString(), mail?.getStringExtra(Intent.EXTRA_TEXT)!!.contains("L200"))
    }

    /**
     * My Loans' bottom bar: Accounts opens the bank accounts as the home's Accounts tab does, mCoins the mCoins
     * screen, which shows the user's balance and history as the server holds them.
     */
    @Test
    fun bottomBarOpensAccountsAndMcoins() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876547050")
        RewardsRoutes.earn(server.state(), user, "Loan repaid on time", "REPAYMENT", 50)
        RewardsRoutes.adjust(server.state(), user, "Referral not approved", "REFERRAL", 20)
        val app = RuntimeEnvironment.getApplication()
        // The login keeps the user's external id, which the mCoins screen sends.
        SessionPrefs.getInstance(app).setExternalIDData(user.externalUserId)
        val screen = StandIn.launch(LoanListingActivity::class.java, Intent(app, LoanListingActivity::class.java), visible = true)
        StandIn.tap(screen.findViewById(R.id.csl_account))
        val accounts = StandIn.nextStarted(screen)
        assertEquals(AccountsActivity::class.java.name, accounts?.component?.className)
        assertEquals(Constant.i, accounts?.getIntExtra("account", -1))
        StandIn.tap(screen.findViewById(R.id.csl_mcoins))
        val mcoins = StandIn.nextStarted(screen)
        assertEquals(MCoinActivity::class.java.name, mcoins?.component?.className)
        val balance = StandIn.launch(MCoinActivity::class.java, mcoins, visible = true)
        val total = balance.findViewById<android.widget.TextView>(R.id.tv_total_mcoin)
        assertTrue("balance shown", StandIn.idleUntil { total.text.toString() == "30" })
        val history = balance.findViewById<RecyclerView>(R.id.rv_mcoin_activity)
        val rows = listOf("Referral not approved", "Adjusted m coin: 20", "Loan repaid on time", "Add mCoin: 50")
        assertTrue(StandIn.texts(history).toString(), StandIn.idleUntil { StandIn.texts(history) == rows })
        assertEquals(200, server.requests("GET", "thinlayer/rewards/details").last().status())
    }

    /** After a failed disbursement My Loans opens with its status sheet (as OtpDisbursalActivity starts it); "Got it" closes it. */
    @Test
    fun failedDisbursementSheetClosesOnGotIt() {
        StandIn.freshInstall()
        StandIn.signIn("9876543343")
        val intent = Intent(RuntimeEnvironment.getApplication(), LoanListingActivity::class.java)
            .putExtra("transactionType", "Bank").putExtra("transactionStatus", "Failed").putExtra("paymentAmount", "3000")
        val screen = StandIn.launch(LoanListingActivity::class.java, intent, visible = true)
        var sheet: DisbursementStatusSheet? = null
        assertTrue("status shown", StandIn.idleUntil {
            sheet = screen.supportFragmentManager.fragments.filterIsInstance<DisbursementStatusSheet>().firstOrNull()
            sheet?.binding?.actionButton?.text?.toString() == "Got it"
        })
        StandIn.tap(sheet!!.binding!!.actionButton)
        assertTrue("sheet closed", StandIn.idleUntil { screen.supportFragmentManager.fragments.none { it is DisbursementStatusSheet } })
    }

    private fun listIn(view: View): RecyclerView? = view as? RecyclerView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { listIn(g.getChildAt(it)) } }

    @Test
    fun theProfileTabOpensTheProfile() {
        StandIn.freshInstall()
        StandIn.signIn("9876547002")
        val app = RuntimeEnvironment.getApplication()
        val screen = StandIn.launch(LoanListingActivity::class.java, Intent(app, LoanListingActivity::class.java), visible = true)
        StandIn.tap(screen.findViewById(R.id.csl_profile))
        assertEquals(com.nordavex.app.userprofile.ui.UserProfileActivity::class.java.name, StandIn.nextStarted(screen)?.component?.className)
    }
}
