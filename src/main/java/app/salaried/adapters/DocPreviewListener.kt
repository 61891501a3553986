/*
 * Opens a document on tap. Kind 0 shows mediaPath in the in-app image preview screen, and any
 * other kind hands the URI to an external viewer through ACTION_VIEW. The adapters pass 0 for
 * images and 1 for PDFs.
 */
package app.salaried.adapters

import android.content.Intent
import android.net.Uri
import android.view.View
import app.kyc2.DocData
import com.nordavex.app.salaried.ui.ImagePreviewActivity

class DocPreviewListener(val item: DocData, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                ImagePreviewActivity.start(view.context, item.mediaPath)
            }

            else -> {
                view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.mediaPath)))
            }
        }
    }

}
