package com.nordavex.app

import android.app.DatePickerDialog
import android.app.DialogFragment
import android.content.DialogInterface
import android.content.Intent
import android.database.DataSetObserver
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.banner.ActionType
import com.google.gson.JsonParser
import com.nordavex.app.home.getcash.ui.GetCashFragment
import com.nordavex.app.home.landing.LandingActivity
import com.nordavex.app.salaried.ui.EmploymentDetailsActivityGotJob
import com.nordavex.app.salaried.ui.UploadJobinfromationActivity
import com.nordavex.app.salaried.ui.WorkingFullTimeActivity
import com.nordavex.app.student.activity.SpecificJobInformationDocumentActivity
import com.nordavex.app.studenttosalariedcc.EmploymentDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendState
import server.SalariedRoutes
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * A student taps the home's "got a job?" banner, sees the current statuses the server offers,
 * and picks working full time: the server records the status and the full-time details form opens;
 * filled in, its Next saves the job at the server and opens the upload of the first document the
 * server asks for; a photo uploaded there is kept by the server, Next goes on to the next document,
 * and that screen's back arrow opens the documents screen with the server's list. The form
 * refuses an empty field, and its back arrow returns to the statuses. A student whose check is at
 * its second step opens the got-a-job details from the home's banner, where the dropdown lists the
 * statuses.
 */
@RunWith(RobolectricTestRunner::class)
class ProfessionChangeTest : StandInTest() {
    @Test
    fun studentReportsAFullTimeJobFromTheHomeBanner() {
        StandIn.freshInstall()
        val user = StandIn.signIn("9876543241")
        SalariedRoutes.addPostOffice(StandIn.server.state(), "682030", "Ernakulam", "Kerala")
        val form = openFullTimeForm(user)
        assertEquals("Currently Working", form.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("Congrats! Tell us about your job", form.findViewById<TextView>(R.id.tv_congrats).text.toString())

        form.companyNameInput.setText("Malabar Softworks")
        form.designationInput.setText("QA analyst")
        StandIn.tap(form.noEmployeesInput)
        val bands = form.findViewById<ListView>(R.id.employeeList)
        assertTrue("employee bands shown", form.employeePopup.isShown)
        // Shown, the bands' list settles: nothing tells it its bands changed while it only shows them.
        var redraws = 0
        bands.adapter.registerDataSetObserver(object : DataSetObserver() { override fun onChanged() { redraws++ } })
        StandIn.idleUntil(1_000) { false }
        assertEquals("employee bands redrawn unchanged", 0, redraws)
        bands.performItemClick(bands.adapter.getView(2, null, bands), 2, 2)
        form.annualCtcInput.setText("540000")
        form.monthlySalaryInput.setText("38000")
        // The joining date, five weeks back, picked in the field's date picker.
        val joined = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -35) }
        StandIn.tap(form.joiningDateInput)
        assertTrue("date picker", StandIn.idleUntil { form.fragmentManager.findFragmentByTag("Date Picker") != null })
        val datePicker = (form.fragmentManager.findFragmentByTag("Date Picker") as DialogFragment).dialog as DatePickerDialog
        datePicker.updateDate(joined.get(Calendar.YEAR), joined.get(Calendar.MONTH), joined.get(Calendar.DAY_OF_MONTH))
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        form.officeAddressInput.setText("4th floor, Infopark Phase 2")
        // The office pin code is picked from the post offices the server finds for it.
        form.pincodeInput.setText("682030")
        assertTrue("pin codes offered", StandIn.idleUntil { form.pincodePopup.isShown && form.pincodeList.adapter != null })
        val office = form.listPicker.raws.dataset.details.indexOfFirst { it.pinCode == "682030" }
        form.pincodeList.performItemClick(form.pincodeList.adapter.getView(office, null, form.pincodeList), office, office.toLong())

        StandIn.tap(form.findViewById(R.id.tv_next))
        val document = StandIn.nextStarted(form)
        val saved = user.jobDetails!!
        assertEquals(listOf("Malabar Softworks", "QA analyst", "51-100", "540000", "38000", "682030", "4th floor, Infopark Phase 2"),
            listOf("company_name", "designation", "no_employees", "annual_ctc", "monthly_take_home_salary", "fk_master_pincode_id", "office_address").map { saved.get(it).asString })
        assertEquals(SimpleDateFormat("dd/MM/yyyy").format(joined.time), saved.get("joining_date").asString)

