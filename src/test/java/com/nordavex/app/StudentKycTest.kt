package com.nordavex.app

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.listeners2.PermanentAddressFragment
import app.listeners2.PersonalAddressFragment
import app.listeners2.PersonalInfoFragment
import app.listeners2.WhatsAppNumberFragment
import app.student.personal.PersonalDetailSuccessDialogFragment
import com.nordavex.app.student.activity.StudentKycDashboard
import com.nordavex.app.student.personal.PersonalInfoMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import server.SalariedRoutes

/**
 * A signed-in student opens the profile dashboard and sees where each section of their profile
 * stands on the server: KYC approved, PAN under review, selfie rejected with the reviewer's remark,
 * the rest still to fill in, so the proceed button stays. From the dashboard's personal info row the
 * student fills in the four pages (name and birth, WhatsApp and alternate number, the permanent
 * address found by its pin code, the current residence) and saves them: back on the dashboard the
 * section waits for review. A student under 18 is refused with the server's reason and stays on the form.
 */
@RunWith(RobolectricTestRunner::class)
class StudentKycTest : StandInTest() {
    @Test
    fun dashboardShowsEachSectionAsTheServerHoldsIt() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876543251")
        user.studentProfile.approve("kyc").submit("pan").reject("selfi", "Your face is not clear")

