/*
 * Shows an installment's repayment schedule as a list in a small popup placed near a point the
 * caller supplies. The installment and the x and y offsets travel in the fragment arguments.
 * onCreateView strips the window's title and background and inflates the layout. onViewCreated
 * then moves the window to the offsets and fills the list through InstallmentAmountAdapter.
 */
package app.ui.dialogs

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.AccountListBinding
import norravia.adapter.InstallmentAmountAdapter
import app.util.AppUtils
import com.nordavex.app.R
import com.nordavex.app.norravia.models.Installment

class InstallmentDetailsDialog() : DialogFragment() {
    // The caller's installment and offsets are kept in the arguments, which the fragment manager
    // hands back to the dialog it re-creates (after a rotation) by the no-argument constructor.
    constructor(installment: Installment, xOffset: Int, yOffset: Int) : this() {
        arguments = Bundle().apply {
            putParcelable("installment", installment)
            putInt("xOffset", xOffset)
            putInt("yOffset", yOffset)
        }
    }
    /**
     * Each getter reads the arguments again. A missing offset reads as 0.
     */
    private val installment get() = requireArguments().getParcelable<Installment>("installment")!!
    private val xOffset get() = requireArguments().getInt("xOffset")
    private val yOffset get() = requireArguments().getInt("yOffset")
    private lateinit var binding: AccountListBinding

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.apply { AppUtils.setWindowColor(Color.TRANSPARENT, this) }
            setCanceledOnTouchOutside(true)
        }
        val view = layoutInflater.inflate(R.layout.dialog_installment_details, container, false)
        binding = AccountListBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With TOP|START gravity, the x and y set below are measured from the top-left of the
        // screen area, so the offsets place the popup directly. For example, xOffset 500 and
        // yOffset 300 give x 320 and y 320.
        dialog?.apply { window?.apply { setGravity(Gravity.TOP or Gravity.START) } }

        val wmlp = dialog?.window?.attributes

        wmlp?.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE

        if (wmlp != null) {
            wmlp.y = yOffset + 20 // top margin
        }
        if (wmlp != null) {
            wmlp.x = xOffset - 180 // x margin
        }

        dialog?.window?.attributes = wmlp



        with(binding) {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            // When the installment has no amount or no repayment schedule, no adapter is set and
            // the list stays empty.
            installment.amount?.repaymentSchedule?.let {
                recyclerView.adapter = InstallmentAmountAdapter(it)
            }
        }

    }
}
