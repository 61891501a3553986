/*
 * Handles clicks for ObreRiaProofFragment, choosing the action by kind. Kind 0 shows either a
 * blocking notice dialog or proofTypeMenu, and every other kind calls
 * kycProgressListener.onLoadEnd().
 */
package app.employment

import android.app.AlertDialog
import android.view.View
import android.content.DialogInterface
import com.nordavex.app.R

class ClickHandler(private val owner: ObreRiaProofFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val dialogBuilder: AlertDialog = AlertDialog.Builder(owner.activity)
                    .setMessage(owner.getString(R.string.belong_employment_proof))
                    .setPositiveButton(owner.getString(R.string.okay), DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }).create()
                dialogBuilder.setCanceledOnTouchOutside(false)
                // The dialog replaces the menu only when a proof type id is set but no proof was
                // picked, and the adapter is missing or has items. An empty adapter falls through
                // to the menu.
                if (!owner.proofSelected && owner.selectedProofTypeId != null) {
                    if (owner.adapter == null || owner.adapter!!.itemCount != 0) {
                        dialogBuilder.show()
                        return
                    }
                }
                owner.proofTypeMenu?.show()
            }
            else -> owner.kycProgressListener?.onLoadEnd()
        }
    }
}
