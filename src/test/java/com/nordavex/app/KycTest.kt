package com.nordavex.app

import android.content.Intent
import android.view.View
import com.nordavex.app.onboarding.presentation.screens.kyc.AadhaarLinkedMobileNumberActivity
import com.nordavex.app.rekyc.PanUpdateKycActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import server.KycRoutes

/** J05: Aadhaar and PAN KYC of a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class KycTest : StandInTest() {
    /**
     * The user's Aadhaar is linked to another number than the registered one: the screen tells the
     * last digits of the linked number, and once the user enters it, saves it and closes.
     */
    @Test
    fun aadhaarLinkedNumberIsCheckedAndSaved() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876543252")
        val reference = user.kyc.startAadhaarKyc("9123456210")

        // RalriBexVerification.handleMobileMismatch starts the screen with the KYC's reference id.
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, AadhaarLinkedMobileNumberActivity::class.java).putExtra("KEY_KYC_TRANSACTION_ID", reference)
        val screen = StandIn.launch(AadhaarLinkedMobileNumberActivity::class.java, intent, visible = true)
        val binding = screen.binding!!
        binding.amountInput.setText("9876543252")
        assertTrue("linked number's end shown", StandIn.idleUntil {
            binding.hintView.text.toString() == "Please enter the mobile which ends with: 210"
        })
        binding.amountInput.setText("9123456210")
        assertTrue("submit enabled", StandIn.idleUntil { binding.submitButton.isEnabled && binding.inputLayout.error.isNullOrEmpty() })
        StandIn.tap(binding.submitButton)
        assertTrue("screen closes", StandIn.idleUntil { screen.isFinishing })
        assertEquals("9123456210", user.kyc.confirmedAadhaarMobile)
        assertEquals(200, server.requests("POST", "salaried/v1/profile/update-aadhar-mobile-validation-status").last().status())
    }

    /** Re-KYC: the user enters their PAN and submits it; the server keeps it as a re-KYC and the screen confirms. */
    @Test
    fun panIsSubmittedForReKyc() {
        StandIn.freshInstall()
        val user = StandIn.signIn("9876543253")

        // KycMessageDialog's update-PAN button starts the screen with no extras.
        val app = RuntimeEnvironment.getApplication()
        val screen = StandIn.launch(PanUpdateKycActivity::class.java, Intent(app, PanUpdateKycActivity::class.java), visible = true)
        screen.binding.etPan.setText("ABCPD1234E")
        assertTrue("submit enabled", StandIn.idleUntil { screen.binding.tvSubmit.isEnabled })
        StandIn.tap(screen.binding.tvSubmit)
        assertTrue("confirmation shown", StandIn.idleUntil {
            ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(R.id.tv_cross) != null } == true
        })
        val pan = user.kyc.documents[KycRoutes.PAN_TEMPLATE]!!
        assertEquals("ABCPD1234E", pan.number)
        assertTrue(pan.rekyc)
        assertTrue("submit reported", StandIn.idleUntil { user.kyc.events.any { it.type == "D" && it.document == "SM" } })
        assertFalse(screen.isFinishing)
    }
}
