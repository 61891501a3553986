package dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window

/**
 * Sets up a plain Dialog with one of the app's popup layouts.
 */
object DialogLayoutHelper {
    /**
     * Mode 0 (the only one in use) clears the window background so the layout's own shape shows,
     * then sets the layout as the dialog's content. Returns the view with viewId inside it.
     */
    @JvmStatic
    fun applyLayout(mode: Int, window: Window?, dialog: Dialog, layoutRes: Int, viewId: Int): View {
        if (mode == 0) window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(layoutRes)
        return dialog.findViewById(viewId)
    }
}
