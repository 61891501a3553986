package ralribex

import app.navigation.ActivityLauncher

/**
 * Where the profile goes once the e-mail verification dialog is done: the profile completion, which
 * the profile screen opens for a user who needs no e-mail check (ActivityLauncher kind 6).
 */
object ProfileRouter {
    fun openNextStep(dialog: EmailVerificationDialog) {
        dialog.activity?.let { ActivityLauncher.startWithFlags(it, 0, 6) }
    }
}
