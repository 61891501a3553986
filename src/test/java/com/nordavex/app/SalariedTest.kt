package com.nordavex.app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.databinding.ObreRiaInfoStep3Binding
import alvelin.AlveLinFragment
import app.caldaro.EpfoFragment
import app.caldaro.dialog.EpfoOtpBottomSheet
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.nordavex.core.network.dto.user_profile.epfo.EpfoStatus
import app.fragments.SalariedBankStatementFragment
import app.fragments.SalariedInBankEmploymentFragment
import app.fragments.SalariedInfoStep4Fragment
import app.norravia.bankselect.BankProviderViewHolder
import app.salaried.adapters.DocViewHolder
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.banner.ActionType
import app.salaried.employment.AlveLinFragment as BankUpdateProofFragment
import app.salaried.employment.BankStatementFragment
import app.salaried.employment.ObreRiaYesFragment
import app.salaried.employment.SalariedBankStatementFragment as BankUpdateStatementFragment
import com.nordavex.app.home.getcash.ui.GetCashFragment
import com.nordavex.app.home.landing.LandingActivity
import com.nordavex.app.salaried.kyc.employment_info.bank_update.ObreRiaYesActivity
import com.nordavex.app.salaried.kyc.employment_info.bank_update.SalariedBankUpdateEmpInfoActivity
import com.nordavex.app.salaried.kyc.employment_info.bank_update.SalariedCurrentEmpStatusActivity
import com.nordavex.app.loginandregistration.presentation.ui.activities.LoginAndSignUpFlowActivity
import com.nordavex.app.salaried.kyc.employment_info.sib.presentation.ui.activities.SalariedInBankEmploymentInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import server.AccountsRoutes
import server.SalariedRoutes
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.nordavex.app.core.compose.base.BaseComposeActivity
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import app.employment.ObreRiaProofFragment
import app.core.resource.ResultState
import app.employment.SalariedEmpCashBankListFragment
import app.employment.SalariedBankAccountFragment
import app.employment.SalariedEmpCashWorkFragment
import app.salaried.adapters.BankItemViewHolder
import app.salaried.adapters.DocListAdapter
import androidx.core.view.isVisible
import com.nordavex.app.salaried.kyc.SalariedSICEmpInfoActivity
import com.nordavex.app.salaried.kyc.employment_info.sic.SalariedEmpAddBankAccountActivity
import session.SessionPrefs

