package app.ui.callbacks

import android.view.View
import com.nordavex.app.foundationui.PinEntryEditTextNew

/**
 * On long click listener that puts the cursor at the end
 *
 */
class SelectAllOnLongClick(private val editText: PinEntryEditTextNew) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        val text = editText.text
        text?.let {
            editText.setSelection(it.length)
        }
        return true
    }
}
