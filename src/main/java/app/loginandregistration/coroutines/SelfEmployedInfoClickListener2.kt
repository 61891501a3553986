/*
 * Handles clicks on views of SelfEmployedInfoFragment, with the branch chosen by the action given
 * at construction. Action 0 builds an account change request from the view model's current state
 * and submits it in the background. Action 1 opens the profession change reason menu, and any
 * other value removes the front side image. Each branch except submit ends by rerunning
 * validation.
 */
package app.loginandregistration.coroutines

import android.view.View
import androidx.lifecycle.viewModelScope
import com.nordavex.app.R
import com.nordavex.app.loginandregistration.presentation.ui.fragments.SelfEmployedInfoFragment
import kotlinx.coroutines.launch
import app.model3.AccountChangeRequest
import app.model3.Doc
import app.utils.AdvertisingIdProvider
import app.viewmodel.coroutines.collectAccountChangeRequest

/**
 * Click handler shared by several views of [SelfEmployedInfoFragment]; [action] selects
 * submit (0), the profession change reason menu (1) or removing the front side image.
 */
class SelfEmployedInfoClickListener2(val fragment: SelfEmployedInfoFragment, val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val model = fragment.selfEmployedInfoViewModel
                val documents = ArrayList<Doc>()
                // The front photo comes first, then the secondary one, and null photos are
                // skipped, so the list holds zero to two documents.
                model.photo?.let { documents.add(it) }
                model.secondaryPhoto?.let { documents.add(it) }
                // The profession id is sent as its string form. The other document name is trimmed
                // and stays null when unset.
                val request = AccountChangeRequest(
                    model.businessSelected,
                    AdvertisingIdProvider.getInstance().getAdvertisingId(),
                    model.businessType,
                    model.employerName?.trim(),
                    model.employmentType.toString(),
                    mutableListOf(AccountChangeRequest.ProofDoc(documents, model.addressSelected))
                )
                // Submission runs on the IO dispatcher in the view model's scope, so the click
                // returns at once and the work is cancelled with the view model.
                model.viewModelScope.launch(
                    kotlinx.coroutines.Dispatchers.IO
                ) { model.collectAccountChangeRequest(request) }
                return
            }
            1 -> {
                fragment.professionChangeReasonPopupMenu.show()
                fragment.selfEmployedInfoViewModel.checkValidation()
                return
            }
            else -> {
                // The image state is cleared only when a front image is set, but validation runs
                // in either case.
                if (fragment.frontFileUri != null) {
                    fragment.frontFileUri = null
                    fragment.selfEmployedInfoViewModel.photoPath = null
                    fragment.selfEmployedInfoViewModel.photo = null
                    fragment.binding.icImageSelector.ivFront.setImageDrawable(null)
                    // This puts the upload icon back as the end drawable of the front side label.
                    fragment.binding.icImageSelector.tvFrontSide
                        .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.upload_img, 0)
                    fragment.selfEmployedInfoViewModel.checkValidation()
                }
                fragment.selfEmployedInfoViewModel.checkValidation()
                return
            }
        }
    }
}
