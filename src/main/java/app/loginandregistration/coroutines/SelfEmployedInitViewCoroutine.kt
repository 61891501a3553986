package app.loginandregistration.coroutines

import coil.load
import com.nordavex.app.R
import com.nordavex.app.loginandregistration.presentation.ui.fragments.SelfEmployedInfoFragment
import analytics2.ProfessionMapper
import app.model3.CommonFileUploadResponse
import app.model3.Doc

/**
 * Applies one upload response to each side whose flag is set. If both flags are set, both docs get
 * the same response paths.
 */
suspend fun SelfEmployedInfoFragment.selfEmployedInitView(response: CommonFileUploadResponse) {

    if (hasFront){
        // An unmatched or null documentType leaves the preview unchanged, but the doc is still
        // recorded below.
        when(documentType){

            "FRONT_PDF" -> {
                binding.icImageSelector.ivFront.load(R.drawable.ic_pdf_with_bg)
                // Only the PDF branch keeps mediaPath; the image branch previews the local URL
                // instead.
                frontMediaPath = response.mediaPath
            }

            "FRONT_IMAGE" -> {
                binding.icImageSelector.ivFront.load(frontImageUrl)
            }

        }

        // True only when frontImageUrl is non-null; the delete icon is added only in that case.
        frontSelected = frontImageUrl?.let {
            binding.icImageSelector.tvFrontSide.run {
                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.delete_image, 0)
            }
            true
        } ?: false

        viewModel.apply {
            frontDoc = Doc(
                docPath = response.actualPath,
                mediaPath = response.mediaPath,
                fileVersion = response.fileVersion,
                docType = "front"
            )
            // The label makes this read the fragment's frontImageUrl inside the viewModel receiver
            // scope.
            frontPath = this@selfEmployedInitView.frontImageUrl
        }
    }
    if (hasBack){
        when(documentType){
            "BACK_PDF" -> {
                binding.icImageSelector.ivBack.load(R.drawable.ic_pdf_with_bg)
                backMediaPath = response.mediaPath
            }

            "BACK_IMAGE" -> {
                binding.icImageSelector.ivBack.load(backImageUrl)
            }

        }
        backSelected = backImageUrl?.let {
            binding.icImageSelector.tvAddMore.run {
                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.delete_image, 0)
            }
            true
        } ?: false


        viewModel.apply {
            backDoc = Doc(
                docPath = response.actualPath,
                mediaPath = response.mediaPath,
                fileVersion = response.fileVersion,
                docType = "back"
            )
            backPath = this@selfEmployedInitView.backImageUrl
        }
    }



    //Analytics
    registrationAnalyticsUseCase.professionChangeDocumentSubmitted(
        status = "Success",
        requestedProfessionType = ProfessionMapper.toProfessionType(viewModel.professionId, viewModel.employmentId),
        documentUploaded = documentType?:"",
        mobile = loginSharedPreference.reg_mob_no,
        email = loginSharedPreference.emailId
    )


    // Runs after both docs are assigned, so validation sees this response.
    viewModel.validateDocuments()


}
