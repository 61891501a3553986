/*
 * Turns a row tap into the matching adapter callback for a bank, connection, tenure, in-app alert,
 * payment option or uploaded file list. The row's data is read by position at the time of the
 * click.
 */
package analytics

import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import adapter2.ConnectionAdapter
import adapter2.SelectClickTask
import app.dialog2.MaterialAlert
import app.dispatch3.DialogActions
import app.renvator.RenvaTorAdapter
import app.student.adapter.UploadedFilesAdapter
import com.nordavex.app.accounts.ui.BankListAdapter
import com.nordavex.app.network.apicall.Constant
import app.adapters.TenureListAdapter
import repayment.ui.PaymentOptionAdapter

/**
 * action decides the branch and the expected adapter type: 0 bank list, 1 connection, 2 tenure, 3
 * in-app alert, 4 payment option, and any other value uploaded files. A mismatched adapter throws
 * ClassCastException.
 */
class RecyclerClickListener(private val `object`: RecyclerView.Adapter<*>, private val position: Int, private val action: Int) : View.OnClickListener {

    /**
     * Each listener object has its own copy, so the debounce covers only taps routed through this
     * same instance.
     */
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val adapter = `object` as BankListAdapter
                // Bank rows report a save only in mode 0 or in selection mode. In any other mode
                // the tap does nothing.
                if ((adapter.actionMode == 0
                                || adapter.actionMode == Constant.SELECTION_MODE)) {
                    // Null bank fields are sent as empty strings.
                    adapter.onBankListClick.onBankSaved(adapter.bankList[position].bankName.orEmpty(), adapter.bankList[position].accountNumber.orEmpty(),
                            adapter.bankList[position].id.orEmpty(), adapter.bankList[position].bankId.orEmpty(), adapter.bankList[position].bankBranch.orEmpty(), adapter.bankList[position].ifscCode.orEmpty(), adapter.bankList[position].beneficiaryName.orEmpty(), adapter.bankList[position].bankValidationStatus.orEmpty(), adapter.bankList[position].maskedAccountNumber.orEmpty())
                }
            }
            1 -> {
                val adapter = `object` as ConnectionAdapter
                // A tap within 1000 ms of the last handled tap is ignored.
                val now = SystemClock.elapsedRealtime()
                if (now - lastClickTime >= 1000L) {
                    lastClickTime = now
                    val alert = MaterialAlert(adapter.activity)
                    alert.setMessage("Do you want to Accept connection request")
                    alert.setPositiveButton(SelectClickTask(adapter, position))
                    // Only confirming runs SelectClickTask for this row, while declining uses
                    // DialogActions.dismiss.
                    alert.setNegativeButton(DialogActions.dismiss)
                    alert.show()
                }
            }
            2 -> {
                val adapter = `object` as TenureListAdapter
                adapter.listener.onResult(adapter.items[position])
            }
            3 -> RenvaTorAdapter.dispatchNotificationClick(`object` as RenvaTorAdapter, position, v)
            4 -> {
                val adapter = `object` as PaymentOptionAdapter
                // With no options list or a null optionId, the first argument is the text "null"
                // and the code is null.
                adapter.callback.notifyFailure(adapter.options?.get(position)?.optionId.toString(), adapter.options?.get(position)?.code)
            }
            else -> {
                val adapter = `object` as UploadedFilesAdapter
                // The delete icon: the owner asks before deleting the row's document.
                adapter.requestBuilder.showDeleteDialog(position)
            }
        }
    }
}
