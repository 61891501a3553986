/*
 * Loads one saved bank account into SalariedBankAccountFragment's form. The helper shown while
 * loading is dismissed on both success and error. On success, it stores the account id and bank id
 * and fills the IFSC, account number and name fields. On error, only a 403 gives feedback.
 */
package app.employment

import android.view.View
import app.bank.response.SingleBankAccountResponse
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.showFragmentError
import kotlin.jvm.functions.Function1

class SalariedBankAccountDetailsObserver(
    val fragment: SalariedBankAccountFragment
) : Function1<Resource<SingleBankAccountResponse>, Unit> {
    override fun invoke(bankDetail: Resource<SingleBankAccountResponse>) {
        when (bankDetail.status) {
            ResultState.SUCCESS -> {
                fragment.helper?.dismiss()
                if (bankDetail.data != null && bankDetail.data?.data != null) {
                    fragment.accountId = bankDetail.data?.data?.id
                    // A null bankId becomes the text "null".
                    fragment.bankCode = bankDetail.data?.data?.bankId.toString()
                    fragment.binding.fourthInput.setText(bankDetail.data?.data?.ifscCode)
                    fragment.binding.formLayout.visibility = View.VISIBLE
                    // The same number goes into both secondInput and thirdInput, so the two fields
                    // start out matching. A null number shows as "null".
                    fragment.binding.secondInput.setText(bankDetail.data?.data?.accountNumber.toString())
                    fragment.binding.thirdInput.setText(bankDetail.data?.data?.accountNumber.toString())
                    // A null or blank stored name falls back to the logged-in user's full name.
                    if( bankDetail.data?.data?.accountName.isNullOrBlank()){
                        fragment.binding.firstInput.setText(fragment.session?.loginData?.fullName)
                    }else{
                        fragment.binding.firstInput.setText(bankDetail.data?.data?.accountName)
                    }

                }
            }
            ResultState.ERROR -> {
                fragment.helper?.dismiss()
                if (bankDetail.errorCode != null && bankDetail.errorCode == 403) {
                    fragment.showFragmentError(bankDetail.errorCode,"")
                }

            }
            ResultState.LOADING -> {
                fragment.helper?.show()
            }
        }
    }


}
