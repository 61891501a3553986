package com.nordavex.app.home.getcash.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.nordavex.app.R

/**
 * Asks for the Google sign-in that verifies the user's e-mail before a loan is paid out: the
 * server's [PRIMARY_TEXT] under [SECONDARY_TEXT] (or the default heading), and the action button,
 * which calls Listener.onClickNext. With [SHOW_CLOSE] a Close button is offered too; closing the
 * dialog any way but the action calls dialogClosed. It can be swiped away only when dismissible.
 */
class GoogleAuthDialog : GetCashMessageDialog() {

    interface Listener {
        fun onClickNext()
        fun dialogClosed()
    }

    private var listener: Listener? = null
    // Set when the action closes the dialog, so dismissal does not also report a close.
    private var next = false

    /** Keeps the listener, then shows the dialog under this class's name. */
    fun show(manager: FragmentManager, listener: Listener) {
        this.listener = listener
        show(manager, GoogleAuthDialog::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments ?: Bundle()
        isCancelable = args.getBoolean(IS_DISMISSIBLE, true)
        fill(
            view,
            args.getString(SECONDARY_TEXT) ?: getString(R.string.verify_email_with_google),
            args.getString(PRIMARY_TEXT),
            args.getString(ACTION_TEXT) ?: getString(R.string.continue_with_google),
            {
                next = true
                listener?.onClickNext()
            },
            if (args.getBoolean(SHOW_CLOSE)) getString(R.string.close) else null
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!next) listener?.dialogClosed()
    }

    companion object {
        private const val SHOW_CLOSE = "showClose"
        private const val SECONDARY_TEXT = "secondaryText"
        private const val PRIMARY_TEXT = "primaryText"
        private const val ACTION_TEXT = "actionText"
        private const val IS_DISMISSIBLE = "isDismissible"

        @JvmStatic
        fun newInstance(
            showClose: Boolean,
            secondaryText: String?,
            primaryText: String?,
            actionText: String?,
            isDismissible: Boolean
        ): GoogleAuthDialog = GoogleAuthDialog().apply {
            arguments = Bundle().apply {
                putBoolean(SHOW_CLOSE, showClose)
                putString(SECONDARY_TEXT, secondaryText)
                putString(PRIMARY_TEXT, primaryText)
                putString(ACTION_TEXT, actionText)
                putBoolean(IS_DISMISSIBLE, isDismissible)
            }
        }
    }
}
