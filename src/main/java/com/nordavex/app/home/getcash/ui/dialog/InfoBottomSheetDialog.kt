package com.nordavex.app.home.getcash.ui.dialog

import androidx.fragment.app.FragmentManager

/**
 * The blocked-disbursal sheet (AlternateNumberDialog) used to show an error's title and
 * description; its button or any other way of closing it calls OnDialogActionListener.onAction.
 */
class InfoBottomSheetDialog : AlternateNumberDialog() {

    interface OnDialogActionListener {
        fun onAction()
    }

    fun show(manager: FragmentManager, listener: OnDialogActionListener) =
        show(manager, object : AlternateNumberCallback {
            override fun onAllow(alternateNumber: String) = listener.onAction()
            override fun dialogClosed() = listener.onAction()
        })

    companion object {
        /** The arguments as AlternateNumberDialog.newInstance takes them: [title] is the sheet's heading, [description] its text. */
        @JvmStatic
        fun newInstance(
            dialogTitle: String,
            isFromErrorResponse: Boolean,
            title: String,
            description: String?,
            currentTab: String
        ): InfoBottomSheetDialog = InfoBottomSheetDialog().apply {
            arguments = AlternateNumberDialog.newInstance(dialogTitle, isFromErrorResponse, title, description, currentTab).arguments
        }
    }
}
