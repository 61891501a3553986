/*
 * Reacts to each bank-details result for the salaried bank-statement screen: LOADING shows the
 * fragment's loader, and SUCCESS and ERROR dismiss it. On success with a non-empty document list,
 * it maps the documents into DocData rows for the statement adapter. When bank account data is
 * also present, it fills the bank form and sets isEditable to false; otherwise it sets isEditable
 * to true. Errors other than code 400 go to the fragment's error display.
 */
package app.salaried.employment

import app.bank.response.UserBankDetailsResponse
import app.core.resource.Resource
import app.core.resource.ResultState
import app.kyc2.DocData
import app.utils.showFragmentError

class BankDetailsObserver(
    private val fragment: SalariedBankStatementFragment
) : (Resource<UserBankDetailsResponse>) -> Unit {
    override fun invoke(it: Resource<UserBankDetailsResponse>) {
        when (it.status) {
            ResultState.SUCCESS -> {
                fragment.loader?.dismiss()
                // Both the inner data and a non-empty documents list are required; with no
                // documents, neither the adapter, the form nor isEditable is touched, even when
                // bank data exists.
                if (it.data?.data != null && !it.data?.data?.documents.isNullOrEmpty()) {
                    val items: MutableList<DocData> = mutableListOf()
                    it.data?.data?.documents!!.forEach {
                        items.add(
                            DocData(
                                it?.fileType,
                                it?.actualPath,
                                it?.mediaPath
                            )
                        )
                    }
                    fragment.bankStatementAdapter?.dataList = items

                    it.data?.data?.bank?.let { bankAccountDetails ->
                        fragment.binding?.ifscInput?.setText(bankAccountDetails.ifscCode)
                        fragment.binding?.accountNumberInput?.setText(bankAccountDetails.accountNumber.toString())
                        fragment.binding?.confirmAccountNameInput?.setText(bankAccountDetails.accountNumber.toString())
                        // A null or blank account name falls back to the logged-in user's full
                        // name from the session.
                        if(bankAccountDetails.accountName.isNullOrBlank()){
                            fragment.binding?.accountNameInput?.setText(fragment.session?.loginData?.fullName)
                        }else{
                            fragment.binding?.accountNameInput?.setText(bankAccountDetails.accountName)
                        }
                        fragment.isEditable = false;
                    } ?: kotlin.run {
                        fragment.isEditable = true;
                    }
                }
            }

            ResultState.ERROR -> {
                fragment.loader?.dismiss()
                // Code 400 suppresses both messages; when message and errorMessage are both set,
                // both are shown, one after the other.
                if (it.data?.message != null && it.errorCode != 400) {
                    fragment.showFragmentError(
                        it.errorCode,
                        it.data?.message!!
                    )
                }
                if (it.data?.errorMessage != null && it.errorCode != 400) {
                    fragment.showFragmentError(
                        it.errorCode,
                        it.data?.errorMessage!!
                    )
                }
            }

            ResultState.LOADING -> {
                fragment.loader?.show()
            }
            else -> {}
        }
    }
}
