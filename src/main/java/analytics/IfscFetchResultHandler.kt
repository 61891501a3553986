/*
 * Fills the bank-account form of AddNewAccountActivity from the result of an IFSC lookup. On
 * success, any message from the lookup is shown, and the bank details, if present, reveal the
 * accounts section and fill the IFSC, bank and beneficiary fields. An error is passed to
 * showError, and all other states change nothing.
 */
package analytics

import android.view.View
import com.nordavex.app.R
import com.nordavex.app.accounts.ui.AddNewAccountActivity
import com.nordavex.app.datamodel.FetchIFSCCodeData
import com.tordaza.TordaZa
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.showError

internal class IfscFetchResultHandler(
    private val activity: AddNewAccountActivity,
) : Function1<Resource<FetchIFSCCodeData>, Unit> {

    override operator fun invoke(it: Resource<FetchIFSCCodeData>) {
        when (it.status) {
            ResultState.SUCCESS -> {
                // When the message is null, tvIfscMessage is left as it was.
                it.data?.data?.message?.also { message ->
                    with(activity.binding.tvIfscMessage) {
                        visibility = View.VISIBLE
                        text = message
                    }
                }
                // Everything in this block runs only when the response carries bank details, and
                // it starts by pausing TordaZa recording.
                it.data?.data?.let { bankInfo ->
                    TordaZa.pauseRecording()
                    activity.ifscId = bankInfo.id.toString()
                    activity.binding.cslAccounts.visibility = View.VISIBLE
                    activity.binding.submitButton.text = activity.getString(R.string.submit)
                    activity.binding.fieldFour.setText(bankInfo.ifscCode)
                    // The bank name, the ", " separator and the branch are passed to concat3 to
                    // build the bank info line.
                    val subtitle = CommonUtils.concat3(bankInfo.bankName, ", ", bankInfo.bankBranch)
                    activity.binding.tvBankInfo.text = subtitle
                    activity.binding.tvErrorIfsc.visibility = View.GONE
                    activity.binding.tvBankInfo.visibility = View.VISIBLE
                    // The cursor is moved to the end of the IFSC text that was just set, so
                    // further typing appends to it.
                    activity.binding.fieldFour.text?.length?.let {
                        activity.binding.fieldFour.setSelection(it)
                    }
                    // This length is read after setText, so it matches the IFSC code now in the
                    // field.
                    activity.ifscLength = activity.binding.fieldFour.text.toString().length

                    // A non-blank beneficiary name fills field one, a blank name falls back to the
                    // session's full name, and a null name leaves the field as it is.
                    it.data?.data?.beneficiaryName?.also {
                        if (it.isNotBlank()) {
                            activity.binding.fieldOne?.setText(it)
                        } else {
                            activity.binding.fieldOne?.setText(
                                activity.sessionPrefs?.loginData?.fullName
                            )
                        }
                    }

                }
            }

            ResultState.ERROR -> {
                // Unlike the add handler, no progress dialog is touched here on error or loading.
                activity.showError(it.errorCode, it.data?.message)
            }

            else -> {
                // do nothing
            }
        }
    }
}
