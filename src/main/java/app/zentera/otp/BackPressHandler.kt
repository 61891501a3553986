/*
 * Intercepts back presses on the OTP verification screen and asks for confirmation before leaving.
 * Only the dialog's negative action, which carries the "yes" label, runs ExitConfirmAction. That
 * action sets the view model's resendEvent to true and then navigates up.
 */
package app.zentera.otp

import androidx.activity.OnBackPressedCallback
import app.dialog2.ConfirmationDialogFragment
import com.nordavex.app.R
import com.nordavex.app.vkyc.VerifyOTPFragment

/**
 * Passing true creates the callback enabled, so it takes over back presses as soon as it is
 * registered.
 */
class BackPressHandler(private val fragment: VerifyOTPFragment)
    : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        ConfirmationDialogFragment.Builder().apply {
            setFragmentManager(fragment.requireActivity().supportFragmentManager)
            setTitle(fragment.getString(R.string.please_confirm_))
            setDescription(fragment.getString(R.string.are_u_sure_dont_want_verify_aadhaar))
            setNegativeLabel(fragment.getString(R.string.yes))
            setPositiveLabel(fragment.getString(R.string.no))
            setIconRes(R.drawable.ic_yellow_error)
            // The dialog cannot be dismissed without choosing a button.
            cancelable = false
            onNegativeAction = ExitConfirmAction(fragment)
            show()
        }

    }

    class ExitConfirmAction(private val fragment: VerifyOTPFragment):()->Unit {
        override fun invoke() {
            fragment.otpViewModel.resendEvent.value = true
            androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp()

        }
    }
}
