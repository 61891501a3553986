/*
 * Builds a themed Android dialog for confirming an Aadhaar number before masking. The views of one
 * layout are bound into a MaskingDialogBinding at construction. Callers fill the views with
 * showAadharConfirmation and then call show. show decides from pendingAction and a private flag
 * whether the two action buttons appear and are wired. The dialog and binding are created once and
 * reused, so each show keeps whatever text and visibility earlier calls left behind.
 */
package aadhar.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.AppUtils
import com.nordavex.app.R
import androidx.viewbinding.ViewBindings
import session.SessionPrefs
import app.databinding.MaskingDialogBinding

class MaskingDialog(context: Context) {

    /**
     * Filled once in init, which either builds it or throws on a missing view, so the null-safe
     * calls below matter only if a caller clears it.
     */
    var binding : MaskingDialogBinding?=null
    var dialog : Dialog? = null
    var context : Context? = null
    /**
     * Here it is only tested for null: any non-null value makes show reveal both buttons, and
     * showAadharConfirmation clears it.
     */
    var pendingAction: FragmentVisibilityListener? = null
    /**
     * Stored rather than captured, so the secondary button's listener calls the callback passed to
     * the most recent show at click time.
     */
    var dismissAction: () -> Unit = {  }
    /**
     * Set by showAadharConfirmation and never reset in this class, so after one confirmation every
     * later show offers both buttons.
     */
    private var confirmButtons = false

    init {
        this.context = context
        SessionPrefs.getInstance(context)
        dialog = Dialog(context, com.nordavex.app.R.style.Theme_AppCompat_Light_Dialog_Alert)
        var view = LayoutInflater.from(context).inflate(R.layout.masking_process_dialogbox, null,false)
        // Every view of the layout is required; a missing one is reported by its resource name
        fun requireView(id: Int): View = ViewBindings.findChildViewById(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val btnOkay = requireView(R.id.btn_okay) as Button
        val btnPrimary = requireView(R.id.btn_primary) as Button
        val btnSecondary = requireView(R.id.btn_secondary) as Button
        requireView(R.id.cl_container) as ConstraintLayout
        requireView(R.id.cl_content) as ConstraintLayout
        requireView(R.id.cv) as CardView
        val logo = requireView(R.id.logo) as AppCompatImageView
        val tvAddharNumber = requireView(R.id.tv_addhar_number) as TextView
        val tvDescription = requireView(R.id.tv_description) as TextView
        val tvInfoAddhar = requireView(R.id.tv_info_addhar) as TextView
        val tvLogout = requireView(R.id.tv_logout) as TextView
        val tvOr = requireView(R.id.tv_or) as AppCompatTextView
        val tvSecondaryDescription = requireView(R.id.tv_secondary_description) as TextView
        val tvSupportMail = requireView(R.id.tv_support_mail) as TextView
        val tvTitle = requireView(R.id.tv_title) as TextView
        requireView(R.id.tv_your_addhar) as TextView
        val vLeft = requireView(R.id.v_left)
        val vRight = requireView(R.id.v_right)
        // The root is cast to ConstraintLayout, so the layout's top-level view must be one, and
        // the arguments must follow the binding constructor's parameter order; cl_container,
        // cl_content, cv and tv_your_addhar are only checked to exist and are not passed.
        binding = MaskingDialogBinding(
            view as ConstraintLayout,
            btnOkay,
            btnPrimary,
            btnSecondary,
            logo,
            tvAddharNumber,
            tvDescription,
            tvInfoAddhar,
            tvLogout,
            tvOr,
            tvSecondaryDescription,
            tvSupportMail,
            tvTitle,
            vLeft,
            vRight
        )
        binding?.let {
            // Content is attached once; the show methods only change properties of these same
            // views.
            dialog?.setContentView(it.root)
        }
        dialog?.window?.let { AppUtils.setWindowColor(0,it) }
    }

    fun showAadharConfirmation(aadharNumber: String) {
        // Insert a space after every group of four characters
        var number = aadharNumber.replace("....".toRegex(),"$0 ")

        if (binding != null) {
            binding?.logo?.setImageResource(R.drawable.confirm_aadhar)
            binding?.tvTitle?.setText(context?.getString(R.string.confirm_aadhar_details))
            binding?.tvDescription?.setText(context?.getString(R.string.please_confirm_12digit_aadhar))
            binding?.tvAddharNumber?.setText(number)
            // Of the optional views, only the info line stays visible; tvSupportMail, tvOr, vLeft,
            // vRight, tvLogout and btnOkay are hidden, and nothing in this class shows them again.
            binding?.tvInfoAddhar?.visibility = View.VISIBLE
            binding?.tvSupportMail?.visibility = View.GONE
            binding?.tvOr?.visibility = View.GONE
            binding?.vLeft?.visibility = View.GONE
            binding?.vRight?.visibility = View.GONE
            binding?.tvLogout?.visibility = View.GONE
            binding?.btnOkay?.visibility = View.GONE
            binding?.tvInfoAddhar?.setText(context?.getString(R.string.aadhar_number_will_masked))
            binding?.tvSecondaryDescription?.setText(context?.getString(R.string.reupload_incase_mismatch))

            // The user cannot back out of this dialog, so show() offers both the primary and the
            // secondary button.
            dialog?.setCancelable(false)
            // With pendingAction cleared, confirmButtons alone makes show display the buttons.
            pendingAction = null
            confirmButtons = true
        }
    }

    /**
     * An open dialog is dismissed before it is shown again. The two buttons appear only while
     * pendingAction is set or an Aadhaar confirmation is shown. Primary closes the dialog without calling dismissAction, and secondary
     * calls dismissAction but leaves the dialog open.
     */
    fun show(actionDismiss: () -> Unit) {
        dismissAction = actionDismiss
        dialog?.let {
            // Dismissing a visible dialog first means the new button setup is applied before it is
            // shown again.
            if (it.isShowing){
                dialog?.dismiss()
            }
        }
        // Listeners are replaced on every call, so each button has only one handler at a time.
        if (pendingAction != null || confirmButtons) {
            binding?.btnPrimary?.visibility = View.VISIBLE
            binding?.btnSecondary?.visibility = View.VISIBLE
            binding?.btnPrimary?.setOnClickListener {
                dialog?.dismiss()
            }
            binding?.btnSecondary?.setOnClickListener {
                dismissAction()
            }
        } else {
            binding?.btnPrimary?.visibility = View.GONE
            binding?.btnSecondary?.visibility= View.GONE
        }
        dialog?.show()
    }
    fun dismiss() {
        dialog?.dismiss()
    }
}
