/*
 * Non-cancelable, full-width confirmation dialog with yes and no buttons and a description.
 * onCreateView builds the binding by hand and fails if a required view is missing. onViewCreated
 * replaces the description only when a message is set, then wires both buttons. onDestroyView
 * clears the binding. Each button runs onPositiveButtonClick and then closes the dialog, so the
 * dialog never reports which of the two was pressed.
 */
package aadhar.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import app.databinding.ConfirmDialogBinding2
import app.util.AppUtils
import com.nordavex.app.R
import androidx.viewbinding.ViewBindings

class OtpDontWantVerifyDialog : DialogFragment() {
    /**
     * Run by either button just before the dialog closes.
     */
    private var onPositiveButtonClick = DefaultDismissAction
    private var binding: ConfirmDialogBinding2? = null
    /**
     * Used only when non-null and non-empty; otherwise the layout's own description text stays.
     */
    private var message: String? = null
    private var isDismissable = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Title removal and cancelability are applied before the view is attached, because
        // requestWindowFeature only works before content is set.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCancelable(false)
        dialog?.window?.let {
            AppUtils.setWindowColor(
                Color.TRANSPARENT,
                it
            )
        }
        val view = layoutInflater.inflate(R.layout.otp_dont_want_verify_dialog, container, false)
        // Each required view is looked up in turn; the last id tried names the missing one
        var missingId = R.id.btn_no
        val btnNo = ViewBindings.findChildViewById(view, R.id.btn_no) as Button?
        if (btnNo != null) {
            missingId = R.id.btn_yes
            val btnYes = ViewBindings.findChildViewById(view, R.id.btn_yes) as Button?
            if (btnYes != null) {
                missingId = R.id.cl_content
                if ((ViewBindings.findChildViewById(view, R.id.cl_content) as ConstraintLayout?) != null) {
                    missingId = R.id.cv
                    if ((ViewBindings.findChildViewById(view, R.id.cv) as CardView?) != null) {
                        missingId = R.id.logo
                        if ((ViewBindings.findChildViewById(view, R.id.logo) as AppCompatImageView?) != null) {
                            missingId = R.id.tv_description
                            val tvDescription = ViewBindings.findChildViewById(view, R.id.tv_description) as TextView?
                            if (tvDescription != null) {
                                missingId = R.id.tv_title
                                // The title is required but not kept in the binding.
                                if ((ViewBindings.findChildViewById(view, R.id.tv_title) as TextView?) != null) {
                                    // The layout's root must be a ConstraintLayout, or this cast
                                    // throws ClassCastException.
                                    val root = view as ConstraintLayout
                                    // Only the two buttons and the description are kept; the other
                                    // checked views are required but not held.
                                    binding = ConfirmDialogBinding2(root, btnNo, btnYes, tvDescription)
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the last id tried into its full resource name, so the exception names the view the
        // layout lacks.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references; until onCreateView runs again, binding is null and
        // null-safe access skips any use of it.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Applied on every start, so the window spans the screen width while its height follows
        // the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            if (!message.isNullOrEmpty()) messageView.text = message

            positiveButton.setOnClickListener {
                onPositiveButtonClick()
                dismiss()
            }

            negativeButton.setOnClickListener {
                // The no button runs the same action as the yes button and then dismisses.
                onPositiveButtonClick()
                dismiss()
            }
        }
    }

    companion object {
        /**
         * No-op action run by the dialog's buttons by default.
         */
        private val DefaultDismissAction: () -> Unit = {}
    }
}
