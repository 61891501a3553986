/*
 * Enables the submit button exactly when isValid is true.
 */
package app.caldaro.dialog

class SubmitButtonEnabler(private val dialog: EpfoOtpBottomSheet) {
    suspend operator fun invoke(isValid: Boolean)  {

        dialog.binding.submitButton.isEnabled = isValid
    }
}
