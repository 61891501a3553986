package app.loginandregistration.coroutines

import android.view.View
import com.nordavex.app.R
import com.nordavex.app.loginandregistration.presentation.ui.fragments.SelfEmployedInfoFragment

/**
 * switchId 0 opens the change-reason menu, and any other value clears a chosen back-side image
 * before validating again.
 */
internal class SelfEmployedInfoClickListener(
    private val switchId: Int,
    private val fragment: SelfEmployedInfoFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        with(fragment) {
            when (switchId) {
                0 -> {
                    professionChangeReasonPopupMenu.show()
                    selfEmployedInfoViewModel.checkValidation()
                }

                else -> {
                    // Clears the selected back-side image before validating again
                    if (backFileUri != null) {
                        backFileUri = null
                        selfEmployedInfoViewModel.secondaryPhotoPath = null
                        // The view model's pending image is cleared along with the fragment's
                        // copies, so both agree that no image is chosen.
                        selfEmployedInfoViewModel.secondaryPhoto = null
                        binding.icImageSelector.ivBack.setImageDrawable(null)
                        // Puts back the upload icon as the end drawable of the add-more label.
                        binding.icImageSelector.tvAddMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.upload_img, 0)
                        selfEmployedInfoViewModel.checkValidation()
                    }
                    // This runs on every click, so validation runs twice when an image was cleared.
                    selfEmployedInfoViewModel.checkValidation()
                }
            }
        }
    }
}
