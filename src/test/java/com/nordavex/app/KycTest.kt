package com.nordavex.app

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.aadhaar.DocumentType
import com.nordavex.app.core.compose.base.BaseComposeActivity
import com.nordavex.app.home.getcash.ui.GetCashFragment
import com.nordavex.app.home.landing.LandingActivity
import com.nordavex.app.onboarding.presentation.screens.kyc.AadhaarLinkedMobileNumberActivity
import com.nordavex.app.rekyc.PanUpdateKycActivity
import com.nordavex.app.salaried.kyc.RalriBexVerification
import com.nordavex.app.salaried.ui.SelfieImageCameraActivity
import com.nordavex.app.student.activity.TakeASelfyActivity
import com.nordavex.app.student.studentkyc.StudentKycActivity
import com.nordavex.app.userprofile.ui.VerifyOtpActivity
import androidx.recyclerview.widget.RecyclerView
import app.banner.ActionType
import com.nordavex.app.vkyc.AadhaarVKycActivity
import com.nordavex.app.vkyc.fragment.GetStartedFragment
import com.nordavex.app.vkyc.fragment.VKycVerificationFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import server.BackendState
import server.KycRoutes
import server.SalariedRoutes
import session.SessionPrefs
import java.util.concurrent.TimeUnit
import java.io.File

/** Aadhaar and PAN KYC of a signed-in user; the selfie step, which profile completion opens as it opens the KYC. */
@RunWith(RobolectricTestRunner::class)
class KycTest : StandInTest() {
    private var hub: Activity? = null

