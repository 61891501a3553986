/*
 * Runs the student credit-limit contact screen. It lists reference contacts, lets the user save or
 * add them, and reports the module's completion to a progress dashboard. The three view models are
 * scoped to the activity, so this fragment shares their state with the other screens of the flow.
 * onViewCreated attaches observers for relation options, references, the completion check, contact
 * saves and issue reports, and most of them turn LOADING, SUCCESS and ERROR into the progress
 * indicator, a navigation or an error message. Click handlers are set in loadContent, and help
 * sheet submissions come back through ReportIssueListener.
 */
package com.nordavex.app.creditlimitincrease.ui.fragment

import contacts.ContactAdapter
import app.tracking3.CreditCheckAnalyticsUseCase
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import app.ui.listeners2.HiltAdditionalContactFragment
import com.nordavex.app.R
import com.nordavex.app.network.apicall.Constant
import app.reportissue.ReportIssueViewModel
import app.databinding.LayoutAdditionalContactBinding
import app.bottomsheet.NeedHelpBottomSheet
import app.bottomsheet.ReportIssueBottomSheet
import app.network.model.ErrorResponse
import com.google.gson.Gson
import listeners.ContactActionListener
import app.callback.ActionCallback
import app.model.ReferenceConfig
import app.model.AdditionalContactRequest
import androidx.navigation.fragment.findNavController
import app.core.resource.ResultState as Status
import `in`.SectionVisit
import analytics.model.ProfessionType
import app.utils.RemoteConfig
import app.utils.showFragmentError as showApiError
import app.utils.showToast
import app.creditlimit.contact.AdditionalContactViewModel
import app.creditlimit.contact.ProgressViewModel
import javax.inject.Inject

class AdditionalContactFragment : HiltAdditionalContactFragment() {

    companion object {
        const val defaultPosition = 0
    }

    lateinit var binding: LayoutAdditionalContactBinding
    val contactViewModel: AdditionalContactViewModel by activityViewModels()
    val creditCheckViewModel: ReportIssueViewModel by activityViewModels()
    val dashboardViewModel: ProgressViewModel by activityViewModels()
    lateinit var helpBottomSheet: NeedHelpBottomSheet
    lateinit var callback: OnBackPressedCallback
    /**
     * Created on first access in onCreateView and kept as a fragment field, so the same adapter
     * and listener are reattached when the view is recreated.
     */
    val contactAdapter: ContactAdapter by lazy {
        ContactAdapter(ContactItemListener())
    }

