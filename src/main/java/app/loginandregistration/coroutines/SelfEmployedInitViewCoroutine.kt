/*
 * Applies a finished document upload to the self-employed info screen. For the front side, the
 * back side, or both, it shows a PDF icon or the picked image, adds a delete icon to that side's
 * label and stores the uploaded paths as a Doc in the view model. It then reports a successful
 * document submission to analytics and reruns the view model's validation.
 */
package app.loginandregistration.coroutines

import coil.load
import com.nordavex.app.R
import com.nordavex.app.loginandregistration.presentation.ui.fragments.SelfEmployedInfoFragment
import analytics2.ProfessionMapper
import analytics.events.RegistrationAnalytics
import app.model3.CommonFileUploadResponse
import app.model3.Doc

suspend fun SelfEmployedInfoFragment.selfEmployedInitView(
    response: CommonFileUploadResponse,
    registrationAnalyticsUseCase: RegistrationAnalytics
) {

    if (isFrontSide){
        // An unmatched or null docType leaves the preview unchanged, but the doc is still
        // recorded below.
        when(docType){

            "FRONT_PDF" -> {
                binding.icImageSelector.ivFront.load(R.drawable.ic_pdf_with_bg)
            }

            "FRONT_IMAGE" -> {
                binding.icImageSelector.ivFront.load(frontFileUri)
            }

        }

        // The delete icon is added only when frontFileUri is non-null.
        frontFileUri?.let {
            binding.icImageSelector.tvFrontSide.run {
                // The delete icon goes in the end position; passing 0 clears the start, top and
                // bottom drawables.
                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.delete_image, 0)
            }
            true
        } ?: false

        selfEmployedInfoViewModel.apply {
            // The sub_doc_type marks this doc as the front page; the back branch builds the same
            // kind of Doc with the value "back".
            photo = Doc(
                actualPath = response.actualPath,
                mediaPath = response.mediaPath,
                fileVersion = response.fileVersion,
                sub_doc_type = "front"
            )
            // The label makes this read the fragment's frontFileUri inside the view model receiver
            // scope.
            photoPath = this@selfEmployedInitView.frontFileUri
        }
    }
    // This flag is checked separately from isFrontSide, so when both flags are set, one upload
    // response is stored as both the front doc and the back doc.
    if (isBackSide){
        when(docType){
            "BACK_PDF" -> {
                binding.icImageSelector.ivBack.load(R.drawable.ic_pdf_with_bg)
            }

            "BACK_IMAGE" -> {
                binding.icImageSelector.ivBack.load(backFileUri)
            }

        }
        backFileUri?.let {
            binding.icImageSelector.tvAddMore.run {
                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.delete_image, 0)
            }
            true
        } ?: false


        selfEmployedInfoViewModel.apply {
            secondaryPhoto = Doc(
                actualPath = response.actualPath,
                mediaPath = response.mediaPath,
                fileVersion = response.fileVersion,
                sub_doc_type = "back"
            )
            secondaryPhotoPath = this@selfEmployedInitView.backFileUri
        }
    }



    //Analytics
    registrationAnalyticsUseCase.professionChangeDocumentSubmitted(
        status = "Success",
        requestedProfessionType = ProfessionMapper.toEmploymentStatus(selfEmployedInfoViewModel.employmentType, selfEmployedInfoViewModel.businessType),
        documentUploaded = docType?:"",
        mobile = loginSharedPreference.reg_mob_no,
        email = loginSharedPreference.emailId
    )


    // Validation is called after the doc fields above are assigned, so it runs on the updated view
    // model state.
    selfEmployedInfoViewModel.checkValidation()


}
