package app.databinding

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of otp_dont_want_verify_dialog: the no and yes buttons and the message text. The
 * dialog looks the views up itself and passes them in.
 */
class ConfirmDialogBinding2(
    private val rootView: ConstraintLayout,
    val negativeButton: Button,
    val positiveButton: Button,
    val messageView: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
