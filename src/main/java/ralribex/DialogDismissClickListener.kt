/*
 * Click listener that dismisses its BottomSheetDialog on every click; onClick takes the same
 * dismiss path whether id is 0 or not.
 */
package ralribex

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class DialogDismissClickListener : View.OnClickListener {
    val dialog: BottomSheetDialog
    val id: Int

    constructor(dialog: BottomSheetDialog, id: Int) {
        this.dialog = dialog
        this.id = id
    }

    override fun onClick(view: View?) {
        if(id == 0) {
            dialog.dismiss()
            return
        }
        dialog.dismiss()
    }
}
