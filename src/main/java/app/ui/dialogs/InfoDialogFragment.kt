/*
 * Shows the caller's loan details in a full-width popup that closes on an outside touch. The loan
 * travels in the fragment arguments. onCreateView sets up the window and inflates the layout,
 * onStart sizes the window, and onViewCreated binds the loan to the layout. When the loan has
 * deductions, onViewCreated also adds a list that expands and collapses. When the user is
 * subscribed to the career accelerator, it shows an extra details row.
 */
package app.ui.dialogs

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.databinding.LoanDetailsBinding5
import app.util.AppUtils
import com.nordavex.app.R
import com.nordavex.app.norravia.models.LoanData

class InfoDialogFragment() : DialogFragment() {
    // The caller's loan is kept in the arguments, which the fragment manager hands back to the
    // dialog it re-creates (after a rotation) by the no-argument constructor.
    constructor(loanData: LoanData) : this() {
        arguments = Bundle().apply { putParcelable("loanData", loanData) }
    }
    /**
     * Reads the loan from the arguments on each access. requireArguments() throws when the dialog
     * was created without arguments, and the !! throws when no loan was stored under the key.
     */
    private val loanData get() = requireArguments().getParcelable<LoanData>("loanData")!!
    private lateinit var binding: LoanDetailsBinding5

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Window features must be requested before the dialog's content is set, which is why this
        // runs here and not after the view is returned.
        dialog?.apply {
            // remove top title
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // transparent window background
            window?.apply {
                AppUtils.setWindowColor(Color.TRANSPARENT, this)
            }
            // dismiss on outside touch
            setCanceledOnTouchOutside(true)
        }
        binding = LoanDetailsBinding5.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                // Runs after super.onStart(), which shows the dialog, so the full width is applied
                // to the window already on screen.
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            this.loanData = this@InfoDialogFragment.loanData
            // Only loans with deductions get the collapsible list. It starts hidden with a down
            // arrow. Each tap on the summary flips both the list's visibility and the arrow, and
            // the action button closes the dialog.
            if (this@InfoDialogFragment.loanData.deductions != null) {
                itemsList.visibility = View.GONE
                iconLeft.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.ic_arrow_drop_down_black
                    )
                )
                actionButton.setOnClickListener { dismiss() }
                summaryLayout.setOnClickListener {
                    if (itemsList.visibility == View.GONE) {
                        itemsList.visibility = View.VISIBLE
                        iconLeft.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(), R.drawable.ic_arrow_drop_up_black
                            )
                        )
                    } else {
                        itemsList.visibility = View.GONE
                        iconLeft.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(), R.drawable.ic_arrow_drop_down_black
                            )
                        )
                    }
                }
            }
            // The details row and divider are only ever made visible here. Otherwise they keep the
            // visibility set in the layout, and a tap on the row closes the dialog.
            if (this@InfoDialogFragment.loanData.careerAccelerator?.subscribed == true) {
                detailsLayout.visibility = View.VISIBLE
                divider.visibility = View.VISIBLE
            }
            detailsLayout.setOnClickListener { dismiss() }
        }
    }
}
