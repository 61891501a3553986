package com.nordavex.app.home.getcash.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordavex.app.R
import com.nordavex.app.home.getcash.helper.BankSelectionCallback
import com.nordavex.core.network.dto.reversePennyDrop.network.BankAccount

/**
 * The verified accounts a loan can be paid into (dialog_bank_selection), the one with [bankId]
 * checked: a tap on an account hands it to BankSelectionCallback.onBankSelected, Add bank account
 * calls onSelectAddBank; either closes the sheet.
 */
class BankSelectionDialog : BottomSheetDialogFragment() {

    private var bankId: String? = null
    private var bankWalletData: List<BankAccount>? = null
    private var bankSelectionHandler: BankSelectionCallback? = null

    /** Keeps the accounts and the callback on this sheet and returns it. */
    fun newInstance(
        bankId: String?,
        bankWalletData: List<BankAccount>?,
        bankSelectionHandler: BankSelectionCallback
    ): BankSelectionDialog {
        this.bankId = bankId
        this.bankWalletData = bankWalletData
        this.bankSelectionHandler = bankSelectionHandler
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_bank_selection, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val banks = view.findViewById<LinearLayout>(R.id.ll_banks)
        bankWalletData.orEmpty().forEach { bank ->
            // The bank's name and the last four characters of the account number.
            banks.addView(RadioButton(requireContext()).apply {
                text = String.format("%s %s", bank.bankName, bank.accountNumber?.takeLast(4))
                isChecked = bank.id == bankId
                setOnClickListener {
                    bankSelectionHandler?.onBankSelected(bank.id, bank.bankName, bank.accountNumber, bank.bankValidationStatus)
                    dismiss()
                }
            })
        }
        view.findViewById<View>(R.id.btn_add_bank).setOnClickListener {
            bankSelectionHandler?.onSelectAddBank()
            dismiss()
        }
    }
}
