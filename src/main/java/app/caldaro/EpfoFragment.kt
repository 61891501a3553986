/*
 * Shows the EPFO step of a profile flow and routes its result, its status updates and its polling
 * timer into the view. A response passed in the arguments is first rewritten by
 * handleEpfoResponse: several statuses become INELIGIBLE with a matching error text before the
 * view model receives it. Once the view exists, onViewCreated creates the polling manager and
 * collects the view model's event and status flows and the manager's countdown. onStop and onStart
 * pause and resume that polling. A tap on the summary label opens a KYC dialog, a personal-details
 * dialog or the OTP bottom sheet, depending on the stored status and the PAN and DOB flags.
 */
package app.caldaro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

import com.nordavex.app.R
import com.nordavex.core.network.dto.user_profile.epfo.EPFODataResponse
import com.nordavex.app.userprofileservices.epfo.presentation.ui.viewmodels.EPFOViewModel

import dagger.hilt.android.AndroidEntryPoint

import app.databinding.SupportedFilesBinding
import app.caldaro.dialog.EpfoOtpBottomSheet
import dialog.DialogFragmentHost
import com.nordavex.core.network.dto.user_profile.epfo.EpfoStatus
import app.logging.ApiPollingManager
import app.logging.collectLatestLifecycleFlow
import app.logging.setDebouncedClickListener
import progress.BaseProgressFragment

@AndroidEntryPoint
class EpfoFragment() : Hilt_EpfoFragment() {

    lateinit var binding: SupportedFilesBinding
    val viewModel: EPFOViewModel by viewModels()
    /**
     * Assigned only in onViewCreated, so onStop and onDestroy, which read it, rely on
     * onViewCreated having run first.
     */
    lateinit var apiPollingManager: ApiPollingManager
    /**
     * Read when the label is tapped; while it is null the tap matches none of the listed statuses
     * and does nothing.
     */
    var currentStatus: EpfoStatus? = null
    var panStatus: Boolean? = null
    var dobStatus: Boolean? = null
    var statusListener: (EpfoStatus) -> Unit = {}
    /**
     * Starts as a no-op and is replaced with a SessionController in onViewCreated.
     */
    var responseListener: (EPFODataResponse) -> Unit = {}
    // Set when onStop stops the polling, so that onStart starts it again.
    private var pollingStopped = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so the rewritten response reaches the view model before the
        // flows are collected. A missing parcel arrives as null and goes to the pass-through
        // branch.
        handleEpfoResponse(arguments?.getParcelable("parceled_epfo_data"))
        // Bundle.getBoolean yields false for a missing key, so a missing flag reads as false (KYC
        // incomplete). It is null only when there are no arguments at all.
        panStatus = arguments?.getBoolean("parcled_pan_status")
        dobStatus = arguments?.getBoolean("parcled_dob_status")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = SupportedFilesBinding.inflate(layoutInflater).apply { binding = this }.root

    override fun onStop() {
        super.onStop()
        if (apiPollingManager.isPolling) {
            pollingStopped = true
            // The flag is set only if polling was active, so a fragment that was never polling
            // does not start polling again on return.
            apiPollingManager.stopPolling()
        }
    }

