/*
 * Shows a themed bottom sheet that the user can leave only through its action button. Outside
 * touches and cancel are turned off on both the dialog and the fragment, and the root view takes
 * focus so that it gets key presses. When mobileNumberChange is true, the icon and label switch to
 * the mobile-number-verified variant. The button hides the view, hands off to the dispatcher and
 * then dismisses the sheet.
 */
package app.dialog2

import app.clicks.ClickDispatcher as AgreeProceedDispatcher
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.ActionBarBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordavex.app.R
import app.disbursement.DisbursementViewModel

class AgreeTermsDialog : BottomSheetDialogFragment() {

    val viewModel: DisbursementViewModel by viewModels()

    lateinit var binding: ActionBarBinding
    lateinit var bottomSheetDialog: BottomSheetDialog



    var titleText: String? = null
    var termsText: String? = null
    var agreeText: String? = null
    var cancelText: String? = null
    var confirmText: String? = null
    var mobileText: String? = null
    var mobileNumberChange: Boolean? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.CustomBottomSheetDialogTheme
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog. The
        // lateinit field is set only here.
        bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheetDialog.setCanceledOnTouchOutside(false)
        bottomSheetDialog.setCancelable(false)

        bottomSheetDialog.setOnShowListener(BottomSheetShowListener2.expandSheetOne)

        return bottomSheetDialog
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // DialogFragment applies its own cancelable flag to its dialog, so this stops the
        // fragment's default of true from overriding the setCancelable(false) made in
        // onCreateDialog.
        isCancelable = false
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_disbusement_agree_terms,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A view that is focusable in touch mode and holds focus receives key events, which lets
        // the key listener set below see key presses while the sheet is shown.
        getView()?.isFocusableInTouchMode = true
        getView()?.requestFocus()
        getView()?.visibility = View.VISIBLE
        getView()?.setOnKeyListener(BackKeyListener.INSTANCE)

        // Null and false both leave the layout's own icon and label in place.
        if (mobileNumberChange == true) {
            binding.icon.setImageResource((R.drawable.ic_mobile_number_change))
            binding.label.text= getString(R.string.mobile_no_verified_text)
        }

        binding.button.setOnClickListener {
            // Hiding the view first keeps the sheet out of sight while the dispatcher runs, before
            // dismiss takes effect.
            getView()?.visibility = View.GONE
            // Opens the contract screen with this dialog's loan details, then closes the dialog
            AgreeProceedDispatcher(this, AgreeProceedDispatcher.AGREE_TERMS_DIALOG_PROCEED).onClick(it)
            dismiss()
        }
    }


    // Keeps the sheet expanded as soon as the user starts dragging it.
    class BottomSheetCallback(private val behavior: BottomSheetBehavior<FrameLayout>) :
        BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                // Forcing the state back to expanded as soon as a drag starts stops the user from
                // pulling the sheet down or closing it by swiping.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }

    }

}
