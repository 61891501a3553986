package app.caldaro

import androidx.core.view.isVisible

import com.nordavex.app.R

import epfostate.EpfoUiState
import com.nordavex.core.network.dto.user_profile.epfo.EpfoStatus

/**
 * Each branch sets the visibility of every panel it relies on, so the screen reflects only the
 * latest state and not the previous one.
 */
fun EpfoFragment.ApiStateObserver(state: EpfoUiState) {
    when (state) {
        is EpfoUiState.Success -> {
            val data = state.data
            // Polling ends once a final result arrives, and Failure and Error do the same.
            if (apiPollingManager.isPolling)
                apiPollingManager.stopPolling()
            // Only an explicit true gives COMPLETED. Null data or a false or null flag falls
            // through to COMPLETE_WITH_BAA.
            if (data?.eligibleForSalary == true)
                viewModel.setFlow(EpfoStatus.COMPLETED)
            else
                viewModel.setFlow(EpfoStatus.COMPLETE_WITH_BAA)
            binding.ilEpfo.root.isVisible = false
            binding.ilEpfoError.root.isVisible = false
            binding.tvOr.isVisible = false
            // With null data the detail texts keep their earlier values, but the panel is still
            // shown.
            if (data != null) {
                binding.ilEpfoDetails.nameTextView.text =
                    getString(R.string.epfo_emplyoee_name, data.memberName)
                binding.ilEpfoDetails.dobTextView.text =
                    getString(R.string.epfo_emplyoee_dob, data.dateOfBirth)
                binding.ilEpfoDetails.fatherNameTextView.text =
                    getString(R.string.epfo_emplyoee_father_name, data.fatherName)
                binding.ilEpfoDetails.employerNameTextView.text =
                    getString(R.string.epfo_emplyoee_company, data.lastCompanyName)
                binding.ilEpfoDetails.emplyoyeePFTextView.text =
                    getString(R.string.epfo_emplyoee_pf_amount, data.lastPFAmount)
            }
            binding.ilEpfoDetails.tvTitle.apply {
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.data_fetch_success, 0, 0, 0)
            }
            binding.ilEpfoDetails.root.isVisible = true
        }

        is EpfoUiState.Failure -> {
            val data = state.data
            if (apiPollingManager.isPolling)
                apiPollingManager.stopPolling()
            viewModel.setFlow(EpfoStatus.FAILED)
            binding.ilEpfoError.root.isVisible = false
            binding.ilEpfoDetails.root.isVisible = false
            // Default texts are set first so that any field the response leaves null still shows
            // the default.
            binding.ilEpfo.tvTitle.text =
                getString(R.string.failed_to_receive_data_from_uan)
            binding.ilEpfo.description.text =
                getString(R.string.failed_to_fetch_employment_information_from_uan)
            binding.ilEpfo.tvBtnShare.text = getString(R.string.try_again)

            // If the response data is not null, set the title, description, and button text
            if (data != null) {
                data.title?.let {
                    binding.ilEpfo.tvTitle.text = it
                }
                data.description?.let {
                    binding.ilEpfo.description.text = it
                }
                data.btnText?.let {
                    binding.ilEpfo.tvBtnShare.text = it
                }
            }

            // Set the error icon and visibility
            binding.ilEpfo.tvTitle.apply {
                setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.data_fetch_failed, 0, 0, 0
                )
            }
            binding.ilEpfo.tvBtnShare.isVisible = true
            binding.ilEpfo.root.isVisible = true
            binding.tvOr.isVisible = true
        }

        is EpfoUiState.Error -> {
            val data = state.error
            if (apiPollingManager.isPolling)
                apiPollingManager.stopPolling()
            binding.ilEpfo.root.isVisible = false
            binding.ilEpfoDetails.root.isVisible = false
            binding.tvOr.isVisible = false
            // With a null error the flow status is left unchanged, and the panel keeps whatever
            // message it last showed.
            if (data != null) {
                viewModel.setFlow(data.statusEPFO)
                // A null error or errorMessage leaves the message text empty.
                binding.ilEpfoError.errorMessage.text = data.error?.errorMessage
            }
            binding.ilEpfoError.root.isVisible = true
        }

        is EpfoUiState.Idle -> {
            val data = state.data
            // Idle and Loading share the same pending view.
            showPendingView()
        }

        is EpfoUiState.Waiting -> {
            val data = state.data
            viewModel.setFlow(EpfoStatus.WAITING_FOR_DATA)
            // Polling starts only when no timer job exists, so repeated Waiting states do not
            // start a second timer.
            if (apiPollingManager.timerJob == null)
                apiPollingManager.startPolling()
            binding.ilEpfo.tvTitle.apply {
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_caution, 0, 0, 0)
            }
            binding.ilEpfoError.root.isVisible = false
            binding.ilEpfoDetails.root.isVisible = false
            binding.tvOr.isVisible = false
            // The button is hidden while waiting. Failure and DataExpired show it again.
            binding.ilEpfo.tvBtnShare.isVisible = false
            binding.ilEpfo.tvTitle.text =
                getString(R.string.no_response_from_uan)
            binding.ilEpfo.root.isVisible = true
        }

        is EpfoUiState.Loading -> {
            val data = state.data
            showPendingView()
        }

        is EpfoUiState.BothFlow -> {
            val data = state.data
            viewModel.setFlow(EpfoStatus.BOTH_FLOW)
            binding.ilEpfoDetails.root.isVisible = false
            binding.ilEpfoError.root.isVisible = false
            // BothFlow shows the panel with whatever texts and icon were last set on it.
            binding.ilEpfo.root.isVisible = true
            binding.tvOr.isVisible = true
        }

        is EpfoUiState.DataExpired -> {
            val data = state.data
            viewModel.setFlow(EpfoStatus.DATA_EXPIRED)
            binding.ilEpfoError.root.isVisible = false
            binding.ilEpfoDetails.root.isVisible = false
            binding.ilEpfo.tvTitle.text =
                getString(R.string.uan_data_expired)
            binding.ilEpfo.description.text =
                getString(R.string.uan_pf_data_expired_description)
            binding.ilEpfo.tvBtnShare.text = getString(R.string.try_again)

            // Set the alert icon and visibility
            binding.ilEpfo.tvTitle.apply {
                setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_alert_plain, 0, 0, 0
                )
            }
            binding.ilEpfo.tvBtnShare.isVisible = true
            binding.ilEpfo.root.isVisible = true
            binding.tvOr.isVisible = true
        }
    }
}