    @Inject
    lateinit var creditCheckAnalyticsUseCase: CreditCheckAnalyticsUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is enabled from construction, so a back press always goes to the dashboard
        // instead of popping the back stack. Registering it with this fragment as lifecycle owner
        // ties it to the fragment's lifecycle.
        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isEnabled)
                    binding.root.findNavController()
                        .navigate(R.id.action_additionalContactFragment_to_studentClDashboardFragment, null)
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutAdditionalContactBinding.inflate(
            inflater, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        // Gives the layout's data-binding expressions the shared progress view model, updated
        // through viewLifecycleOwner set just above.
        binding.setViewModel(dashboardViewModel)
        binding.layContact.rvContacts.adapter = contactAdapter


        // Module position differs when the AFI student flow is enabled
        if (RemoteConfig.getInstance().isAfiStudentEnable) {
            binding.tvTitle.text =
                dashboardViewModel.moduleProgressLive.value?.modules?.get(1)?.name
        } else {
            binding.tvTitle.text =
                dashboardViewModel.moduleProgressLive.value?.modules?.get(3)?.name
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, but the visit is sent only the first time.
        creditCheckAnalyticsUseCase.trackSectionOnce(SectionVisit.CONTACT, ProfessionType.STUDENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null payload becomes an empty list. The relation options are read as they stand at
        // emission time, so a later relation update alone does not refresh the adapter.
        contactViewModel.contacts.observe(viewLifecycleOwner) {
            contactAdapter.updateData(it?.contacts ?: listOf(),
                contactViewModel.relationOptionsLive.value ?: listOf())
        }

        // The selection observer is attached only once relations have emitted, so
        // populateContacts never runs before a relation list exists.
        var referencesObserved = false
        // The local flag makes this body run only for the first relation emission, so
        // referencesResult gets exactly one observer per view even if relations emit again.
        contactViewModel.relationOptionsLive.observe(viewLifecycleOwner) {
            if (referencesObserved) return@observe
            referencesObserved = true
            dashboardViewModel.referencesResult.observe(viewLifecycleOwner) {
                contactSelectionCallback(it)
            }
        }

        contactViewModel.relationOptionsResult.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    showProgress(false)
                    // The successful relation payload is copied into constantData.
                    contactViewModel.constantData.value = response.data
                }
                Status.ERROR -> {
                    showProgress(false)
                    showApiError(
                        response.errorCode,
                        response.data?.error_message ?: getString(R.string.something_went_wrong)
                    )
                }
                Status.LOADING -> {
                    showProgress(true)
                }
            }
        }

        contactViewModel.creditOptionsResult.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    // A successful credit options response becomes the relation list, and a null
                    // list becomes empty. That emission is what unlocks the references observer
                    // above.
                    contactViewModel.relationOptions.setValue(
                        response.data?.data ?: listOf()
                    )
                }
                Status.ERROR -> {
                    showApiError(
                        response.errorCode,
                        response.data?.error_message ?: getString(R.string.something_went_wrong)
                    )
                }
                else -> {
                }
            }
        }

        // LiveData replays its current value to a new observer. Capturing it first lets the
        // identity check below drop a replayed success, so coming back to this screen does not
        // mark the module again or navigate away. A replayed LOADING or ERROR is still handled.
        val staleCheckResult = contactViewModel.checkResult.value
        contactViewModel.checkResult.observe(viewLifecycleOwner) { response ->
            if (response === staleCheckResult && response.status == Status.SUCCESS) return@observe
            when (response.status) {
                Status.SUCCESS -> {
                    showProgress(false)
                    // The progress object is changed in place. The module index follows the same
                    // flag rule as the title: 1 with the AFI flag, otherwise 3.
                    val dashboard = dashboardViewModel.moduleProgressResult.value
                    if (RemoteConfig.getInstance().isAfiStudentEnable) {
                        dashboard?.modules?.get(1)?.status = "Completed"
                    } else {
                        dashboard?.modules?.get(3)?.status = "Completed"
                    }
                    // Writing the same object back notifies the dashboard's observers of the new
                    // status. The non-null assertion throws if no progress result has loaded.
                    dashboardViewModel.moduleProgressResult.value = dashboard!!
                    contactViewModel.trackContactInfoUpdated()
                    // The completion check runs after the update above, so this module already
                    // counts as completed when deciding between the thank-you screen and the
                    // dashboard.
                    if (dashboardViewModel.isModulesCompleted()) {
                        binding.root.findNavController()
                            .navigate(R.id.action_additionalContactFragment_to_creditCheckThankYou, null)
                    } else {
                        findNavController()
                            .navigate(
                                R.id.action_additionalContactFragment_to_studentClDashboardFragment,
                                null
                            )
                    }
                }
                Status.ERROR -> {
                    showProgress(false)
                    showApiError(
                        response.errorCode,
                        getString(R.string.something_went_wrong)
                    )
                }
                Status.LOADING -> {
                    showProgress(true)
                }
            }
        }

        contactViewModel.saveEditResult.observe(viewLifecycleOwner) { response ->
            response ?: return@observe
            when (response.status) {
                Status.SUCCESS -> {
                    showProgress(false)
                    response.data?.message?.let {
                        requireActivity().showToast(it)
                    }
                    // The relation id is tracked first, then the same returned data updates the
                    // dashboard's references.
                    contactViewModel.trackContactDetailsSubmitted(response.data?.data?.relationId)
                    dashboardViewModel.saveReference(response.data?.data)
                }
                Status.ERROR -> {
                    try {
                        showProgress(false)
                        // The payload's string form is parsed as an ErrorResponse. Invalid JSON
                        // makes Gson throw. A null payload becomes "null", which parses to null
                        // and then fails on errorMessage. Either way the catch shows the generic
                        // toast.
                        val errorResponse = Gson()
                            .fromJson(response.data.toString(), ErrorResponse::class.java)
                        showApiError(response.errorCode, errorResponse.errorMessage)
                    } catch (e: Exception) {
                        requireContext().showToast(getString(R.string.something_went_wrong))
                    }
                }
                Status.LOADING -> {
                    showProgress(true)
                }
            }
        }

        // Same replay guard as for checkResult: a report success already stored when the view is
        // created does not open the confirmation sheet again.
        val staleReportIssue = creditCheckViewModel.reportIssueLiveData.value
        creditCheckViewModel.reportIssueLiveData.observe(viewLifecycleOwner) { response ->
            if (response === staleReportIssue && response.status == Status.SUCCESS) return@observe
            when (response.status) {
                Status.SUCCESS -> {
                    showProgress(false)
                    // Once the report succeeds, help use is tracked under the generic label with no
                    // option. Then a confirmation sheet replaces the help sheet.
                    contactViewModel.trackHelpItemUsed(
                        getString(R.string.report_issue),
                        null
                    )
                    ReportIssueBottomSheet().show(
                        childFragmentManager,
                        ""
                    )
                    helpBottomSheet.dismiss()
                }
                Status.ERROR -> {
                    try {
                        showProgress(false)
                        // Parsed the same way as save errors, with any failure falling back to the
                        // generic toast.
                        val errorResponse = Gson()
                            .fromJson(response.data.toString(), ErrorResponse::class.java)
                        showApiError(response.errorCode, errorResponse.errorMessage)
                    } catch (e: Exception) {
                        requireContext().showToast(getString(R.string.something_went_wrong))
                    }
                }
                Status.LOADING -> {
                    showProgress(true)
                }
            }
        }
    }

    private fun contactSelectionCallback(selection: ReferenceConfig) {
        // Runs on each references emission. The relation list is already present by then because
        // of the gating in onViewCreated.
        contactViewModel.populateContacts(selection)
        // The more-references text and the add action stay hidden until the first references
        // emission.
        binding.layContact.tvMoreReference.visibility = View.VISIBLE
        binding.layContact.tvAdd.visibility = View.VISIBLE
    }

    override fun loadContent() {
        // tvAdd adds another reference row once the rows above are saved. New contacts are
        // entered on the add contact screen.
        binding.layContact.tvAdd.setOnClickListener { contactViewModel.validateAndAddContact() }
        binding.layContact.tvAddContact.setOnClickListener {
            binding.root.findNavController()
                .navigate(R.id.action_additionalContactFragment_to_addContactFragment)
        }
        binding.ivInfo.setOnClickListener {
            binding.root.findNavController()
                .navigate(R.id.action_additionalContactFragment_to_aboutCreditCheckFragment)
        }
        binding.tvHelp.setOnClickListener {
            // Each tap creates a new sheet and replaces the field, so a later report success
            // dismisses the most recently opened sheet.
            helpBottomSheet =
                NeedHelpBottomSheet()
            // The listener keeps a reference to this fragment and calls the same activity-scoped
            // creditCheckViewModel whose reportIssueLiveData is observed in onViewCreated.
            helpBottomSheet.radioSelectionCallback = ReportIssueListener(this)
            helpBottomSheet.show(
                childFragmentManager,
                ""
            )
        }
    }

    /**
     * The help sheet's callback. The submitted issue is reported with the credit check
     * fetch-contacts module constants.
     */
    class ReportIssueListener(private val fragment: AdditionalContactFragment) : ActionCallback {
        /**
         * The issue text is passed on with the module and sub-module constants. The last argument
         * is always null here.
         */
        override fun onSelectSubmit(issue: String) {
            fragment.creditCheckViewModel.loadReportId(
                issue,
                Constant.MODULE_CREDIT_CHECK,
                Constant.SUB_MODULE_CREDIT_CHECK_FETCH_CONTACTS,
                null
            )
        }

        /**
         * Skipping the help sheet leaves the contact screen and returns to the dashboard.
         */
        override fun onSkipped() {
            // Uses the host's nav controller, as the other dashboard navigations do.
            fragment.findNavController().navigate(
                R.id.action_additionalContactFragment_to_studentClDashboardFragment,
                null
            )
        }
    }

    /**
     * Forwards adapter events to contactViewModel. A saved contact is always sent as an edit (true)
     * with its row index.
     */
    inner class ContactItemListener : ContactActionListener {
        override fun onSave(index: Int, data: AdditionalContactRequest.Contact) {
            // The adapter's row index is passed on unchanged, and the flag is always true, so even
            // a first save goes through the edit path of saveContact.
            contactViewModel.saveContact(data, true, index)
        }

        override fun onPhoneChanged(position: Int) {
            when ("contact_click") {
                "expand_click" -> {
                    contactViewModel.toggleExpand(position)
                }
                "contact_click" -> {
                    contactViewModel.updateSelectionFlags(position)
                }
            }
        }
    }
}
