/*
 * Handles clicks for the front side of a self-employed proof. Index 0 shows the proof type menu.
 * Any other index opens the picked front file if one exists; otherwise it marks the front side and
 * starts the file picker. Validation runs again after either path.
 */
package app.loginandregistration.coroutines

import android.view.View
import selfemployed.openPickedFile
import com.nordavex.app.loginandregistration.presentation.ui.fragments.SelfEmployedInfoFragment

class SelfEmployedProofClickListener(private val fragment: SelfEmployedInfoFragment, val i: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {

        when (i) {

            0 -> {
                fragment.proofTypePopupMenu.show()
            }

            else -> {
                // apply returns the fragment, which is never null, so the run block fires only
                // when frontFileUri is null. This holds even when the context is null and nothing
                // opens.
                fragment.frontFileUri?.let {

                    fragment.apply {
                        fragment.context?.let {
                            openPickedFile(
                                fragment,
                                it,
                                fragment.frontFileUri!!
                            )
                        }
                    }
                } ?: run {
                    fragment.isFrontSide = true
                    fragment.isBackSide = false
                    fragment.showFilePicker()
                }
                fragment.selfEmployedInfoViewModel.checkValidation()

            }
        }


    }
}
