/*
 * Runs the contact-references step of the salaried credit check: it shows a list of contacts,
 * sends edits to AdditionalContactViewModel and reacts to that view model's LiveData through
 * separate observer classes. onCreate inflates the layout, attaches the adapter, registers every
 * observer and only then starts loading. The submit tap checks the list held in the view model: at
 * least three numbered, saved entries, with the father, mother and (for married users) spouse rows
 * given ids. Only then is the section submitted as completed. A help sheet can report an issue
 * through ReportIssueViewModel or close the screen.
 */
package com.nordavex.app.salaried.creditcheck

import app.callback.ActionCallback
import listeners.ContactActionListener
import app.creditlimit.contact.AdditionalContactViewModel
import app.tracking3.CreditCheckAnalyticsUseCase
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import app.bottomsheet.NeedHelpBottomSheet
import com.nordavex.app.R
import com.nordavex.app.network.apicall.Constant
import contacts.ContactAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.InfoCardBinding
import analytics2.EmploymentStatusMapper
import javax.inject.Inject
import app.model.AdditionalContactRequest
import app.salaried.vehicle.ContactInfoDataObserver
import app.salaried.vehicle.ContactInfoReportObserver
import app.salaried.vehicle.ContactInfoSaveObserver
import app.salaried.vehicle.ContactInfoStatusObserver
import app.salaried.vehicle.ContactsLoadHandler
import app.reportissue.ReportIssueViewModel
import `in`.SectionVisit
import session.SessionPrefs
import app.contactinfo.ContactInfoStatus
import app.net.CreditCheckSectionSubmitter
import app.utils.LoadingDialog
import app.utils.showToast
import app.core.resource.ResultState

@AndroidEntryPoint
class SalariedContactInfoActivity : Hilt_SalariedContactInfoActivity(), View.OnClickListener {
    companion object {
        // Index of the father's entry in the contact list
        private const val DEFAULT_POSITION = 0
    }

    val contactInfoViewModel: AdditionalContactViewModel by viewModels()

    private val creditCheckViewModel: ReportIssueViewModel by viewModels()

    /**
     * Null until onCreate inflates it, so every use goes through safe calls and does nothing
     * before then.
     */
    private var binding: InfoCardBinding? = null
    private var loadingPopup: LoadingDialog? = null
    /**
     * Holds the last help sheet built in onClick; each tap on the header title replaces it with a
     * new instance.
     */
    var helpSheet: DialogFragment? = null

    @Inject
    lateinit var loginSharedPreference: SessionPrefs

    @Inject
    lateinit var creditCheckAnalyticsUseCase: CreditCheckAnalyticsUseCase

    /**
     * Built on first access, which is the adapter assignment in onCreate, so the listener captures
     * a view model that is already available.
     */
    val contactAdapter: ContactAdapter by lazy {
        val contactAdapter = ContactAdapter(object : ContactActionListener {
            // Passes true and the row index along with the edited contact, so the view model knows
            // which row to save.
            override fun onSave(
                index: Int, data: AdditionalContactRequest.Contact
            ) {
                contactInfoViewModel.saveContact(data, true, index)
            }

            override fun onPhoneChanged(index: Int) {
                when ("contact_click") {
                    "expand_click" -> {
                        contactInfoViewModel.toggleExpand(index)
                    }

                    "contact_click" -> {
                        contactInfoViewModel.updateSelectionFlags(index)
                    }
                }
            }
        })
        contactAdapter
    }

    /**
     * Both popup helpers are no-ops while loadingPopup is null: isShowing is then null, which
     * matches neither true nor false.
     */
    fun loadingPopupDismiss() {
        if (loadingPopup?.isShowing == true) {
            loadingPopup?.dismiss()
        }
    }

    fun loadingPopupShow() {
        if (loadingPopup?.isShowing == false) {
            loadingPopup?.show()
        }
    }

