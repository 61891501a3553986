/*
 * Opens a document's mediaPath in whatever app handles ACTION_VIEW for that URI, started from the
 * clicked view's context.
 */
package app.salaried.adapters

import android.content.Intent
import android.net.Uri
import android.view.View
import app.kyc2.DocData

class DocOpenListener(private val docItem: DocData, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(docItem.mediaPath)))
            }

            else -> {
                // Other kinds start the viewer only when mediaPath is non-null and otherwise do
                // nothing.
                docItem.mediaPath?.let { path ->
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(path))
                    view.context.startActivity(intent)
                }
            }
        }

    }
}
