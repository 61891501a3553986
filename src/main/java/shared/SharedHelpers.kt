package shared

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import model.ResponseEnvelope

/** Helpers that the student dashboard shares with its popups. */
object SharedHelpers {
    /**
     * Puts [layoutId] into the dialog and returns its root view [rootId]. Kind 0 is a full-width
     * popup on a transparent window.
     */
    @JvmStatic
    fun inflateDialogLayout(kind: Int, window: Window?, dialog: Dialog, layoutId: Int, rootId: Int): View {
        dialog.setContentView(layoutId)
        if (kind == 0) {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return dialog.findViewById(rootId)
    }

    /**
     * Whether all six profile sections are done: each "100%" or "approved" (any case), or equal to
     * [status] when that is not empty.
     */
    @JvmStatic
    fun hasStatus(envelope: ResponseEnvelope?, status: String): Boolean {
        val dataset = envelope?.getRaws()?.getData()?.getDataset() ?: return false
        return listOf(dataset.getKyc(), dataset.getPan(), dataset.getSelfi(), dataset.getPerInfo(),
            dataset.getStudInfo(), dataset.getVideo()).all { value ->
            value.equals("100%", ignoreCase = true) || value.equals("approved", ignoreCase = true) ||
                (status.isNotEmpty() && value.equals(status, ignoreCase = true))
        }
    }
}
