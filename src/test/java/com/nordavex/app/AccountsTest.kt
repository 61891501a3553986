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
import app.dialog2.DeleteBankBottomSheet
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.nordavex.app.accounts.ui.AccountsActivity
import com.nordavex.app.accounts.ui.AddNewAccountActivity
import com.nordavex.app.core.compose.base.BaseComposeActivity
import com.nordavex.app.salaried.ui.SelfieImageCameraActivity
import com.nordavex.app.student.activity.TakeASelfyActivity
import com.nordavex.app.home.getcash.ui.GetCashFragment
import com.nordavex.app.home.landing.LandingActivity
import com.nordavex.app.network.apicall.Constant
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
import org.robolectric.shadows.ShadowLooper
import server.AccountsRoutes
import session.SessionPrefs
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * J10: a signed-in, approved user opens their bank accounts from the home's accounts entry, sees the accounts the server holds and deletes one;
 * a user without one adds an account at the branch the IFSC names.
 * J02's selfie: the profile completion hub's Complete application opens the selfie step, whose photo is uploaded and submitted.
 */
@RunWith(RobolectricTestRunner::class)
class AccountsTest : StandInTest() {
    private var hub: Activity? = null

    /** The profile completion hub's Compose content is closed, so its UI dispatcher's posts don't outlive the test. */
    @After
    fun closeHub() {
        hub?.findViewById<ViewGroup>(android.R.id.content)?.removeAllViews()
        ShadowLooper.idleMainLooper()
    }

    /**
     * A student whose other sections are done: the home's notice opens the hub, whose Complete
     * application goes on with the selfie. The photo the camera takes is uploaded and submitted as the
     * user's selfie, which then waits for review, and the selfie screen closes.
     */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    fun selfieTakenFromProfileCompletionIsUploadedAndSubmitted() {
        StandIn.freshInstall()
        ShadowChoreographer.setPaused(true)
        val server = StandIn.server
        val user = StandIn.signIn("9876548301")
        user.professionTypeId = 1
        val prefs = SessionPrefs.getInstance(RuntimeEnvironment.getApplication())
        prefs.setLoginApiData(prefs.getLoginData().apply { fkProfessionTypeId = "1" })
        listOf("PERSONAL", "KYC", "EMPLOYMENT").forEach { user.profileSections[it] = "APPROVED" }

        val app = RuntimeEnvironment.getApplication()
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        val home = StandIn.launch(LandingActivity::class.java, visible = true)
        val notice = (home.supportFragmentManager.findFragmentById(R.id.fragment_container) as GetCashFragment).binding.includedNotice.binding
        assertTrue("notice shown", StandIn.idleUntil { notice.rootLayout.isShown })
        StandIn.tap(notice.actionButton)
        hub = StandIn.launch(BaseComposeActivity::class.java, StandIn.nextStarted(home), visible = true)
        val completeApplication = app.getString(R.string.complete_application)
        assertTrue("hub shown", StandIn.idleUntil { composeTexts(hub!!).containsAll(listOf("Selfie", completeApplication)) })
        tapCompose(hub!!, completeApplication)
        val intent = StandIn.nextStarted(hub!!, 5_000)
        assertEquals(TakeASelfyActivity::class.java.name, intent?.component?.className)
        closeHub()
        ShadowChoreographer.setPaused(false)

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
}
