package com.nordavex.app

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.home.dialogs.McoinInfoBottomSheet
import app.home.dialogs.SelfEmployedComingSoonDialog
import com.nordavex.app.home.landing.LandingActivity
import com.nordavex.app.loginandregistration.presentation.ui.activities.LoginAndSignUpFlowActivity
import com.nordavex.app.loginandregistration.presentation.ui.activities.WalkThroughActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.PlayServicesToken
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowPopupMenu
import session.SessionPrefs
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * From the walkthrough, a new user gives consent, reads the terms, enters a mobile number, verifies the OTP and
 * picks a profession, skips the promo code and picks a language on the way to the home screen; a
 * friend's referral code is applied and an unknown one refused; a returning user signs in to the
 * home screen, also with the OTP read from the SMS; a wrong OTP is refused; a tap on the number the OTP
 * went to goes back to change it.
 */
@RunWith(RobolectricTestRunner::class)
class LoginFlowTest : StandInTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun device() {
        StandIn.signedInstall()
        PlayServicesToken.register(app, "fcm-device-token")
    }

    /** The login flow opened on its login screen, as the splash opens it for a user who gave consent. */
    private fun openLogin(): LoginAndSignUpFlowActivity = StandIn.launch(LoginAndSignUpFlowActivity::class.java,
        Intent(app, LoginAndSignUpFlowActivity::class.java).putExtra("destination", "login_signup_screen"), visible = true)

    /** From the login screen: the mobile number, then the OTP screen, where [code] is typed (unless null). */
    private fun enterNumberAndOtp(activity: LoginAndSignUpFlowActivity, mobileNumber: String, code: (String) -> String?) {
        StandIn.tap(StandIn.awaitLoginScreen(activity, "LoginSignUpFragment").requireView().findViewById<View>(R.id.btn_start))
        val mobile = StandIn.awaitLoginScreen(activity, "MobileLoginFragment").requireView()
        mobile.findViewById<EditText>(R.id.et_mobile_number).setText(mobileNumber)
        StandIn.tap(mobile.findViewById<View>(R.id.btn_send_otp))
        val otp = StandIn.awaitLoginScreen(activity, "OtpVerificationFragment").requireView()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        code(mobileNumber)?.let { otp.findViewById<EditText>(R.id.et_verify_otp).setText(it) }
    }

    @Test
    fun newUserSignsUpWithMobileNumberAndOtp() {
        val server = StandIn.server
        FirebaseRemoteConfig.getInstance().fetchAndActivate() // the shipped settings, as the splash activates them
        val walk = StandIn.launch(WalkThroughActivity::class.java, visible = true)
        StandIn.tap(walk.findViewById(R.id.btn_next))
        val next = StandIn.nextStarted(walk)
        assertEquals("$next", "consent_screen", next?.getStringExtra("destination"))
        val activity = StandIn.launch(LoginAndSignUpFlowActivity::class.java, next, visible = true)

        val consent = StandIn.awaitLoginScreen(activity, "PermissionAndConsentFragment").requireView()
        StandIn.tap(consent.findViewById<View>(R.id.check_box))
        StandIn.tap(consent.findViewById<View>(R.id.btn_continue))
        // The terms link opens the terms page the remote config names; back returns to the login screen.
        StandIn.tap(StandIn.awaitLoginScreen(activity, "LoginSignUpFragment").requireView().findViewById(R.id.value_text))
        val terms = StandIn.awaitLoginScreen(activity, "TermsAndConditionsFragment").requireView()
        assertEquals(server.baseUrl() + "legal/terms-and-conditions", shadowOf(terms.findViewById<WebView>(R.id.wv)).lastLoadedUrl)
        StandIn.tap(terms.findViewById(R.id.iv_back))

        enterNumberAndOtp(activity, "9876543210") { server.state().otpFor(it) }
        val professions = StandIn.awaitLoginScreen(activity, "ProfessionSelectionFragment").requireView().findViewById<RecyclerView>(R.id.rv)
        val signUp = server.requests("POST", "thinlayer/user/sign-up").single()
        assertEquals("9876543210", signUp.param("mobile_no"))
        assertEquals("fcm-device-token", signUp.param("device_token"))
        assertEquals(server.state().user("9876543210").passkey, SessionPrefs.getInstance(app).getLoginData()?.passkey)
        val deviceToken = server.requests("POST", "thinlayer/user/device-token-capture").last()
        assertEquals(200, deviceToken.status())
        assertEquals("fcm-device-token", deviceToken.param("mobile_device_token"))

        // The new user's choices: a profession, no promo code (skip), a language; then the home screen.
        assertTrue("professions listed", StandIn.idleUntil { professions.findViewHolderForAdapterPosition(0) != null })
        StandIn.tap(professions.findViewHolderForAdapterPosition(0)!!.itemView)
        StandIn.tap(activity.findViewById(R.id.tv_continue))
        StandIn.tap(StandIn.awaitLoginScreen(activity, "PromoCodeFragment").requireView().findViewById(R.id.tv_skip))
        val languages = StandIn.awaitLoginScreen(activity, "LanguageSelectionFragment").requireView().findViewById<RecyclerView>(R.id.rv)
        assertTrue("languages listed", StandIn.idleUntil { languages.findViewHolderForAdapterPosition(1) != null })
        StandIn.tap(languages.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.cv_language))
        StandIn.tap(activity.findViewById(R.id.btn_next))
        assertEquals(LandingActivity::class.java.name, StandIn.nextStarted(activity)?.component?.className)
        val user = server.state().user("9876543210")
        assertEquals(1, user.professionTypeId)
        assertEquals("2", user.languageId)
    }

    @Test
    fun salariedNewUserPicksSalaryInCashOnTheWayHome() {
        val user = StandIn.signIn("9345678012")
        val start = Intent(app, LoginAndSignUpFlowActivity::class.java).putExtra("destination", "professionSelection")
        val activity = StandIn.launch(LoginAndSignUpFlowActivity::class.java, start, visible = true)

        val professions = StandIn.awaitLoginScreen(activity, "ProfessionSelectionFragment").requireView().findViewById<RecyclerView>(R.id.rv)
        assertTrue("professions listed", StandIn.idleUntil { professions.findViewHolderForAdapterPosition(1) != null })
        StandIn.tap(professions.findViewHolderForAdapterPosition(1)!!.itemView) // Salaried
        StandIn.tap(activity.findViewById(R.id.tv_continue))
        val modes = StandIn.awaitLoginScreen(activity, "CashModeSelectionFragment").requireView().findViewById<RecyclerView>(R.id.rv)
        assertTrue("cash modes listed", StandIn.idleUntil { modes.findViewHolderForAdapterPosition(1) != null })
        StandIn.tap(modes.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.card)) // Salary in cash
        StandIn.tap(activity.findViewById(R.id.btn_continue))
        StandIn.tap(StandIn.awaitLoginScreen(activity, "PromoCodeFragment").requireView().findViewById(R.id.tv_skip))
        val languages = StandIn.awaitLoginScreen(activity, "LanguageSelectionFragment").requireView().findViewById<RecyclerView>(R.id.rv)
        assertTrue("languages listed", StandIn.idleUntil { languages.findViewHolderForAdapterPosition(0) != null })
        StandIn.tap(languages.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.cv_language))
        StandIn.tap(activity.findViewById(R.id.btn_next))

        assertEquals(LandingActivity::class.java.name, StandIn.nextStarted(activity)?.component?.className)
        assertEquals(2, user.professionTypeId)
        assertEquals("1", user.cashMode)
    }

    @Test
    fun selfEmployedNewUserChangesToSalariedWithAnUploadedProof() {
        val server = StandIn.server
        val user = StandIn.signIn("9456780123")
        val start = Intent(app, LoginAndSignUpFlowActivity::class.java).putExtra("destination", "professionSelection")
        val activity = StandIn.launch(LoginAndSignUpFlowActivity::class.java, start, visible = true)
        val professions = StandIn.awaitLoginScreen(activity, "ProfessionSelectionFragment").requireView().findViewById<RecyclerView>(R.id.rv)
        assertTrue("professions listed", StandIn.idleUntil { professions.findViewHolderForAdapterPosition(2) != null })
        StandIn.tap(professions.findViewHolderForAdapterPosition(2)!!.itemView) // Self-employed
        StandIn.tap(activity.findViewById(R.id.tv_continue))

        // Self-employed onboarding is not open yet: "Other options" lists the professions to change to.
        val selection = StandIn.awaitLoginScreen(activity, "SelfEmployedSelectionFragment")
        val comingSoon = selection.parentFragmentManager.findFragmentByTag(SelfEmployedComingSoonDialog::class.java.name) as DialogFragment
        StandIn.tap((comingSoon.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        val others = selection.requireView().findViewById<RecyclerView>(R.id.rv)
        assertTrue("professions listed", StandIn.idleUntil { others.findViewHolderForAdapterPosition(1) != null })
        StandIn.tap(others.findViewHolderForAdapterPosition(1)!!.itemView) // Salaried
        StandIn.tap(selection.requireView().findViewById(R.id.btn_continue))

        // The proof type and the reason from their menus, then the proof's front, picked from the device's files.
        val info = StandIn.awaitLoginScreen(activity, "SelfEmployedInfoFragment").requireView()
        for (field in listOf(R.id.et_proof_doc_type, R.id.et_profession_change)) {
            StandIn.tap(info.findViewById(field))
            val menu = ShadowPopupMenu.getLatestPopupMenu()
            assertTrue("menu filled", StandIn.idleUntil { menu.menu.size() > 0 })
            shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(0))
        }
        StandIn.tap(info.findViewById(R.id.cl_front))
        val pickers = StandIn.loginScreen(activity)!!.parentFragmentManager
        assertTrue("file picker shown", StandIn.idleUntil { pickers.findFragmentByTag("FilePickerDialog")?.view != null })
        val picker = pickers.findFragmentByTag("FilePickerDialog")!!.requireView()
        val pdf = app.getString(R.string.upload_pdf_statement)
        StandIn.tap(ArrayList<View>().also { picker.findViewsWithText(it, pdf, View.FIND_VIEWS_WITH_TEXT) }.single())
        val picked = File(app.cacheDir, "salary-slip.pdf").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        val uri = FileProvider.getUriForFile(app, "com.nordavex.app.provider", picked)
        // The file's own stream for the Uri: Robolectric closes a provider's ParcelFileDescriptor only with java.io opened to it.
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { picked.inputStream() }
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        assertTrue("password asked", StandIn.idleUntil { pickers.findFragmentByTag("Dialog")?.view != null })
        StandIn.tap(pickers.findFragmentByTag("Dialog")!!.requireView().findViewById(R.id.btnNo)) // not protected
        val submit = info.findViewById<View>(R.id.btn_continue)
        assertTrue("proof uploaded", StandIn.idleUntil { submit.isEnabled })
        StandIn.tap(submit)

        StandIn.awaitLoginScreen(activity, "PromoCodeFragment")
        val upload = server.requests("POST", "thinlayer/document/upload").single()
        assertEquals("FRONT_PDF", upload.param("doc_type"))
        assertEquals(2048, upload.parts["file"]?.size)
        assertEquals("2", server.requests("POST", "thinlayer/user/profession-type-change").single().param("profession_id"))
        assertEquals(2, user.professionTypeId)
        assertEquals(listOf("FRONT_PDF"), user.documents.values.map { it.docType })
    }

    /** A signed-in new user's promo-code screen, where the program opens it: after picking Student. */
    private fun openPromoCode(): LoginAndSignUpFlowActivity {
        val start = Intent(app, LoginAndSignUpFlowActivity::class.java).putExtra("destination", "professionSelection")
        val activity = StandIn.launch(LoginAndSignUpFlowActivity::class.java, start, visible = true)
        val professions = StandIn.awaitLoginScreen(activity, "ProfessionSelectionFragment").requireView().findViewById<RecyclerView>(R.id.rv)
        assertTrue("professions listed", StandIn.idleUntil { professions.findViewHolderForAdapterPosition(0) != null })
        StandIn.tap(professions.findViewHolderForAdapterPosition(0)!!.itemView) // Student
        StandIn.tap(activity.findViewById(R.id.tv_continue))
        return activity
    }

    @Test
    fun newUserAppliesAFriendsReferralCodeAndContinuesFromTheMcoinsSheet() {
        val friend = StandIn.server.state().signUp("9567801234")
        StandIn.signIn("9678012345")
        val activity = openPromoCode()
        val promo = StandIn.awaitLoginScreen(activity, "PromoCodeFragment")
        promo.requireView().findViewById<EditText>(R.id.et_promo_code).setText(friend.referralCode)
        StandIn.tap(promo.requireView().findViewById(R.id.btn_apply))

        val sheet = { promo.parentFragmentManager.findFragmentByTag(McoinInfoBottomSheet::class.java.name) as McoinInfoBottomSheet? }
        assertTrue("mCoins sheet shown", StandIn.idleUntil { sheet()?.view != null })
        assertEquals("Referred by ${friend.referralCode}", sheet()!!.requireView().findViewById<TextView>(R.id.tv_sub_title).text.toString())
        // Kept for the account whose passkey the call carried (a full run has seen that be an earlier test's account).
        val referral = StandIn.server.requests("POST", "thinlayer/user/referal").last()
        assertEquals(friend.referralCode, StandIn.server.state().userByPasskey(referral.header("Authorization"))?.referredBy)
        // Continue, before the five-second countdown ends, opens the language screen at once; the countdown stops.
        StandIn.tap(sheet()!!.requireView().findViewById(R.id.btn_start_borrowing))
        ShadowLooper.idleMainLooper()
        assertEquals("LanguageSelectionFragment", StandIn.loginScreen(activity)?.javaClass?.simpleName)
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertNull(sheet())
    }

    @Test
    fun unknownReferralCodeIsShownAsInvalidOnThePromoCodeScreen() {
        val user = StandIn.signIn("9789012345")
        val promo = StandIn.awaitLoginScreen(openPromoCode(), "PromoCodeFragment").requireView()
        promo.findViewById<EditText>(R.id.et_promo_code).setText("NDX0000")
        StandIn.tap(promo.findViewById(R.id.btn_apply))

        val field = promo.findViewById<TextInputLayout>(R.id.til_promo_code)
        assertTrue("error shown", StandIn.idleUntil { field.error != null })
        assertEquals("Invalid referral code", field.error.toString())
        assertTrue(promo.findViewById<View>(R.id.btn_apply).isEnabled)
        assertNull(user.referredBy)
    }

    @Test
    fun returningUserSignsInAndOpensHome() {
        val server = StandIn.server
        server.state().signUp("9123456780").apply { professionTypeId = 1; languageId = "1" }
        val activity = openLogin()

        enterNumberAndOtp(activity, "9123456780") { server.state().otpFor(it) }

        assertEquals(LandingActivity::class.java.name, StandIn.nextStarted(activity)?.component?.className)
        assertTrue(server.requests("POST", "thinlayer/user/sign-in").any { it.param("mobile_no") == "9123456780" })
        assertTrue(server.requests("POST", "thinlayer/user/sign-up").none { it.param("mobile_no") == "9123456780" })
        // The session keeps the passkey only after the sign-in's data-store writes, which can end after the home opens.
        assertTrue("session kept", StandIn.idleUntil { SessionPrefs.getInstance(app).getLoginData()?.passkey == server.state().user("9123456780").passkey })
    }

    @Test
    fun otpReadFromTheSmsSignsTheUserIn() {
        val server = StandIn.server
        server.state().signUp("9234501876").apply { professionTypeId = 1; languageId = "1" }
        val activity = openLogin()
        enterNumberAndOtp(activity, "9234501876") { null }

        // Play services hands the app the SMS that carries the code.
        val code = server.state().otpFor("9234501876")
        app.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION).setPackage(app.packageName)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> $code is your Nordavex OTP. FA+9qCX9VSu"))

        assertEquals(LandingActivity::class.java.name, StandIn.nextStarted(activity)?.component?.className)
        assertEquals(code, server.requests("POST", "thinlayer/user/sign-in").last().param("otp_code"))
        assertTrue("session kept", StandIn.idleUntil { SessionPrefs.getInstance(app).getLoginData()?.passkey == server.state().user("9234501876").passkey })
    }

    @Test
    fun wrongOtpIsRefusedAndKeepsTheOtpScreen() {
        val server = StandIn.server
        val activity = openLogin()

        enterNumberAndOtp(activity, "9000000001") { if (server.state().otpFor(it) == "111111") "222222" else "111111" }

        assertTrue(StandIn.idleUntil { server.requests("POST", "thinlayer/user/sign-up").any { it.status() == 422 } })
        StandIn.idleUntil(2_000) { false }
        assertEquals("OtpVerificationFragment", StandIn.loginScreen(activity)?.javaClass?.simpleName)
        assertTrue(SessionPrefs.getInstance(app).getLoginData()?.passkey.isNullOrEmpty())
    }

    @Test
    fun tappingTheNumberOnTheOtpScreenGoesBackToChangeIt() {
        val activity = openLogin()
        enterNumberAndOtp(activity, "9876561001") { null }

        StandIn.tap(StandIn.loginScreen(activity)!!.requireView().findViewById(R.id.tv_description))
        val mobile = StandIn.awaitLoginScreen(activity, "MobileLoginFragment").requireView()
        mobile.findViewById<EditText>(R.id.et_mobile_number).setText("9876561002")
        StandIn.tap(mobile.findViewById(R.id.btn_send_otp))
        val otp = StandIn.awaitLoginScreen(activity, "OtpVerificationFragment").requireView()
        assertTrue(otp.findViewById<TextView>(R.id.tv_description).text.endsWith("9876561002"))
    }
}
