package selfemployed

import android.view.View
import androidx.lifecycle.viewModelScope
import app.model3.AccountChangeRequest
import app.utils.AdvertisingIdProvider
import app.viewmodel.coroutines.collectAccountChangeRequest
import com.nordavex.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.nordavex.app.loginandregistration.presentation.ui.fragments.SelfEmployedInfoFragment

/**
 * Shared by continue (index 0), which submits the change request, the change-reason field
 * (index 1), which opens the reason menu, and the front label (any other index), which removes
 * a chosen front file.
 */
class ProfessionAndContinueClickListener(private val fragment: SelfEmployedInfoFragment, private val index: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        val model = fragment.selfEmployedInfoViewModel
        when (index) {
            0 -> {
                // Only sides that hold an uploaded document are sent; the proof type and the change
                // reason go as the ids picked in the two menus.
                val request = AccountChangeRequest(
                    changeReason = model.businessSelected,
                    deviceUid = AdvertisingIdProvider.getInstance().getAdvertisingId(),
                    isCashMode = model.businessType,
                    otherDocName = model.employerName?.trim(),
                    professionId = model.employmentType?.toString(),
                    proofDoc = listOf(AccountChangeRequest.ProofDoc(listOfNotNull(model.photo, model.secondaryPhoto), model.addressSelected))
                )
                // Runs in the view model's scope, so it outlives this click and ends with the view
                // model.
                model.viewModelScope.launch(Dispatchers.IO) { model.collectAccountChangeRequest(request) }
            }
            1 -> fragment.professionChangeReasonPopupMenu.show()
            else -> {
                if (fragment.frontFileUri != null) {
                    fragment.frontFileUri = null
                    model.photo = null
                    model.photoPath = null
                    fragment.binding.icImageSelector.ivFront.setImageDrawable(null)
                    fragment.binding.icImageSelector.tvFrontSide.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.upload_img, 0)
                }
                model.checkValidation()
            }
        }
    }
}
