/*
 * A bottom-sheet dialog that hosts CollegeStrengthFragment in its own container and closes when
 * that page's Next listener fires. onCreate sets the style. onCreateDialog then builds the dialog
 * and stores it in dialog, which bottomSheet returns, so bottomSheet works only after
 * onCreateDialog has run. onViewCreated places the page through the child fragment manager, and
 * onDismiss reports to the optional dismissListener.
 */
package onboarding

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.dialog2.ResumedBottomSheetDialog
import app.norravia.lookup.BottomSheetShowListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.nordavex.app.R

class CollegeStrengthSheet : ResumedBottomSheetDialog() {

    //layout
    private lateinit var dialog: BottomSheetDialog
    private lateinit var delegate: PreferredLanguageSheet.NextListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.BottomSheet)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // The cast assumes the parent class returns a BottomSheetDialog; any other dialog throws
        // ClassCastException here.
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // The sheet cannot be cancelled by tapping outside; EXPANDED_WITH_CALLBACK runs each time
        // the dialog is shown.
        bottomSheet.setCanceledOnTouchOutside(false)
        bottomSheet.setOnShowListener(BottomSheetShowListener.EXPANDED_WITH_CALLBACK)

        return bottomSheet
    }

    /**
     * Reads the lateinit dialog, so any use before onCreateDialog throws
     * UninitializedPropertyAccessException.
     */
    val bottomSheet: BottomSheetDialog
        get() = dialog

    interface DismissListener {
        fun onDismissed()
    }

    var dismissListener: DismissListener? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener is told only after the base class has handled the dismissal.
        dismissListener?.onDismissed()
        dialog.dismiss()
    }

    /**
     * Opens the sheet fully as soon as a drag starts: on STATE_DRAGGING it sets STATE_EXPANDED on
     * the behavior it was given. onSlide ignores the offset.
     */
    class ExpandOnDragCallback(private val behavior: BottomSheetBehavior<FrameLayout>) :
        BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        delegate = object : PreferredLanguageSheet.NextListener {
            override fun onNextClicked() {
                bottomSheet.dismiss()
            }

        }

        // replace targets sheet_container from this sheet's layout, so onCreateView must have
        // inflated it first. This runs again on each onViewCreated, each time with a new delegate
        // that dismisses bottomSheet.
        childFragmentManager.beginTransaction()?.apply {
            replace(
                R.id.sheet_container,
                CollegeStrengthFragment(delegate),
                "CollegeStrengthFragment"
            )
            addToBackStack("CollegeStrengthFragment")
            commit()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_college_strength_and_language_bottom_sheet,
            container, false
        )
    }

}
