package selfemployed

import app.model3.CommonFileUploadResponse
import app.model3.Doc
import com.nordavex.app.R
import com.nordavex.app.loginandregistration.presentation.ui.fragments.SelfEmployedInfoFragment

/**
 * An uploaded file is attached to the side it was picked for: the preview shows it (a PDF icon
 * for PDFs), the delete icon appears on that side's label, and the view model keeps the returned
 * document and the local file before the form is validated again.
 */
class UploadResultCollector(private val fragment: SelfEmployedInfoFragment) : suspend (CommonFileUploadResponse) -> Unit {

    override suspend fun invoke(response: CommonFileUploadResponse) {
        val doc = Doc(actualPath = response.actualPath, mediaPath = response.mediaPath, fileVersion = response.fileVersion)
        val selector = fragment.binding.icImageSelector
        val viewModel = fragment.selfEmployedInfoViewModel
        fragment.isUploading = false
        when (fragment.docType) {
            "FRONT_PDF", "FRONT_IMAGE" -> {
                if (fragment.docType == "FRONT_PDF") {
                    selector.ivFront.setImageResource(R.drawable.ic_pdf_with_bg)
                } else {
                    selector.ivFront.setImageURI(fragment.frontFileUri?.let { android.net.Uri.parse(it) })
                }
                selector.tvFrontSide.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.delete_image, 0)
                viewModel.photo = doc
                viewModel.photoPath = fragment.frontFileUri
            }
            "BACK_PDF", "BACK_IMAGE" -> {
                if (fragment.docType == "BACK_PDF") {
                    selector.ivBack.setImageResource(R.drawable.ic_pdf_with_bg)
                } else {
                    selector.ivBack.setImageURI(fragment.backFileUri?.let { android.net.Uri.parse(it) })
                }
                selector.tvAddMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.delete_image, 0)
                viewModel.secondaryPhoto = doc
                viewModel.secondaryPhotoPath = fragment.backFileUri
            }
        }
        viewModel.checkValidation()
    }
}
