/*
 * Handles clicks for the back side of a self-employed proof. Index 0 opens the proof type menu.
 * Any other index either starts the file picker for the back side or opens the file already
 * picked, and then runs validation again.
 */
package app.loginandregistration.coroutines

import android.view.View
import selfemployed.openPickedFile
import com.nordavex.app.loginandregistration.presentation.ui.fragments.SelfEmployedInfoFragment

class SelfEmployedAltProofClickListener(
    private val fragment: SelfEmployedInfoFragment,
    val i: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (i) {

            0 -> {
                fragment.proofTypePopupMenu.show()
            }

            else -> {
                if (fragment.backFileUri == null) {
                    fragment.isBackSide = true
                    fragment.isFrontSide = false
                    fragment.showFilePicker()
                } else {
                    // The !! is reached only in the branch where backFileUri was just checked as
                    // non-null. If there is no context, nothing opens.
                    fragment.context?.let { openPickedFile(fragment, it, fragment.backFileUri!!) }
                }
                fragment.selfEmployedInfoViewModel.checkValidation()

            }
        }
    }
}
