/*
 * Observes the result of a bank-statement submission for SalariedBankStatementFragment and drives
 * its loader, analytics and follow-up UI from the Resource status. Loading shows the loader, while
 * success and error both dismiss it. On success in bank-statement-update mode it records upload
 * analytics and shows a confirmation bottom sheet; otherwise it finishes the activity. Errors are
 * split by code into a fragment error (403), a toast with the server message (409), or a toast
 * plus failure analytics for any other code.
 */
package app.salaried.employment

import androidx.core.content.ContextCompat
import app.analytics2.endTimer
import app.analytics2.logBankUpdate
import app.analytics2.BankUpdateAnalytics
import app.core.resource.Resource
import app.core.resource.ResultState
import app.databinding.BottomSheetBinding2
import app.error.model.MessageResponse
import app.utils.showFragmentError
import app.utils.showToast
import analytics.ClickDispatchListener
import analytics.CommonUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.nordavex.app.R

class BankUpdateResultObserver(val owner: SalariedBankStatementFragment) : (Resource<MessageResponse?>) -> Unit {
    override fun invoke(it: Resource<MessageResponse?>) {
        when (it.status) {
            ResultState.LOADING -> {
                owner.loader?.show()
            }

            ResultState.SUCCESS -> {
                owner.loader?.dismiss()
                // Analytics
                endTimer("Salaried_Employment_Info_Full_Timer")
                if (owner.isBankStatementUpdate) {
                    // Analytics fire only when the adapter exists; its item count is passed as the
                    // size, and the months count falls back to 3 when the employment data has
                    // none.
                    owner.bankStatementAdapter?.itemCount?.let { size ->
                        owner.activity?.let { context ->
                            val monthsCount = owner.employmentData?.data?.bank_statement_months_count?.toInt() ?: 3
                            BankUpdateAnalytics.trackBankUpload(context,false, "Success", size,monthsCount)
                        }
                        logBankUpdate("Success", size)
                    }

                    //show bottom sheet
                    val binding = BottomSheetBinding2.inflate(owner.layoutInflater)
                    // If the fragment has no activity, no dialog is built and show is skipped,
                    // though the binding is still inflated.
                    val dialog = owner.activity?.let { BottomSheetDialog(it, R.style.BottomSheetDialog) }
                    dialog?.setContentView(binding.rootView)
                    binding.ivLogo.setImageDrawable(owner.activity?.let { ContextCompat.getDrawable(it, R.drawable.doc_for_bs) })
                    binding.tvHeader.text = owner.getString(R.string.bank_statement_updated)
                    binding.tvMessage.text = owner.getString(R.string.thanks_for_providing_info)
                    // The button's click is handed to ClickDispatchListener along with both the
                    // dialog and the fragment.
                    binding.btnBottomSheet.setOnClickListener(ClickDispatchListener(dialog,owner,25))
                    dialog?.show()
                } else {
                    owner.activity?.finish()
                }

            }

            ResultState.ERROR -> {
                owner.loader?.dismiss()
                when (it.errorCode) {
                    403 -> {
                        showFragmentError(
                            owner,
                            it.errorCode,
                            ""
                        )
                    }

                    409 -> {
                        it?.data?.error_message?.let { errorMessage ->
                            owner.activity?.let { context ->
                                context.showToast(errorMessage)
                            }
                        }
                    }

                    else -> {
                        it.data?.let { messageResponse ->
                            owner.activity?.let { context ->
                                context.showToast(messageResponse.error_message)
                            }
                        }
                        // Both branches send 3 months when the count is missing, since the first
                        // branch also falls back to 3.
                        if (owner.isBankStatementUpdate) {
                            owner.bankStatementAdapter?.itemCount?.let { size ->
                                owner.activity?.let { context ->
                                    if(owner.employmentData?.data?.bank_statement_months_count!=null){
                                        val monthsCount = owner.employmentData?.data?.bank_statement_months_count?.toInt() ?: 3
                                        BankUpdateAnalytics.trackBankUpload(context,false,"Failure", size,monthsCount)
                                    }else{
                                        BankUpdateAnalytics.trackBankUpload(context,false,"Failure", size,3)

                                    }

                                }
                                logBankUpdate("Failure", size)
                            }
                        }
                    }
                }
                // Runs for every error code, after the per-code handling, closing the full-info
                // timer that the success path ends through endTimer.
                CommonUtils.logAndEndTimer(
                    "Salaried_Employment_Info_Full_Timer",
                    "source",
                    "TordaZaEventHelper",
                    "endTimer:  Salaried_Employment_Info_Full_Timer",
                    "Salaried_Employment_Info_Full_Timer"
                )

            }

            else -> {}
        }
    }
}
