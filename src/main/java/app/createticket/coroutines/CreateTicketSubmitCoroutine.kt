/*
 * Builds a multipart form for a new ticket and uploads it, sending each result to
 * SubmitResultCollector. The form carries the activity id, an optional subject, the description,
 * and one file part per readable attachment. Parts are added in that order, and the upload starts
 * only after the body is built.
 */
package app.createticket.coroutines

import android.content.Context
import com.nordavex.app.createticket.presentation.ui.viewModels.CreateTicketViewModel
import app.createticket.repo.CreateTokenRepoImpl
import com.nordavex.app.help.newfaq.tickets.dialog.MediaUploadDialog
import app.tickets.TicketsUriModel
import app.utils.KeyboardUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

suspend fun CreateTicketViewModel.submitTicket(
    activityId: Int,
    subject: String?,
    description: String,
    mediaUrls: List<TicketsUriModel>,
    applicationContext: Context,
) {

    val multipartBody = MultipartBody.Builder()
        .setType(MultipartBody.FORM)

    multipartBody.addFormDataPart(
        "activity_id",
        activityId.toString()
    )

    // A null subject leaves the field out of the form entirely instead of sending an empty value.
    subject?.let {
        multipartBody.addFormDataPart(
            "subject",
            it
        )
    }



    multipartBody.addFormDataPart(
        "description",
        description
    )

    // Every attachment uses the same "file_upload" field name, so the server receives repeated
    // parts in mediaUrls order.
    for (mediaUrl in mediaUrls) {

        val bytes = KeyboardUtils.readBytes(mediaUrl.uri, applicationContext)
        // Images go up as "image/*", every other attachment as a PDF
        val fileType = if (mediaUrl.type == MediaUploadDialog.MediaType.IMAGE) "image/*" else "application/pdf"

        // If readBytes returns null, requestBody is null and the attachment is skipped below
        // without any error.
        val requestBody = bytes?.toRequestBody(fileType.toMediaTypeOrNull() )
        // The part's filename is the last path segment, e.g. a path "/docs/7/scan.pdf" gives
        // "scan.pdf"; a null uri or path leaves the filename null.
        val fileX = mediaUrl.uri?.path?.let { File(it) }

        if (requestBody != null) {
            multipartBody.addFormDataPart(
                "file_upload",
                fileX?.name,
                requestBody
            )
        }

    }

    val body = multipartBody.build()


       // Collecting suspends this call until the upload flow completes.
       CreateTokenRepoImpl(useCase.repository).uploadBody(body)
           .collect(SubmitResultCollector(this))

}
