/*
 * Applies the saved documents and bank details result to the bank statement fragment. On success
 * it rebuilds the adapter's list as DocData entries. When bank details are present, it fills the
 * IFSC, account number, confirm and account name fields, using the login full name when the stored
 * account name is blank. Nothing is updated when the document list is null or empty. On error it
 * closes the loading dialog and shows any message and error message it finds.
 */
package app.salaried.employment

import app.bank.response.UserBankDetailsResponse
import app.core.resource.Resource
import app.core.resource.ResultState
import app.kyc2.DocData
import app.utils.showFragmentError

/** Handles the saved documents and bank details result: fills the document list and the bank fields, falling back to the login name when no account name is stored. */
class EmploymentDocsResultHandler(
    private val fragment: BankStatementFragment
) : (Resource<UserBankDetailsResponse?>) -> Unit {

    /**
     * Called with each result emitted for the documents-and-bank-details request; states other
     * than success and error are ignored.
     */
    override fun invoke(
        response: Resource<UserBankDetailsResponse?>
    ) {
        when (response.status) {
            ResultState.SUCCESS -> {
                fragment.loadingDialog?.dismiss()
                var isEmpty = true
                // Bank fields and showDefaultText are touched only inside this check. A result
                // with bank details but no documents therefore leaves the screen unchanged apart
                // from the dismissed dialog.
                if (response.data?.data != null && !response.data!!.data?.documents.isNullOrEmpty()
                ) {
                    // The adapter gets a new list instead of an edited one, so documents shown
                    // earlier are replaced rather than added to.
                    val list: MutableList<DocData> = ArrayList()
                    for (documentData in response.data!!.data?.documents!!) {
                        val docData = DocData(
                                    documentData?.fileType,
                                    documentData?.actualPath,
                                    documentData?.mediaPath
                        )

                        list.add(docData)
                    }
                    fragment.adapter?.dataList = list
                    if (response.data!!.data?.bank != null) {
                        val bankDetailsResponse =
                            response.data!!.data?.bank

                        fragment.binding?.ifscInput?.setText(bankDetailsResponse?.ifscCode)
                        fragment.binding?.accountNumberInput?.setText(
                            bankDetailsResponse?.accountNumber.toString()
                        )
                        fragment.binding?.confirmAccountNameInput
                            ?.setText(bankDetailsResponse?.accountNumber.toString())
                        // Here isEmpty only picks the source for the account name; a blank or null
                        // stored name falls back to the login full name.
                        isEmpty = bankDetailsResponse?.accountName.isNullOrBlank()
                        if (isEmpty) {
                            fragment.binding?.accountNameInput?.setText(
                                fragment.sessionManager?.loginData?.fullName
                            )
                        } else {
                            fragment.binding?.accountNameInput?.setText(
                                bankDetailsResponse?.accountName
                            )
                        }
                        // Reset after filling the fields, so showDefaultText is false whenever
                        // bank details exist and true only when the bank block is null.
                        isEmpty = false
                    }
                    fragment.showDefaultText = isEmpty
                }
            }

            ResultState.ERROR -> {
                fragment.loadingDialog?.dismiss()
                if (response.data != null && response.data!!.message != null) {
                    fragment.showFragmentError(
                        response.errorCode,
                        response.data!!.message ?: ""
                    )
                }
                // Runs independently of the check above, so both messages can appear for the same
                // response.
                if (response.data != null && response.data!!.errorMessage != null) {
                    fragment.showFragmentError(
                        response.errorCode,
                        response.data!!.errorMessage ?: ""
                    )
                }
            }

            else -> {}
        }
    }
}