    /**
     * Matches the tapped view's id against the bound views' ids; with no binding none of the
     * branches match and the tap is ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            binding?.includedDetails?.leftIcon?.id -> {
                finish()

            }

            binding?.includedHeader?.container?.id -> {
                contactInfoViewModel.validateAndAddContact()

            }

            binding?.titleText?.id -> {
                // Reads the view model's current list rather than the adapter's rows, so the check
                // uses whatever state ContactsLoadHandler last received.
                val contactState = contactInfoViewModel.contacts.value
                val validContacts =
                    contactState?.contacts?.filter { it.mobile != null } ?: emptyList()
                // Saved entries are a subset of the numbered ones, so both counts must reach
                // three. For example, four numbered contacts with two saved still show the
                // references toast.
                val saved = validContacts.filter { it.isSaved }
                if (validContacts.size >= 3 && saved.size >= 3) {
                    // Because at least three entries passed the filter, the full list has at least
                    // three items, so the lookups at 0, 1 and 2 stay in range.
                    if (contactInfoViewModel.contacts.value?.contacts?.get(DEFAULT_POSITION)?.id == null) {
                        showToast(this, getString(R.string.pls_enter_father_details))
                    } else if (contactInfoViewModel.contacts.value?.contacts?.get(1)?.id == null) {
                        showToast(this, getString(R.string.pls_enter_mother_details))
                    } else {
                        // The spouse row is required only when the stored marital status equals
                        // Constant.MARRIED. The early return skips the tracking and the
                        // submission.
                        if (contactInfoViewModel.sessionManager.maritalStatus == Constant.MARRIED && contactInfoViewModel.contacts.value?.contacts?.get(
                                2
                            )?.id == null
                        ) {
                            showToast(this, getString(R.string.pls_enter_spouse_details))
                            return
                        }
                        // Tracking happens before submission, so it is recorded even if the
                        // submitter later fails.
                        contactInfoViewModel.trackContactInfoUpdated()

                        // Marks this section completed for the logged-in user, passing this
                        // activity as the context.
                        CreditCheckSectionSubmitter.getInstance()
                            .submitSection(
                                ContactInfoStatus.COMPLETED.status,
                                this,
                                loginSharedPreference.userId
                            )

                    }
                } else {
                    showToast(this, getString(R.string.pls_enter_number_of_references))

                }
            }

            binding?.includedHeader?.title?.id -> {
                val needHelpSheet = NeedHelpBottomSheet().apply {
                    arguments = Bundle().apply {
                        // The sheet receives the arg_cancel flag set to true.
                        putBoolean("arg_cancel", true)
                    }
                }
                helpSheet = needHelpSheet
                needHelpSheet.radioSelectionCallback = object : ActionCallback {
                    override fun onSelectSubmit(issue: String) {
                        // The issue text is reported under the credit-check module and its
                        // fetch-contacts sub-module, with no extra payload.
                        creditCheckViewModel.loadReportId(
                            issue,
                            Constant.MODULE_CREDIT_CHECK,
                            Constant.SUB_MODULE_CREDIT_CHECK_FETCH_CONTACTS,
                            null
                        )
                    }

                    // Skipping help leaves the contact step entirely.
                    override fun onSkipped() {
                        finish()
                    }

                }
                helpSheet?.show(
                    supportFragmentManager, "Help Sheet"
                )
                // Recorded right after the sheet is shown, on every open.
                contactInfoViewModel.trackNeedHelpClicked()
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val infoCardBinding =
            InfoCardBinding.inflate(layoutInflater)
        binding = infoCardBinding
        // The content view must be set before the included views are configured below.
        setContentView(infoCardBinding.root)

        // Initialize loading popup
        loadingPopup = LoadingDialog(this)
        loginSharedPreference = SessionPrefs.getInstance(this)

        // Setup UI
        binding?.includedDetails?.apply {
            leftIcon.setImageResource(R.drawable.ic_back_arrow)
            title.text = getString(R.string.additional_contact_info)
        }

        // Show footer section
        binding?.includedHeader?.footerText?.visibility = View.VISIBLE

        // The adapter is attached before contacts are observed, so ContactsLoadHandler always
        // finds the list ready to fill.
        binding?.includedHeader?.storeList?.adapter = contactAdapter
        // All observers are registered before loadContactInfo runs, so results posted by the load
        // reach them.
        contactInfoViewModel.contacts.observe(this, ContactsLoadHandler(this))

        contactInfoViewModel.relationOptionsLive.observe(
            this@SalariedContactInfoActivity,
            RelationOptionsHandler(this)
        )

        // Observe results from the ViewModel
        contactInfoViewModel.relationOptionsResult.observe(
            this@SalariedContactInfoActivity,
            ContactInfoStatusObserver(this)
        )
        contactInfoViewModel.creditOptionsResult.observe(
            this@SalariedContactInfoActivity,
            ContactInfoDataObserver(this)
        )
        contactInfoViewModel.saveEditResult.observe(
            this@SalariedContactInfoActivity,
            ContactInfoSaveObserver(this)
        )
        creditCheckViewModel.reportIssueLiveData.observe(
            this,
            ContactInfoReportObserver(this)
        )
        // Saved contact info that arrives after the relations is turned into rows here; when it
        // comes first, RelationOptionsHandler turns it once the relations arrive.
        contactInfoViewModel.creditCheckResult.observe(this) { result ->
            val saved = result.data?.data?.cT
            if (result.status == ResultState.SUCCESS && saved != null && contactInfoViewModel.relationOptions.value != null) {
                contactInfoViewModel.populateContacts(saved)
            }
        }

        // Load data
        contactInfoViewModel.loadContactInfo()

        // Click listeners are attached last, once the views are set up. All four route to the
        // single onClick above.
        binding?.includedDetails?.leftIcon?.setOnClickListener(this)
        binding?.includedHeader?.container?.setOnClickListener(this)
        binding?.includedHeader?.title?.setOnClickListener(this)
        binding?.titleText?.setOnClickListener(this)
    }

    /**
     * Runs on every resume, passing the contact section and the employment status derived from the
     * session prefs.
     */
    override fun onResume() {
        super.onResume()
        creditCheckAnalyticsUseCase.trackSectionOnce(
            SectionVisit.CONTACT,
            EmploymentStatusMapper.getEmploymentStatus(loginSharedPreference)
        )
    }
}
