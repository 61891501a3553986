/*
 * Warns that KYC details have not been saved and asks the user to submit them, in a
 * non-cancelable, full-width dialog. showWarning records the flow and the action to run, then
 * shows the fragment. onCreateView builds the binding by hand. onViewCreated picks the Aadhaar
 * wording or the general document wording from the flow flag and wires the single button. The
 * binding exists only between onCreateView and onDestroyView, which is why later code reaches it
 * through a null-safe call.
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
import androidx.fragment.app.FragmentManager
import app.databinding.ActionButtonsBinding2
import app.util.AppUtils
import com.nordavex.app.R
import androidx.viewbinding.ViewBindings

class KycWarningDialog : DialogFragment() {
    /**
     * Replaced by showWarning. With the default no-op, a click only closes the dialog.
     */
    private var onPositiveButtonClick = DefaultDialogAction
    private var binding: ActionButtonsBinding2? = null
    /**
     * Read in onViewCreated, so it must be set before the view is created; showWarning sets it
     * before calling show.
     */
    private var isAadhaarFlow: Boolean = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Window feature and cancelability are set before the inflated view is attached.
        // requestWindowFeature only takes effect before content is set.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCancelable(false)
        dialog?.window?.let {
            AppUtils.setWindowColor(
                Color.TRANSPARENT,
                it
            )
        }
        val view = layoutInflater.inflate(
            R.layout.layout_kyc_warning,
            container,
            false
        )
        // Each required view is looked up in turn; the last id tried names the missing one
        var missingId = R.id.btn_primary
        val btnAction = ViewBindings.findChildViewById(view, R.id.btn_primary) as Button?
        if (btnAction != null) {
            missingId = R.id.cl_content
            if ((ViewBindings.findChildViewById(view, R.id.cl_content) as ConstraintLayout?) != null) {
                missingId = R.id.cv
                if ((ViewBindings.findChildViewById(view, R.id.cv) as CardView?) != null) {
                    missingId = R.id.logo
                    if ((ViewBindings.findChildViewById(view, R.id.logo) as AppCompatImageView?) != null) {
                        missingId = R.id.tv_message
                        val tvMessage = ViewBindings.findChildViewById(view, R.id.tv_message) as TextView?
                        if (tvMessage != null) {
                            missingId = R.id.tv_title
                            val tvTitle = ViewBindings.findChildViewById(view, R.id.tv_title) as TextView?
                            if (tvTitle != null) {
                                // The layout's root must be a ConstraintLayout, or this cast
                                // throws ClassCastException.
                                val root = view as ConstraintLayout
                                // Only the button, message and title are kept; the card, content
                                // and logo are checked for presence only.
                                binding = ActionButtonsBinding2(root, btnAction, tvMessage, tvTitle)
                                return root
                            }
                        }
                    }
                }
            }
        }
        // Turns the last id tried into its full resource name, for example one ending in
        // id/tv_title, so the exception says which view the layout lacks.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is destroyed; after this point binding is null
        // until onCreateView runs again.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start so the window spans the screen width while its height follows the
        // content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // For example, showWarning(manager, true) { ... } shows the Aadhaar-number texts,
            // while false shows the KYC-document texts.
            if (isAadhaarFlow) {
                tvMessage.text = getString(R.string.Aadhaar_number_not_saved)
                tvTitle.text = getString(R.string.pls_submit_your_aadhaar_no)
            } else {
                tvMessage.text = getString(R.string.kyc_document_not_saved)
                tvTitle.text = getString(R.string.please_submit_the_kyc_documents)
            }
            btnAction.setOnClickListener {
                // The action runs before dismiss, so it executes while the dialog is still
                // attached.
                onPositiveButtonClick.invoke()
                dismiss()
            }
        }
    }

    fun showWarning(
        fragmentManager: FragmentManager,
        isAadhaarFlow: Boolean,
        actionOnPositiveButton: () -> Unit
    ) {
        this.onPositiveButtonClick = actionOnPositiveButton
        this.isAadhaarFlow = isAadhaarFlow
        // Tagged with the class name, so a lookup by that tag finds this dialog.
        this.show(fragmentManager, KycWarningDialog::class.java.name)
    }

    companion object {
        /**
         * No-op action used until a positive button action is supplied.
         */
        private val DefaultDialogAction: () -> Unit = {}
    }
}
