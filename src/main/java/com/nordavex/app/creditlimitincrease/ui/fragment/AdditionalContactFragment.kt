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
import creditcheck.CreditCheckViewModel
import app.databinding.LayoutAdditionalContactBinding
import dialogs.HelpBottomSheet
import dialogs.ReportIssueBottomSheet
import app.network.model.ErrorResponse
import json.JsonConverter
import listeners.ContactClickListener
import listeners.HelpBottomSheetListener
import models.ContactSelection
import models.ContactsResponse
import navigation.NavigationUtils
import app.core.resource.ResultState as Status
import screens.CreditCheckScreen
import users.UserType
import app.utils.RemoteConfig
import utils.showApiError
import app.utils.showToast
import viewmodel.ContactViewModel
import viewmodel.DashboardViewModel
import javax.inject.Inject

class AdditionalContactFragment : HiltAdditionalContactFragment() {

    companion object {
        const val defaultPosition = 0
    }

    lateinit var binding: LayoutAdditionalContactBinding
    /**
     * These view models are scoped to the activity, so their state survives navigating to add
     * contact and back.
     */
    val contactViewModel: ContactViewModel by activityViewModels()
    val creditCheckViewModel: CreditCheckViewModel by activityViewModels()
    val dashboardViewModel: DashboardViewModel by activityViewModels()
    lateinit var helpBottomSheet: HelpBottomSheet
    lateinit var callback: OnBackPressedCallback
    val contactAdapter: ContactAdapter by lazy {
        ContactAdapter(ContactItemListener())
    }

