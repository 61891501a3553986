/*
 * Suspend callback that takes a bank-details response and loads it into the fragment's KYC form.
 * It fills the name, account and IFSC fields, starts an account check on the IFSC, and marks the
 * name as validated when the response says so.
 */
package app.fragments

import android.view.View
import api.response.BaseResponse
import app.baa.BankDetailsResponse
import com.nordavex.app.R

class ApiObserverLambda(private val fragment: SalariedInfoStep4Fragment) :
    suspend (BaseResponse<BankDetailsResponse>) -> Unit {

    override suspend fun invoke(response: BaseResponse<BankDetailsResponse>) {
        val bankDetails = response.data
        val fragmentKyc4Binding = fragment.binding

        // When the response or its bank block is null, no field is written, so the check below
        // reads whatever the name field already held.
        if (bankDetails?.bank != null) {
            fragmentKyc4Binding.fourthEditText.setText(bankDetails.bank?.ifscCode)
            // Looks up the IFSC read back from the field and trimmed, not the raw response value.
            fragment.verifyBankAccount(fragmentKyc4Binding.fourthEditText.text.toString().trim())
            fragmentKyc4Binding.secondEditText.setText(bankDetails.bank?.accountNumber.toString())
            fragmentKyc4Binding.firstEditText.setText(bankDetails.bank?.accountName)
            fragmentKyc4Binding.thirdEditText.setText(bankDetails.bank?.accountNumber.toString())
        }

        bankDetails?.bank

        // A value of 1 means the beneficiary name has already been validated
        if (
            !fragmentKyc4Binding.firstEditText.text.isNullOrEmpty() &&
            bankDetails?.bank?.isBenValidated == 1
        ) {
            fragmentKyc4Binding.headerText.visibility = View.VISIBLE
            fragmentKyc4Binding.firstLayout.isErrorEnabled = false
            // Both conditions must hold; a filled name with isBenValidated 0 or null leaves
            // header, error state and footer untouched.
            fragmentKyc4Binding.headerText.text =
                fragment.getString(R.string.benificery_name_validated)
            fragmentKyc4Binding.firstLayout.isErrorEnabled = false
            fragmentKyc4Binding.footerText.visibility = View.GONE
        }
    }

}
