/*
 * Shows a list of bank accounts, one row per MyBankWallet in bankList, styles each row by its
 * verification status and passes taps on to a BankListListener. onCreateViewHolder stores the
 * parent's context, and onBindViewHolder later uses it to look up colours. Binding decides which
 * status labels, the delete icon and the action areas are visible, then attaches click listeners
 * that read the row's entry again by its bound position. For verified rows the actionMode given to
 * the adapter decides whether v3 or the cslBankAction area is shown.
 */
package com.nordavex.app.accounts.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.RecyclerClickListener
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.bank.model.MyBankWallet
import app.bank.model.VerificationStatus
import app.databinding.BankAccountBaseBinding
import com.nordavex.app.R
import com.nordavex.app.network.apicall.Constant

/**
 * actionMode is read only while verified rows are being bound, so a new value shows on a row only
 * when that row is bound again.
 */
class BankListAdapter(
    val onBankListClick: BankListListener,
    var actionMode: Int?
) : RecyclerView.Adapter<BankListAdapter.BankViewHolder>() {

    /**
     * Receives the row taps: onBankSaved from the status text of an unverified row, onBankDeleted
     * from the delete icon, and onBankItemClick from the row container.
     */
    interface BankListListener {
        fun onBankSaved(
            id: String, name: String, status: String, address: String, holder: String,
            number: String, verifiedStatus: String, docType: String, docName: String
        )

        fun onBankDeleted(id: String, name: String)
        fun onBankItemClick(verifiedStatus: String, docType: Int?, docName: Int?)

    }

    /**
     * Assigned in each onCreateViewHolder call; RecyclerView creates a holder before it binds one,
     * so onBindViewHolder can use it for colour lookups.
     */
    private lateinit var _context: Context
    /**
     * Nothing in the adapter notifies RecyclerView when this list changes, so callers must do it.
     * The click listeners read this list at the position captured when the row was bound, so a
     * change with no rebind makes them read another entry or go past the end.
     */
    val bankList = ArrayList<MyBankWallet>()

    class BankViewHolder(val bankData: BankAccountBaseBinding) : RecyclerView.ViewHolder(bankData.root)

    /**
     * attachToParent is false because RecyclerView adds the returned item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankViewHolder {
        _context = parent.context
        return BankViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.layout_accounts_item,
                parent,
                false
            )
        )
    }

    /**
     * Holders are recycled, so every status branch sets all seven views it controls. A status that
     * matches none of the four values leaves those views as the last row bound in this holder set
     * them.
     */
    override fun onBindViewHolder(holder: BankViewHolder, position: Int) {
        holder.bankData.apply {
            bankAccountItem = bankList[position]

            // bankStatus is compared as a string with each VerificationStatus value.
            when (bankList[position].bankStatus) {
                VerificationStatus.NONEVERIFIED.value -> {
                    tvBankPayeeStatus.visibility = View.VISIBLE
                    tvBankPayeeStatus.setTextColor(ContextCompat.getColor(_context, R.color.orange))
                    v3.visibility = View.GONE
                    cslBankAction.visibility = View.GONE
                    ivDeleteBank.visibility = View.GONE
                    tvBankPayeeStatusVerified.visibility = View.GONE
                    v2.visibility = View.VISIBLE
                    bankContainer.setBackgroundColor(ContextCompat.getColor(_context, R.color.white))
                }
                VerificationStatus.PENDING.value -> {
                    tvBankPayeeStatus.visibility = View.VISIBLE
                    tvBankPayeeStatus.setTextColor(ContextCompat.getColor(_context, R.color.yellowBank))
                    v3.visibility = View.GONE
                    cslBankAction.visibility = View.GONE
                    ivDeleteBank.visibility = View.GONE
                    tvBankPayeeStatusVerified.visibility = View.GONE
                    v2.visibility = View.GONE
                    bankContainer.setBackgroundResource(R.drawable.bg_round_rect_light)
                    bankContainer.setBackgroundColor(ContextCompat.getColor(_context, R.color.white))
                }
                VerificationStatus.REJECTED.value -> {
                    tvBankPayeeStatus.visibility = View.VISIBLE
                    tvBankPayeeStatus.setTextColor(ContextCompat.getColor(_context, R.color.redBank))
                    v3.visibility = View.GONE
                    cslBankAction.visibility = View.GONE
                    ivDeleteBank.visibility = View.VISIBLE
                    v2.visibility = View.VISIBLE
                    tvBankPayeeStatusVerified.visibility = View.GONE
                    bankContainer.setBackgroundResource(R.color.white_transparent)
                    bankContainer.setBackgroundColor(ContextCompat.getColor(_context, R.color.white_transparent))
                }
                VerificationStatus.VERIFIED.value -> {
                    tvBankPayeeStatus.visibility = View.GONE
                    ivDeleteBank.visibility = View.VISIBLE
                    tvBankPayeeStatusVerified.visibility = View.VISIBLE

                    bankContainer.setBackgroundColor(ContextCompat.getColor(_context, R.color.white))
                    // Example: when actionMode is null, or any value other than Constant.SBI_BANK,
                    // a verified row shows v3 and hides v2 and cslBankAction. When it is SBI_BANK,
                    // the row hides v3 and shows the other two.
                    if(actionMode == null || actionMode != Constant.SBI_BANK) {
                        v3.visibility = View.VISIBLE
                        v2.visibility = View.GONE
                        cslBankAction.visibility = View.GONE
                    } else {
                        v3.visibility = View.GONE
                        v2.visibility = View.VISIBLE
                        cslBankAction.visibility = View.VISIBLE
                    }
                }
            }
            // Both labels get the raw status text, and each of the four branches shows exactly one
            // of them.
            tvBankPayeeStatus.text = bankList[position].bankStatus
            tvBankPayeeStatusVerified.text = bankList[position].bankStatus

            bankContainer.setOnClickListener {
                // The listener gets the bank id (a null id as an empty string), the status order
                // as a nullable Int and the row position.
                onBankListClick.onBankItemClick(bankList[position].id?.toString().orEmpty(), bankList[position].bankStatusOrder, position)
            }

            // A row's v3 picks its account (RecyclerClickListener 0: where an account is chosen, as for a loan's payout).
            v3.setOnClickListener(RecyclerClickListener(this@BankListAdapter, position, 0))
            // The delete icon is visible only on rejected and verified rows. It passes the account
            // number as id and the bank name as name, and either one is sent as an empty string
            // when null.
            ivDeleteBank.setOnClickListener {
                onBankListClick.onBankDeleted(
                    id = bankList[position].accountNumber?.toString().orEmpty(),
                    name = bankList[position].bankName?.toString().orEmpty()
                )
            }
            // The status text is visible on unverified, pending and rejected rows, but only a
            // status equal to the literal NONE_VERIFIED calls onBankSaved; a tap on any other row
            // does nothing.
            tvBankPayeeStatus.setOnClickListener {
                if (bankList[position].bankStatus == "NONE_VERIFIED") {
                    // Fields go in the listener's order: bank name, account number, id, bank id,
                    // branch, IFSC, beneficiary, validation status, masked number; any null
                    // becomes "".
                    onBankListClick.onBankSaved(
                        id = bankList[position].bankName?.toString().orEmpty(),
                        name = bankList[position].accountNumber?.toString().orEmpty(),
                        status = bankList[position].id?.toString().orEmpty(),
                        address = bankList[position].bankId?.toString().orEmpty(),
                        holder = bankList[position].bankBranch?.toString().orEmpty(),
                        number = bankList[position].ifscCode?.toString().orEmpty(),
                        verifiedStatus = bankList[position].beneficiaryName?.toString().orEmpty(),
                        docType = bankList[position].bankValidationStatus?.toString().orEmpty(),
                        docName = bankList[position].maskedAccountNumber?.toString().orEmpty()
                    )
                }
            }
        }
    }

    override fun getItemCount() = bankList.size

}
