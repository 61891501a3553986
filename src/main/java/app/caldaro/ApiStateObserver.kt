/*
 * Renders each EpfoUiState onto the fragment's info, summary and action sections and its error
 * text. It records the matching EpfoStatus through the view model and drives apiPollingManager.
 * Completed, Failed, Ineligible, BothFlow, DataExpired and Pending stop polling if it is running,
 * while WaitingForData starts it once. Every branch except Empty and Pending, which hand off to
 * showPendingView, sets the visibility of all four views itself. Failed, WaitingForData and
 * DataExpired each rewrite the shared summary section's icon and text, and ApiTimerObserver fills
 * in its countdown.
 */
package app.caldaro

import androidx.core.view.isVisible

import com.nordavex.app.R

import uistate.EpfoUiState
import com.nordavex.core.network.dto.user_profile.epfo.EpfoStatus

/**
 * Called with each new state. Any text or icon a branch does not set keeps its value from an
 * earlier state, so each branch must overwrite everything it shows.
 */
suspend fun EpfoFragment.ApiStateObserver(state: EpfoUiState) {
    when (state) {
        is EpfoUiState.Completed -> {
            val data = state.data
            // Polling ends once a final result arrives, and Failed and Ineligible do the same.
            if (apiPollingManager.isPolling)
                apiPollingManager.stopPolling()
            // Null data, or an eligibleForSalary that is false or null, maps to COMPLETE_WITH_BAA;
            // only an explicit true gives COMPLETED.
            if (data?.eligibleForSalary == true)
                viewModel.updateCurrentEpfoStatus(EpfoStatus.COMPLETED)
            else
                viewModel.updateCurrentEpfoStatus(EpfoStatus.COMPLETE_WITH_BAA)
            binding.summarySection.rootView.isVisible = false
            binding.actionSection.rootView.isVisible = false
            binding.errorText.isVisible = false
            // With null data the info section is still shown below, but its five rows keep their
            // earlier text.
            if (data != null) {
                binding.infoSection.subtitleView.text =
                    getString(R.string.epfo_emplyoee_name, data.memberName)
                binding.infoSection.dateView.text =
                    getString(R.string.epfo_emplyoee_dob, data.dateOfBirth)
                binding.infoSection.noteView.text =
                    getString(R.string.epfo_emplyoee_father_name, data.fatherName)
                binding.infoSection.statusView.text =
                    getString(R.string.epfo_emplyoee_company, data.lastCompanyName)
                binding.infoSection.amountView.text =
                    getString(R.string.epfo_emplyoee_pf_amount, data.lastPFAmount)
            }
            binding.infoSection.titleView.apply {
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.data_fetch_success, 0, 0, 0)
            }
            binding.infoSection.rootView.isVisible = true
        }

        is EpfoUiState.Failed -> {
            val data = state.data
            if (apiPollingManager.isPolling)
                apiPollingManager.stopPolling()
            viewModel.updateCurrentEpfoStatus(EpfoStatus.FAILED)
            binding.actionSection.rootView.isVisible = false
            binding.infoSection.rootView.isVisible = false
            // The defaults go in first so the server fields below replace only the values that are
            // non-null; a response with just a title keeps the default description and button
            // text.
            binding.summarySection.note.text =
                getString(R.string.failed_to_receive_data_from_uan)
            binding.summarySection.value.text =
                getString(R.string.failed_to_fetch_employment_information_from_uan)
            binding.summarySection.label.text = getString(R.string.try_again)

            // If the response data is not null, set the title, description, and button text
            if (data != null) {
                data.title?.let {
                    binding.summarySection.note.text = it
                }
                data.description?.let {
                    binding.summarySection.value.text = it
                }
                data.btnText?.let {
                    binding.summarySection.label.text = it
                }
            }

            // Set the error icon and visibility
            binding.summarySection.note.apply {
                setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.data_fetch_failed, 0, 0, 0
                )
            }
            // The label has to be turned back on because WaitingForData hides it.
            binding.summarySection.label.isVisible = true
            binding.summarySection.rootView.isVisible = true
            binding.errorText.isVisible = true
        }

        is EpfoUiState.Ineligible -> {
            val data = state.data
            if (apiPollingManager.isPolling)
                apiPollingManager.stopPolling()
            binding.summarySection.rootView.isVisible = false
            binding.infoSection.rootView.isVisible = false
            binding.errorText.isVisible = false
            if (data != null) {
                // Unlike the other branches, the status here comes from the response; with null
                // data neither the status nor the error text changes.
                viewModel.updateCurrentEpfoStatus(data.statusEPFO)
                // A null error sets the text to null, so the old message is cleared rather than
                // kept.
                binding.actionSection.errorMessage.text = data.error?.errorMessage
            }
            binding.actionSection.rootView.isVisible = true
        }

        is EpfoUiState.Empty -> {
            val data = state.data
            // Empty and Pending share the same pending view.
            showPendingView()
        }

        is EpfoUiState.WaitingForData -> {
            val data = state.data
            viewModel.updateCurrentEpfoStatus(EpfoStatus.WAITING_FOR_DATA)
            // Polling starts only when no timer job exists, so repeated WaitingForData states do not
            // start a second timer.
            if (apiPollingManager.timerJob == null)
                apiPollingManager.startPolling()
            // summarySection.value is not set here; ApiTimerObserver writes the countdown into it
            // while polling runs.
            binding.summarySection.note.apply {
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_caution, 0, 0, 0)
            }
            binding.actionSection.rootView.isVisible = false
            binding.infoSection.rootView.isVisible = false
            binding.errorText.isVisible = false
            // The button is hidden while waiting. Failed, DataExpired and the pending view show it
            // again.
            binding.summarySection.label.isVisible = false
            binding.summarySection.note.text =
                getString(R.string.no_response_from_uan)
            binding.summarySection.rootView.isVisible = true
        }

        is EpfoUiState.Pending -> {
            val data = state.data
            // Pending stops polling, whereas Empty, which shows the same view, leaves polling as
            // it is.
            if (apiPollingManager.isPolling)
                apiPollingManager.stopPolling()
            showPendingView()
        }

        is EpfoUiState.BothFlow -> {
            val data = state.data
            if (apiPollingManager.isPolling)
                apiPollingManager.stopPolling()
            // BothFlow writes no summary text or icon, so the section shows whatever earlier
            // states left in it.
            viewModel.updateCurrentEpfoStatus(EpfoStatus.BOTH_FLOW)
            binding.infoSection.rootView.isVisible = false
            binding.actionSection.rootView.isVisible = false
            binding.summarySection.rootView.isVisible = true
            binding.errorText.isVisible = true
        }

        is EpfoUiState.DataExpired -> {
            val data = state.data
            if (apiPollingManager.isPolling)
                apiPollingManager.stopPolling()
            // This is the same layout as Failed, but all texts are fixed strings with no server
            // override, and the icon is the plain alert.
            viewModel.updateCurrentEpfoStatus(EpfoStatus.DATA_EXPIRED)
            binding.actionSection.rootView.isVisible = false
            binding.infoSection.rootView.isVisible = false
            binding.summarySection.note.text =
                getString(R.string.uan_data_expired)
            binding.summarySection.value.text =
                getString(R.string.uan_pf_data_expired_description)
            binding.summarySection.label.text = getString(R.string.try_again)

            // Set the alert icon and visibility
            binding.summarySection.note.apply {
                setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_alert_plain, 0, 0, 0
                )
            }
            binding.summarySection.label.isVisible = true
            binding.summarySection.rootView.isVisible = true
            binding.errorText.isVisible = true
        }
    }
}
