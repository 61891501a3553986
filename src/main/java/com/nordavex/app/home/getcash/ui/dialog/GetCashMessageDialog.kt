package com.nordavex.app.home.getcash.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.nordavex.app.R

/**
 * The frame of the loan screens' message dialogs (dialog_get_cash_message): a title, a message and
 * one or two buttons, filled in by each dialog in onViewCreated through [fill]. A button runs its
 * action, then closes the dialog.
 */
abstract class GetCashMessageDialog : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_get_cash_message, container, false)

    /** A null [title] or [secondary] hides that view. */
    protected fun fill(
        view: View,
        title: CharSequence?,
        message: CharSequence?,
        primary: CharSequence,
        onPrimary: () -> Unit,
        secondary: CharSequence? = null,
        onSecondary: () -> Unit = {}
    ) {
        view.findViewById<TextView>(R.id.tv_title).apply {
            text = title
            isVisible = title != null
        }
        view.findViewById<TextView>(R.id.tv_message).text = message
        view.findViewById<Button>(R.id.btn_primary).apply {
            text = primary
            setOnClickListener {
                onPrimary()
                dismissAllowingStateLoss()
            }
        }
        view.findViewById<Button>(R.id.btn_secondary).apply {
            text = secondary
            isVisible = secondary != null
            setOnClickListener {
                onSecondary()
                dismissAllowingStateLoss()
            }
        }
    }
}
