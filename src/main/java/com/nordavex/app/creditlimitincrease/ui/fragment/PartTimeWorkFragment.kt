/*
 * Collects a student's part-time work and pocket money answers, submits them as an income check,
 * and on success records the result in shared dashboard progress before moving to the next screen.
 * loadContent wires the buttons. submitIncomeCheck builds the request from
 * creditLimitViewModel.creditFlowResult and raises awaitingSubmitResult. The observer on
 * partTimeViewModel.response then shows progress and logs analytics. On success it writes an
 * AllowanceInfo into moduleProgressResult and navigates. Both view models are activity-scoped, so
 * their state is shared with the other screens of the flow, and back press returns to the
 * dashboard.
 */
package com.nordavex.app.creditlimitincrease.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import app.student.creditcheck.BaseProgressFragment
import com.nordavex.app.R
import com.nordavex.app.network.apicall.Constant
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker
import app.databinding.ProfileFormBinding2
import app.analytics2.SalariedEvents
import app.ui.listeners2.SelectionRadioListener
import app.model.AllowanceInfo
import app.model.IncomeCheckRequest
import app.model.PartTime
import app.landing.CoreProperties
import app.core.resource.ResultState
import app.utils.showFragmentError
import app.creditlimit.contact.AssetListViewModel
import app.creditlimit.contact.ProgressViewModel

class PartTimeWorkFragment : BaseProgressFragment() {

    /**
     * Activity-scoped, so response keeps its last value across screens and re-delivers it whenever
     * a new view starts observing.
     */
    private val partTimeViewModel: AssetListViewModel by activityViewModels()

    internal val creditLimitViewModel: ProgressViewModel by activityViewModels()

    internal lateinit var binding: ProfileFormBinding2

    lateinit var callback: OnBackPressedCallback

