package app.loginandregistration.coroutines

import android.view.View
import androidx.lifecycle.viewModelScope
import com.nordavex.app.R
import com.nordavex.app.loginandregistration.presentation.ui.fragments.SelfEmployedInfoFragment
import kotlinx.coroutines.launch
import app.model3.AccountChangeRequest
import app.model3.Doc
import app.utils.AdvertisingIdProvider
import app.viewmodel.coroutines.SelfEmployedAccountChangeRequestCollector

/**
 * Click handler shared by several views of [SelfEmployedInfoFragment]; [action] selects
 * submit (0), the profession change reason menu (1) or removing the front side image.
 */
class SelfEmployedInfoClickListener2(val fragment: SelfEmployedInfoFragment, val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val model = fragment.viewModel
                // Only sides that have an image are sent. With neither side set, the detail
                // carries an empty document list.
                val documents = ArrayList<Doc>()
                if (model.frontImage != null) {
                    documents.add(model.frontDocument)
                }
                if (model.backImage != null) {
                    documents.add(model.backDocument)
                }
                // The change reason is sent as its string form. The other document name is trimmed
                // and stays null when unset.
                val request = AccountChangeRequest(
                    model.professionId,
                    AdvertisingIdProvider.getInstance().getAdvertisingId(),
                    model.categoryType,
                    model.otherDocName?.trim(),
                    model.changeReason.toString(),
                    mutableListOf(AccountChangeRequest.DocumentDetail(documents, model.documentTypeId))
                )
                // Launched in the view model's scope, so the request keeps running after this
                // click and is cancelled when the view model is cleared.
                model.viewModelScope.launch(
                    kotlinx.coroutines.Dispatchers.IO,
                    block = SelfEmployedAccountChangeRequestCollector(model, request, null)
                )
                return
            }
            1 -> {
                fragment.professionChangeReasonPopupMenu.show()
                fragment.viewModel.validateFields()
                return
            }
            else -> {
                // Every holder of the front image is cleared, so the next submit leaves the front
                // document out, and the upload icon comes back.
                if (fragment.isFrontImageSelected) {
                    fragment.frontImageUri = null
                    fragment.frontImagePath = null
                    fragment.frontImageFile = null
                    fragment.viewModel.frontImage = null
                    fragment.binding.icImageSelector.ivFront.setImageDrawable(null)
                    fragment.isFrontImageSelected = false
                    fragment.binding.icImageSelector.tvFrontSide
                        .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.upload_img, 0)
                    fragment.viewModel.validateFields()
                }
                // Runs whether or not a front image was selected.
                fragment.viewModel.validateFields()
                return
            }
        }
    }
}
