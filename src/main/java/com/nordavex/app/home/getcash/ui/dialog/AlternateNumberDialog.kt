package com.nordavex.app.home.getcash.ui.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import app.databinding.ButtonImageBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordavex.app.R

/**
 * Bottom sheet for a blocked disbursal: a heading, the server's message and one action button.
 * currentTab names the block ("od", "le", "lf", "tenureBlock", "alt", "Video KYC",
 * "primary-device") and picks the button text. The button hands dialogTitle (for "alt" the server
 * message naming the number) to AlternateNumberCallback.onAllow; any other way of closing the sheet
 * calls dialogClosed. The sheet can be swiped away only when isFromErrorResponse is true.
 */
open class AlternateNumberDialog : BottomSheetDialogFragment() {

    interface AlternateNumberCallback {
        fun onAllow(alternateNumber: String)
        fun dialogClosed()
    }

    private var binding: ButtonImageBinding? = null
    private var callback: AlternateNumberCallback? = null
    // Set when the action button closes the sheet, so dismissal does not also report a close.
    private var allowed = false

    /**
     * Keeps the callback, then shows the sheet under this class's name.
     */
    fun show(manager: FragmentManager, callback: AlternateNumberCallback) {
        this.callback = callback
        show(manager, AlternateNumberDialog::class.java.simpleName)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: ButtonImageBinding = DataBindingUtil.inflate(
            inflater, R.layout.layout_disbursal_blocked_dialog, container, false
        )
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments ?: Bundle()
        val dialogTitle = args.getString(DIALOG_TITLE).orEmpty()
        val title = args.getString(TAB_TO_SEND).orEmpty()
        val message = args.getString(VALIDITY_ERROR_AMOUNT).orEmpty()
        val currentTab = args.getString(CURRENT_TAB).orEmpty()
        isCancelable = args.getBoolean(IS_FROM_ERROR_RESPONSE)

        binding?.let { b ->
            // BlockedInfoBinding passes tv_body as titleText and tv_heading as subtitleText.
            b.subtitleText.text = title
            b.subtitleText.isVisible = title.isNotEmpty()
            b.titleText.text = message
            b.primaryButton.text = getString(
                when (currentTab) {
                    "od", "le" -> R.string.pay_now
                    "alt" -> R.string.update
                    "Video KYC" -> R.string.proceed
                    else -> R.string.okay
                }
            )
            args.getString(BUTTON_COLOR)?.let { color ->
                try {
                    b.primaryButton.setBackgroundColor(Color.parseColor(color))
                } catch (e: IllegalArgumentException) {
                    // An unparseable colour keeps the button's own background.
                }
            }
            b.primaryButton.setOnClickListener {
                allowed = true
                callback?.onAllow(dialogTitle)
                dismiss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!allowed) callback?.dialogClosed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun getTheme(): Int = R.style.CustomBottomSheetDialogTheme

    companion object {
        private const val DIALOG_TITLE = "dialogTitle"
        private const val IS_FROM_ERROR_RESPONSE = "isFromErrorResponse"
        private const val TAB_TO_SEND = "tabToSend"
        private const val VALIDITY_ERROR_AMOUNT = "validityErrorAmount"
        private const val CURRENT_TAB = "currentTab"
        private const val BUTTON_COLOR = "buttonColor"

        @JvmStatic
        fun newInstance(
            dialogTitle: String,
            isFromErrorResponse: Boolean,
            tabToSend: String,
            validityErrorAmount: String?,
            currentTab: String,
            buttonColor: String? = null
        ): AlternateNumberDialog = AlternateNumberDialog().apply {
            arguments = Bundle().apply {
                putString(DIALOG_TITLE, dialogTitle)
                putBoolean(IS_FROM_ERROR_RESPONSE, isFromErrorResponse)
                putString(TAB_TO_SEND, tabToSend)
                putString(VALIDITY_ERROR_AMOUNT, validityErrorAmount)
                putString(CURRENT_TAB, currentTab)
                putString(BUTTON_COLOR, buttonColor)
            }
        }
    }
}