    @Inject
    lateinit var creditCheckAnalyticsUseCase: CreditCheckAnalyticsUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back is always redirected to the student dashboard instead of popping the stack.
        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isEnabled)
                    binding.root.findNavController()
                        .navigate(R.id.action_additionalContactFragment_to_studentClDashboardFragment, null)
            }
        }
        // Registering with this fragment as the owner removes the callback when the fragment is
        // destroyed.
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
        binding.lifecycleOwner = this
        binding.setViewModel(dashboardViewModel)
        binding.layContact.rvContacts.adapter = contactAdapter


        // Module position differs when the AFI student flow is enabled
        if (RemoteConfig.getInstance().isAfiStudentEnable) {
            binding.tvTitle.text =
                dashboardViewModel.dashboard.value?.modules?.get(1)?.name
        } else {
            binding.tvTitle.text =
                dashboardViewModel.dashboard.value?.modules?.get(3)?.name
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning from another screen logs it again.
        creditCheckAnalyticsUseCase.logScreen(CreditCheckScreen.CONTACT, UserType.STUDENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        contactViewModel.contacts.observe(viewLifecycleOwner) {
            // This uses whatever relations are loaded at this moment, or an empty list if none
            // have arrived yet.
            contactAdapter.setData(it?.contacts ?: listOf(),
                contactViewModel.relations.value ?: listOf())
        }

        // The selection observer is attached only once relations have emitted, so
        // onContactSelected never runs before a relation list exists.
        contactViewModel.relations.observe(viewLifecycleOwner) {
            dashboardViewModel.contactSelection.observe(viewLifecycleOwner) {
                contactSelectionCallback(it)
            }
        }

        contactViewModel.relationResponseState.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    showProgress(false)
                    // The successful relation payload is copied into relationsResponse.
                    contactViewModel.relationsResponse.value = response.data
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

        contactViewModel.relationListState.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    contactViewModel.setRelations(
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

        contactViewModel.submitState.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    showProgress(false)
                    // This reads the mutable dashboard, not the dashboard value used for the
                    // title.
                    val dashboard = dashboardViewModel.mutableDashboard.value
                    if (RemoteConfig.getInstance().isAfiStudentEnable) {
                        // Index 1 or 3 must match the module chosen for the title in onCreateView,
                        // or the wrong module is marked completed.
                        dashboard?.modules?.get(1)?.status = "Completed"
                    } else {
                        dashboard?.modules?.get(3)?.status = "Completed"
                    }
                    // The module is changed in place, so the dashboard is assigned back to the
                    // LiveData so that its observers are notified.
                    dashboardViewModel.mutableDashboard.value = dashboard!!
                    contactViewModel.refreshContacts()
                    // This check runs after the status update above, so the module just completed
                    // counts towards completion.
                    if (dashboardViewModel.isCreditCheckComplete()) {
                        // The thank-you screen is shown only when the whole credit check is
                        // complete.
                        binding.root.findNavController()
                            .navigate(R.id.action_additionalContactFragment_to_creditCheckThankYou, null)
                    } else {
                        // Otherwise the user returns to the dashboard to finish the remaining
                        // modules.
                        NavigationUtils.getNavController(requireActivity())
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

        contactViewModel.addContactState.observe(viewLifecycleOwner) { response ->
            response ?: return@observe
            when (response.status) {
                Status.SUCCESS -> {
                    showProgress(false)
                    response.data?.message?.let {
                        requireActivity().showToast(it)
                    }
                    // The relation id goes to the contact state first, then the same returned data
                    // updates the dashboard's relation.
                    contactViewModel.updateRelationId(response.data?.data?.relationId)
                    dashboardViewModel.updateRelation(response.data?.data)
                }
                Status.ERROR -> {
                    // showProgress(false) runs before parsing, so the spinner is hidden even when
                    // the error body cannot be read as an ErrorResponse.
                    try {
                        showProgress(false)
                        val errorResponse = JsonConverter()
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

        creditCheckViewModel.reportIssueState.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    showProgress(false)
                    // Once the report succeeds, the issue is reset to the generic label with no
                    // detail. Then a confirmation sheet replaces the help sheet.
                    contactViewModel.setIssue(
                        getString(R.string.report_issue),
                        null
                    )
                    ReportIssueBottomSheet.get().show(
                        childFragmentManager,
                        ""
                    )
                    helpBottomSheet.dismiss()
                }
                Status.ERROR -> {
                    try {
                        showProgress(false)
                        val errorResponse = JsonConverter()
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

        contactViewModel.navigateToDashboard.observe(viewLifecycleOwner) {
            NavigationUtils.getNavController(requireActivity()).navigate(
                R.id.action_additionalContactFragment_to_studentClDashboardFragment,
                null
            )
        }

        contactViewModel.issueSelected.observe(viewLifecycleOwner) {
            // Issues picked through the view model use the same module and sub-module as the help
            // sheet callback below.
            creditCheckViewModel.reportIssue(
                it,
                Constant.MODULE_CREDIT_CHECK,
                Constant.SUB_MODULE_CREDIT_CHECK_FETCH_CONTACTS,
                null
            )
        }
    }

    private fun contactSelectionCallback(selection: ContactSelection) {
        contactViewModel.onContactSelected(selection)
        // The more-reference and add views stay hidden until a contact is selected.
        binding.layContact.tvMoreReference.visibility = View.VISIBLE
        binding.layContact.tvAdd.visibility = View.VISIBLE
    }

    override fun loadContent() {
        // tvAdd only reloads the list. New contacts are entered on the add contact screen.
        binding.layContact.tvAdd.setOnClickListener { contactViewModel.refreshContacts() }
        binding.layContact.tvAddContact.setOnClickListener {
            binding.root.findNavController()
                .navigate(R.id.action_additionalContactFragment_to_addContactFragment)
        }
        binding.ivInfo.setOnClickListener {
            binding.root.findNavController()
                .navigate(R.id.action_additionalContactFragment_to_aboutCreditCheckFragment)
        }
        binding.tvHelp.setOnClickListener {
            helpBottomSheet =
                HelpBottomSheet.get()
            // The chosen issue is reported with the same module constants as issueSelected.
            helpBottomSheet.setCallback(object : HelpBottomSheetListener {
                override fun onIssueSelected(issue: String) {
                    creditCheckViewModel.reportIssue(
                        issue,
                        Constant.MODULE_CREDIT_CHECK,
                        Constant.SUB_MODULE_CREDIT_CHECK_FETCH_CONTACTS,
                        null
                    )
                }

                override fun onBackToDashboard() {
                    // Uses the activity-level nav controller, as the other dashboard navigations
                    // do.
                    NavigationUtils.getNavController(requireActivity()).navigate(
                        R.id.action_additionalContactFragment_to_studentClDashboardFragment,
                        null
                    )
                }
            })
            helpBottomSheet.show(
                childFragmentManager,
                ""
            )
        }
    }

    /**
     * Forwards adapter events to contactViewModel. A checked contact is always sent with true plus
     * the toggle value.
     */
    inner class ContactItemListener : ContactClickListener {
        override fun onContactChecked(toggleValue: Int, data: ContactsResponse.Contact) {
            contactViewModel.updateContact(data, true, toggleValue)
        }

        override fun onItemClick(position: Int) {
            when ("contact_click") {
                "expand_click" -> {
                    contactViewModel.onExpandClick(position)
                }
                "contact_click" -> {
                    contactViewModel.onContactClick(position)
                }
            }
        }
    }
}