/**
 * A salaried user paid into a bank fills in the first step of their employment details:
 * the form finds the employer in the server's directory and locks the industry of its trade, finds
 * the office's city and state by its pin code, and the server keeps the step before the form goes
 * on to the employment proof; there the user gives designation, salary and the joining date (from
 * the field's date picker), picks a
 * proof type from the server's list and uploads a photo of it from the device, and the server keeps
 * the step and the proof before the form goes on to the bank statement (without a document, or with a
 * salary too long for a number, the
 * form goes nowhere); on the bank statement page the user picks the salary bank among those the
 * server offers and uploads a locked PDF statement with its password, and the server keeps the
 * statement before the form goes on to the bank account (a session the server ended signs the user
 * out at the upload); the bank account page shows the user's latest account from the server and its
 * branch found by IFSC, and checks the account name typed against the profile's; the home's bank
 * statement banner asks whether the employer on record is still the user's, with the server's note
 * in a sheet its button closes, and the same employer's details close with back on their first page, their
 * office, proof and salary account with its statement kept page by page by Next (a changed
 * employer's new salary account and statement are kept by the bank-update pages' Next); a user whose employment is approved sees the details on record, and the
 * server refuses a change, which closes the screen.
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
    fun proofStepKeepsTheJobAndItsProofBeforeTheBankStatement() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876543390")
        officeOnRecord(user)
        val (screen, form) = open()
        assertTrue("details on record shown", StandIn.idleUntil { form.companyName.text.toString() == "Nordic Softworks Pvt Ltd" })
        StandIn.tap(screen.binding.btnNext)
        assertTrue("goes on to the proof", StandIn.idleUntil { screen.binding.viewPager.currentItem == 1 })
        val proof = screen.supportFragmentManager.fragments.filterIsInstance<AlveLinFragment>().single()
        assertTrue("proof types served", StandIn.idleUntil { proof.popupMenu != null })
        val step = proof.binding
        step.salaryEdit.setText("42000")
        step.designationEdit.setText("Software engineer")
        // The joining date is picked in the date picker the field opens.
        StandIn.tap(step.joiningDateEdit)
        val datePicker = ShadowDialog.getLatestDialog()
        datePicker.findViewById<DatePicker>(R.id.date_picker).updateDate(2023, 5, 5)
        StandIn.tap(datePicker.findViewById(R.id.select_button))
        assertEquals("2023-06-05", step.joiningDateEdit.text.toString())
        StandIn.tap(step.proofEdit)
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        assertEquals(listOf("Salary slip", "Offer letter", "Employee ID card"), (0 until menu.menu.size()).map { menu.menu.getItem(it).title.toString() })
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(0))
        assertEquals("Salary slip", step.proofEdit.text.toString())

        // A salary too long for a number is refused with the salary error; the step stays.
        step.salaryEdit.setText("99999999999")
        StandIn.tap(screen.binding.btnNext)
        StandIn.idleUntil(1_000) { false }
        assertEquals(screen.getString(R.string.min_salary_9000), step.salaryLayout.error.toString())
        step.salaryEdit.setText("42000")

        // No document yet: the step stays and nothing is sent.
        val saves = server.requests("POST", "salaried/v1/profile/job").size
        StandIn.tap(screen.binding.btnNext)
        StandIn.idleUntil(1_000) { false }
        assertEquals(1, screen.binding.viewPager.currentItem)
        assertEquals(saves, server.requests("POST", "salaried/v1/profile/job").size)

        // The add tile opens the picker; the user picks a photo from the gallery.
        val gallery = StandIn.pickGalleryPhoto(screen, step.documentsList.findViewHolderForAdapterPosition(0)!!.itemView, 42, 4096)
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.action)
        assertTrue("photo uploaded", StandIn.idleUntil { proof.adapter?.itemCount == 2 })

        StandIn.tap(screen.binding.btnNext)
        assertTrue("goes on to the bank statement", StandIn.idleUntil {
            screen.binding.viewPager.currentItem == 2 && server.requests("POST", "salaried/v1/profile/emp-proof-documents").isNotEmpty()
        })
        assertTrue(screen.supportFragmentManager.fragments.any { it is SalariedBankStatementFragment })
        assertEquals(200, server.requests("POST", "salaried/v1/profile/emp-proof-documents").single { it.header("Authorization") == "Bearer ${user.passkey}" }.status())
        val e = user.employment!!
        val uploaded = user.documents.entries.single()
        assertEquals(listOf("employment_proof", 4096), listOf(uploaded.value.docType, uploaded.value.size))
        assertEquals(listOf("Software engineer", "2023-06-05", "42000", 1, listOf(uploaded.key)),
            listOf(e.designation, e.joiningDate, e.salary, e.proofId, e.proofDocuments))
    }

    @Test
    fun approvedEmploymentIsShownAndNotChanged() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876543311")
        officeOnRecord(user)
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

    @Test
    fun bankStatementStepKeepsTheUploadedStatementBeforeTheBankAccount() {
        StandIn.freshInstall()
        val user = StandIn.signIn("9876543430")
        val (screen, step) = pickStatement(user)
        val dialog = screen.supportFragmentManager.findFragmentByTag("Dialog")!!.requireView()
        // The PDF is locked: the user says so and gives its password.
        StandIn.tap(dialog.findViewById(R.id.btnYes))
        dialog.findViewById<EditText>(R.id.editPassword).setText("NCB1234")
        StandIn.tap(dialog.findViewById(R.id.btnOkay))
        assertTrue("statement uploaded", StandIn.idleUntil { step.documentAdapter.itemCount == 2 })
        assertEquals("NCB1234", uploads(user).single().fields()["password"])

        StandIn.tap(screen.binding.btnNext)
        assertTrue("goes on to the bank account", StandIn.idleUntil { screen.binding.viewPager.currentItem == 3 })
        assertTrue(screen.supportFragmentManager.fragments.any { it is SalariedInfoStep4Fragment })
        val uploaded = user.documents.entries.single()
        assertEquals(listOf("application/pdf", 2048), listOf(uploaded.value.docType, uploaded.value.size))
        assertEquals(listOf(uploaded.key), user.employment!!.statements)
    }

    @Test
    fun statementUploadOfAnEndedSessionSignsTheUserOut() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876543431")
        val (screen, _) = pickStatement(user)
        server.state().removePasskey(user.passkey)
        // The PDF isn't locked: it goes up without a password.
        StandIn.tap(screen.supportFragmentManager.findFragmentByTag("Dialog")!!.requireView().findViewById(R.id.btnNo))

        assertEquals(LoginAndSignUpFlowActivity::class.java.name, StandIn.nextStarted(screen)?.component?.className)
        assertEquals(listOf(403, null), uploads(user).single().let { listOf(it.status(), it.fields()["password"]) })
        assertTrue(SessionPrefs.getInstance(screen).loginData.passkey.isNullOrEmpty())
        assertTrue(user.documents.isEmpty())
    }

    @Test
    fun bankAccountPageShowsTheSalaryAccountOnRecord() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876543450")
        user.fullName = "Asha Kulkarni"
        user.employment = SalariedRoutes.Employment("Nordic Softworks Pvt Ltd", true).apply {
            designation = "Software engineer"; proofId = 1; statements = listOf("documents/statement.pdf")
        }
        AccountsRoutes.addBranch(server.state(), "NCBL0000450", "Nordic Co-operative Bank", "Kharadi", "Pune")
        AccountsRoutes.addAccount(server.state(), user, "Nordic Co-operative Bank", "0451234567", "NCBL0000450", "Kharadi", "Pune",
            AccountsRoutes.Status.PENDING)
        val (screen, _) = open()
        screen.binding.viewPager.setCurrentItem(3, false)
        var page: SalariedInfoStep4Fragment? = null
        // The page reads the account on record and looks its IFSC up.
        assertTrue("account on record shown", StandIn.idleUntil {
            page = screen.supportFragmentManager.fragments.filterIsInstance<SalariedInfoStep4Fragment>().firstOrNull()
            page?.view != null && page!!.binding.fourthLayout.helperText?.toString() == "Nordic Co-operative Bank, Kharadi"
        })
        val form = page!!.binding
        assertEquals(listOf("NCBL0000450", "0451234567", "0451234567"),
            listOf(form.fourthEditText.text.toString(), form.secondEditText.text.toString(), form.thirdEditText.text.toString()))
        assertEquals(200, server.requests("GET", "salaried/v1/profile/add-bank").last().status())

        // The account name, once typed, is checked against the name on the profile.
        form.firstEditText.setText("asha kulkarni")
        StandIn.tap(form.headerText)
        assertTrue("name checked", StandIn.idleUntil { form.headerText.text.toString() == "Name verified: Asha Kulkarni" })
        assertEquals(200, server.requests("POST", "profile/validateBeneficiaryName").last().status())
    }

    @Test
    fun bankStatementBannerAsksWhetherTheEmployerIsTheSame() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876543460")
        officeOnRecord(user)
        user.employment!!.apply { infoHeader = "Update your bank statement"; infoMessage = "Your last statement is older than 3 months" }
        server.state().addBanner(user, ActionType.bank_statement_update.id, "Update your bank statement")

        // The home's banner opens the question; the server's note shows in a sheet, which its button closes.
        val next = StandIn.tapTheHomesBanner()
        assertEquals(SalariedCurrentEmpStatusActivity::class.java.name, next?.component?.className)
        val question = StandIn.launch(SalariedCurrentEmpStatusActivity::class.java, next, visible = true)
        // The status screen's loading dialog may show first: wait for the sheet that holds the note.
        assertTrue("note shown", StandIn.idleUntil {
            ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<TextView>(R.id.tv_message) != null } == true
        })
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals("Your last statement is older than 3 months", sheet.findViewById<TextView>(R.id.tv_message).text.toString())
        StandIn.tap(sheet.findViewById(R.id.btn_BottomSheet))
        assertFalse(sheet.isShowing)

        // Still with the same employer: the details open, and back on their first page closes them.
        assertEquals("Nordic Softworks Pvt Ltd", question.footerBinding!!.message.text.toString())
        StandIn.tap(question.footerBinding!!.negativeButton)
        val same = StandIn.nextStarted(question)
        assertEquals(ObreRiaYesActivity::class.java.name, same?.component?.className)
        val details = StandIn.launch(ObreRiaYesActivity::class.java, same, visible = true)
        assertTrue("details shown", StandIn.idleUntil { details.supportFragmentManager.fragments.any { it is ObreRiaYesFragment && it.isResumed } })
        StandIn.tap(details.binding.btnBack)
        assertTrue("closes", details.isFinishing)
    }

    /**
     * A salaried user whose employment on record has ended answers the home's bank statement banner
     * with "changed": on the bank-update pages' statement page (the two before it on record) the
     * branch is found by its IFSC, the account number typed and a PDF statement uploaded; Next has the
     * server keep the account and the statement, and the "updated" sheet's button closes the screen.
     */
    @Test
    fun bankUpdateNextKeepsTheNewSalaryAccountAndItsStatement() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876548901")
        user.fullName = "Meera Joshi"
        user.employment = SalariedRoutes.Employment("Nordic Softworks Pvt Ltd", false)
        AccountsRoutes.addBranch(server.state(), "NCBL0000451", "Nordic Co-operative Bank", "Baner", "Pune")
        server.state().addBanner(user, ActionType.bank_statement_update.id, "Update your bank statement")

        val question = StandIn.launch(SalariedCurrentEmpStatusActivity::class.java, StandIn.tapTheHomesBanner(), visible = true)
        assertTrue("changed offered", StandIn.idleUntil { question.footerBinding!!.positiveButton.isEnabled })
        StandIn.tap(question.footerBinding!!.positiveButton)
        val next = StandIn.nextStarted(question)
        assertEquals(SalariedBankUpdateEmpInfoActivity::class.java.name, next?.component?.className)
        val screen = StandIn.launch(SalariedBankUpdateEmpInfoActivity::class.java, next, visible = true)
        assertTrue("pages built", StandIn.idleUntil { screen.binding.viewPager.adapter != null })
        screen.binding.viewPager.setCurrentItem(2, false)
        var page: BankUpdateStatementFragment? = null
        assertTrue("statement page shown", StandIn.idleUntil {
            page = screen.supportFragmentManager.fragments.filterIsInstance<BankUpdateStatementFragment>().firstOrNull()
            page?.isResumed == true && page!!.binding!!.recyclerView.findViewHolderForAdapterPosition(0) != null
        })
        // The account name is the profile's, as on record.
        sendStatementPage(screen, screen.binding.btnNext, page!!.binding!!, "NCBL0000451", "Nordic Co-operative Bank, Baner",
            null, "4512345690", 8) { page!!.bankStatementAdapter?.itemCount }
        val kept = server.state().banks.of(user).last()
        assertEquals(listOf("4512345690", "NCBL0000451", "Meera Joshi"), listOf(kept.accountNumber, kept.ifsc, kept.beneficiaryName))
        assertEquals(listOf(user.documents.keys.single()), user.employment!!.statements)
        StandIn.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_BottomSheet))
        assertTrue("closes", StandIn.idleUntil { screen.isFinishing })
    }

    /**
     * A salaried user still with the employer on record answers "not changed": the same employer's
     * pages take the office (its city and state found by its pin code), then the job and a photo of
     * its proof, then the salary account (its branch found by IFSC) and a PDF statement; each Next has
     * the server keep its page, and the "updated" sheet's button closes the screen.
     */
    @Test
    fun sameEmployerPagesKeepTheOfficeTheProofAndTheStatement() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876563001")
        user.employment = SalariedRoutes.Employment("Nordic Softworks Pvt Ltd", true)
        SalariedRoutes.addPostOffice(server.state(), "411045", "Pune", "Maharashtra")
        AccountsRoutes.addBranch(server.state(), "NCBL0000452", "Nordic Co-operative Bank", "Aundh", "Pune")
        val question = StandIn.launch(SalariedCurrentEmpStatusActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SalariedCurrentEmpStatusActivity::class.java), visible = true)
        assertTrue("not changed offered", StandIn.idleUntil { question.footerBinding!!.negativeButton.isEnabled })
        StandIn.tap(question.footerBinding!!.negativeButton)
        val screen = StandIn.launch(ObreRiaYesActivity::class.java, StandIn.nextStarted(question), visible = true)
        var details: ObreRiaYesFragment? = null
        assertTrue("details shown", StandIn.idleUntil {
            details = screen.supportFragmentManager.fragments.filterIsInstance<ObreRiaYesFragment>().firstOrNull { it.isResumed }
            details != null
        })
        val form = details!!.binding!!
        StandIn.tap(screen.binding.btnNext)
        assertEquals(screen.getString(R.string.enter_company_name), form.nameLayout.error.toString())
        form.categoryDropdown.setText("Nordic Softworks Pvt Ltd")
        form.nameEditText.setText("Software engineer")
        form.emailEditText.setText("Tower B, Baner Road")
        form.stateDropdown.setText("411045")
        assertTrue("post office found", StandIn.idleUntil { form.stateDropdown.adapter?.count == 1 })
        form.stateDropdown.onItemClickListener.onItemClick(null, null, 0, 0)
        form.phoneEditText.setText("42000")
        StandIn.tap(screen.binding.btnNext)

        var proof: BankUpdateProofFragment? = null
        assertTrue("proof page with its types and the proof on record", StandIn.idleUntil {
            proof = screen.supportFragmentManager.fragments.filterIsInstance<BankUpdateProofFragment>().firstOrNull()
            screen.binding.viewPager.currentItem == 1 && proof?.isResumed == true && proof!!.viewModel?.alveLinDocs?.value?.status == ResultState.SUCCESS
        })
        assertEquals(listOf("Tower B, Baner Road", "411045", "Pune", "Maharashtra"),
            user.employment!!.run { listOf(officeAddress, officeZipcode, officeCity, officeState) })
        val step = proof!!.binding!!
        step.salaryEdit.setText("42000")
        step.designationEdit.setText("Software engineer")
        StandIn.tap(step.joiningDateEdit)
        val datePicker = ShadowDialog.getLatestDialog()
        datePicker.findViewById<DatePicker>(R.id.date_picker).updateDate(2023, 5, 5)
        StandIn.tap(datePicker.findViewById(R.id.select_button))
        StandIn.tap(step.proofEdit)
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(0))
        StandIn.pickGalleryPhoto(screen, step.documentsList.findViewHolderForAdapterPosition(0)!!.itemView, 43, 4096)
        assertTrue("photo uploaded", StandIn.idleUntil { proof!!.adapter?.itemCount == 2 })
        StandIn.tap(screen.binding.btnNext)

        var statement: BankStatementFragment? = null
        assertTrue("statement page shown", StandIn.idleUntil {
            statement = screen.supportFragmentManager.fragments.filterIsInstance<BankStatementFragment>().firstOrNull()
            screen.binding.viewPager.currentItem == 2 && statement?.isResumed == true && statement!!.binding!!.recyclerView.findViewHolderForAdapterPosition(0) != null
        })
        val photo = user.documents.keys.single()
        assertEquals(listOf("Software engineer", "2023-06-05", "42000", 1, listOf(photo)),
            user.employment!!.run { listOf(designation, joiningDate, salary, proofId, proofDocuments) })
        sendStatementPage(screen, screen.binding.btnNext, statement!!.binding!!, "NCBL0000452", "Nordic Co-operative Bank, Aundh",
            "Kiran Patil", "4512345691", 9) { statement!!.adapter?.itemCount }
        val kept = server.state().banks.of(user).last()
        assertEquals(listOf("4512345691", "NCBL0000452", "Kiran Patil"), listOf(kept.accountNumber, kept.ifsc, kept.beneficiaryName))
        assertEquals(listOf(user.documents.keys.single { it != photo }), user.employment!!.statements)
        StandIn.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_BottomSheet))
        assertTrue("closes", StandIn.idleUntil { screen.isFinishing })
    }

    /**
     * On a bank-update statement page ([form]): the branch found by [ifsc] ([branch]), the account [number] typed (and
     * [name], unless null), a PDF statement (download [document]) uploaded until the page's [statements] count it; Next
     * shows the "updated" sheet.
     */
    private fun sendStatementPage(screen: FragmentActivity, next: View, form: ObreRiaInfoStep3Binding, ifsc: String, branch: String,
                                  name: String?, number: String, document: Int, statements: () -> Int?) {
        form.ifscInput.setText(ifsc)
        assertTrue("branch found", StandIn.idleUntil { form.ifscLayout.helperText?.toString() == branch })
        name?.let { form.accountNameInput.setText(it) }
        form.accountNumberInput.setText(number)
        form.confirmAccountNameInput.setText(number)
        // The add tile opens the picker; the user uploads a PDF statement from the device.
        StandIn.pickFile(screen, form.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView, "Upload PDF statement",
            Uri.parse("content://com.android.providers.downloads.documents/document/$document"), ByteArray(1024))
        assertTrue("statement uploaded", StandIn.idleUntil { statements() == 2 })
        StandIn.tap(next)
        assertTrue("updated sheet shown", StandIn.idleUntil {
            ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<TextView>(R.id.tv_header)?.text?.toString() == screen.getString(R.string.bank_statement_updated) } == true
        })
    }

    /**
     * With the first two steps on record, opens the form on its bank statement page, picks the
     * server's salary bank and a PDF statement from the device; returns when the PDF's password
     * dialog shows.
     */
    private fun pickStatement(user: server.BackendState.User): Pair<SalariedInBankEmploymentInfoActivity, SalariedBankStatementFragment> {
        SalariedRoutes.addBank(StandIn.server.state(), "Nordic Co-operative Bank", "NCB", "NCBL", false)
        user.employment = SalariedRoutes.Employment("Nordic Softworks Pvt Ltd", true).apply { designation = "Software engineer"; proofId = 1 }
        val (screen, _) = open()
        screen.binding.viewPager.setCurrentItem(2, false)
        var step: SalariedBankStatementFragment? = null
        assertTrue("salary banks served", StandIn.idleUntil {
            step = screen.supportFragmentManager.fragments.filterIsInstance<SalariedBankStatementFragment>().firstOrNull()
            step?.isResumed == true && step!!.binding.banksList.findViewHolderForAdapterPosition(0) != null
        })
        val page = step!!.binding
        // The user starts typing the bank's name in the search, then taps its tile instead.
        page.bankSearchField.setText("No")
        StandIn.tap((page.banksList.findViewHolderForAdapterPosition(0) as BankProviderViewHolder).binding.avatarView)
        var add: DocViewHolder? = null
        assertTrue("upload offered", StandIn.idleUntil { add = page.docsList.findViewHolderForAdapterPosition(0) as DocViewHolder?; add != null })
        val request = StandIn.pickFile(screen, add!!.binding.imageView, "Upload PDF statement",
            Uri.parse("content://com.android.providers.downloads.documents/document/7"), ByteArray(2048))
        assertEquals("application/pdf", request.type)
        shadowOf(screen).nextStartedActivity // the same start, taken off the list of all starts too
        assertTrue("asks for the PDF's password", StandIn.idleUntil { screen.supportFragmentManager.findFragmentByTag("Dialog")?.view != null })
        return screen to step!!
    }

    /** The PDFs [user] sent up. */
    /** The employer and office on [user]'s record, with the employer's industry in the directory. */
    /**
     * With the EPFO check on (remote config is_epfo_enabled), the proof step offers to validate the
     * employment online: the OTP the EPFO sends to the registered mobile, typed in its sheet, fetches
     * the provident-fund record and the check completes; a wrong OTP is refused and the sheet stays.
     */
    @Test
    fun epfoOtpValidatesTheEmploymentOnline() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876543395")
        officeOnRecord(user)
        remoteConfig("is_epfo_enabled", "true")
        try {
            val (screen, form) = open()
            assertTrue("details on record shown", StandIn.idleUntil { form.companyName.text.toString() == "Nordic Softworks Pvt Ltd" })
            StandIn.tap(screen.binding.btnNext)
            var epfo: EpfoFragment? = null
            assertTrue("EPFO offered", StandIn.idleUntil {
                epfo = screen.supportFragmentManager.fragments.filterIsInstance<EpfoFragment>().firstOrNull()
                epfo?.view != null && epfo!!.currentStatus == EpfoStatus.PENDING
            })
            StandIn.tap(epfo!!.binding.summarySection.label)
            var sheet: EpfoOtpBottomSheet? = null
            assertTrue("OTP sent", StandIn.idleUntil {
                sheet = screen.supportFragmentManager.fragments.filterIsInstance<EpfoOtpBottomSheet>().firstOrNull()
                sheet?.view != null && user.epfo?.otp != null && server.requests("GET", "user-profile-service/v1/epfo/otp").isNotEmpty()
            })
            StandIn.idleUntil(500) { false }
            val otp = user.epfo!!.otp!!
            assertEquals(user.mobile, server.requests("GET", "user-profile-service/v1/epfo/otp").last().query["mobile"])

            // A wrong OTP: the server refuses it and the sheet shows the error.
            sheet!!.binding.pinEntry.setText(if (otp == "123456") "654321" else "123456")
            assertTrue("verify enabled", StandIn.idleUntil { sheet!!.binding.submitButton.isEnabled })
            StandIn.tap(sheet!!.binding.submitButton)
            assertTrue("refused", StandIn.idleUntil { sheet!!.binding.keypad.rootView.visibility == View.VISIBLE })
            assertEquals(400, server.requests("POST", "user-profile-service/v1/epfo/validate").last().status())

            sheet!!.binding.pinEntry.setText(otp)
            StandIn.tap(sheet!!.binding.submitButton)
            assertTrue("check completed", StandIn.idleUntil { epfo!!.currentStatus == EpfoStatus.COMPLETED })
            assertEquals("COMPLETED", user.epfo!!.status)
            assertEquals("Nordic Softworks Pvt Ltd", user.epfo!!.lastCompanyName)
        } finally {
            remoteConfig("is_epfo_enabled", null)
        }
    }

    /** Sets a remote config value as the remote-config server would have activated it (null: back to the shipped one). */
    private fun remoteConfig(key: String, value: String?) {
        val config = FirebaseRemoteConfig.getInstance()
        config.fetchAndActivate()
        @Suppress("UNCHECKED_CAST")
        val activated = FirebaseRemoteConfig::class.java.getDeclaredField("activated").apply { isAccessible = true }.get(config) as MutableMap<String, String>
        if (value == null) activated.remove(key) else activated[key] = value
    }

    private fun officeOnRecord(user: server.BackendState.User) {
        SalariedRoutes.addIndustry(StandIn.server.state(), "Software services", "62011")
        user.employment = SalariedRoutes.Employment("Nordic Softworks Pvt Ltd", true).apply {
            officeAddress = "Plot 12, Kharadi IT Park"; officeZipcode = "411014"; officeCity = "Pune"; officeState = "Maharashtra"
        }
    }

    private fun uploads(user: server.BackendState.User) =
        StandIn.server.requests("POST", "salaried/v1/profile/upload_pdf").filter { it.header("Authorization") == "Bearer ${user.passkey}" }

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

    /**
     * A salaried user paid in cash, with personal details and KYC approved and the work page's employer
     * on record, completes the application from the home's profile notice: the hub opens the cash
     * form, on whose proof page the salary, a proof type and an uploaded photo of it are kept by Next
     * before the form goes on to the bank accounts (the old flow, remote config
     * is_old_sic_flow_enabled), whose account opens for editing; its back arrow closes it.
     */
    @Test
    @Config(qualifiers = "w411dp-h914dp") // a phone's screen, tall enough for every section's tile on the hub
    fun cashProofNextKeepsTheSalaryAndProofBeforeTheBankAccounts() {
        StandIn.freshInstall()
        ShadowChoreographer.setPaused(true) // as OnboardingTest's hub: frames come only as the test's clock moves on
        val server = StandIn.server
        val user = StandIn.signIn("9876543480")
        officeOnRecord(user)
        user.professionTypeId = 2
        user.cashMode = "1"
        user.profileSections["PERSONAL"] = "APPROVED"
        user.profileSections["KYC"] = "APPROVED"
        AccountsRoutes.addAccount(server.state(), user, "Nordic Co-operative Bank", "4512345680", "NCBL0000450", "Kharadi", "Pune",
            AccountsRoutes.Status.PENDING)
        val app = RuntimeEnvironment.getApplication()
        val prefs = SessionPrefs.getInstance(app)
        prefs.setLoginApiData(prefs.getLoginData().apply { fkProfessionTypeId = "2"; isCashMode = "1" })
        remoteConfig("is_old_sic_flow_enabled", "true")
        var hub: Activity? = null
        try {
            val home = StandIn.launch(LandingActivity::class.java, visible = true)
            val notice = (home.supportFragmentManager.findFragmentById(R.id.fragment_container) as GetCashFragment).binding.includedNotice.binding
            assertTrue("notice shown", StandIn.idleUntil { notice.rootLayout.isShown })
            StandIn.tap(notice.actionButton)
            hub = StandIn.launch(BaseComposeActivity::class.java, StandIn.nextStarted(home), visible = true)
            assertTrue("hub shown", StandIn.idleUntil { hubTexts(hub).containsAll(listOf("Work details", app.getString(R.string.complete_application))) })
            hubTap(hub, app.getString(R.string.complete_application))
            val form = StandIn.nextStarted(hub, 5_000)
            assertEquals(SalariedSICEmpInfoActivity::class.java.name, form?.component?.className)
            val (screen, proof) = openCashProof(form!!)
            val step = proof.binding!!
            step.etSalary.setText("18000")
            StandIn.tap(step.etProof)
            val menu = ShadowPopupMenu.getLatestPopupMenu()
            shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(0))
            assertEquals("Salary slip", step.etProofType.text.toString())
            // The add tile opens the picker; the user picks a photo from the gallery.
            StandIn.pickGalleryPhoto(screen, step.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView, 48, 3072)
            assertTrue("photo uploaded", StandIn.idleUntil { proof.adapter?.itemCount == 2 })

            StandIn.tap(screen.binding!!.btnNext)
            var accounts: SalariedEmpCashBankListFragment? = null
            assertTrue("goes on to the bank accounts", StandIn.idleUntil {
                accounts = screen.supportFragmentManager.fragments.filterIsInstance<SalariedEmpCashBankListFragment>().firstOrNull()
                screen.binding!!.viewPager.currentItem == 2 && accounts?.view?.findViewById<RecyclerView>(R.id.rv_bank_list)?.findViewHolderForAdapterPosition(0) != null
            })
            val e = user.employment!!
            assertEquals(listOf("18000", 1, listOf(user.documents.keys.single())), listOf(e.salary, e.proofId, e.proofDocuments))

            // The account's edit opens it on the add-account screen, whose back arrow closes it.
            val row = accounts!!.requireView().findViewById<RecyclerView>(R.id.rv_bank_list).findViewHolderForAdapterPosition(0) as BankItemViewHolder
            assertEquals("XXXXXX5680", row.binding.tvBankAccountNumber.text.toString())
            StandIn.tap(row.binding.ivBankEdit)
            val next = StandIn.nextStarted(screen)
            assertEquals(SalariedEmpAddBankAccountActivity::class.java.name, next?.component?.className)
            val edit = StandIn.launch(SalariedEmpAddBankAccountActivity::class.java, next, visible = true)
            assertTrue("account shown", StandIn.idleUntil { edit.binding?.etIfsc?.text.toString() == "NCBL0000450" })
            val toolbar = edit.binding!!.ilToolbar.toolbar
            StandIn.tap((0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is android.widget.ImageButton })
            assertTrue("closes", StandIn.idleUntil { edit.isFinishing })
            // Retry asks for the accounts again (app.clicklisteners.ClickDispatcher 20).
            val asked = server.requests("GET", "salaried-in-cash/v1/user-bank-accounts").size
            StandIn.tap(accounts!!.requireView().findViewById(R.id.btn_retry))
            assertTrue("asked again", StandIn.idleUntil { server.requests("GET", "salaried-in-cash/v1/user-bank-accounts").size > asked })
        } finally {
            remoteConfig("is_old_sic_flow_enabled", null)
            // Compose's UI dispatcher outlives the test (see OnboardingTest): the hub is emptied first.
            hub?.findViewById<ViewGroup>(android.R.id.content)?.removeAllViews()
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun cashProofWithoutTheSalaryStays() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876543481")
        officeOnRecord(user)
        val app = RuntimeEnvironment.getApplication()
        val (screen, proof) = openCashProof(Intent(app, SalariedSICEmpInfoActivity::class.java))
        proof.binding!!.etSalary.setText("")
        val saves = server.requests("POST", "salaried/v1/profile/job").size
        StandIn.tap(screen.binding!!.btnNext)
        StandIn.idleUntil(1_000) { false }
        assertEquals(screen.getString(R.string.enter_monthly_salary), proof.binding!!.tilSalary.error.toString())
        assertEquals(1, screen.binding!!.viewPager.currentItem)
        assertEquals(saves, server.requests("POST", "salaried/v1/profile/job").size)
    }

    /**
     * A salaried user paid in cash, on the cash form's work page, taps the years of experience field: its
     * menu offers the years of the server's configuration, and the one picked fills the field.
     */
    @Test
    fun cashWorkYearsOfExperienceArePickedFromTheirMenu() {
        StandIn.freshInstall()
        val user = StandIn.signIn("9876548004")
        officeOnRecord(user)
        val screen = openCashPage(0)
        var work: SalariedEmpCashWorkFragment? = null
        assertTrue("work page shown", StandIn.idleUntil {
            work = screen.supportFragmentManager.fragments.filterIsInstance<SalariedEmpCashWorkFragment>().firstOrNull()
            work?.isResumed == true
        })
        val years = work!!.binding!!.pincodeInput
        StandIn.tap(years)
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        assertTrue("years menu shown", menu != null)
        assertEquals(listOf("Less than 1 year", "1 to 3 years", "More than 3 years"),
            (0 until menu.menu.size()).map { menu.menu.getItem(it).title.toString() })
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(1))
        assertEquals("1 to 3 years", years.text.toString())
    }

    /**
     * A salaried user paid in cash, on the cash form's last page (the bank account, new flow), finds the
     * primary account on record, with its branch found by IFSC; a corrected account number is kept by
     * Next, the account stays the primary and the form closes.
     */
    @Test
    fun cashBankAccountNextKeepsTheCorrectedNumber() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876548001")
        user.fullName = "Ravi Deshmukh"
        officeOnRecord(user)
        AccountsRoutes.addBranch(server.state(), "NCBL0000450", "Nordic Co-operative Bank", "Kharadi", "Pune")
        AccountsRoutes.addAccount(server.state(), user, "Nordic Co-operative Bank", "4512345600", "NCBL0000450", "Kharadi", "Pune",
            AccountsRoutes.Status.PENDING)
        val account = AccountsRoutes.addAccount(server.state(), user, "Nordic Co-operative Bank", "4512345611", "NCBL0000450", "Kharadi", "Pune",
            AccountsRoutes.Status.PENDING)
        val screen = openCashPage(3)
        var page: SalariedBankAccountFragment? = null
        assertTrue("primary account shown", StandIn.idleUntil {
            page = screen.supportFragmentManager.fragments.filterIsInstance<SalariedBankAccountFragment>().firstOrNull()
            page?.view != null && page!!.binding.fourthLayout.helperText?.toString() == "Nordic Co-operative Bank, Kharadi"
        })
        val form = page!!.binding
        assertEquals(listOf("NCBL0000450", "Ravi Deshmukh", "4512345611"),
            listOf(form.fourthInput.text.toString(), form.firstInput.text.toString(), form.secondInput.text.toString()))
        // Next without the holder's name stays and says what is missing.
        form.firstInput.setText("")
        StandIn.tap(screen.binding!!.btnNext)
        StandIn.idleUntil(500) { false }
        assertEquals(screen.getString(R.string.empty_account_name), form.firstLayout.error?.toString())
        assertFalse(screen.isFinishing)
        form.firstInput.setText("Ravi Deshmukh")

        form.secondInput.setText("4512345622")
        form.thirdInput.setText("4512345622")
        StandIn.tap(screen.binding!!.btnNext)
        assertTrue("form closes", StandIn.idleUntil { screen.isFinishing })
        val mine = server.state().banks.of(user)
        assertEquals(listOf("4512345600", "4512345622"), mine.map { it.accountNumber })
        assertEquals(account.id, mine.last().id)
        assertEquals(200, server.requests("PUT", "salaried-in-cash/v1/user-bank-accounts/${account.id}/set-primary-account").single().status())
    }

    /**
     * A salaried user paid in cash deletes the only account on the cash form's bank accounts page (the old
     * flow, remote config is_old_sic_flow_enabled): its delete asks first, and Yes has the server delete it;
     * the row goes and the page shows its empty state.
     */
    @Test
    fun cashBankListDeletesTheAccountAfterAsking() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876548002")
        officeOnRecord(user)
        val account = AccountsRoutes.addAccount(server.state(), user, "Nordic Co-operative Bank", "4512345633", "NCBL0000450", "Kharadi", "Pune",
            AccountsRoutes.Status.PENDING)
        remoteConfig("is_old_sic_flow_enabled", "true")
        try {
            val screen = openCashPage(2)
            val accounts = bankListWithAnAccount(screen)
            val list = accounts.requireView().findViewById<RecyclerView>(R.id.rv_bank_list)
            StandIn.tap((list.findViewHolderForAdapterPosition(0) as BankItemViewHolder).binding.ivBankDelete)
            var ask: ralribex.ActionDialogFragment? = null
            assertTrue("asks first", StandIn.idleUntil {
                ask = screen.supportFragmentManager.fragments.filterIsInstance<ralribex.ActionDialogFragment>().firstOrNull { it.view != null }
                ask != null
            })
            assertTrue(server.state().banks.of(user).isNotEmpty())
            StandIn.tap(ask!!.requireView().findViewById(R.id.btnAllow))
            assertTrue("row removed", StandIn.idleUntil { list.adapter?.itemCount == 0 })
            assertEquals(200, server.requests("DELETE", "salaried-in-cash/v1/user-bank-accounts/${account.id}").single().status())
            assertTrue(server.state().banks.of(user).isEmpty())
            assertEquals(View.VISIBLE, accounts.requireView().findViewById<View>(R.id.tv_empty).visibility)
            // Retry asks for the accounts again; the server's empty list keeps the empty state.
            val asked = server.requests("GET", "salaried-in-cash/v1/user-bank-accounts").size
            StandIn.tap(accounts.requireView().findViewById(R.id.btn_retry))
            assertTrue("asked again", StandIn.idleUntil { server.requests("GET", "salaried-in-cash/v1/user-bank-accounts").size > asked })
            StandIn.idleUntil(500) { false }
            assertEquals(View.VISIBLE, accounts.requireView().findViewById<View>(R.id.tv_empty).visibility)
        } finally {
            remoteConfig("is_old_sic_flow_enabled", null)
        }
    }

    @Test
    fun cashPrimaryAccountIsTheOneTapped() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876548004")
        officeOnRecord(user)
        val first = AccountsRoutes.addAccount(server.state(), user, "Nordic Co-operative Bank", "4512345655", "NCBL0000450", "Kharadi", "Pune",
            AccountsRoutes.Status.PENDING)
        AccountsRoutes.addAccount(server.state(), user, "Nordic Co-operative Bank", "4512345666", "NCBL0000450", "Kharadi", "Pune",
            AccountsRoutes.Status.PENDING)
        remoteConfig("is_old_sic_flow_enabled", "true")
        try {
            val screen = openCashPage(3)
            var list: RecyclerView? = null
            assertTrue("accounts listed", StandIn.idleUntil {
                list = screen.supportFragmentManager.fragments.filterIsInstance<app.employment.SalariedPrimaryBankFragment>().firstOrNull()?.binding?.list
                list?.findViewHolderForAdapterPosition(1) != null
            })
            StandIn.tap((list!!.findViewHolderForAdapterPosition(0) as app.salaried.adapters.BankAccountSelectionViewHolder).binding.radioButton)
            StandIn.tap(screen.binding!!.btnNext)
            assertTrue("form closes", StandIn.idleUntil { screen.isFinishing })
            assertEquals(200, server.requests("PUT", "salaried-in-cash/v1/user-bank-accounts/${first.id}/set-primary-account").single().status())
        } finally {
            remoteConfig("is_old_sic_flow_enabled", null)
        }
    }

    /**
     * A salaried user paid in cash opens an account from the cash form's bank accounts (the old flow) and
     * deletes the statement the server keeps on it: the server deletes it and the page keeps only its
     * add tile.
     */
    @Test
    fun cashBankAccountDeletesItsStatement() {
        StandIn.freshInstall()
        val server = StandIn.server
        val user = StandIn.signIn("9876548003")
        officeOnRecord(user)
        val account = AccountsRoutes.addAccount(server.state(), user, "Nordic Co-operative Bank", "4512345644", "NCBL0000450", "Kharadi", "Pune",
            AccountsRoutes.Status.PENDING)
        server.state().bankStatements[account.id] = java.util.Collections.synchronizedMap(linkedMapOf(7L to "documents/${user.externalUserId}/1-march.pdf"))
        remoteConfig("is_old_sic_flow_enabled", "true")
        try {
            val screen = openCashPage(2)
            val list = bankListWithAnAccount(screen).requireView().findViewById<RecyclerView>(R.id.rv_bank_list)
            StandIn.tap((list.findViewHolderForAdapterPosition(0) as BankItemViewHolder).binding.ivBankEdit)
            val edit = StandIn.launch(SalariedEmpAddBankAccountActivity::class.java, StandIn.nextStarted(screen), visible = true)
            val docs = edit.binding!!.recyclerView
            assertTrue("statement shown", StandIn.idleUntil { docs.findViewHolderForAdapterPosition(1) != null })
            StandIn.tap((docs.findViewHolderForAdapterPosition(1) as DocListAdapter.DocListViewHolder).binding.closeButton)
            assertTrue("statement deleted", StandIn.idleUntil { docs.adapter?.itemCount == 1 && !docs.isComputingLayout })
            StandIn.idleUntil(500) { false }
            assertEquals(200, server.requests("DELETE", "salaried-in-cash/v1/user-bank-accounts/${account.id}/statements/7").single().status())
            assertTrue(server.state().bankStatements[account.id]!!.isEmpty())
            val tile = docs.findViewHolderForAdapterPosition(0) as DocListAdapter.DocListViewHolder
            assertFalse("the add tile is left", tile.binding.closeButton.isVisible)
        } finally {
            remoteConfig("is_old_sic_flow_enabled", null)
        }
    }

    /** The salaried-in-cash employment form, started as the hub starts it, on its page [index]. */
    private fun openCashPage(index: Int): SalariedSICEmpInfoActivity {
        val app = RuntimeEnvironment.getApplication()
        val screen = StandIn.launch(SalariedSICEmpInfoActivity::class.java, Intent(app, SalariedSICEmpInfoActivity::class.java), visible = true)
        assertTrue("form built", StandIn.idleUntil { screen.pagerAdapter != null })
        screen.binding!!.viewPager.setCurrentItem(index, false)
        return screen
    }

    /** The old flow's bank accounts page of [screen], once it lists the account on record. */
    private fun bankListWithAnAccount(screen: SalariedSICEmpInfoActivity): SalariedEmpCashBankListFragment {
        var accounts: SalariedEmpCashBankListFragment? = null
        assertTrue("account listed", StandIn.idleUntil {
            accounts = screen.supportFragmentManager.fragments.filterIsInstance<SalariedEmpCashBankListFragment>().firstOrNull()
            accounts?.view?.findViewById<RecyclerView>(R.id.rv_bank_list)?.findViewHolderForAdapterPosition(0) != null
        })
        return accounts!!
    }

    /**
     * Starts the salaried-in-cash employment form with [intent] (the onboarding hub's work section
     * starts it with no extras); with the work page's details on record, moves on to its proof page and
     * waits for the server's proof types and the proof on record.
     */
    private fun openCashProof(intent: Intent): Pair<SalariedSICEmpInfoActivity, ObreRiaProofFragment> {
        val screen = StandIn.launch(SalariedSICEmpInfoActivity::class.java, intent, visible = true)
        assertTrue("form built", StandIn.idleUntil { screen.pagerAdapter != null })
        screen.binding!!.viewPager.setCurrentItem(1, false)
        var proof: ObreRiaProofFragment? = null
        assertTrue("proof types served", StandIn.idleUntil {
            proof = screen.supportFragmentManager.fragments.filterIsInstance<ObreRiaProofFragment>().firstOrNull()
            proof?.isResumed == true && proof!!.proofTypeMenu != null
        })
        // The proof on record (none yet) comes after the types; the page shows it before the user picks.
        assertTrue("proof on record read", StandIn.idleUntil {
            StandIn.server.requests("GET", "salaried/v1/profile/emp-proof-documents").isNotEmpty() && proof!!.viewModel?.alveLinDocs?.value?.status == ResultState.SUCCESS
        })
        StandIn.idleUntil(500) { false }
        return screen to proof!!
    }

    /** Taps the hub's Compose element that shows [text] (as OnboardingTest does). */
    private fun hubTap(activity: Activity, text: String) {
        hubNodes(activity).first {
            it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } && it.config.contains(SemanticsActions.OnClick)
        }.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
    }

    private fun hubTexts(activity: Activity): List<String> =
        hubNodes(activity).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** The hub's semantics nodes, laid out first as a frame would (Robolectric draws none). */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun hubNodes(activity: Activity): List<SemanticsNode> {
        fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        val root = root(activity.window.decorView) ?: return emptyList()
        root.measureAndLayoutForTest()
        fun tree(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { tree(it) }
        return tree(root.semanticsOwner.rootSemanticsNode)
    }
}
