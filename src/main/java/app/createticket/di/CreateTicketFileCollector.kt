/*
 * Adds a received file to the activity as an image attachment through its file Uri; a null file is
 * ignored.
 */
package app.createticket.di

import android.net.Uri
import com.nordavex.app.createticket.presentation.ui.activities.CreateTicketActivity
import java.io.File

class CreateTicketFileCollector(val activity: CreateTicketActivity) {

    suspend operator fun invoke(it: File?) {
        it?.let { file ->
            CreateTicketActivity.addImageAttachment(
                activity,
                Uri.fromFile(file)
            )
        }
    }
}
