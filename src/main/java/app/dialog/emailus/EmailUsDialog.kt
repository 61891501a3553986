/*
 * Shows a bottom sheet that the user cannot cancel, with its text and mail controls set from the
 * fragment arguments. onCreate applies the sheet theme. onCreateDialog locks cancellation and
 * installs DialogShowListener with kind 0, which expands the sheet when it shows and attaches
 * ExpandOnDragCallback. onCreateView inflates the binding, wires the close and yes buttons, and
 * reads the argument bundle into the views and into the emailTitle, emailContent and destination
 * fields.
 */
package app.dialog.emailus

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.BaseProfileApprovalBinding
import app.dialog2.DispatchClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordavex.app.R
import messaging.MessageCategory
import app.popup.BackClickListener

class EmailUsDialog :  BottomSheetDialogFragment() {
    lateinit var binding: BaseProfileApprovalBinding

    var bottomSheetDialog: BottomSheetDialog? = null
    var emailTitle:String =""
    var emailContent:String =""
    var destination:String =""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run here, before onCreateDialog builds the dialog, or the theme is not
        // applied.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val theDialog = super.onCreateDialog(savedInstanceState)
        bottomSheetDialog = theDialog as BottomSheetDialog
        bottomSheetDialog?.setCanceledOnTouchOutside(false)
        bottomSheetDialog?.setCancelable(false)
        // The fragment's own flag is set as well, because DialogFragment copies it onto the dialog
        // and would otherwise undo the two calls above.
        isCancelable = false

        // Kind 0 makes the listener expand the sheet on show and keep it expanded.
        bottomSheetDialog?.setOnShowListener(DialogShowListener(bottomSheetDialog!!, 0))
        return bottomSheetDialog!!
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            : View {
        binding =
            BaseProfileApprovalBinding.inflate(layoutInflater, container, false)
        binding.close.setOnClickListener(DispatchClickListener(this, 15));

        binding.yes.setOnClickListener(BackClickListener(this,12));
        val b = getArguments()
        if(b != null){
            // The mail view and yes button are hidden only for the exact string "false". A missing
            // key compares as not equal, so they stay visible.
            if (b.getString("isMailActive").equals("false")){
                binding.mailView.visibility= View.GONE;
                binding.yes.visibility= View.GONE;
            }
            // The template turns a missing key into the text "null" rather than an empty string.
            emailTitle ="${b.getString("emailTitle")}"
            emailContent ="${b.getString("emailContent")}"
            destination ="${b.getString("destination")}"
            // Both onboarding categories relabel the close button; any other destination keeps the
            // layout's label.
            if (destination == MessageCategory.STU_ONB.value){
                binding.close.setText(getString(R.string.completeprofile))

            }else if (destination == MessageCategory.SAL_ONB.value){
                binding.close.setText(getString(R.string.completeprofile))
            }
            binding.title.setText(b.getString("title"))
            binding.subTitle.setText(b.getString("subTitle"))
        }

        return binding.getRoot()
    }


    // Keeps the sheet expanded when the user starts dragging it
    class ExpandOnDragCallback(private val dialog: BottomSheetDialog) : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Snapping back to expanded on drag stops the user from pulling the sheet down to
            // dismiss it.
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
