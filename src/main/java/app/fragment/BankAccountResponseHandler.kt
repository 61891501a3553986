/*
 * Turns each bank-account lookup result into UI changes on the given BankDetailsFragment: LOADING
 * shows the fragment's activityHelper, while SUCCESS and ERROR dismiss it. On success with a
 * non-null inner record, the record's id, bank and account fields are copied into the fragment and
 * its form inputs. Of the errors, only code 403 is passed to showFragmentError.
 */
package app.fragment

import android.view.View
import app.bank.response.SingleBankAccountResponse
import app.core.resource.ResultState
import app.core.resource.Resource
import app.utils.showFragmentError
import java.util.Objects

class BankAccountResponseHandler(private val fragment: BankDetailsFragment) :
    (Resource<SingleBankAccountResponse?>) -> Unit {
    override fun invoke(resource: Resource<SingleBankAccountResponse?>) {
        when (resource.status) {
            ResultState.SUCCESS -> {
                fragment.activityHelper?.dismiss()
                // If resource.data or its inner data is null, no field is filled and rootLayout's
                // visibility is left unchanged.
                resource.data?.let { safeResponse ->
                    if (safeResponse.data != null) {
                        val bankDetail: SingleBankAccountResponse.Data? = safeResponse.data
                        fragment.bankAccountId = bankDetail?.id
                        // Kotlin's nullable toString gives the text "null" when bankId is null, so
                        // bankName is never null after this line.
                        fragment.bankName = bankDetail?.bankId.toString()
                        fragment.binding.inputField4.setText(bankDetail?.ifscCode)
                        fragment.binding.rootLayout.visibility = View.VISIBLE
                        // inputField2 and inputField3 both receive the same account number.
                        fragment.binding.inputField2.setText(bankDetail?.accountNumber.toString())
                        fragment.binding.inputField3.setText(bankDetail?.accountNumber.toString())
                        // The session's full name is used when accountName is null, empty or only
                        // whitespace.
                        if (bankDetail?.accountName.isNullOrBlank()) {
                            fragment.binding.inputField1.setText(fragment.sessionManager?.loginData?.fullName)
                        } else {
                            fragment.binding.inputField1.setText(bankDetail?.accountName)
                        }
                    }
                    Objects.requireNonNull(
                        fragment
                    )
                }
            }

            ResultState.ERROR -> {
                fragment.activityHelper?.dismiss()
                // Any other error code only dismisses the helper and shows no message.
                if (resource.errorCode != null && resource.errorCode == 403) {
                    showFragmentError(fragment, resource.errorCode, "")
                }
            }

            ResultState.LOADING -> {
                fragment.activityHelper?.show()
            }
        }
    }
}
