/*
 * Ties a Uri to a MediaUploadDialog media type and a RaiseTicketForFaqFragment attachment
 * position; every field may be null.
 */
package app.tickets

import android.net.Uri
import com.nordavex.app.help.newfaq.tickets.dialog.MediaUploadDialog
import com.nordavex.app.help.newfaq.tickets.ui.RaiseTicketForFaqFragment

data class TicketsUriModel(
    val uri: Uri? = null,
    val type: MediaUploadDialog.MediaType?=null,
    val position: RaiseTicketForFaqFragment.AttachmentPosition? = null
)
