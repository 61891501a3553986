package selfemployed

import android.view.View
import com.nordavex.app.R
import com.nordavex.app.loginandregistration.presentation.ui.fragments.SelfEmployedInfoFragment

/**
 * Shared by the change-reason text field (index 0), which opens the reason menu, and the add-more
 * label (any other index), which removes a chosen back file.
 */
class ProfessionInputAndAddMoreClickListener(private val fragment: SelfEmployedInfoFragment, private val index: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (index) {
            0 -> fragment.professionChangeReasonPopupMenu.show()
            else -> {
                val model = fragment.selfEmployedInfoViewModel
                if (fragment.backFileUri != null) {
                    fragment.backFileUri = null
                    model.secondaryPhoto = null
                    model.secondaryPhotoPath = null
                    fragment.binding.icImageSelector.ivBack.setImageDrawable(null)
                    fragment.binding.icImageSelector.tvAddMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.upload_img, 0)
                }
                model.checkValidation()
            }
        }
    }
}
