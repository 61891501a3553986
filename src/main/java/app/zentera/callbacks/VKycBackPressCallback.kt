/*
 * Intercepts the back press on the verification screen. In video KYC it asks for confirmation
 * before leaving; otherwise it pops the navigation back stack at once.
 */
package app.zentera.callbacks

import androidx.activity.OnBackPressedCallback
import app.dialog2.ConfirmationDialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.nordavex.app.R
import com.nordavex.app.vkyc.fragment.VKycVerificationFragment

/**
 * Passing true enables the callback as soon as it is created.
 */
class VKycBackPressCallback(private val fragment: VKycVerificationFragment) : OnBackPressedCallback(
    true
) {

    override fun handleOnBackPressed() {
        with(fragment) {
            if (isVideoKyc) {
                ConfirmationDialogFragment.Builder().apply {
                    setFragmentManager(requireActivity().supportFragmentManager)
                    setTitle(getString(R.string.please_confirm_))
                    setDescription(getString(R.string.are_you_sure_dont_want_video_verification))
                    // Yes is the negative button and is the one wired to leave the screen; No sits
                    // on the positive button.
                    setNegativeLabel(getString(R.string.yes))
                    setPositiveLabel(getString(R.string.no))
                    setIconRes(R.drawable.ic_yellow_error)
                    // The dialog cannot be dismissed without choosing a button.
                    cancelable = false
                    onNegativeAction = {
                        NavHostFragment.findNavController(fragment).popBackStack()
                    }
                    show()
                }
            } else {
                NavHostFragment.findNavController(fragment).popBackStack()
            }
        }
    }
}
