/*
 * Maps each state of the beneficiary name check in SalariedInfoStep4Fragment onto the progress
 * indicator, header text and first input field.
 */
package app.fragments

import android.view.View
import app.core.resource.Resource
import app.core.resource.ResultState
import app.bank.model.ValidateBenNameResponse

// Observes the beneficiary name verification of SalariedInfoStep4Fragment
class VerifyResultObserver(
    private val fragment: SalariedInfoStep4Fragment
) : Function1<Resource<ValidateBenNameResponse>, Unit> {
    override fun invoke(verify: Resource<ValidateBenNameResponse>) {
        when (verify.status) {
            ResultState.SUCCESS -> {
                // On success the server message goes into the header, the first field's error is
                // cleared and the footer is hidden.
                fragment.showProgress(false)
                fragment.binding.headerText.visibility = View.VISIBLE
                fragment.binding.firstLayout.isErrorEnabled = false
                fragment.binding.headerText.setText(verify.data?.message)
                fragment.binding.firstLayout.isErrorEnabled = false
                fragment.binding.footerText.visibility = View.GONE
            }
            ResultState.ERROR -> {
                // On error the header is hidden and the message from the response data becomes the
                // first field's error.
                fragment.showProgress(false)
                fragment.binding.headerText.visibility = View.GONE
                fragment.binding.firstLayout.isErrorEnabled = true
                fragment.binding.firstLayout.error = verify.data?.message
            }
            ResultState.LOADING -> {
                // Loading only turns the progress on; the success and error branches both turn it
                // off.
                fragment.showProgress(true)
            }
        }
    }
}
