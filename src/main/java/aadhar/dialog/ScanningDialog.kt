/*
 * Shows a themed Android dialog reporting the state of a document scan: processing, error, last
 * attempt or try again later. Each state method rewrites the logo, title, description and button
 * text of one shared binding and clears pendingAction. show then uses pendingAction to decide
 * whether the primary button is visible and what it does. A caller therefore picks a state,
 * assigns pendingAction if the button should act, then calls show; assigning pendingAction before
 * the state method would undo it.
 */
package aadhar.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.AppUtils
import com.nordavex.app.R
import androidx.viewbinding.ViewBindings
import app.databinding.ScanningDialogBinding

class ScanningDialog(context: Context) {

    var binding : ScanningDialogBinding?=null
    var dialog : Dialog? = null
    var context : Context? = null
    /**
     * Any non-null value makes show reveal the primary button and call onAction when it is
     * clicked.
     */
    var pendingAction: DialogActionListener? = null

    init {
        this.context = context
        dialog = Dialog(context, com.nordavex.app.R.style.Theme_AppCompat_Light_Dialog_Alert)
        var view = LayoutInflater.from(context).inflate(R.layout.image_scanning_process_dialogbox, null,false)
        // Every view of the layout is required; a missing one is reported by its resource name
        fun requireView(id: Int): View = ViewBindings.findChildViewById(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val btnPrimary = requireView(R.id.btn_primary) as Button
        requireView(R.id.cl_content) as ConstraintLayout
        requireView(R.id.cv) as CardView
        val logo = requireView(R.id.logo) as AppCompatImageView
        val tvDescription = requireView(R.id.tv_description) as TextView
        val tvTitle = requireView(R.id.tv_title) as TextView
        binding = ScanningDialogBinding(
            view as ConstraintLayout,
            btnPrimary,
            logo,
            tvDescription,
            tvTitle
        )
        binding?.let {
            dialog?.setContentView(it.root)
        }
        dialog?.window?.let { AppUtils.setWindowColor(0, it) }
    }

    fun showOneAttemptLeft() {
        binding?.logo?.setImageResource(R.drawable.alert)
        binding?.tvTitle?.setText(context?.getString(R.string.you_have_only_1_attempt))
        dialog?.setCancelable(false)
        binding?.tvDescription?.setText(context?.getString(R.string.last_attempt))
        binding?.btnPrimary?.setText(context?.getString(R.string.upload))
        // show overrides this visibility and hides the button unless pendingAction was assigned
        // after this method.
        binding?.btnPrimary?.visibility = View.VISIBLE
        pendingAction = null
    }

    fun showTryAgainLater(description:String?) {
        binding?.logo?.setImageResource(R.drawable.reupload)
        binding?.tvTitle?.setText(context?.getString(R.string.please_try_again_later))
        dialog?.setCancelable(false)
        // A null or empty description falls back to the limit-reached string.
        binding?.tvDescription?.setText(
            if (!description.isNullOrEmpty()) description
            else context?.getString(R.string.limit_reach_please_try_again_later)
        )
        binding?.btnPrimary?.setText(context?.getString(R.string.okay))
        // This overrides the setCancelable(false) above, so this state ends cancelable.
        dialog?.setCancelable(true)
        binding?.btnPrimary?.visibility = View.VISIBLE
        pendingAction = null
    }

    fun showAnalysing() {

        binding?.logo?.setImageResource(R.drawable.processing)
        binding?.tvTitle?.setText(context?.getString(R.string.processing))
        binding?.tvDescription?.setText(context?.getString(R.string.analysing_your_document))
        binding?.btnPrimary?.visibility = View.GONE
        dialog?.setCancelable(false)
        pendingAction = null
    }

    fun showAnalysingMessage(message: String?) {
        binding?.logo?.setImageResource(R.drawable.processing)
        binding?.tvTitle?.text = context?.getString(R.string.processing)
        // Unlike showError, there is no fallback text here, so a null message leaves the
        // description empty.
        binding?.tvDescription?.text = message
        binding?.btnPrimary?.visibility = View.GONE
        dialog?.setCancelable(false)
        pendingAction = null
    }

    /**
     * Button visibility is left as the previous state set it; show decides it from pendingAction.
     */
    fun showError(description: String?) {

        binding?.logo?.setImageResource(R.drawable.reupload)
        binding?.tvTitle?.setText(context?.getString(R.string.sorry))
        binding?.tvDescription?.setText(
            if (!description.isNullOrEmpty()) description
            else context?.getString(R.string.unable_to_analyse_document)
        )
        binding?.btnPrimary?.setText(context?.getString(R.string.reupload))
        dialog?.setCancelable(false)
        pendingAction = null

    }

    fun show() {
        dialog?.let {
            // Dismissing first means the button setup below is applied before the dialog is shown
            // again.
            if (it.isShowing) dialog?.dismiss()
        }
        if (pendingAction != null) {
            binding?.btnPrimary?.visibility = View.VISIBLE
            // The listener reads pendingAction when clicked, so it calls whatever listener is
            // assigned at that moment.
            binding?.btnPrimary?.setOnClickListener {
                pendingAction?.onAction()
            }
        } else {
            binding?.btnPrimary?.visibility = View.GONE
        }
        dialog?.show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    /**
     * Undoes a state method's setCancelable(false) only if called after it, since the next state
     * method resets the flag.
     */
    fun allowCancel() {
        dialog?.setCancelable(true)
    }
}
