/*
 * Shows a bottom sheet where the user settles an overdue loan, either by tapping a preset option
 * or by typing an amount, and then opens a payment screen. onViewCreated fills the option list
 * from loanDetail and wires the amount field and buttons. Each edit runs validateAmount, which
 * checks the typed integer against the MIN option's min, max and total. It keeps the toggle and
 * increment buttons, the Pay button and the remaining-amount and charge labels in step with that
 * value. Pay, the keyboard GO action and non-MIN option taps each build a RepaymentData, start
 * PaymentStatus or RepaymentActivity, dismiss, and then track the event. loanDetail,
 * activityContext and autopayEnabled must be assigned before the view is created, because
 * onViewCreated reads them and activityContext is lateinit.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import app.databinding.PartPaymentBindingBase2
import app.analytics2.CommonUtils
import app.analytics2.PaymentEventTracker
import app.utils.KeyboardUtils
import app.norravia.adapter.PartPaymentOptionsAdapter
import app.repayment.model.RepaymentCategory

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.nordavex.app.R
import com.nordavex.app.common.AppController
import com.nordavex.app.norravia.models.LoanDetailData
import com.nordavex.app.norravia.models.Option
import com.nordavex.app.repayment.PaymentStatus
import com.nordavex.app.repayment.RepaymentActivity
import com.nordavex.app.repayment.model.RepaymentData
import com.tordaza.TordaZa

class OverduePartPaymentDialog : BottomSheetDialogFragment() {
    lateinit var binding: PartPaymentBindingBase2
    lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * Set to true just before each programmatic performClick on btnToggle, marking that click as
     * coming from the code rather than the user.
     */
    var ignoreNextToggleClick = false
    /**
     * Set just before each programmatic btnIncrement.performClick; the increment listener clears
     * it and returns at once, so that click changes nothing else.
     */
    var ignoreNextIncrementClick = false
    /**
     * Written by proceedToPayment and performItemClick just before tracking. It is false when the
     * paid amount equals the TOTAL option's total and true otherwise.
     */
    private var isPartPayment = false
    /**
     * Source of the options, limits, aggregator, id and status. If it is null the list gets no
     * adapter and validateAmount always returns false.
     */
    var loanDetail: LoanDetailData? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before onCreateDialog builds the dialog, or the BottomSheet
        // theme is not applied.
        setStyle(STYLE_NORMAL, R.style.BottomSheet)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog; the field
        // keeps it so the listeners can be set on it.
        bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        this.bottomSheetDialog.setCanceledOnTouchOutside(false)
        this.bottomSheetDialog.setOnShowListener(BottomSheetShowListener.NON_HIDEABLE)
        return this.bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = DataBindingUtil.inflate(
            inflater,
            R.layout.overdue_part_payment_bottom_sheet,
            container,
            false
        )
        // ADJUST_PAN pans the window so the focused amount field stays above the keyboard, rather
        // than resizing the sheet.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TordaZa.startScreen("Part_Payment_OverDue_Dialog")
        // Tints the rupee icon shown at the start of the amount field. API 29 and above take a
        // BlendModeColorFilter; older versions use the PorterDuff overload of setColorFilter.
        var pdeps = ContextCompat.getDrawable(activityContext, R.drawable.ic_rupee_indian)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            pdeps?.colorFilter = BlendModeColorFilter(
                ContextCompat.getColor(activityContext,
                    R.color.bullet_color), BlendMode.SRC_ATOP)

        } else {
            pdeps?.setColorFilter(
                ContextCompat.getColor(activityContext, R.color.bullet_color),
                PorterDuff.Mode.SRC_ATOP
            )
        }

        pdeps?.setBounds(0, 0, pdeps.minimumWidth, pdeps.minimumHeight)
        binding.etAmount.setCompoundDrawablesWithIntrinsicBounds(pdeps, null, null, null)

        // The adapter is set only when loanDetail, data, parts and options are all non-null;
        // inside the innermost block, this is the options list. On the autopay path the adapter is
        // built only when aggMandateCharges is present, and otherwise null is assigned.
        this@OverduePartPaymentDialog.loanDetail?.run {
            data?.run {
                parts?.run {
                    options?.run {
                        if (!autopayEnabled) {
                            binding.rvPaymentOptions.adapter = PartPaymentOptionsAdapter(this, false, null,
                                this@OverduePartPaymentDialog::performItemClick
                            )
                        } else {
                            binding.rvPaymentOptions.adapter = aggregator?.aggMandateCharges?.let {
                                PartPaymentOptionsAdapter(this, autopayEnabled,
                                    it, this@OverduePartPaymentDialog::performItemClick
                                )
                            }
                        }
                    }
                }
            }
        }

        binding.etAmount.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // GO returns true in both branches, so the action is consumed even when only the
                // empty-amount toast appears. Other actions return false and keep their default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    if (!binding.etAmount.text.isNullOrEmpty()) {
                        // Payment starts only for an in-range amount. For example, with min 100,
                        // max 500 and total 1200, typing "300" proceeds as OLD and typing "500"
                        // proceeds as MIN.
                        if (validateAmount()) {
                            val selectedRepaymentPart =
                                loanDetail?.data?.parts?.options?.filter { it.partOption == LimitType.MIN.mValue }
                                    ?.get(0)
                            val partValue = binding.etAmount.text.toString()
                            var partOption = ""
                            // The comparisons are exact string matches, so "0500" does not match a
                            // max of "500" and falls through to OLD.
                            if (binding.etAmount.text.toString() == selectedRepaymentPart?.max) {
                                partOption = LimitType.MIN.mValue
                            } else if (binding.etAmount.text.toString() == selectedRepaymentPart?.total) {
                                partOption = LimitType.TOTAL.mValue
                            } else {
                                partOption = LimitType.OLD.mValue
                            }
                            proceedToPayment(
                                partValue, partOption
                            )
                        }
                    } else {
                        Toast.makeText(
                            activity,
                            R.string.enter_amount_to_proceed,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    return true
                }
                return false
            }
        })

        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit switches the sheet to the typed-amount layout and hides the option list
                // and the calculation group.
                binding.cslAmountParent.visibility = View.VISIBLE
                binding.clsPaymentsOption.visibility = View.GONE

                binding.gpEnterAmountCal.visibility = View.GONE
                // When the text is cleared, both buttons are deselected directly rather than
                // through performClick, so no ignore flag is needed.
                if (binding.etAmount.text.isNullOrEmpty()) {
                    binding.btnToggle.isSelected = false
                    binding.btnIncrement.isSelected = false
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs on every keystroke so the buttons and labels always match the current text;
                // the Boolean result is not used here.
                validateAmount()
            }


        })

        binding.btnIncrement.setOnClickListener {
            // Consumes the flag set by validateAmount or applyAmountChange. A programmatic click
            // therefore leaves the selection and the bound amount as they were.
            if (ignoreNextIncrementClick) {
                ignoreNextIncrementClick = false
                return@setOnClickListener
            }
            if (!binding.etAmount.text.isNullOrEmpty()) {
                // A user tap flips the selection. Selecting also pushes the typed text into the
                // binding's amount.
                if (it.isSelected) {
                    it.isSelected = false
                } else {
                    it.isSelected = true
                    binding.setAmount(binding.etAmount.text.toString())
                }
            } else {
                Toast.makeText(
                    activity,
                    R.string.enter_amount_to_proceed,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        binding.btnToggle.setOnClickListener(PartPaymentOptionClickListener(this, 1))

        binding.btnPay.setOnClickListener {
            val selectedRepaymentPart =
                loanDetail?.data?.parts?.options?.filter { it.partOption == LimitType.MIN.mValue }
                    ?.get(0)
            // The amount sent is the typed amount when it is within range, otherwise the MIN
            // option's max. The typed text also decides partOption.
            val amount = if (validateAmount()) binding.etAmount.text.toString() else selectedRepaymentPart?.max
            // Uses the same string mapping as the GO action. If validation fails, the amount falls
            // back to max, but partOption still follows the typed text: with min 100 and max
            // "500", typing "50" sends "500" with OLD.
            var partOption = ""
            if (binding.etAmount.text.toString() == selectedRepaymentPart?.max) {
                partOption = LimitType.MIN.mValue
            } else if (binding.etAmount.text.toString() == selectedRepaymentPart?.total) {
                partOption = LimitType.TOTAL.mValue
            } else {
                partOption = LimitType.OLD.mValue
            }

            proceedToPayment(
                amount.toString(), partOption
            )
        }
        binding.cslAmountParent.setOnClickListener {
            // KeyboardUtils.hideKeyboardFor runs first, then the field takes focus and the input
            // method is asked to show the keyboard for it.
            KeyboardUtils.hideKeyboardFor(it, requireActivity())
            binding.etAmount.requestFocus()

            var imm =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm?.showSoftInput(binding.etAmount, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    lateinit var activityContext: Context
    var autopayEnabled = false
    /**
     * Reads aggregatorCharges and matches its type case-sensitively. With "percent", an amount of
     * 1000 and a value of "1.5" give 15.0, formatted as "15.00" in the default locale. With
     * "fixed", the value string is returned as it is. Any other type, or a null value, gives null.
     * A value that is not numeric makes toFloat throw, and applyAmountChange catches that.
     */
    fun calculateAggregatorCharge(amount: Int): String? {
        if (this@OverduePartPaymentDialog.loanDetail?.data?.aggregator?.aggregatorCharges?.type?.equals("percent", ignoreCase = false, ) == true){
            this@OverduePartPaymentDialog.loanDetail?.data?.aggregator?.aggregatorCharges?.value?.let {
                val aggValue = (amount * it.toFloat())/100
                return String.format("%.2f", aggValue)

            }
        }

        else if (this@OverduePartPaymentDialog.loanDetail?.data?.aggregator?.aggregatorCharges?.type.equals("fixed", ignoreCase = false, ) == true){
            return this@OverduePartPaymentDialog.loanDetail?.data?.aggregator?.aggregatorCharges?.value
        }
        return null
    }

    /**
     * Called with the MIN option's max. It selects the toggle when the typed integer equals max
     * and deselects it otherwise, each time through performClick after raising
     * ignoreNextToggleClick. Text that is not an integer throws here, and validateAmount's catch
     * handles it.
     */
    private fun handleToggleState(repaymentAmount: String) {
        if (binding.etAmount.text.toString().toInt() == repaymentAmount.toInt()) {
            if (!binding.btnToggle.isSelected) {
                ignoreNextToggleClick = true // Set flag to ignore the next toggle click
                binding.btnToggle.performClick()
            }
        } else {
            if (binding.btnToggle.isSelected) {
                ignoreNextToggleClick = true // Set flag to ignore the next toggle click
                binding.btnToggle.performClick()
            }
        }
    }

    /**
     * Takes its limits from the first option whose partOption is MIN and parses the total, max and
     * min strings as Int. It returns true only when min <= typed <= max, and then applies the
     * amount. Example with min 100, max 500 and total 1200: "50" is below min and returns false;
     * "300" returns true; "800" shows the other-amount message and returns false; "1500" shows the
     * beyond-total message and returns false.
     */
    fun validateAmount(): Boolean {
        val selectedRepaymentPart =
            loanDetail?.data?.parts?.options?.filter { it.partOption == LimitType.MIN.mValue }?.get(0)
        val amount = selectedRepaymentPart?.total
        val maximum = selectedRepaymentPart?.max
        val minimum = selectedRepaymentPart?.min
        if (amount != null && maximum != null && minimum != null) {
            try {
                handleToggleState(maximum)

                // setPayButtonEnabled(false) enables Pay and hides the check text. With total 1200
                // and max 500, typing "1200" then reaches the above-max branch, which leaves that
                // state as it is and still returns false.
                if (binding.etAmount.text.toString().toInt() == amount.toInt()) {
                    setPayButtonEnabled(false)

                }
                if (binding.etAmount.text.toString()
                        .toInt() > maximum.toInt()
                ) {
                    // Between max and total, the increment is selected only through the flagged
                    // programmatic click.
                    if (!binding.btnIncrement.isSelected && binding.etAmount.text.toString()
                            .toInt() <= amount.toInt()
                    ) {
                        ignoreNextIncrementClick = true // Set flag to ignore the next increment click
                        binding.btnIncrement.performClick()
                    }
                    if (binding.etAmount.text.toString()
                            .toInt() > amount.toInt()
                    ) {
                        // Above the total, the increment is cleared directly and Pay is disabled.
                        // The dashes replace the entered and remaining figures while the message
                        // names the typed amount and the total.
                        binding.btnIncrement.isSelected = false
                        setPayButtonEnabled(true)
                        binding.tvEnteredAmount.text =
                            "-"
                        binding.tvRemainingAmount.text =
                            "-"
                        binding.tvAmountCheck.text =
                            String.format(
                                getString(R.string.you_cant_repay_this_total_payable),
                                binding.etAmount.text.toString(),
                                amount
                            )

                    } else {
                        // Above max but not equal to the total: the message shows and Pay stays
                        // enabled with the red background, yet the method returns false.
                        if (binding.etAmount.text.toString()
                                .toInt() != amount.toInt()
                        ) {
                            binding.tvAmountCheck.visibility = View.VISIBLE
                            binding.btnPay.isEnabled = true
                            binding.btnPay.setBackgroundResource(R.drawable.btnborder_red_color)
                            binding.tvAmountCheck.text =
                                String.format(
                                    getString(R.string.you_cant_pay_select_any_other_amount),
                                    binding.etAmount.text.toString()
                                )

                        }
                    }
                    return false

                } else if (binding.etAmount.text.toString()
                        .toInt() < minimum.toInt()
                ) {
                    // Below min, Pay is disabled with the message shown, and a selected increment
                    // is cleared through the flagged click.
                    setPayButtonEnabled(true)
                    binding.tvEnteredAmount.text =
                        "-"
                    binding.tvRemainingAmount.text =
                        "-"
                    binding.tvAmountCheck.text =
                        getString(R.string.entered_amount_is_less_than_min_amount_to_be_paid)

                    // Ensure the increment button is not selected when the amount is below min
                    if (binding.btnIncrement.isSelected) {
                        ignoreNextIncrementClick = true // Set flag to ignore the next increment click
                        binding.btnIncrement.performClick()
                    }
                    return false
                } else {
                    applyAmountChange(maximum, amount)
                    return true
                }
            } catch (ex: Exception) {
                // Empty or non-numeric text, or unparseable limits, land here: the trace is
                // printed and the method returns false, leaving the UI as it was before the throw.
                ex.printStackTrace()
            }
        }
        return false
    }

    /**
     * Runs only for an amount from min to max. It clears a selected toggle unless typed equals
     * max, and a selected increment unless typed equals total, then enables Pay and binds the
     * amount.
     */
    private fun applyAmountChange(maximum: String, amount: String) {
        if (binding.btnToggle.isSelected && binding.etAmount.text.toString()
                .toInt() != maximum.toInt()
        ) {
            ignoreNextToggleClick = true // Set flag to ignore the next toggle click
            binding.btnToggle.performClick()
        }
        if (binding.btnIncrement.isSelected && binding.etAmount.text.toString()
                .toInt() != amount.toInt()
        ) {
            ignoreNextIncrementClick = true // Set flag to ignore the next increment click
            binding.btnIncrement.performClick()
        }

        setPayButtonEnabled(false)


        binding.setAmount(binding.etAmount.text.toString())
        try {
            var totalAmount = binding.etAmount.text.toString()
            // The charge label is hidden first, so it stays hidden when calculateAggregatorCharge
            // returns null or throws.
            binding.tvAggregatorCharge.visibility = View.GONE
            var aggValue = calculateAggregatorCharge(totalAmount.toInt())
            aggValue?.let {
                binding.tvAggregatorCharge.text = getString(R.string.aggregator_charge, aggValue)
                binding.tvAggregatorCharge.visibility = View.VISIBLE
            }
            // The remaining figure is total minus typed, for example 1200 - 300 = 900.
            // executePendingBindings applies it at once rather than on the next frame.
            val value = (amount.toInt() - binding.etAmount.text.toString().toInt())
            binding.setRemainingAmount(value.toString())
            binding.executePendingBindings()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * With an aggregator present, it targets PaymentStatus and copies the optionId and aggregator;
     * otherwise it targets RepaymentActivity.
     */
    fun proceedToPayment(
        amount: String, partOption: String
    ) {
        var data = RepaymentData()
        var intent: Intent
        if (this@OverduePartPaymentDialog.loanDetail?.data?.aggregator != null) {
            intent = Intent(requireContext(), PaymentStatus::class.java)
            data?.optionId = this@OverduePartPaymentDialog.loanDetail?.data?.aggregator?.optionId.toString()
            data?.aggregator = this@OverduePartPaymentDialog.loanDetail?.data?.aggregator
        } else {
            intent = Intent(requireContext(), RepaymentActivity::class.java)
        }

        val totalPartOption = loanDetail?.data?.parts?.options?.filter { it.partOption == LimitType.TOTAL.mValue}?.firstOrNull()
        // Full payment is an exact string match with the TOTAL option's total, and part is then
        // left unset. Otherwise part stays unset only when pay and options are both empty lists; a
        // null list still sets it.
        if (totalPartOption?.total == amount){
            // Full Payment
            isPartPayment = false
        } else {
            // Setting Part Amount
            if (this@OverduePartPaymentDialog.loanDetail?.data?.parts?.pay?.size == 0) {
                if (!(this@OverduePartPaymentDialog.loanDetail?.data?.parts?.options?.size == 0)) {
                    data?.part = amount
                }
            } else {
                data?.part = amount
            }
            isPartPayment = true
        }
        data?.overdue = true
        data?.loanId = this@OverduePartPaymentDialog.loanDetail?.data?.id
        data?.loanStatus = this@OverduePartPaymentDialog.loanDetail?.data?.status
        data?.source = RepaymentCategory.PARTOVERDUE.value
        intent.putExtra("repaymentData", data)
        // Autopay is flagged only when it is enabled and the caller passed TOTAL as partOption.
        if (autopayEnabled && partOption == LimitType.TOTAL.mValue) {
            intent.putExtra("autopay", true)
        } else {
            intent.putExtra("autopay", false)
        }
        startActivity(intent)
        dismiss()
        // Tracking runs after startActivity and dismiss, and only while context is non-null. The
        // remaining amount comes from the binding, which only applyAmountChange sets, so otherwise
        // it is null.
        context?.let {
            if (isPartPayment){
                PaymentEventTracker.trackPayNowWithPartOption(
                    it,
                    this@OverduePartPaymentDialog.loanDetail,
                    amount,
                    binding.remainingAmount?.toInt(),
                    partOption,
                    isPartPayment
                )
            } else {
                PaymentEventTracker.trackPayNowWithPartOption(
                    it,
                    this@OverduePartPaymentDialog.loanDetail,
                    amount,
                    binding.remainingAmount?.toInt(),
                    partOption,
                    isPartPayment
                )
            }

        }
    }

    /**
     * A true argument disables Pay with the deselected background and shows the check text; false
     * enables it with the red background and hides the text.
     */
    fun setPayButtonEnabled(isAbove: Boolean) {
        if (isAbove) {
            binding.btnPay.isEnabled = false
            binding.btnPay.setBackgroundResource(R.drawable.btnborder_getstarted_deselect)
            binding.tvAmountCheck.visibility = View.VISIBLE
        } else {
            binding.btnPay.isEnabled = true
            binding.btnPay.setBackgroundResource(R.drawable.btnborder_red_color)
            binding.tvAmountCheck.visibility = View.GONE
        }
    }

    private fun performItemClick(option: Option) {
        // Choosing the MIN option does not pay. It switches to manual entry, focuses the field,
        // binds the option and shows the calculation group, and then returns.
        if (option?.partOption.equals(LimitType.MIN.mValue)){
            binding.etAmount.requestFocus()
            var imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm?.showSoftInput(binding.etAmount, InputMethodManager.SHOW_IMPLICIT)
            binding.cslAmountParent.visibility = View.VISIBLE
            binding.clsPaymentsOption.visibility = View.GONE
            binding.setOption(option)
            binding.gpEnterAmountCal.visibility = View.VISIBLE
            binding.tvOptionDetails.visibility = View.GONE
            binding.executePendingBindings()
            return
        }

        // Every other option logs "repayment_initiated" to Firebase and pays option.amount
        // directly, without calling validateAmount.
        val eventParams = CommonUtils.createStringBundle(
            FirebaseAnalytics.Param.ITEM_NAME,
            "repayment_initiated"
        )
        AppController.getInstance()
            .firebaseAnalytics.logEvent(
            "repayment_initiated",
            eventParams
        )
        binding.cslAmountParent.visibility = View.GONE
        binding.clsPaymentsOption.visibility = View.VISIBLE

        binding.gpEnterAmountCal.visibility = View.GONE

        var data = RepaymentData()
        var intent: Intent
        if (loanDetail?.data?.aggregator != null) {
            intent = Intent(requireContext(), PaymentStatus::class.java)
            data.optionId = loanDetail?.data?.aggregator?.optionId.toString()
            data.aggregator = loanDetail?.data?.aggregator
        } else {
            intent = Intent(requireContext(), RepaymentActivity::class.java)
        }

        val selectedRepaymentPart =
            loanDetail?.data?.parts?.options?.filter { it.partOption == LimitType.TOTAL.mValue }
                ?.firstOrNull()
        // Full payment here means option.amount equals the TOTAL option's total. The same
        // equality, not a partOption argument, decides the autopay extra.
        if (selectedRepaymentPart?.total == option.amount){
            // Full Payment
            isPartPayment = false
        } else {
            // Setting Part Amount
            if (loanDetail?.data?.parts?.pay?.size == 0) {
                if (!(loanDetail?.data?.parts?.options?.size == 0)) {
                    data.part = option.amount
                }
            } else {
                data.part = option.amount
            }
            isPartPayment = true
        }
        data.overdue = true
        data.loanId = loanDetail?.data?.id
        data.loanStatus = loanDetail?.data?.status
        data.source = RepaymentCategory.PARTOVERDUE.value
        intent.putExtra("repaymentData", data)
        if (autopayEnabled && selectedRepaymentPart?.total == option?.amount) {
            intent.putExtra("autopay", true)
        } else {
            intent.putExtra("autopay", false)
        }
        startActivity(intent)
        dismiss()
        // pending is option.total minus option.amount, for example 1200 - 400 = 800. It is null
        // when either value is missing, and a value that is not numeric throws.
        context?.let { it ->
            val pending = option.total?.let { total ->
                val totalValue = total.toInt()
                option.amount?.let { amount ->
                    Integer.valueOf(totalValue - amount.toInt())
                }
            }
            if (isPartPayment){
                PaymentEventTracker.trackPayNowWithPartOption(
                    it,
                    loanDetail,
                    option.amount,
                    pending,
                    option?.partOption,
                    isPartPayment
                )
            } else {
                PaymentEventTracker.trackPayNowWithPartOption(
                    it,
                    loanDetail,
                    option.amount,
                    pending,
                    option?.partOption,
                    false
                )
            }
        }
    }

    companion object {
        const val UNSET_INT = 0
    }
}
