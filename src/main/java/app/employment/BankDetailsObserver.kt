/*
 * Drives the add-bank-account screen from a bank-details load. The router is shown while loading.
 * On success the document adapter is filled, the bank fields are prefilled from the response, and
 * the form is locked through enabled. An error only dismisses the router, and it is reported
 * through showError just for code 403.
 */
package app.employment

import app.kyc2.DocData
import app.utils.showError
import app.core.resource.Resource
import app.core.resource.ResultState
import app.bank.response.SingleBankAccountResponse
import com.nordavex.app.salaried.kyc.employment_info.sic.SalariedEmpAddBankAccountActivity

class BankDetailsObserver(private val activity: SalariedEmpAddBankAccountActivity) :
    (Resource<SingleBankAccountResponse?>) -> Unit {

    override fun invoke(value: Resource<SingleBankAccountResponse?>) {
        when (value.status) {
            ResultState.LOADING -> activity.router?.show()
            ResultState.SUCCESS -> {
                activity.router?.dismiss()
                // Nothing below runs unless both the response and its documents list are non-null;
                // otherwise the adapter, the fields and enabled keep their previous values.
                value.data?.let { response ->
                    response.data?.documents?.let {
                        val datalist = ArrayList<DocData>()
                        // Null entries are not skipped: each one becomes a DocData whose fields
                        // are all null.
                        for (x in it) {
                            val filetype: String? = x?.fileType
                            val statement_id: Long? = x?.statementId
                            val mediapath: String? = x?.mediaPath
                            val actualpath: String? = x?.actualPath
                            val data =
                                DocData(filetype, actualpath, mediapath, statement_id)
                            datalist.add(data)
                        }
                        // The adapter list is replaced, not appended to, so an empty documents
                        // list clears it.
                        activity?.documentAdapter?.dataList = datalist
                        if (response.data != null) {
                            val remarks_edit_text = activity.binding?.etIfsc
                            val tenure_edit_text = activity.binding?.etAccountNumber
                            val emi_edit_text = activity.binding?.etCnfAccountName
                            val amountEditText = activity.binding?.etAccountName
                            remarks_edit_text?.setText(response.data?.ifscCode)
                            tenure_edit_text?.setText(response.data?.accountNumber.toString())
                            // The same account number is written into both etAccountNumber and
                            // etCnfAccountName, so the two fields match from the start.
                            emi_edit_text?.setText(response?.data?.accountNumber.toString())

                            // A null or blank account name falls back to the full name from the
                            // login session.
                            if (response?.data?.accountName.isNullOrBlank()) {
                                amountEditText?.setText(activity?.loginSession?.loginData?.fullName)
                            } else {
                                amountEditText?.setText(response?.data?.accountName)
                            }
                            activity.enabled = false
                        } else {
                            activity.enabled = true
                        }
                    }
                }
            }
            ResultState.ERROR -> {
                activity.router?.dismiss()
                value.errorCode?.let {
                    if (it == 403) {
                        showError(activity, it, "")
                    }
                }
            }
            else -> {
            }
        }
    }
}