        // Next asks the server for the first document the job is proved by, whose upload screen opens.
        assertEquals(SpecificJobInformationDocumentActivity::class.java.name, document?.component?.className)
        val upload = StandIn.launch(SpecificJobInformationDocumentActivity::class.java, document, visible = true)
        assertEquals("Offer Letter", upload.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertTrue("asks for the upload", StandIn.idleUntil { upload.congratsText.text.toString() == "Upload your offer letter" })

        // The user uploads a photo of the letter from the gallery, which the server keeps and the screen lists.
        StandIn.pickGalleryPhoto(upload, upload.fab, 77, 2048)
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(upload).nextStartedActivity.action)
        assertTrue("letter uploaded", StandIn.idleUntil { upload.fileRecyclerView.isShown && upload.adapter.itemCount == 1 && upload.nextText.isEnabled })
        assertEquals(listOf("job_document_11", 2048), user.documents.values.single().let { listOf(it.docType, it.size) })

        // Next goes on to the next document the server asks for; that screen's back arrow opens the documents
        // screen, listing the job details and the documents the server asks for.
        StandIn.tap(upload.findViewById(R.id.tv_next))
        val slip = StandIn.nextStarted(upload)
        assertEquals(listOf(SpecificJobInformationDocumentActivity::class.java.name, "Salary Slip"), listOf(slip?.component?.className, slip?.getStringExtra("name")))
        val second = StandIn.launch(SpecificJobInformationDocumentActivity::class.java, slip, visible = true)
        StandIn.tap(second.findViewById(R.id.linLeft))
        val next = StandIn.nextStarted(second)
        assertEquals(UploadJobinfromationActivity::class.java.name, next?.component?.className)
        val documents = StandIn.launch(UploadJobinfromationActivity::class.java, next, visible = true)
        val list = documents.recyclerView
        assertTrue("documents listed", StandIn.idleUntil { list.adapter!!.itemCount > 0 })
        val rows = (0 until list.adapter!!.itemCount).map {
            list.scrollToPosition(it)
            StandIn.idleUntil { list.findViewHolderForAdapterPosition(it) != null }
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_infoTitle).text.toString()
        }
        assertEquals(listOf("Job Details", "Offer Letter", "Salary Slip", "Company ID Card(optional)"), rows)
    }

    @Test
    fun fullTimeFormRefusesAnEmptyDesignation() {
        StandIn.freshInstall()
        val user = StandIn.signIn("9807000703")
        val form = openFullTimeForm(user)
        form.companyNameInput.setText("Malabar Softworks")
        StandIn.tap(form.findViewById(R.id.tv_next))
        assertTrue(form.errorView1.isShown)
        assertEquals(form.getString(R.string.you_forgot_to_entera_value), form.errorView1.text.toString())
        assertEquals(null, user.jobDetails)

        // A monthly salary with paise is read as typed: twelve of them above the annual CTC are refused.
        form.designationInput.setText("QA analyst")
        StandIn.tap(form.noEmployeesInput)
        val bands = form.findViewById<ListView>(R.id.employeeList)
        bands.performItemClick(bands.adapter.getView(2, null, bands), 2, 2)
        form.annualCtcInput.setText("540000")
        form.monthlySalaryInput.setText("45000.50")
        StandIn.tap(form.findViewById(R.id.tv_next))
        assertTrue(form.errorView4.isShown)
        assertEquals(form.getString(R.string.your_anual_ctc_not_as_per_monthly_salary), form.errorView4.text.toString())
        assertEquals(null, user.jobDetails)

        // The back arrow returns to the statuses.
        StandIn.tap(form.findViewById(R.id.linLeft))
        assertEquals(EmploymentDetailsActivity::class.java.name, StandIn.nextStarted(form)?.component?.className)
    }

    /** Job details on record without a last salary date (the server holds none) come back filled in on the form. */
    @Test
    fun jobDetailsOnRecordWithoutALastSalaryDateFillTheForm() {
        StandIn.freshInstall()
        val user = StandIn.signIn("9807000704")
        user.jobDetails = JsonParser.parseString("""{"company_name":"Malabar Softworks","designation":"QA analyst","no_employees":"51-100",
            "annual_ctc":"540000","monthly_take_home_salary":"38000","joining_date":"12/05/2025","office_address":"4th floor, Infopark Phase 2",
            "fk_master_pincode_id":"682030","company_website":"","last_salary_recev_date":null,"department":"","panno":""}""").asJsonObject
        val form = openFullTimeForm(user)
        assertTrue("details shown", StandIn.idleUntil { form.companyNameInput.text.toString() == "Malabar Softworks" })
        assertEquals(listOf("QA analyst", "540000", "38000"),
            listOf(form.designationInput, form.annualCtcInput, form.monthlySalaryInput).map { it.text.toString() })
    }

    @Test
    fun gotJobDetailsDropdownListsTheStatuses() {
        StandIn.freshInstall()
        val user = StandIn.signIn("9807000702")
        val next = tapHomeBanner(user, ActionType.student_salary_check_2nd_condition, "Tell us about your job")
        assertEquals(EmploymentDetailsActivityGotJob::class.java.name, next?.component?.className)

        val screen = StandIn.launch(EmploymentDetailsActivityGotJob::class.java, next, visible = true)
        StandIn.tap(screen.findViewById(R.id.dropdown))
        val list = screen.findViewById<ListView>(R.id.currentStatusList)
        val rows = { (0 until list.childCount).flatMap { StandIn.texts(list.getChildAt(it)) } }
        assertTrue("statuses shown: ${rows()}", StandIn.idleUntil {
            screen.currentStatusPopup.isShown && rows() == listOf("Working full time", "Working part time", "Looking for a job", "Still studying", "None of these")
        })

        StandIn.tap(list.getChildAt(0).findViewById<View>(R.id.mainlay))
        val fullTime = StandIn.nextStarted(screen)
        assertEquals(WorkingFullTimeActivity::class.java.name, fullTime?.component?.className)
        assertEquals("1", fullTime?.getStringExtra("salary_status_id"))
    }

    /** The full-time details form, opened as a student does: the home's "got a job?" banner, then "Working full time". */
    private fun openFullTimeForm(user: BackendState.User): WorkingFullTimeActivity {
        val next = tapHomeBanner(user, ActionType.student_salary_check, "Got a job? Tell us")
        assertEquals(EmploymentDetailsActivity::class.java.name, next?.component?.className)

        val screen = StandIn.launch(EmploymentDetailsActivity::class.java, next, visible = true)
        val popup = screen.findViewById<View>(R.id.rl_CurrentStatuspopup)
        StandIn.tap(screen.findViewById(R.id.tv_selectoption))
        val list = screen.findViewById<ListView>(R.id.currentStatusList)
        // The screen leaves out the last of the server's statuses ("None of these").
        val rows = { (0 until list.childCount).flatMap { StandIn.texts(list.getChildAt(it)) } }
        assertTrue("statuses shown: ${rows()}", StandIn.idleUntil {
            popup.isShown && rows() == listOf("Working full time", "Working part time", "Looking for a job", "Still studying")
        })

        StandIn.tap(list.getChildAt(0).findViewById<View>(R.id.mainlay))
        val fullTime = StandIn.nextStarted(screen)
        assertEquals(WorkingFullTimeActivity::class.java.name, fullTime?.component?.className)
        assertEquals("1", fullTime?.getStringExtra("salary_status_id"))
        assertEquals("1", user.salaryStatusId)
        return StandIn.launch(WorkingFullTimeActivity::class.java, fullTime, visible = true)
    }

    /** The screen that the home's banner of [type], the user's only one, starts when tapped. */
    private fun tapHomeBanner(user: BackendState.User, type: ActionType, title: String): Intent? {
        StandIn.server.state().addBanner(user, type.id, title)
        val home = StandIn.launch(LandingActivity::class.java, visible = true)
        val content = home.supportFragmentManager.findFragmentById(R.id.fragment_container) as GetCashFragment
        val pages = content.binding.topPager.getChildAt(0) as RecyclerView
        assertTrue("banner shown", StandIn.idleUntil { pages.findViewHolderForAdapterPosition(0) != null })
        StandIn.tap(pages.findViewHolderForAdapterPosition(0)!!.itemView)
        return StandIn.nextStarted(home)
    }
}
