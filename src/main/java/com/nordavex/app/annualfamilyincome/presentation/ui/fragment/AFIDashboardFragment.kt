/*
 * Shows a list of pending actions from a view model shared with the host activity, fills a header
 * from the dashboard state, and finishes the activity with a result once the action list comes
 * back empty. Taps on the list are routed by action name: the alternate-number action opens an
 * activity for result, the language confirmation goes to the view model, and family income details
 * navigates to another fragment with arguments. A matching activity result or a tap on the
 * dialog's quit button removes the item through the view model, which re-emits the state and
 * closes the screen when nothing is left. Separate flows drive the progress indicator and error
 * display.
 */
package com.nordavex.app.annualfamilyincome.presentation.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import app.income.PendingActionsAdapter
import app.injection2.DashboardHiltFragmentBase
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.nordavex.app.R
import com.nordavex.app.annualfamilyincome.presentation.viewmodel.AFIDashboardViewModel
import com.nordavex.app.updatealternatenumber.UpdateVerifyAlternateNumberActivity
import app.databinding.AnnualIncomeBaseBinding
import app.databinding.LayoutAfiDialogBinding
import app.utils.showFragmentError
import app.logging.collectLatestLifecycleFlow
import app.feedback.SelectionListener
import app.feedback.SurveyAction
import app.util.AppUtils
import dalraro.updateActionConfirm

class AFIDashboardFragment : DashboardHiltFragmentBase() {

