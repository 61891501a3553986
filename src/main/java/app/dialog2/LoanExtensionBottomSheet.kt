/*
 * Shows a bottom sheet of loan extension choices built from a LoanDetailData object assigned
 * before the view is created. onViewCreated fills the title, payable-on, amount and total texts
 * from the first date option and then from the first days option. It then hands both lists to
 * ExtensionDaysAdapter, with this fragment as both listeners. The adapter's callbacks rewrite the
 * texts and record the chosen dueDate, totalAmount, footer and title in this fragment's fields.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.LoanExtensionBinding
import app.loandetail.ui.ExtensionDaysAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordavex.app.R
import com.nordavex.app.norravia.models.LoanDetailData
import com.tordaza.TordaZa

class LoanExtensionBottomSheet : BottomSheetDialogFragment(), ExtensionDaysAdapter.DateSelectListener,
    ExtensionDaysAdapter.DaysSelectListener {
    lateinit var loanExtensionBinding: LoanExtensionBinding
    /**
     * Must be assigned before onViewCreated runs; if it is null, both option blocks are skipped
     * and no adapter is set.
     */
    var loanDetail: LoanDetailData? = null
    /**
     * These fields hold the current selection: they are first filled from a list's first entry in
     * onViewCreated, then replaced by each adapter callback.
     */
    var dueDate: String? = null
    var totalAmount: String? = null
    var title: String? = null
    var footer: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called here because setStyle has to run before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.BottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and attachToParent false, so the fragment host attaches the
        // returned root itself.
        loanExtensionBinding = DataBindingUtil
            .inflate(layoutInflater, R.layout.layout_loan_extension_bottom_sheet, null, false)

        return loanExtensionBinding.root
    }

    override fun onResume() {
        super.onResume()
        TordaZa.startScreen("Loan_Extension_Dialog")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets bound expressions in the layout follow this fragment's lifecycle.
        loanExtensionBinding.lifecycleOwner = this
        loanExtensionBinding.setLoanData(loanDetail?.data)

        // False when the list is null, so nothing is filled in from it. Each
        // dueDate must hold at least two entries, or get(1) throws.
        if (loanDetail?.data?.le?.options?.date?.isEmpty() == false) {

            loanExtensionBinding.titleText.text =
                String.format(
                    "%s %s",
                    loanDetail?.data?.le?.options?.date?.get(0)?.dueDate?.get(0),
                    loanDetail?.data?.le?.options?.date?.get(0)?.dueDate?.get(1)
                )
            loanExtensionBinding.payableOnText.text = String.format(
                "%s %s",
                getString(R.string.amount_payable_on),
                loanDetail?.data?.le?.options?.date?.get(0)?.dueDate?.get(0)
            )
            loanExtensionBinding.amountText.text =
                getString(
                    R.string.rupees,
                    loanDetail?.data?.le?.options?.date?.get(0)?.amt.toString()
                )
            loanExtensionBinding.totalAmountText.text =
                getString(
                    R.string.rupees,
                    loanDetail?.data?.le?.options?.date?.get(0)?.total.toString()
                )

            // For a date option, the stored dueDate is that option's date field.
            dueDate = loanDetail?.data?.le?.options?.date?.get(0)?.date
            loanDetail?.data?.le?.options?.date?.get(0)?.amt
            totalAmount = loanDetail?.data?.le?.options?.date?.get(0)?.total.toString()
        }

        // if days is not empty then initially days' data will be inflated
        if (loanDetail?.data?.le?.options?.days?.isEmpty() == false) {


            // This block runs after the date block, so when both lists are non-empty the first
            // days option overwrites every text set above, and dueDate and totalAmount as well.
            loanExtensionBinding.titleText.text =
                String.format(
                    "%s %s",
                    loanDetail?.data?.le?.options?.days?.get(0)?.dueDate?.get(0),
                    loanDetail?.data?.le?.options?.days?.get(0)?.dueDate?.get(1)
                )
            loanExtensionBinding.payableOnText.text = String.format(
                "%s %s",
                getString(R.string.amount_payable_on),
                loanDetail?.data?.le?.options?.days?.get(0)?.dueDate?.get(0)
            )
            loanExtensionBinding.amountText.text = getString(
                R.string.rupees,
                loanDetail?.data?.le?.options?.days?.get(0)?.amt.toString()
            )
            loanExtensionBinding.totalAmountText.text = getString(
                R.string.rupees,
                loanDetail?.data?.le?.options?.days?.get(0)?.total.toString()
            )
            // A null saving amount stays null through the safe call, counts as blank, and leaves
            // savingText unchanged.
            if (!loanDetail?.data?.le?.options?.days?.get(0)?.le_saving_amount?.toString().isNullOrBlank()) loanExtensionBinding.savingText.text =
                loanDetail?.data?.le?.options?.days?.get(0)?.le_saving_amount.toString()

            // Here dueDate takes the option's days field rather than a date.
            dueDate = loanDetail?.data?.le?.options?.days?.get(0)?.days
            loanDetail?.data?.le?.options?.days?.get(0)?.amt
            totalAmount = loanDetail?.data?.le?.options?.days?.get(0)?.total.toString()
        }

        val days = loanDetail?.data?.le?.options?.days
        val dates = loanDetail?.data?.le?.options?.date
        // The adapter is built only when both lists are non-null; otherwise optionsList gets no
        // adapter and shows no rows. The binding's radio button is passed in for the adapter to
        // use.
        val adapter = if (days != null && dates != null) ExtensionDaysAdapter(
            this, this,
            days,
            dates, loanExtensionBinding.leDateOptions.radioButton
        ) else null
        loanExtensionBinding.optionsList.adapter = adapter

        loanExtensionBinding.closeButton.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        /**
         * The same style constant that onCreate passes to setStyle.
         */
        const val defaultStyle = STYLE_NORMAL
    }

    /**
     * A date pick only records the footer; the texts on screen are left as they were.
     */
    override fun onDateChosen(
        footer: String?,
    ) {
        this.footer = footer
    }

    override fun onDaysChosen(
        title: String?,
        payableOn: String?,
        amount: String?,
        totalAmount: String?,
        dueDate: String?,
        footer: String?,
        note: String?,
        saving: String
    ) {
        // The note is hidden first, so a note from an earlier choice disappears when this choice
        // has none.
        loanExtensionBinding.noteText.visibility = View.GONE
        loanExtensionBinding.titleText.text =title
        loanExtensionBinding.payableOnText.text = payableOn

        // Amount and total go through the rupees string resource, while title, payableOn and
        // saving are shown exactly as given.
        loanExtensionBinding.amountText.text = getString(R.string.rupees, amount)
        loanExtensionBinding.totalAmountText.text = getString(R.string.rupees, totalAmount)

        this.dueDate = dueDate
        this.totalAmount = totalAmount
        this.footer = footer
        loanExtensionBinding.savingText.text = saving
        if (note != null) {
            loanExtensionBinding.noteText.visibility = View.VISIBLE
            loanExtensionBinding.noteText.text = note
        }
        this.title = title
    }
}