    override fun onStart() {
        super.onStart()
        if (pollingStopped) {
            pollingStopped = false
            // Launched in lifecycleScope, so a restarted poll is cancelled together with the
            // fragment's lifecycle.
            lifecycleScope.launch { apiPollingManager.startPolling() }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (apiPollingManager.isPolling) {
            apiPollingManager.stopPolling()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each view creation builds a new manager whose work is running an EpfoInitViewCoroutine
        // bound to this fragment.
        apiPollingManager = ApiPollingManager { EpfoInitViewCoroutine(this).run() }
        responseListener = SessionController(this)
        // An OTP sheet the fragment manager re-created (after a rotation) has lost this step's
        // handlers, so they are set on it again here.
        (parentFragmentManager.findFragmentByTag(EpfoOtpBottomSheet::class.java.name) as? EpfoOtpBottomSheet)?.apply {
            onUploadDocument = UploadDocumentClickListener(this@EpfoFragment)
            onResult = OtpVerifiedListener(this@EpfoFragment)
        }

        // collectLatest semantics: a newer event cancels a handler that is still running for the
        // previous one.
        collectLatestLifecycleFlow(viewModel.epfoEvents, collect = { ApiStateObserver(it) })

        // Null status emissions are dropped, so ApiStatusObserver receives only real statuses.
        collectLatestLifecycleFlow(viewModel.epfoStatusUpdates, collect = { it?.let { status -> ApiStatusObserver(status) } })

        collectLatestLifecycleFlow(apiPollingManager.remainingTimeState, collect = { ApiTimerObserver(it) })
    }

    fun handleEpfoResponse(response: EPFODataResponse?) {
        when {
            response != null && response.statusEPFO == EpfoStatus.COMPLETED -> {
                // Only an explicit false counts as a mismatch. For example, a COMPLETED response
                // with nameMatchesWithPAN null and dobMatch true passes this check and goes on to
                // the eligibility check below.
                if (response.nameMatchesWithPAN == false || response.dobMatch == false) {
                    val modifyResponse = response.copy(
                        statusEPFO = EpfoStatus.INELIGIBLE,
                        error = EPFODataResponse.Error(
                            errorMessage = getString(R.string.uan_do_not_match_with_the_details)
                        )
                    )
                    viewModel.setEpfoDetailedView(modifyResponse)
                    // The early return stops the second when from overwriting the mismatch message
                    // with the eligibility one.
                    return
                }
            }
        }

        when {
            // A COMPLETED response with eligibleForPFReceive null is not caught here and falls
            // through to the else branch unchanged.
            response != null && response.statusEPFO == EpfoStatus.COMPLETED && response.eligibleForPFReceive == false -> {
                val modifyResponse = response.copy(
                    statusEPFO = EpfoStatus.INELIGIBLE,
                    error = EPFODataResponse.Error(
                        errorMessage = getString(R.string.not_validate_based_on_the_data_received)
                    )
                )
                viewModel.setEpfoDetailedView(modifyResponse)
            }
            response != null && response.statusEPFO == EpfoStatus.MULTIPLE_UAN_LINKED -> {
                // copy keeps every other field of the response and replaces only the status and
                // the error text. The branches below do the same.
                val modifyResponse = response.copy(
                    statusEPFO = EpfoStatus.INELIGIBLE,
                    error = EPFODataResponse.Error(
                        errorMessage = getString(R.string.too_many_uan_linked_with_given_mobile_number)
                    )
                )
                viewModel.setEpfoDetailedView(modifyResponse)
            }
            response != null && response.statusEPFO == EpfoStatus.MOBILE_NOT_LINKED -> {
                val modifyResponse = response.copy(
                    statusEPFO = EpfoStatus.INELIGIBLE,
                    error = EPFODataResponse.Error(
                        errorMessage = getString(R.string.your_mobile_number_is_not_linked_with_uan)
                    )
                )
                viewModel.setEpfoDetailedView(modifyResponse)
            }
            response != null && response.statusEPFO == EpfoStatus.OTP_LIMIT_EXCEED -> {
                val modifyResponse = response.copy(
                    statusEPFO = EpfoStatus.INELIGIBLE,
                    error = EPFODataResponse.Error(
                        errorMessage = getString(R.string.otp_limit_exceed_please_try_again_after_24_hours)
                    )
                )
                viewModel.setEpfoDetailedView(modifyResponse)
            }
            response != null && response.statusEPFO == EpfoStatus.REJECTED -> {
                val modifyResponse = response.copy(
                    statusEPFO = EpfoStatus.INELIGIBLE,
                    error = EPFODataResponse.Error(
                        errorMessage = getString(R.string.epfo_reject_message)
                    )
                )
                viewModel.setEpfoDetailedView(modifyResponse)
            }
            else -> {
                // Covers a null response and every status not handled above, including a COMPLETED
                // one that passed both checks.
                viewModel.setEpfoDetailedView(response)
            }
        }
    }

    // Runs on every resume (BaseProgressFragment), so the tap handler is set again each time.
    override fun refreshData() {
        binding.summarySection.label.setDebouncedClickListener {
            // The status is read at tap time, not when the listener is set. Any other status
            // leaves the tap without effect.
            when (currentStatus) {
                EpfoStatus.PENDING, EpfoStatus.BOTH_FLOW, EpfoStatus.FAILED, EpfoStatus.DATA_EXPIRED -> {
                    when {
                        // The PAN check comes first: with panStatus and dobStatus both false, only
                        // the KYC dialog appears. A null flag does not count as false.
                        panStatus == false -> {
                            val title = getString(R.string.please_complete_kyc_verification)
                            val message = getString(R.string.you_need_complete_your_kyc_verification_to_move_ahead)

                            val bundle = Bundle().apply {
                                putString("KEY_CAPTCHA_IMG", title)
                                putString("KEY_CAPTCHA_CODE", message)
                            }
                            val dialogFragment = DialogFragmentHost().apply { arguments = bundle }
                            dialogFragment.showDialog(parentFragmentManager, KycPendingCallback(this))
                        }
                        dobStatus == false -> {
                            val title = getString(R.string.please_complete_your_personal_details)
                            val message = getString(R.string.complete_personal_details)

                            val bundle = Bundle().apply {
                                putString("KEY_CAPTCHA_IMG", title)
                                putString("KEY_CAPTCHA_CODE", message)
                            }
                            DialogFragmentHost().apply { arguments = bundle }.showDialog(parentFragmentManager, PersonalDetailsPendingCallback(this))
                        }
                        else -> {
                            // Uses the same two handlers that onViewCreated attaches again to a
                            // re-created sheet, so both paths behave alike.
                            EpfoOtpBottomSheet().openEpfoOtpBottomSheet(
                                fragmentManager = parentFragmentManager,
                                clickedUploadDocument = UploadDocumentClickListener(this),
                                isOtpVerified = OtpVerifiedListener(this)
                            )
                        }
                    }
                }
                else -> return@setDebouncedClickListener
            }
        }
    }

    fun showPendingView() {
        // The status is sent to the view model before the sections are switched; the label's tap
        // handler only acts on PENDING and the three other listed statuses.
        viewModel.updateCurrentEpfoStatus(EpfoStatus.PENDING)
        binding.actionSection.rootView.visibility = View.GONE
        binding.infoSection.rootView.visibility = View.GONE
        binding.errorText.visibility = View.GONE
        binding.summarySection.run {
            with(note) {
                text = getString(R.string.submit_employment_proof_online)
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_flash, 0, 0, 0)
            }
            value.text = getString(R.string.uan_pf_description)
            label.text = getString(R.string.validate_employment_online)
            label.visibility = View.VISIBLE
            // Only the summary section stays visible, with its label shown as the entry point for
            // the tap handler set in refreshData.
            rootView.visibility = View.VISIBLE
        }
    }

}
