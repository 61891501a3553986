/*
 * Handles the result of submitting bank statements from BankStatementFragment. Success dismisses
 * the loader, stops the full-flow timer, records upload analytics with the adapter's item count,
 * and shows a non-cancellable confirmation bottom sheet whose button is wired through
 * DispatchingClickListener. Errors are split by errorCode: 403 goes to showFragmentError, 409
 * toasts the server's error message, and anything else records failure analytics and toasts the
 * message. Loading shows the loader.
 */
package app.salaried.employment

import app.analytics2.BankUpdateAnalytics
import app.analytics2.endTimer
import app.analytics2.logBankUpdate
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.nordavex.app.R
import app.databinding.BottomSheetBinding2
import aadhar.dialog.DispatchingClickListener
import app.core.resource.Resource
import app.core.resource.ResultState
import app.error.model.MessageResponse
import app.utils.showFragmentError
import app.utils.showToast

class ObreRiaResultHandler(private val fragment: BankStatementFragment) : (Resource<MessageResponse>) -> Unit {
    override fun invoke(resource: Resource<MessageResponse>) {
        when (resource.status) {
            ResultState.SUCCESS -> {
                fragment.loadingDialog?.let { loader -> loader.dismiss() }

                // The success path ends the full-flow timer here. The error path ends it as well.
                endTimer("Salaried_Employment_Info_Full_Timer")
                fragment.adapter?.let {
                    // The adapter's item count is the statement count sent to both analytics
                    // calls, so three listed statements report 3.
                    val statementCount = it.itemCount
                    fragment.activity?.let { activity ->
                        fragment.employmentData?.data?.bank_statement_months_count?.let { monthsCount ->
                            BankUpdateAnalytics.trackBankUpload(
                                activity,
                                true,
                                "Success",
                                statementCount,
                                monthsCount.toInt()
                            )
                        }
                    }
                    logBankUpdate(
                        "Success",
                        statementCount
                    )
                }
                val binding = BottomSheetBinding2.inflate(fragment.layoutInflater)

                // The dialog exists only if activity is non-null. Without one, the binding is
                // still inflated but nothing is shown.
                val bottomSheetDialog = fragment.activity?.let {
                    BottomSheetDialog(
                        it, R.style.BottomSheetDialog
                    )
                }
                bottomSheetDialog?.setContentView(binding.rootView)

                // Back presses and outside touches cannot dismiss the sheet.
                bottomSheetDialog?.setCancelable(false)
                bottomSheetDialog?.setCanceledOnTouchOutside(false)

                binding.ivLogo.setImageDrawable(
                    fragment.activity?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.doc_for_bs
                        )
                    }
                )
                binding.tvHeader.text = fragment.getString(R.string.bank_statement_updated)
                binding.tvMessage.text = fragment.getString(R.string.thanks_for_providing_info)
                // The dialog passed to the listener here is null when no activity was available.
                binding.btnBottomSheet.setOnClickListener(DispatchingClickListener(bottomSheetDialog, fragment, 23))
                bottomSheetDialog?.show()
            }

            ResultState.ERROR -> {
                fragment.loadingDialog?.let { loader -> loader.dismiss() }
                // A 403 skips the analytics and toast below and passes only the code, with an
                // empty message, to showFragmentError.
                if (resource.errorCode != null && resource.errorCode == 403) {
                    fragment.showFragmentError(resource.errorCode, "")
                } else if ( resource.errorCode != null &&
                    resource.errorCode == 409
                ) {
                    // A 409 toasts the server's error_message only when both the activity and the
                    // response data are present, and no failure analytics are recorded for it.
                    fragment.activity?.let {
                        resource.data?.error_message?.let { errorMessage ->
                            showToast(
                                it,
                                errorMessage
                            )
                        }
                    }
                } else {
                    // Failure analytics follow the same rules as the success branch:
                    // trackBankUpload needs the activity and the month count, while logBankUpdate
                    // needs only the adapter.
                    fragment.adapter?.let {
                        val statementCount = it.itemCount
                        fragment.activity?.let { activity ->
                            fragment.employmentData?.data?.bank_statement_months_count?.let { monthsCount ->
                                BankUpdateAnalytics.trackBankUpload(
                                    activity,
                                    false,
                                    "Failure",
                                    statementCount,
                                    monthsCount.toInt()
                                )
                            }
                        }
                        logBankUpdate(
                            "Failure",
                            statementCount
                        )
                    }
                    // The toast shows error_message whenever response data is present.
                    resource.data?.let {
                        fragment.activity?.let { activity ->
                            showToast(
                                activity, it.error_message
                            )
                        }
                    }
                }
                // This runs after every error branch, so the timer ends for 403 and 409 too.
                endTimer("Salaried_Employment_Info_Full_Timer")
            }

            ResultState.LOADING -> {
                // Only loading shows the dialog, while success and error both dismiss it if it
                // exists.
                fragment.loadingDialog?.show()
            }

            else -> {
                // Do nothing
            }
        }

    }
}
