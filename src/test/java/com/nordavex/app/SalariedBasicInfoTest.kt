package com.nordavex.app

import android.app.Activity
import android.content.Intent
import android.view.ContextThemeWrapper
import android.widget.DatePicker
import android.widget.FrameLayout
import aadhar.dialog.DispatchingClickListener
import app.itemclick.AddressInfoFragment
import app.itemclick.SalariedBasicInfoFragment
import app.itemclick.SalariedWhatsappFragment
import app.salaried.profile.SalariedProfileAdapter
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.nordavex.app.salaried.kyc.RalriBexVerification
import com.nordavex.app.salaried.kyc.SalariedBasicInfoActivity
import com.nordavex.app.salaried.model.SalariedProfileCompletionModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import server.SalariedRoutes

/**
 * A salaried user opens the profile's basic info (the salaried profile's "basic" row, as its
 * click dispatcher opens it) and fills in its three steps: the name and personal details, with the
 * birth date from the field's picker and the qualification from the server's list; the addresses,
 * the permanent one's city found by its pin code; then whether the registered number is the
 * WhatsApp number, with an alternate number verified by the OTP read from its SMS. Each step is
 * kept by the server before the form goes on; the last submits the section, and the form opens the
 * profile's next section, KYC. The user's own registered number is refused as the WhatsApp number.
 */
@RunWith(RobolectricTestRunner::class)
class SalariedBasicInfoTest : StandInTest() {
    @Test
    fun basicInfoStepsAreKeptAndTheFormGoesOnToKyc() {
        StandIn.freshInstall()
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        val server = StandIn.server
        val user = StandIn.signIn("9876543610")
        SalariedRoutes.addPostOffice(server.state(), "560001", "Bengaluru", "Karnataka")
        val app = RuntimeEnvironment.getApplication()

        // The profile's "basic" row on a screen (the salaried profile dashboard, RalriBexDashboard, is
        // not in the build): its dispatcher (kind 19) hands the row's type to the holder.
        val dashboard = Robolectric.buildActivity(Activity::class.java).setup().get()
        val row = SalariedProfileAdapter().onCreateViewHolder(FrameLayout(ContextThemeWrapper(dashboard, R.style.AppTheme)), 0) as SalariedProfileAdapter.SalariedProfileViewHolder
        val basic = SalariedProfileCompletionModel.Data.ProfileData(null, 0, "", "Basic", "basic")
        DispatchingClickListener(basic, row, 19).onClick(row.binding.root)
        val intent = shadowOf(dashboard).nextStartedActivity
        assertEquals(SalariedBasicInfoActivity::class.java.name, intent?.component?.className)
        val screen = StandIn.launch(SalariedBasicInfoActivity::class.java, intent, visible = true)
        val pager = screen.binding!!.pager
        val next = screen.binding!!.nextButton

        // Step one: the name, gender, birth date, marital status, qualification and parents.
        var first: SalariedBasicInfoFragment? = null
        assertTrue("step one shown", StandIn.idleUntil {
            first = screen.supportFragmentManager.fragments.filterIsInstance<SalariedBasicInfoFragment>().firstOrNull()
            first?.popupMenu != null
        })
        val one = first!!.binding!!
        one.etFirstName.setText("Ravi")
        one.etLastName.setText("Kumar")
        one.maleRadio.performClick()
        StandIn.tap(one.etDob)
        val picker = ShadowDialog.getLatestDialog()
        picker.findViewById<DatePicker>(R.id.date_picker).updateDate(1994, 2, 7)
        StandIn.tap(picker.findViewById(R.id.select_button))
        one.unmarriedRadio.performClick()
        StandIn.tap(one.etQualification)
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        assertEquals("Graduate", menu.menu.getItem(3).title.toString())
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(3))
        one.etFatherName.setText("Suresh Kumar")
        one.etMotherName.setText("Lata Kumar")
        StandIn.tap(next)
        assertTrue("address step shown", StandIn.idleUntil { pager.currentItem == 1 })
        val saved = user.salariedBasic
        assertEquals("Ravi", saved.get("f_name").asString)
        assertEquals("1994-03-07", saved.get("date_of_birth").asString)
        assertEquals(4, saved.get("highest_qualification").asInt)

