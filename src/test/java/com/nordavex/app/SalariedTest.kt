package com.nordavex.app

import android.content.Intent
import app.fragments.SalariedInBankEmploymentFragment
import com.nordavex.app.salaried.kyc.employment_info.sib.presentation.ui.activities.SalariedInBankEmploymentInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import server.SalariedRoutes

/**
 * J04: a self-employed user paid into a bank fills in the first step of their employment details:
 * the form finds the employer in the server's directory and locks the industry of its trade, finds
 * the office's city and state by its pin code, and the server keeps the step before the form goes
 * on to the employment proof; a user whose employment is approved sees the details on record, and
 * the server refuses a change, which closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
class SalariedTest : StandInTest() {
    @Test
    fun employmentStepFindsTheEmployerAndTheServerKeepsIt() {
        StandIn.freshInstall()
        val state = StandIn.server.state()
        val user = StandIn.signIn("9876543310")
        val companyId = SalariedRoutes.addCompany(state, "Nordic Softworks Pvt Ltd", "62011")
        val software = SalariedRoutes.addIndustry(state, "Software services", "62011")
        SalariedRoutes.addIndustry(state, "Retail trade", "47110")
        SalariedRoutes.addPostOffice(state, "411014", "Pune", "Maharashtra")

        // No employment on record yet: the form starts empty and offers every industry.
        val (screen, form) = open()
        assertTrue("industries offered", StandIn.idleUntil { (form.industryType.adapter?.count ?: 0) >= 2 })
        form.companyName.setText("Nordic")
        assertTrue("employer found", StandIn.idleUntil { form.companyName.adapter?.count == 1 })
        // The user picks the suggestion: the drop-down puts its text in the field and hands its position on.
        form.companyName.setText(form.companyName.adapter.getItem(0).toString())
        form.companyName.onItemClickListener.onItemClick(null, null, 0, 0)
        assertTrue("industry of its trade", StandIn.idleUntil { form.industryType.text.toString() == "Software services" })
        assertFalse(form.industryType.isEnabled)
        form.officeAddress.setText("Plot 12, Kharadi IT Park")
        form.officePincode.setText("411014")
        assertTrue("post office found", StandIn.idleUntil { form.officePincode.adapter?.count == 1 })
        form.officePincode.onItemClickListener.onItemClick(null, null, 0, 0)
        assertEquals("Pune, Maharashtra", form.officePincodeLayout.helperText.toString())

        StandIn.tap(screen.binding.btnNext)
        assertTrue("goes on to the proof", StandIn.idleUntil { screen.binding.viewPager.currentItem == 1 })
        val e = user.employment!!
        assertEquals(listOf("Nordic Softworks Pvt Ltd", companyId, software, "Plot 12, Kharadi IT Park", "411014", "Pune", "Maharashtra"),
            listOf(e.companyName, e.companyId, e.industryId, e.officeAddress, e.officeZipcode, e.officeCity, e.officeState))
    }

    @Test
    fun approvedEmploymentIsShownAndNotChanged() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876543311")
        SalariedRoutes.addIndustry(server.state(), "Software services", "62011")
        user.employment = SalariedRoutes.Employment("Nordic Softworks Pvt Ltd", true).apply {
            officeAddress = "Plot 12, Kharadi IT Park"; officeZipcode = "411014"; officeCity = "Pune"; officeState = "Maharashtra"
        }
        user.profileSections["EMPLOYMENT"] = "APPROVED"

        val (screen, form) = open()
        assertTrue("details on record shown", StandIn.idleUntil { form.companyName.text.toString() == "Nordic Softworks Pvt Ltd" })
        assertEquals(listOf("Plot 12, Kharadi IT Park", "411014", "Pune, Maharashtra"),
            listOf(form.officeAddress.text.toString(), form.officePincode.text.toString(), form.officePincodeLayout.helperText.toString()))
        form.officeAddress.setText("Tower B, Magarpatta City")
        StandIn.tap(screen.binding.btnNext)

        assertTrue("screen closes", StandIn.idleUntil { screen.isFinishing })
        assertEquals(screen.getString(R.string.salaried_profile_already_approved), ShadowToast.getTextOfLatestToast())
        assertEquals(409, server.requests("POST", "salaried/v1/profile/job").last().status())
        assertEquals("Plot 12, Kharadi IT Park", user.employment!!.officeAddress)
    }

    /** Starts the employment details as the onboarding hub's work section and the KYC's next step do (no extras); waits for the first step's form. */
    private fun open(): Pair<SalariedInBankEmploymentInfoActivity, app.databinding.ObreRiaInfoBinding> {
        val app = RuntimeEnvironment.getApplication()
        val screen = StandIn.launch(SalariedInBankEmploymentInfoActivity::class.java,
            Intent(app, SalariedInBankEmploymentInfoActivity::class.java), visible = true)
        var form: SalariedInBankEmploymentFragment? = null
        assertTrue("form shown", StandIn.idleUntil {
            form = screen.supportFragmentManager.fragments.filterIsInstance<SalariedInBankEmploymentFragment>().firstOrNull()
            form?.binding != null
        })
        return screen to form!!.binding!!
    }
}
