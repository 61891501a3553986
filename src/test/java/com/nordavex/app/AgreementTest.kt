package com.nordavex.app

import android.content.Intent
import android.view.View
import app.dialog2.MoneyUseDialog
import com.nordavex.app.disbursement.model.LoanData
import com.nordavex.app.disbursement.ui.AgreeTermsAndConditionActivity
import com.nordavex.app.disbursement.ui.BankAccountConfirmation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.AgreementRoutes

/**
 * A signed-in user confirms the bank account their loan is paid into and says what the money
 * is for; the agreement screen then shows the terms the server's self-declaration holds, and the
 * agreement can be accepted once every term is ticked.
 */
@RunWith(RobolectricTestRunner::class)
class AgreementTest : StandInTest() {
    @Test
    fun confirmedBankAccountLeadsToTheServersTerms() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876543271")
        user.kycNumber = "XXXXXXXX4321"
        AgreementRoutes.addTerm(server.state(), 1, "I agree to the loan agreement and its key facts")
        AgreementRoutes.addTerm(server.state(), 2, "I confirm the loan is paid into my own account")

        // The Intent AccountsActivity.onBankSaved builds for the bank account a loan is paid into (account type 0).
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, BankAccountConfirmation::class.java)
            .putExtra("account", 0).putExtra("bankAccountName", "State Bank of India")
            .putExtra("bankAccountNumber", "30001234567890").putExtra("bank_id", "B7").putExtra("fkBankId", "12")
            .putExtra("maskedBankAccountNumber", "XXXXXXXXXX7890").putExtra("isPayeeActive", true)
            .putExtra("paytm_fee_available", "0").putExtra("payment_mode", "Bank")
            .putExtra("bankValidationStatus", "APPROVED").putExtra("loanData", LoanData("3000", "BLT", 30, "bank", 0))
            .putExtra("career_acceletor_subscribed", 0)
        val confirmation = StandIn.launch(BankAccountConfirmation::class.java, intent, visible = true)
        confirmation.binding.checkBox.performClick()
        StandIn.tap(confirmation.binding.confirmButton)

        val moneyUse = { confirmation.supportFragmentManager.findFragmentByTag(MoneyUseDialog::class.java.name) as MoneyUseDialog? }
        assertTrue("money-use choices shown", StandIn.idleUntil { (moneyUse()?.binding?.itemList?.childCount ?: 0) > 0 })
        val uses = moneyUse()!!.binding.itemList
        uses.getChildAt(0).performClick()
        StandIn.tap(moneyUse()!!.binding.actionButton)

        val next = StandIn.nextStarted(confirmation)
        assertEquals(AgreeTermsAndConditionActivity::class.java.name, next?.component?.className)
        val agreement = StandIn.launch(AgreeTermsAndConditionActivity::class.java, next, visible = true)
        val rows = agreement.binding.recyclerView
        assertTrue("terms shown", StandIn.idleUntil { rows.childCount == 2 })
        assertEquals(listOf("I agree to the loan agreement and its key facts", "I confirm the loan is paid into my own account"),
            StandIn.texts(rows).filter { it.isNotBlank() })
        assertFalse(agreement.binding.actionButton.isEnabled)
        for (i in 0 until rows.childCount) rows.getChildAt(i).findViewById<View>(R.id.check_terms).performClick()
        assertTrue("agree enabled once every term is ticked", agreement.binding.actionButton.isEnabled)
        assertEquals("B7", server.requests("POST", "thinlayer/self-declaration/generate").last().json()["user_bank_id"].asString)
    }
}
