package app.norravia.lookup

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.LookUpDialogBinding
import app.dialog2.BottomSheetShowListener
import app.norravia.callbacks.LoanDetailCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordavex.app.R
import com.nordavex.app.norravia.models.LoanDetailData

/**
 * Shows the loan's look-up details. The positive button hands the same loanDetailData back to
 * listener.
 */
class LookUpConfirmationSheet() : BottomSheetDialogFragment() {
    // The caller's loan is kept in the arguments, which the fragment manager hands back to the
    // sheet it re-creates (after a rotation) by the no-argument constructor.
    constructor(loanDetailData: LoanDetailData) : this() {
        arguments = Bundle().apply { putParcelable("loanDetailData", loanDetailData) }
    }
    private val loanDetailData get() = requireArguments().getParcelable<LoanDetailData>("loanDetailData")!!

    companion object

    internal lateinit var dialog: BottomSheetDialog
    var listener: LoanDetailCallback? = null

    private lateinit var binding: LookUpDialogBinding

    override fun getTheme() = R.style.CustomBottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheet)
        // A sheet the fragment manager re-created has lost the caller's listener, so it hands the
        // caller's fragment manager a result under this class's name instead.
        if (savedInstanceState != null) listener = LoanDetailCallback {
            parentFragmentManager.setFragmentResult(LookUpConfirmationSheet::class.java.name, Bundle().apply { putParcelable("loanDetailData", it) })
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog. The field
        // is kept so the button handlers can dismiss it.
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setCanceledOnTouchOutside(true)
        dialog.setOnShowListener(BottomSheetShowListener.HIDEABLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LookUpDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is null when data or lookUp is missing, and the binding then receives null.
        val lookUp = loanDetailData.data?.lookUp

        binding.lookUp = lookUp

        binding.negativeButton.setOnClickListener {
            dialog.dismiss()
        }
        binding.positiveButton.setOnClickListener {
            // The sheet is dismissed before the callback runs. With no listener set, this button
            // only closes the sheet.
            dialog.dismiss()
            listener?.onLoanDetailLoaded(loanDetailData)
        }
    }
}
