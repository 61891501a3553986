/*
 * Requests the document image preview screen by sending a navigation event into the view model's
 * capture channel.
 */
package app.onboarding2

import app.ui.content.NavigationEvent
import com.nordavex.app.onboarding.presentation.viewmodel.CaptureDocumentViewModel

class DocumentPreviewTracker(private val model: CaptureDocumentViewModel) {

    suspend operator fun invoke() {
        model.captureChannel.send(NavigationEvent.Navigate("document_image_preview_screen"))
    }
}
