package app.clicklisteners

import aadhar.dialog.DialogActionListener
import app.navigation.ActivityLauncher
import com.nordavex.app.home.getcash.ui.GetCashFragment

/**
 * Action of the profile status dialog that GetCashFragment shows to a user whose profile is not
 * approved yet: it opens profile completion (the onboarding module), as the profile screen does.
 */
class GetCashPermissionHandler(private val fragment: GetCashFragment) : DialogActionListener {
    override fun onAction() {
        ActivityLauncher.startWithFlags(fragment.requireActivity(), 0, 6)
    }
}
