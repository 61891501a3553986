package selfemployed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.nordavex.app.loginandregistration.presentation.ui.fragments.SelfEmployedInfoFragment

/**
 * Shared by the proof-type text field (index 0), which opens the proof-type menu, and the back
 * card (any other index): without a back file the picker opens for the back side, otherwise the
 * chosen file is opened.
 */
class ProofDocInputAndBackClickListener(private val fragment: SelfEmployedInfoFragment, private val index: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (index) {
            0 -> fragment.proofTypePopupMenu.show()
            else -> {
                val uri = fragment.backFileUri
                if (uri == null) {
                    fragment.isBackSide = true
                    fragment.isFrontSide = false
                    fragment.showFilePicker()
                } else {
                    fragment.context?.let { openPickedFile(fragment, it, uri) }
                }
            }
        }
    }
}

/**
 * Opens an already picked file: PDFs through the fragment's PDF chooser, images in any app that
 * views images.
 */
internal fun openPickedFile(fragment: SelfEmployedInfoFragment, context: Context, uri: String) {
    val parsed = Uri.parse(uri)
    val type = context.contentResolver.getType(parsed)
    if (type == "application/pdf" || uri.endsWith(".pdf", ignoreCase = true)) {
        fragment.openPdf(context, uri)
    } else {
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(parsed, "image/*")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }
}
