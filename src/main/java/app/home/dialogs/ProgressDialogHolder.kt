package app.home.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ProgressBinding2

/**
 * A non-cancelable dialog with a horizontal 0-100 progress bar, used to show how far a file
 * upload has got. Callers set binding.progressBar.progress and show or dismiss [dialog].
 */
class ProgressDialogHolder(context: Context) {

    val binding: ProgressBinding2
    val dialog: Dialog = Dialog(context)

    init {
        val root = ConstraintLayout(context)
        val bar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
            id = View.generateViewId()
            max = 100
            progress = 0
        }
        root.addView(bar, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val padding = (24 * context.resources.displayMetrics.density).toInt()
        root.setPadding(padding, padding, padding, padding)
        root.setBackgroundColor(Color.WHITE)
        binding = ProgressBinding2(root, bar)
        dialog.apply {
            setContentView(root)
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