        val screen = dashboard().get()
        val text = { id: Int -> screen.findViewById<TextView>(id).text.toString() }
        assertTrue("sections shown", StandIn.idleUntil { text(R.id.tv_kycApproved) == "Your KYC is approved" })
        assertEquals("100%", text(R.id.tvpan_status))
        assertEquals("Your PAN is under review", text(R.id.tv_panApproved))
        assertEquals("Your selfie was rejected: Your face is not clear", text(R.id.tv_selfieApprove))
        assertEquals("0%", text(R.id.tvpersional_status))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tv_proceed).visibility)
        assertEquals("Y", server.requests("POST", "kyc/fetch_profile_details").last().param("new_kyc"))
    }

    @Test
    fun personalInfoFilledInAndSavedWaitsForReview() {
        StandIn.freshInstall()
        val user = StandIn.signIn("9876543440")
        val (dashboard, form) = openPersonalInfo("9876543440")
        fillIn(form, 2004)
        val saved = { form.supportFragmentManager.findFragmentByTag(PersonalDetailSuccessDialogFragment.TAG) as DialogFragment? }
        assertTrue("saved", StandIn.idleUntil { saved()?.dialog?.isShowing == true })
        val dialog = saved()!!.dialog as AlertDialog
        StandIn.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        assertTrue("form closes", StandIn.idleUntil { form.isFinishing })

        val sent = StandIn.server.requests("POST", "profile/addPersonalInfo").last()
        assertEquals("12-05-2004", sent.param("dob"))
        assertEquals("2", sent.param("fk_gender_id"))
        assertEquals("1", sent.param("marital_status_id"))
        assertEquals("9123456780", sent.param("alt_no"))
        assertEquals("9876543440", sent.param("whatsapp_no"))
        assertEquals("Jaipur", sent.param("pmnt_city"))
        assertEquals("302001", sent.param("res_pincode"))
        assertEquals("Asha Verma", user.fullName)
        val screen = dashboard.resume().get()
        assertTrue("section under review", StandIn.idleUntil {
            screen.findViewById<TextView>(R.id.tv_personalInfoApprove).text.toString() == "Your personal information is under review"
        })
        assertEquals("100%", screen.findViewById<TextView>(R.id.tvpersional_status).text.toString())
    }

    @Test
    fun aStudentUnder18IsRefused() {
        StandIn.freshInstall()
        val user = StandIn.signIn("9876543441")
        val (_, form) = openPersonalInfo("9876543441")
        fillIn(form, 2015)
        assertTrue("refused", StandIn.idleUntil {
            ShadowDialog.getLatestDialog()?.let { it.isShowing && "You must be 18 or older to apply" in StandIn.texts(it.window!!.decorView) } == true
        })
        assertFalse(form.isFinishing)
        assertFalse(user.studentProfile.section("per_info").submitted)
    }

    /** The dashboard, started as nothing in the tree passes extras: it loads on resume, when the network reaches the internet. */
    private fun dashboard(): ActivityController<StudentKycDashboard> {
        val app = RuntimeEnvironment.getApplication()
        StandIn.online()
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setBackgroundDataSetting(true)
        return Robolectric.buildActivity(StudentKycDashboard::class.java, Intent(app, StudentKycDashboard::class.java)).setup()
    }

    /** The login keeps the number (Mobileprefs); the dashboard's personal info row opens the form with its extras. */
    private fun openPersonalInfo(mobile: String): Pair<ActivityController<StudentKycDashboard>, PersonalInfoMainActivity> {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("Mobileprefs", Context.MODE_PRIVATE).edit().putString("mobile_number", mobile).commit()
        SalariedRoutes.addPostOffice(StandIn.server.state(), "302001", "Jaipur", "Rajasthan")
        val dashboard = dashboard()
        val screen = dashboard.get()
        assertTrue("sections shown", StandIn.idleUntil { screen.findViewById<TextView>(R.id.tvpersional_status).text.toString() == "0%" })
        StandIn.tap(screen.findViewById(R.id.rl_personalInformation))
        val next = StandIn.nextStarted(screen)!!
        assertEquals(PersonalInfoMainActivity::class.java.name, next.component!!.className)
        dashboard.pause()
        return dashboard to StandIn.launch(PersonalInfoMainActivity::class.java, next, visible = true)
    }

    private inline fun <reified T : Fragment> page(form: PersonalInfoMainActivity): T {
        var page: T? = null
        assertTrue("shows ${T::class.simpleName}", StandIn.idleUntil {
            page = form.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isResumed && it.view != null }
            page != null
        })
        return page!!
    }

    /** The four pages filled in as the student does, each handed on with Next. */
    private fun fillIn(form: PersonalInfoMainActivity, birthYear: Int) {
        val next = { StandIn.tap(form.findViewById(R.id.tv_next)) }
        val basic = page<PersonalInfoFragment>(form)
        assertTrue("marital statuses", StandIn.idleUntil { basic.formHelper != null })
        basic.firstNameInput.setText("Asha")
        basic.lastNameInput.setText("Verma")
        basic.fatherNameInput.setText("Ravi Verma")
        basic.motherNameInput.setText("Meena Verma")
        StandIn.tap(basic.dobInput)
        basic.datePicker.updateDate(birthYear, 4, 12)
        StandIn.tap(basic.requireView().findViewById(R.id.tv_dob_done))
        StandIn.tap(basic.genderInput)
        basic.genderList.performItemClick(null, 0, 0)
        StandIn.tap(basic.maritalStatusInput)
        basic.maritalStatusList.performItemClick(null, 0, 0)
        next()
        assertTrue("page 2", StandIn.idleUntil { form.currentPage == 1 })

        val whatsApp = page<WhatsAppNumberFragment>(form)
        StandIn.tap(whatsApp.yesButton)
        whatsApp.mobileNumberEdit.setText("9123456780")
        next()
        assertTrue("page 3", StandIn.idleUntil { form.currentPage == 2 })

        val permanent = page<PermanentAddressFragment>(form)
        permanent.street1Field!!.setText("12 MI Road")
        permanent.pincodeField!!.setText("3")
        permanent.pincodeField!!.setText("302001")
        val pins = permanent.requireView().findViewById<ListView>(R.id.pincodelist)
        assertTrue("pin codes", StandIn.idleUntil { pins.adapter != null && pins.adapter.count > 0 })
        pins.performItemClick(null, 0, 0)
        assertEquals("Rajasthan", permanent.stateField!!.text.toString())
        next()
        assertTrue("page 4", StandIn.idleUntil { form.currentPage == 3 })

        val current = page<PersonalAddressFragment>(form)
        assertTrue("residences", StandIn.idleUntil { current.addressRepository.raws != null })
        StandIn.tap(current.selectOptionLayout)
        current.resistanceList.performItemClick(null, 0, 0)
        assertEquals("With parents", current.residenceOptionInput.text.toString())
        next()
    }
}