        // Step two: the permanent address, its city found by pin code, and the same current address.
        var second: AddressInfoFragment? = null
        assertTrue("address form", StandIn.idleUntil {
            second = screen.supportFragmentManager.fragments.filterIsInstance<AddressInfoFragment>().firstOrNull()
            second?.isResumed == true
        })
        val two = second!!.binding!!
        two.editTextTwo.setText("14 MG Road")
        two.dropdownTwo.setText("560001")
        assertTrue("pin code found", StandIn.idleUntil { (two.dropdownTwo.adapter?.count ?: 0) == 1 })
        two.dropdownTwo.onItemClickListener.onItemClick(null, null, 0, 0)
        // A pin code changed after the pick no longer has that city: Next refuses it until a
        // suggestion of the new pin code is picked.
        two.dropdownTwo.setText("560002")
        StandIn.tap(next)
        StandIn.idleUntil(1_000) { false }
        assertEquals(1, pager.currentItem)
        assertEquals("Please enter valid pincode.", two.inputLayoutFour.error.toString())
        assertTrue("no post office of it", StandIn.idleUntil { two.dropdownTwo.adapter?.count == 0 })
        two.dropdownTwo.setText("560001")
        assertTrue("pin code found again", StandIn.idleUntil { (two.dropdownTwo.adapter?.count ?: 0) == 1 })
        two.dropdownTwo.onItemClickListener.onItemClick(null, null, 0, 0)
        two.checkBox.isChecked = true
        StandIn.tap(next)
        assertTrue("WhatsApp step shown", StandIn.idleUntil { pager.currentItem == 2 })
        assertEquals("Bengaluru", saved.get("permanent_city").asString)
        assertEquals("14 MG Road", saved.get("residence_address").asString)

        // Step three: the registered number is not the WhatsApp number; the user's own number is refused.
        var third: SalariedWhatsappFragment? = null
        assertTrue("WhatsApp form", StandIn.idleUntil {
            third = screen.supportFragmentManager.fragments.filterIsInstance<SalariedWhatsappFragment>().firstOrNull()
            third?.isResumed == true
        })
        val three = third!!.salariedFragmentBasicInfoStep3Binding
        StandIn.tap(three.tvBtnNo)
        three.pinInput.setText(user.mobile)
        StandIn.tap(next)
        assertEquals(app.getString(R.string.enter_different_mobile_number), three.tilMobileNumber.error.toString())
        assertTrue(server.requests("POST", "salaried/v1/profile/basic").none { it.body.contains("whatsapp_no") })

        // The registered number is the WhatsApp number, and the alternate number is verified by the
        // OTP that Play services reads from its SMS.
        StandIn.tap(three.tvBtnYes)
        three.pinInput.setText("9876543611")
        StandIn.tap(three.tvGetOtp)
        assertTrue("OTP sent", StandIn.idleUntil { three.tvWait.isShown && !three.pinInput.isEnabled })
        val code = server.state().otpFor("9876543611")
        app.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION).setPackage(app.packageName)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> $code is your Nordavex OTP. FA+9qCX9VSu"))
        assertTrue("number verified", StandIn.idleUntil { three.tvNumberVerify.isShown })
        assertTrue(user.alternateNumberVerified)

        StandIn.tap(next)
        // The section is submitted, and the profile's next section, KYC, opens in place of the form.
        assertEquals(RalriBexVerification::class.java.name, StandIn.nextStarted(screen)?.component?.className)
        assertTrue(screen.isFinishing)
        assertEquals(user.mobile, saved.get("whatsapp_no").asString)
        assertEquals("9876543611", saved.get("alternate_mobile_no").asString)
        assertEquals("PENDING_FOR_APPROVAL", user.profileSections["BASIC"])
    }
}
