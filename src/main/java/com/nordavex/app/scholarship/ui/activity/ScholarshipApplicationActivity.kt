package com.nordavex.app.scholarship.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.adapter.TabPagerAdapter
import app.contact.AddContactRequestModel
import app.contact.AllowedData
import app.contact.Contact
import app.databinding.PagerScreenBinding
import app.databinding.ToolbarPagerBinding
import app.scholarship.observer.ActionListener
import app.scholarship.ui.ContactDetailsFragment
import app.scholarship.ui.EducationDetailsFragment
import app.scholarship.ui.ExpenseDetailsFragment
import app.scholarship.ui.FacultyDetailsFragment
import app.scholarship.ui.ParentsDetailsFragment
import app.scholarship.ui.ScholarshipDetailsFragment
import app.scholarship.viewmodel.ScholarshipApplicationFlowViewModel
import app.utils.showToast
import com.nordavex.app.R
import com.nordavex.app.scholarship.base.BaseActivity

/**
 * Pages through the scholarship application steps one at a time. The step fragments rebind the
 * shared previous (label) and next (subtitle) controls of pagerBinding on every resume; moving
 * past either end finishes the activity.
 */
class ScholarshipApplicationActivity : BaseActivity(), ActionListener {
    private val viewModel: ScholarshipApplicationFlowViewModel by viewModels()
    var pagerBinding: PagerScreenBinding? = null
    private var pagerAdapter: TabPagerAdapter? = null

    // The relation and the known contacts of the pending add, read when the picked number returns.
    private var pendingRelation: AllowedData? = null
    private var knownContacts: List<Contact> = emptyList()

    private val contactPicker =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val relation = pendingRelation ?: return@registerForActivityResult
            pendingRelation = null
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            val uri = result.data?.data ?: return@registerForActivityResult
            val number = contentResolver.query(
                uri, arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER), null, null, null
            )?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
            if (number.isNullOrBlank()) {
                showToast(this, getString(R.string.file_not_selected))
                return@registerForActivityResult
            }
            // A number already listed for another relation is not sent again.
            if (knownContacts.any { it.number == number }) return@registerForActivityResult
            viewModel.submitContactDetails(AddContactRequestModel(relation.key, number, 0))
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binder = ToolbarPagerBinding.inflate(layoutInflater)
        pagerBinding = PagerScreenBinding(
            binder.root, binder.titleText, binder.subtitleText, binder.viewPager,
            binder.toolbar, binder.progressBar
        )
        setContentView(binder.root)
        setSupportActionBar(pagerBinding?.toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            it.setHomeButtonEnabled(true)
        }
        val adapter = TabPagerAdapter(supportFragmentManager, lifecycle)
        adapter.addFragment(ScholarshipDetailsFragment())
        adapter.addFragment(EducationDetailsFragment())
        adapter.addFragment(ParentsDetailsFragment())
        adapter.addFragment(ExpenseDetailsFragment())
        adapter.addFragment(ContactDetailsFragment())
        adapter.addFragment(FacultyDetailsFragment())
        pagerAdapter = adapter
        pagerBinding?.pager?.adapter = adapter
        // Swiping is off, so pages change only through goToNextPage and goToPreviousPage.
        pagerBinding?.pager?.isUserInputEnabled = false
        pagerBinding?.progress?.max = adapter.itemCount - 1
        pagerBinding?.pager?.registerOnPageChangeCallback(object :
            androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                pagerBinding?.progress?.progress = position
            }
        })
    }

    /**
     * Lets the user pick a phone contact for the given relation and sends it as a new contact;
     * fromAddButton marks an add started from the contact list's add button.
     */
    fun addNewContact(relation: AllowedData, contacts: List<Contact>?, contact: Contact?, fromAddButton: Boolean) {
        pendingRelation = relation
        knownContacts = contacts.orEmpty() + listOfNotNull(contact)
        contactPicker.launch(
            Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
        )
    }

    /** The contact step is followed by the next step of the application. */
    fun showKyc() {
        goToNextPage()
    }

    override fun goToNextPage() {
        pagerBinding?.pager?.let { pager ->
            if (pager.currentItem < (pagerAdapter?.itemCount ?: return) - 1) {
                pager.currentItem = pager.currentItem + 1
            } else {
                finish()
            }
        }
    }

    override fun goToPreviousPage() {
        pagerBinding?.pager?.let { pager ->
            if (pager.currentItem == 0) {
                finish()
            } else {
                pager.currentItem = pager.currentItem - 1
            }
        }
    }
}