    // Set when this screen submits, so a cached result from an earlier visit is not acted on.
    private var awaitingSubmitResult = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restoring the flag lets a result that arrives after recreation still trigger navigation.
        awaitingSubmitResult = savedInstanceState?.getBoolean("awaiting_submit_result", false) ?: false
        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The callback starts enabled, so by default back always goes to the dashboard.
                if (isEnabled) {
                    binding.root.findNavController()
                        .navigate(R.id.action_partTimeWorkFragment_to_studentClDashboardFragment)
                }
            }
        }

        // Passing this fragment as owner ties the registration to its lifecycle, so it is dropped
        // when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("awaiting_submit_result", awaitingSubmitResult)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProfileFormBinding2.inflate(
            inflater,
            container,
            false
        )
        // Needed so binding expressions on creditLimitViewModel can observe LiveData and refresh
        // the form.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = creditLimitViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Bound to the view lifecycle so the observer detaches when the view is destroyed; null
        // values are ignored.
        partTimeViewModel.response.observe(viewLifecycleOwner) {
            if (it != null) {
                when (it.status) {
                    ResultState.LOADING -> showProgress(true)
                    ResultState.SUCCESS -> {
                        showProgress(false)
                        // For example, on return from the residence screen the LiveData still
                        // holds SUCCESS; with the flag false only the spinner is hidden and no
                        // navigation happens.
                        if (!awaitingSubmitResult) return@observe
                        // Cleared before navigating so a later redelivery of the same result does
                        // not navigate twice.
                        awaitingSubmitResult = false

                        val profession = partTimeViewModel.session.loginData.fkProfessionTypeId
                        val professionName =
                            SalariedEvents.getProfessionTypeLabel(
                                profession,
                                partTimeViewModel.app.applicationContext
                            )

                        val property = CoreProperties().apply {
                            setAttribute("Profession Type", professionName)
                            setAttribute("Cash Inflow Section Status", "Submitted")
                        }

                        // If the analytics SDK instance is null the event is skipped and the flow
                        // continues.
                        AnalyticsHolder.sdkInstance?.let { AnalyticsTracker.getController(it).trackEvent(
                            partTimeViewModel.app.applicationContext,
                            "cash_inflow_details_updated",
                            property
                        ) }

                        // Mark the first module as done and store the submitted cash inflow details
                        val dashboardData = creditLimitViewModel.moduleProgressResult.value
                        // Requires modules to hold at least one entry; index 0 is treated as this
                        // screen's module.
                        dashboardData?.modules?.get(0)?.status = "Completed"
                        // "Y" matches the ws value submitIncomeCheck sends when part-time work is
                        // selected.
                        val isPartTimeSelected = partTimeViewModel.list.value?.ws == "Y"
                        dashboardData?.moduleProgress?.cF = AllowanceInfo(
                            partTime = if (isPartTimeSelected) {
                                PartTime(
                                    aboutWork = partTimeViewModel.list.value?.wd,
                                    income = partTimeViewModel.list.value?.wi,
                                    status = isPartTimeSelected,
                                    workHrs = partTimeViewModel.list.value?.wt
                                )
                            } else {
                                // When part-time work is not selected, the work fields are stored
                                // as null but the false status is kept.
                                PartTime(null, null, isPartTimeSelected, null)
                            },
                            pocketMoney = partTimeViewModel.list.value?.pm,
                            suggestedAmount = creditLimitViewModel.moduleProgressResult.value?.moduleProgress?.cF?.suggestedAmount
                        )
                        // Reassigning the value notifies observers of moduleProgressResult; the !!
                        // throws if it held no data.
                        creditLimitViewModel.moduleProgressResult.value = dashboardData!!

                        // Finished modules go to the thank-you screen, otherwise the flow
                        // continues to residence details.
                        if (creditLimitViewModel.isModulesCompleted()) {

                            binding.root.findNavController()
                                .navigate(R.id.action_partTimeWorkFragment_to_creditCheckThankYou)
                        } else {

                            binding.root.findNavController()
                                .navigate(R.id.action_partTimeWorkFragment_to_residenceFragment)
                        }


                    }
                    ResultState.ERROR -> {
                        showProgress(false)
                        // The message comes from the status block nested in the failed response,
                        // if present.
                        showFragmentError(
                            it.errorCode, it.data?.raws?.status?.errorMessage
                        )
                    }
                }
            }
        }
    }

    /**
     * Uses binding, so it can only run after onCreateView has inflated it.
     */
    override fun loadContent() {
        binding.genderGroup.setOnCheckedChangeListener(
            SelectionRadioListener(
                this, 0
            )
        )

        binding.nameLabel.setOnClickListener {
            submitIncomeCheck()
        }


        binding.emailLabel.setOnClickListener {
            binding.root.findNavController()
                .navigate(R.id.action_partTimeWorkFragment_to_studentClDashboardFragment)
        }


    }

    fun submitIncomeCheck() {
        // Clears the errors shown on all three input layouts before a new submission.
        binding.phoneLayout.error = ""
        binding.nameLayout.error = ""
        binding.emailLayout.error = ""
        // Raised before the request so the SUCCESS this call produces is acted on by the observer.
        awaitingSubmitResult = true
        partTimeViewModel.submitIncomeCheckResult(info = IncomeCheckRequest(
                passKey = partTimeViewModel.session.loginData.passkey,
                pm = creditLimitViewModel.creditFlowResult.value?.pocketMoney,
                userId = partTimeViewModel.session.loginData.userId,
                wd = creditLimitViewModel.creditFlowResult.value?.partTime?.aboutWork,
                wi = creditLimitViewModel.creditFlowResult.value?.partTime?.income,
                ws = if (creditLimitViewModel.creditFlowResult.value?.partTime?.status == true) "Y" else "N",
                wt = creditLimitViewModel.creditFlowResult.value?.partTime?.workHrs,
                versionName = Constant.APPVERSION
            )
        )
    }
}