    /**
     * Scoped to the host activity, so the same instance and state remain after navigating to the
     * family income details fragment and back.
     */
    internal val viewModel: AFIDashboardViewModel by activityViewModels()
    private lateinit var binding: AnnualIncomeBaseBinding
    /**
     * Built during construction, but the listener only reads the view model and binding when a row
     * is tapped, by which time onCreateView has set the binding.
     */
    private val adapter: PendingActionsAdapter =
        PendingActionsAdapter(this, object : SelectionListener {
            override fun onResult(
                actionId: Int,
                actionName: String
            ) {
                // Every tap is tracked first, including names that match none of the branches
                // below and so do nothing else.
                viewModel.useCase.trackActionInitiated(actionName)

                if (SurveyAction.ALTERNATE_NUMBER.actionName == actionName) {
                    // Looked up by id in the current state. If no item matches, the extra is null.
                    val mobileNumber =
                        viewModel.dashboardState.value.data?.actionList?.find { it?.id == actionId }?.alternateNumber
                    val intent =
                        Intent(requireContext(), UpdateVerifyAlternateNumberActivity::class.java)
                    intent.putExtra("alternate_mobile", mobileNumber)
                    intent.putExtra("isVerify", false)
                    intent.putExtra("source", "Pending Actions")
                    activityResultLauncher.launch(intent)
                } else if (SurveyAction.LANGUAGE_CONFIRM.actionName == actionName) {
                    viewModel.updateActionConfirm(actionId, actionName)
                } else if (SurveyAction.FAMILY_INCOME_DETAILS.actionName == actionName) {
                    // Each argument repeats the lookup by id. When no item matches, both the name
                    // and the display name are passed as null.
                    binding.root.findNavController().navigate(
                        R.id.action_afiDashboardFragment_to_familyIncomeDetailsFragment,
                        bundleOf(
                            "arg_action_id" to actionId,
                            "arg_action_name" to viewModel.dashboardState.value.data?.actionList?.find { it?.id == actionId }?.actionName,
                            "arg_dp_name" to viewModel.dashboardState.value.data?.actionList?.find { it?.id == actionId }?.displayName
                        )
                    )
                }
            }
        })
    /**
     * Registered as a property initializer, so it exists before the fragment starts, as the result
     * API requires.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                // Only RESULT_CODE is handled. Cancellation and any other code leave the list
                // unchanged.
                RESULT_CODE -> {
                    // The result carries no id, so the item is found by its action name instead.
                    val id =
                        viewModel.dashboardState.value.data?.actionList?.find { it?.actionName == SurveyAction.ALTERNATE_NUMBER.actionName }?.id
                    id?.run {
                        viewModel.useCase.completePendingAction(SurveyAction.ALTERNATE_NUMBER.actionName)
                        viewModel.removeItemById(this)
                    }
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AnnualIncomeBaseBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // collectLatest semantics: a new state cancels any unfinished handling of the previous
        // one.
        collectLatestLifecycleFlow(viewModel.dashboardState, viewLifecycleOwner) { response ->
            response.data?.let { item ->
                binding.apply {
                    titleText.text = item.description
                    // Inside this nested apply, titleText is resolved against actionLayout before
                    // the outer binding.
                    actionLayout.apply {
                        titleText.text = item.title
                        subtitleText.text = item.actionCount
                    }
                }

                // With no pending actions left, the screen closes and reports back to the caller
                when {
                    // For example, a state with two actions is shown as two rows, while a null or
                    // empty list finishes the activity.
                    !item.actionList.isNullOrEmpty() -> adapter.submitList(item.actionList)
                    else -> {
                        requireActivity().setResult(
                            DASHBOARD_CODE,
                            Intent().apply {
                                putExtra(
                                    "isFromBanner",
                                    requireActivity().intent.extras?.getBoolean("isFromBanner")
                                )
                            }
                        )
                        requireActivity().finish()
                    }
                }
            }
        }

        // Only events named for the language confirmation produce a dialog. Other names and events
        // without dialog data are ignored.
        collectLatestLifecycleFlow(viewModel.dashboardEventsFlow, viewLifecycleOwner) {
            val actionName = it.action_name
            actionName?.let { name ->
                if (name == SurveyAction.LANGUAGE_CONFIRM.actionName) {
                    it.dialogUi?.run {
                        // Completion is reported as soon as the dialog is built, before the user
                        // presses any button.
                        viewModel.useCase.completePendingAction(name)
                        // The action id from the event is the id of the item to remove when the
                        // primary button is pressed.
                        val id = it.actionId
                        val materialAlertDialogBuilder = MaterialAlertDialogBuilder(requireContext())
                        val inflater = LayoutInflater.from(requireContext())
                        val popupBinding = LayoutAfiDialogBinding.inflate(inflater, null, false)
                        materialAlertDialogBuilder.setView(popupBinding.root)
                        val dialogFragment = materialAlertDialogBuilder.create()
                        // The transparent window lets only the inflated layout's own background
                        // show.
                        dialogFragment.window?.let { window -> AppUtils.setWindowColor(Color.TRANSPARENT, window) }
                        // Back presses and outside touches cannot close it, so the user must press
                        // a button.
                        dialogFragment.setCancelable(false)
                        dialogFragment.setCanceledOnTouchOutside(false)
                        popupBinding.tvTitle.text = title
                        popupBinding.tvDesc.text = description
                        when {
                            // Exactly two labels show both buttons in order. Any other count
                            // labels only the quit button with the first entry, and the update
                            // button keeps its layout default.
                            ctaText != null && ctaText.size == 2 -> {
                                popupBinding.btnUpdate.visibility = View.VISIBLE
                                popupBinding.btnUpdate.text = ctaText[0]
                                popupBinding.btnQuit.text = ctaText[1]
                            }
                            else -> popupBinding.btnQuit.text = ctaText?.get(0)
                        }
                        // The placeholder is shown until the icon loads.
                        Glide.with(popupBinding.ivDialog.context)
                            .load(icon)
                            .placeholder(R.drawable.ic_placeholder).into(popupBinding.ivDialog)
                        popupBinding.btnQuit.setOnClickListener {
                            dialogFragment.dismiss()
                            // Without an event id the dialog closes but no item is removed.
                            id?.let { actionId -> viewModel.removeItemById(actionId) }
                        }
                        dialogFragment.show()
                    }
                }
            }
        }

        collectLatestLifecycleFlow(viewModel.isLoading, viewLifecycleOwner) { loading ->
            showProgress(loading)
        }

        collectLatestLifecycleFlow(viewModel.actionsFlow, viewLifecycleOwner) {
            showFragmentError(it.code, it.message)
        }
    }

    /**
     * Finishes with the same result as the empty-list case, except that a missing banner flag is
     * sent as false rather than null.
     */
    override fun refreshData() {
        binding.actionLayout.iconView.setOnClickListener {
            requireActivity().run {
                setResult(
                    DASHBOARD_CODE,
                    Intent().apply {
                        putExtra(
                            "isFromBanner",
                            requireActivity().intent.extras?.getBoolean("isFromBanner") ?: false
                        )
                    }
                )
                finish()
            }
        }
    }

    companion object {
        /**
         * RESULT_CODE is the code expected back from the alternate-number activity, and
         * DASHBOARD_CODE is the code set on the host activity when it finishes.
         */
        private const val RESULT_CODE = 10003
        private const val DASHBOARD_CODE = 10001
    }
}
