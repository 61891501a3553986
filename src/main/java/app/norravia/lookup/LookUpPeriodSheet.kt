/*
 * This bottom sheet shows a loan's lookUp data, the expanded flag and a deductions list through
 * data binding. The loan and the flag come from the arguments. The listener is either set by the
 * caller or, after re-creation, replaced by one that posts a fragment result. The lifecycle runs
 * onCreate, then onCreateDialog, which stores the dialog, then view inflation, then onViewCreated,
 * which binds the data and hands the click handling to ClickDispatcher and ClickRouter.
 */
package app.norravia.lookup

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.clicklisteners.ClickDispatcher
import app.databinding.NorraViaBinding
import app.loginandregistration.coroutines.ClickRouter
import app.norravia.callbacks.LoanDetailCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordavex.app.R
import com.nordavex.app.norravia.models.LoanDetailData
import norravia.adapter.DeductionsAdapter

class LookUpPeriodSheet() : BottomSheetDialogFragment() {
    // The caller's loan and expanded are kept in the arguments, which the fragment manager hands
    // back to the sheet it re-creates (after a rotation) by the no-argument constructor.
    constructor(loanDetailData: LoanDetailData, expanded: Boolean) : this() {
        // The arguments have to be set here, before the fragment is attached.
        arguments = Bundle().apply { putParcelable("loanDetailData", loanDetailData); putBoolean("expanded", expanded) }
    }
    /**
     * The arguments are read again on every access. It throws if they are missing or the parcel
     * key is absent.
     */
    val loanDetailData get() = requireArguments().getParcelable<LoanDetailData>("loanDetailData")!!
    /**
     * Defaults to false if the key is absent.
     */
    private val expanded get() = requireArguments().getBoolean("expanded")

    companion object

    internal lateinit var dialog: BottomSheetDialog
    var listener: LoanDetailCallback? = null

    lateinit var binding: NorraViaBinding

    override fun getTheme() = R.style.CustomBottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here so it is in place before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.BottomSheet)
        // A sheet the fragment manager re-created has lost the caller's listener, so it hands the
        // caller's fragment manager a result under this class's name instead.
        if (savedInstanceState != null) listener = LoanDetailCallback {
            // The caller receives this only if it listens on its fragment manager under the
            // class's name as the key.
            parentFragmentManager.setFragmentResult(LookUpPeriodSheet::class.java.name, Bundle().apply { putParcelable("loanDetailData", it) })
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The super call of BottomSheetDialogFragment returns a BottomSheetDialog, so the cast
        // holds.
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setCanceledOnTouchOutside(true)
        // The shared mode-0 instance makes the sheet open expanded and hideable.
        dialog.setOnShowListener(BottomSheetShowListener.HIDEABLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is lateinit, so touching it before this point throws.
        binding = NorraViaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is null when either data or lookUp is null.
        binding.lookUp = loanDetailData.data?.lookUp
        binding.expanded = expanded


        // With no lookUp, no adapter is set. With null fees or deductions, the adapter is set to
        // null.
        loanDetailData.data?.lookUp?.let {
            binding.list.adapter = it.lookUpRepaymentDetails.lookUpFees?.deductions?.let { deductions ->
                DeductionsAdapter(deductions)
            }
        }

        // Each time the view is created, including after re-creation, the list starts hidden and
        // the drop-down arrow is shown.
        binding.list.visibility = View.GONE
        binding.icon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_drop_down_black))


        // Both listeners receive this sheet, and the codes 16 and 11 are passed as they are.
        binding.submitButton.setOnClickListener(ClickDispatcher(this, 16))
        binding.container.setOnClickListener(ClickRouter(this, 11))
    }
}
