/*
 * Shows the upload progress dialog with its bar reset to zero for true, and dismisses it for
 * false; a null dialog holder skips both.
 */
package app.loginandregistration.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.fragments.SelfEmployedInfoFragment

suspend fun SelfEmployedInfoFragment.selfEmployedProgress(value: Boolean) {
    when(value){
        true -> {
            uploadProgressDialog?.apply {
                binding.progressBar.progress = 0
                dialog?.show()
            }
        }
        false -> {
            uploadProgressDialog?.dialog?.dismiss()
        }
    }
}
