/*
 * Routes a row click to the adapter passed in as object, chosen by action. It then either forwards
 * the row's data to the adapter's listener or edits the adapter's list and refreshes it.
 */
package analytics

import android.view.View
import app.adapter.DocumentAdapter
import app.disbursement.callbacks.MoneyUserAdapter
import norravia.adapter.RepaymentScheduleAdapter
import app.salaried.profile.CreditSalaryStatusAdapter
import com.nordavex.app.accounts.ui.BankListAdapter
import api.model.CreditSalary

/**
 * action picks the branch and the adapter type that object is cast to: 0 bank list, 1 money user,
 * 2 repayment schedule, 3 credit salary status, and anything else documents. A mismatch throws
 * ClassCastException.
 */
class ItemActionListener(private val `object`: Any, private val position: Int, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val adapter = `object` as BankListAdapter
                adapter.onBankListClick.onBankDeleted(adapter.bankList[position].id.orEmpty(), adapter.bankList[position].bankName.orEmpty())
            }
            1 -> {
                val adapter = `object` as MoneyUserAdapter
                adapter.param.onItemClicked(position)
            }
            2 -> {
                val adapter = `object` as RepaymentScheduleAdapter
                // A null list or a null entry means no callback is made.
                if (adapter.statusList != null) {
                    val installment = adapter.statusList?.get(position)
                    if (installment != null) {
                        adapter.clickListener?.onInstallmentSelected(installment)
                    }
                }
            }
            3 -> {
                val `as` = `object` as CreditSalaryStatusAdapter
                // Clears every row's status, then sets the tapped one, so afterwards only that row
                // is marked.
                for (i in 0 until `as`.creditSalaryData.raws.data.creditSalaryArray.size) {
                    (`as`.creditSalaryData.raws.data.creditSalaryArray[i] as CreditSalary).setmStatus(false)
                }
                (`as`.creditSalaryData.raws.data.creditSalaryArray[position] as CreditSalary).setmStatus(true)
                `as`.itemListener.onItemSelected(position)
                `as`.notifyDataSetChanged()
            }
            else -> {
                val matsAdapter = `object` as DocumentAdapter
                if (matsAdapter.dataList.size != 0) {
                    // Removes index position - 1 while notifying position, so position 3 drops
                    // list entry 2. The size check only skips an empty list.
                    matsAdapter.dataList.removeAt(position - 1)
                    matsAdapter.notifyItemRemoved(position)
                    matsAdapter.notifyItemRangeChanged(position, matsAdapter.dataList.size)
                }
            }
        }
    }
}
