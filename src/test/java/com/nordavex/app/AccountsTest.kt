package com.nordavex.app

import android.content.Intent
import android.view.View
import app.dialog2.DeleteBankBottomSheet
import com.nordavex.app.accounts.ui.AccountsActivity
import com.nordavex.app.accounts.ui.AddNewAccountActivity
import com.nordavex.app.home.getcash.ui.GetCashFragment
import com.nordavex.app.home.landing.LandingActivity
import com.nordavex.app.network.apicall.Constant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.AccountsRoutes
import session.SessionPrefs

/**
 * A signed-in, approved user opens their bank accounts from the home's accounts entry, sees the accounts the server holds and deletes one;
 * a user without one adds an account at the branch the IFSC names.
 */
@RunWith(RobolectricTestRunner::class)
class AccountsTest : StandInTest() {
    @Test
    fun accountsListsTheUsersBanksAndDeletesTheOneConfirmed() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876543231")
        val hdfc = AccountsRoutes.addAccount(server.state(), user, "HDFC Bank", "50100123456789", "HDFC0001234",
            "MG Road", "Pune", AccountsRoutes.Status.VERIFIED)
        AccountsRoutes.addAccount(server.state(), user, "ICICI Bank", "000401234567", "ICIC0000004",
            "Camp", "Pune", AccountsRoutes.Status.PENDING)

        // An approved user (granted a credit limit) opens the accounts from the home's accounts entry.
        user.creditLimit = 20000
        SessionPrefs.getInstance(RuntimeEnvironment.getApplication()).isApproved = 1
        val home = StandIn.launch(LandingActivity::class.java, visible = true)
        val content = home.supportFragmentManager.findFragmentById(R.id.fragment_container) as GetCashFragment
        assertTrue("credit-check state shown", StandIn.idleUntil { content.approvedData != null })
        StandIn.tap(content.binding.includedHeader.layoutOne)
        val opened = StandIn.nextStarted(home)
        assertEquals(AccountsActivity::class.java.name, opened?.component?.className)
        assertEquals(Constant.i, opened?.getIntExtra("account", -1))
        val screen = StandIn.launch(AccountsActivity::class.java, opened, visible = true)
        val list = screen.binding.itemList
        // Each row fills the list's height: the user sees one account, then scrolls to the next.
        assertTrue("first account shown", StandIn.idleUntil { StandIn.texts(list).containsAll(listOf("HDFC Bank", "Verified")) })
        assertTrue(StandIn.texts(list).any { it.endsWith(hdfc.masked()) })
        list.scrollToPosition(1)
        assertTrue("second account shown", StandIn.idleUntil { StandIn.texts(list).containsAll(listOf("ICICI Bank", "Pending")) })
        list.scrollToPosition(0)
        assertTrue(StandIn.idleUntil { "HDFC Bank" in StandIn.texts(list) })

        // A tap on the HDFC account asks whether to delete it; the user confirms.
        StandIn.tap(list.getChildAt(0).findViewById<View>(R.id.cv_main))
        var sheet: DeleteBankBottomSheet? = null
        assertTrue("delete asked", StandIn.idleUntil {
            sheet = screen.supportFragmentManager.findFragmentByTag(DeleteBankBottomSheet::class.java.name) as DeleteBankBottomSheet?
            sheet?.binding != null
        })
        StandIn.tap(sheet!!.binding!!.titleText)

        assertTrue("account removed", StandIn.idleUntil { "HDFC Bank" !in StandIn.texts(list) })
        assertTrue("ICICI Bank" in StandIn.texts(list))
        val request = server.requests("POST", "profile/deleteUserBank").last()
        assertEquals(hdfc.id, request.param("bank_id"))
        assertEquals(200, request.status())
        assertFalse(server.state().banks.of(user).contains(hdfc))
    }

    @Test
    fun addAccountFindsTheBranchByIfscAndTheServerKeepsTheAccount() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876543234")
        user.fullName = "Meera Iyer"
        val branch = AccountsRoutes.addBranch(server.state(), "SBIN0001234", "State Bank of India", "Koramangala", "Bengaluru")

        val app = RuntimeEnvironment.getApplication()
        val accounts = StandIn.launch(AccountsActivity::class.java,
            Intent(app, AccountsActivity::class.java).putExtra("account", Constant.i), visible = true)
        // No account yet: the screen offers to add one.
        assertTrue("add offered", StandIn.idleUntil { accounts.binding.retryButton.visibility == View.VISIBLE })
        StandIn.tap(accounts.binding.retryButton)
        val next = StandIn.nextStarted(accounts)
        assertEquals(AddNewAccountActivity::class.java.name, next?.component?.className)

        val screen = StandIn.launch(AddNewAccountActivity::class.java, next, visible = true)
        screen.binding.fieldFour.setText("sbin0001234")
        StandIn.tap(screen.binding.submitButton)
        assertTrue("branch found", StandIn.idleUntil { screen.binding.tvBankInfo.text.toString() == "State Bank of India, Koramangala" })
        assertEquals("Meera Iyer", screen.binding.fieldOne.text.toString())
        screen.binding.fieldTwo.setText("30012345678")
        screen.binding.fieldThree.setText("30012345678")
        StandIn.tap(screen.binding.submitButton)

        assertTrue("screen closes", StandIn.idleUntil { screen.isFinishing })
        val added = server.state().banks.of(user).single()
        assertEquals(listOf("30012345678", branch.ifsc, "Meera Iyer", AccountsRoutes.Status.PENDING),
            listOf(added.accountNumber, added.ifsc, added.beneficiaryName, added.status))
    }

    @Test
    fun theProfileTabOpensTheProfile() {
        StandIn.freshInstall()
        StandIn.signIn("9876547003")
        val app = RuntimeEnvironment.getApplication()
        val accounts = StandIn.launch(AccountsActivity::class.java,
            Intent(app, AccountsActivity::class.java).putExtra("account", Constant.i), visible = true)
        StandIn.tap(accounts.findViewById(R.id.csl_profile))
        assertEquals(com.nordavex.app.userprofile.ui.UserProfileActivity::class.java.name, StandIn.nextStarted(accounts)?.component?.className)
    }
}