    /** The profile completion hub's Compose content is closed, so its UI dispatcher's posts don't outlive the test. */
    @After
    fun closeHub() {
        hub?.findViewById<ViewGroup>(android.R.id.content)?.removeAllViews()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Aadhaar offline KYC from profile completion: the home's notice opens the hub, whose
     * Complete application goes on with KYC. The Aadhaar typed twice is checked for a duplicate, and
     * Submit asks for its OTP: the OTP the server sends to the Aadhaar's linked mobile verifies it,
     * the screen shows the holder's name and the masked number, and the KYC is submitted.
     */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    fun aadhaarVerifiedByItsOtpFromProfileCompletion() {
        val server = StandIn.server
        val user = signInToTheHub("9876547401", 4)
        user.profileSections["PERSONAL"] = "APPROVED"
        user.kyc.panOnRecord("ABCPK1234E")
        user.kyc.aadhaar("234523452345", "Kavya Rao", "9876547401")

        val app = RuntimeEnvironment.getApplication()
        val intent = completeApplicationFromHome(listOf("KYC", "Your PAN and Aadhaar"))
        assertEquals(RalriBexVerification::class.java.name, intent?.component?.className)

        val screen = StandIn.launch(RalriBexVerification::class.java, intent, visible = true)
        val b = screen.binding!!
        assertTrue("Aadhaar form shown", StandIn.idleUntil { b.topLayout.isShown && b.subtitleText.text.toString() == app.getString(R.string.aadhaar) })
        b.amountField.setText("234523452345")
        b.bankSearchField.setText("234523452345")
        assertTrue("number checked", StandIn.idleUntil {
            server.requests("POST", "thinlayer/kyc/duplicate").lastOrNull()?.status() == 200 && screen.aadhaarOtpSent
        })
        StandIn.tap(b.hintText)
        assertTrue("OTP asked", StandIn.idleUntil { b.bottomLayout.isShown })
        StandIn.tap(b.errorText)
        assertTrue("OTP sent", StandIn.idleUntil { b.nameInputLayout.isShown && user.kyc.okycOtp != null })
        b.nameField.setText(user.kyc.okycOtp)
        StandIn.tap(b.actionText)
        assertTrue("Aadhaar verified", StandIn.idleUntil {
            b.amountField.text.toString() == "XXXXXXXX2345" && b.footerText.text.toString() == "Kavya Rao"
        })
        assertEquals("234523452345", user.kyc.verifiedAadhaar)
        assertTrue("KYC submitted", StandIn.idleUntil {
            user.kyc.documents["2"]?.number == "234523452345" && user.profileSections["KYC"] == "PENDING_FOR_APPROVAL"
        })
        assertEquals("PENDING_FOR_APPROVAL", user.profileSections["KYC"])
    }

    /**
     * The PAN on the hub's KYC screen: with no PAN on record the screen asks for it; the PAN typed
     * is checked by the server and submitted, the screen confirms it and the server keeps it as the user's PAN.
     * A driving licence then asks for its state, picked from the states the server lists.
     */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    fun panCheckedAndSubmittedFromProfileCompletion() {
        val user = signInToTheHub("9876549001", 4)
        user.profileSections["PERSONAL"] = "APPROVED"
        SalariedRoutes.addPostOffice(StandIn.server.state(), "302001", "Jaipur", "Rajasthan")
        SalariedRoutes.addPostOffice(StandIn.server.state(), "560001", "Bengaluru", "Karnataka")

        val app = RuntimeEnvironment.getApplication()
        val intent = completeApplicationFromHome(emptyList())

        val screen = StandIn.launch(RalriBexVerification::class.java, intent, visible = true)
        val b = screen.binding!!
        assertTrue("form shown", StandIn.idleUntil { b.topLayout.isShown })
        assertEquals("no PAN on record", "", b.dateField.text.toString())
        b.dateField.setText("ABCPK1234E")
        assertTrue("PAN verified", StandIn.idleUntil {
            screen.panVerified && ShadowToast.getTextOfLatestToast() == app.getString(R.string.pan_card_verified_successfully)
        })
        assertEquals("ABCPK1234E", user.kyc.documents[KycRoutes.PAN_TEMPLATE]?.number)
        assertTrue(b.closeIcon.isShown)

        // A driving licence asks for its state: the states are the server's.
        StandIn.tap(b.subtitleText)
        val documents = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(documents).onMenuItemClickListener.onMenuItemClick(documents.menu.findItem(DocumentType.DRIVING_LICENSE.value))
        assertTrue(b.accountInputLayout.isShown)
        StandIn.tap(b.accountField)
        assertTrue("states shown", StandIn.idleUntil { ShadowPopupMenu.getLatestPopupMenu() !== documents })
        val states = ShadowPopupMenu.getLatestPopupMenu()
        // The directory is the server's, which other tests' post offices may share.
        val listed = (0 until states.menu.size()).map { states.menu.getItem(it).title.toString() }
        assertEquals(listed.distinct().sorted(), listed)
        assertTrue(listed.containsAll(listOf("Karnataka", "Rajasthan")))
        shadowOf(states).onMenuItemClickListener.onMenuItemClick(states.menu.getItem(listed.indexOf("Rajasthan")))
        assertEquals("Rajasthan", b.accountField.text.toString())
    }

    /**
     * The student's KYC screen from profile completion: the Aadhaar typed twice is found free of
     * duplicates and its OTP is sent to the Aadhaar's linked mobile; the OTP screen verifies it, the
     * KYC screen shows the masked number and the holder, and the Aadhaar is submitted as the KYC.
     */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    fun studentAadhaarVerifiedByItsOtpFromProfileCompletion() {
        val server = StandIn.server
        val user = signInToTheHub("9876547601", 1)
        user.profileSections["PERSONAL"] = "APPROVED"
        user.kyc.aadhaar("345634563456", "Meera Nair", "9876547601")

        val intent = completeApplicationFromHome(listOf("KYC", "Your PAN and Aadhaar"))
        assertEquals(StudentKycActivity::class.java.name, intent?.component?.className)

        StandIn.online()
        val screen = StandIn.launch(StudentKycActivity::class.java, intent, visible = true)
        val b = screen.viewBinding!!
        assertTrue("KYC on record asked", StandIn.idleUntil {
            server.requests("POST", "kyc/fetchKycDetails").lastOrNull()?.status() == 200 && b.personalInfoLayout.isShown
        })
        b.fullNameInput.text = "345634563456"
        b.originalInput.setText("345634563456")
        var started: Intent? = null
        assertTrue("OTP screen opens", StandIn.idleUntil {
            started = shadowOf(screen).nextStartedActivityForResult?.intent
            started?.component?.className == VerifyOtpActivity::class.java.name
        })
        assertEquals(200, server.requests("GET", "thinlayer/kyc/duplicate").last().status())
        val verify = StandIn.launch(VerifyOtpActivity::class.java, started, visible = true)
        verify.binding!!.otpInput.setText(user.kyc.okycOtp)
        assertTrue("OTP verified", StandIn.idleUntil { verify.isFinishing })
        shadowOf(screen).receiveResult(started, shadowOf(verify).resultCode, shadowOf(verify).resultIntent)
        assertEquals("XXXXXXXX3456", b.fullNameInput.text.toString())
        assertEquals("Meera Nair", b.tvAadhaarStatus.text.toString())
        assertTrue("KYC submitted", StandIn.idleUntil {
            user.kyc.documents["2"]?.number == "345634563456" && user.profileSections["KYC"] == "PENDING_FOR_APPROVAL"
        })
        assertEquals("345634563456", user.kyc.verifiedAadhaar)
        assertEquals("PENDING_FOR_APPROVAL", user.profileSections["KYC"])
    }

    /**
     * A student whose other sections are done: the home's notice opens the hub, whose Complete
     * application goes on with the selfie. The photo the camera takes is uploaded and submitted as the
     * user's selfie, which then waits for review, and the selfie screen closes.
     */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    fun selfieTakenFromProfileCompletionIsUploadedAndSubmitted() {
        val server = StandIn.server
        val user = signInToTheHub("9876548301", 1)
        listOf("PERSONAL", "KYC", "COLLEGE").forEach { user.profileSections[it] = "APPROVED" }

        val app = RuntimeEnvironment.getApplication()
        val intent = completeApplicationFromHome(listOf("Selfie"))
        assertEquals(TakeASelfyActivity::class.java.name, intent?.component?.className)

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val screen = StandIn.launch(TakeASelfyActivity::class.java, intent, visible = true)
        StandIn.tap(screen.takeASelfieActivityBinding.cslTakeSelfie)
        val camera = shadowOf(screen).nextStartedActivityForResult
        assertEquals(SelfieImageCameraActivity::class.java.name, camera?.intent?.component?.className)
        val photo = File(app.cacheDir, "selfie.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        shadowOf(screen).receiveResult(camera!!.intent, Activity.RESULT_OK, Intent().putExtra("imageFile", photo.path))

        assertTrue("selfie submitted, screen closes", StandIn.idleUntil { screen.isFinishing })
        val uploaded = server.requests("POST", "salaried/v1/profile/upload_documents").last()
        assertEquals("selfie", uploaded.param("doc_type"))
        val submitted = server.requests("POST", "salaried/v1/profile/selfie").last()
        assertEquals(200, submitted.status())
        assertEquals("selfie", user.documents[submitted.param("media_path")]?.docType)
        assertEquals("PENDING_FOR_APPROVAL", user.profileSections["SELFIE"])
        assertTrue(user.studentProfile.section("selfi").submitted)
    }

    /**
     * A fresh install signed in as [mobile], a user of [profession] that the session keeps, as a sign-in keeps it,
     * with Compose frames paused until the hub has started the next section (completeApplicationFromHome).
     */
    private fun signInToTheHub(mobile: String, profession: Int): BackendState.User {
        StandIn.freshInstall()
        ShadowChoreographer.setPaused(true)
        val user = StandIn.signIn(mobile)
        user.professionTypeId = profession
        val prefs = SessionPrefs.getInstance(RuntimeEnvironment.getApplication())
        prefs.setLoginApiData(prefs.getLoginData().apply { fkProfessionTypeId = profession.toString() })
        return user
    }

    /**
     * The home's profile notice opens the hub (its Compose content paused, as each test sets it), whose Complete
     * application, once the hub shows [shown], starts the next section's screen: its intent. The hub is then closed.
     */
    private fun completeApplicationFromHome(shown: List<String>): Intent? {
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        val home = StandIn.launch(LandingActivity::class.java, visible = true)
        val notice = (home.supportFragmentManager.findFragmentById(R.id.fragment_container) as GetCashFragment).binding.includedNotice.binding
        assertTrue("notice shown", StandIn.idleUntil { notice.rootLayout.isShown })
        StandIn.tap(notice.actionButton)
        hub = StandIn.launch(BaseComposeActivity::class.java, StandIn.nextStarted(home), visible = true)
        val completeApplication = RuntimeEnvironment.getApplication().getString(R.string.complete_application)
        assertTrue("hub shown", StandIn.idleUntil { composeTexts(hub!!).containsAll(shown + completeApplication) })
        tapCompose(hub!!, completeApplication)
        val intent = StandIn.nextStarted(hub!!, 5_000)
        closeHub()
        ShadowChoreographer.setPaused(false)
        return intent
    }

    /** Taps the Compose element that shows [text]. */
    private fun tapCompose(activity: Activity, text: String) {
        val node = composeNodes(activity).first {
            it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } && it.config.contains(SemanticsActions.OnClick)
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
    }

    private fun composeTexts(activity: Activity): List<String> =
        composeNodes(activity).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** The semantics nodes of the activity's Compose content, laid out as a frame would. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun composeNodes(activity: Activity): List<SemanticsNode> {
        val root = composeRoot(activity.window.decorView) ?: return emptyList()
        root.measureAndLayoutForTest()
        fun tree(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { tree(it) }
        return tree(root.semanticsOwner.rootSemanticsNode)
    }

    private fun composeRoot(v: View): ViewRootForTest? = v as? ViewRootForTest
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }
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

    /**
     * Video KYC from the home: the carousel's Video KYC banner (clickable) opens the Video KYC
     * screen, whose steps the server computes from the user's record; its button goes on to the
     * Aadhaar page, which asks for the Aadhaar on record by its last four digits and has the server
     * check the one entered.
     */
    @Test
    fun videoKycBannerOpensTheStepsAndTheAadhaarPage() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876549501")
        user.kyc.aadhaarOnRecord("567856785678")
        server.state().addBanner(user, ActionType.video_kyc.id, "Complete your Video KYC").clickable = true

        val next = StandIn.tapTheHomesBanner()
        assertEquals(AadhaarVKycActivity::class.java.name, next?.component?.className)
        val screen = StandIn.launch(AadhaarVKycActivity::class.java, next, visible = true)
        val current = { screen.navHostFragment.childFragmentManager.primaryNavigationFragment }
        assertTrue("steps shown", StandIn.idleUntil {
            (current() as? GetStartedFragment)?.takeIf { it.view != null }?.binding?.titleText?.text?.toString() == "2 steps to finish your Video KYC"
        })
        assertEquals(200, server.requests("POST", "kyc/fetchVKYCSteps").last().status())
        StandIn.tap((current() as GetStartedFragment).binding.primaryButton)
        assertTrue("Aadhaar page", StandIn.idleUntil { (current() as? VKycVerificationFragment)?.isResumed == true })
        val aadhaar = current() as VKycVerificationFragment
        assertEquals("Enter Aadhaar which ends with: 5678", aadhaar.binding.labelOne.text.toString())

        // The Aadhaar typed in full is checked by the server against its record, which keeps it.
        aadhaar.binding.inputOne.setText("567856785678")
        assertTrue("checked", StandIn.idleUntil { aadhaar.binding.submitButton.isEnabled })
        assertEquals("OTP will be sent linked mobile no", aadhaar.binding.labelThree.text.toString())
        assertEquals("567856785678", user.kyc.checkedAadhaar)
    }
}
