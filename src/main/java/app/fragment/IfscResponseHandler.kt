/*
 * Applies an IFSC lookup result to BankDetailsFragment's form. On success it reveals the result
 * layout, may prefill the beneficiary name, stores the bank id in bankName and shows bank and
 * branch as helper text on inputLayout4. On error it hides the layout, re-enables the IFSC input
 * and shows an inline error, or passes a 403 to showFragmentError.
 */
package app.fragment

import android.view.View
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.showFragmentError
import com.nordavex.app.R
import com.nordavex.app.datamodel.FetchIFSCCodeData

internal class IfscResponseHandler(
    private val owner: BankDetailsFragment
) : Function1<Resource<FetchIFSCCodeData>, Unit> {
    override fun invoke(it: Resource<FetchIFSCCodeData>) {
        when (it.status) {
            ResultState.SUCCESS -> {
                owner.binding.progressBar.visibility = View.GONE
                // The progress bar is hidden even when data is null, but the layout and fields
                // then stay as they were.
                val ifscData = it.data ?: return
                owner.binding.rootLayout.visibility = View.VISIBLE
                // The name is prefilled only while inputField2 is empty, and a blank
                // beneficiaryName falls back to the session's fullName.
                if (owner.binding.inputField2.text.toString().isEmpty()) {
                    ifscData.data?.beneficiaryName?.let { beneficiaryName ->
                        if (beneficiaryName.isBlank()) owner.binding.inputField1.setText(
                            owner.sessionManager?.loginData?.fullName
                        ) else owner.binding.inputField1.setText(beneficiaryName)
                    }
                }
                owner.binding.inputLayout4.isHelperTextEnabled = true
                owner.bankName = ifscData.data?.id.toString()
                owner.binding.inputLayout4.helperText = String.format(
                    owner.getString(R.string.s_comma_s),
                    ifscData.data?.bankName,
                    ifscData.data?.bankBranch
                )
            }
            ResultState.ERROR -> {
                owner.binding.progressBar.visibility = View.GONE
                owner.binding.rootLayout.visibility = View.GONE
                // Re-enabling inputField4 lets the user edit the code again after a failed lookup.
                owner.binding.inputField4.isEnabled = true
                if (it.errorCode != 403) {
                    owner.binding.inputLayout4.isErrorEnabled = true
                    owner.binding.inputLayout4.error =
                        owner.getString(R.string.unable_fetch_ifsc_details)
                } else {
                    owner.showFragmentError(it.errorCode, "")
                }
            }
            else -> {}
        }
    }
}
