package selfemployed

import android.view.View
import com.nordavex.app.loginandregistration.presentation.ui.fragments.SelfEmployedInfoFragment

/**
 * Shared by the proof-type field (index 0), which opens the proof-type menu, and the front card
 * (any other index): without a front file the picker opens for the front side, otherwise the
 * chosen file is opened.
 */
class ProofDocTypeAndFrontClickListener(private val fragment: SelfEmployedInfoFragment, private val index: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (index) {
            0 -> fragment.proofTypePopupMenu.show()
            else -> {
                val uri = fragment.frontFileUri
                if (uri == null) {
                    fragment.isFrontSide = true
                    fragment.isBackSide = false
                    fragment.showFilePicker()
                } else {
                    fragment.context?.let { openPickedFile(fragment, it, uri) }
                }
            }
        }
    }
}
