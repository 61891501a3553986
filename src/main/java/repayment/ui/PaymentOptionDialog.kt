/*
 * Shows a dialog that warns about the extra fee for the chosen payment mode and names the modes
 * that have no fee. The same dialog lists the given modes in a spaced RecyclerView, whose adapter
 * receives the failure listener.
 */
package repayment.ui

import android.app.Activity
import android.app.Dialog
import android.os.Build
import android.text.Html
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.format.NavigationHelper
import app.payment.model.PaymentMode
import app.utils.SpacingItemDecoration
import com.nordavex.app.R
import java.util.Collections

class PaymentOptionDialog {
    fun showChargeDialog(
        activity: Activity?,
        charge: String?,
        paymentMode: String?,
        payNowList: List<PaymentMode>?,
        listener: FailureListener
    ) {

        // The activity and payNowList are force-unwrapped, so passing null for either throws
        // before any dialog appears.
        val bottomSheetDialog = Dialog(activity!!)
        bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        bottomSheetDialog.setCanceledOnTouchOutside(true)

        val layout = R.layout.repayment_payment_opiton_popup
        val contentView: View =  NavigationHelper.setupDialogView(0, bottomSheetDialog.window!!, bottomSheetDialog, layout, R.id.paymentOption)

        val linearLayoutManager = contentView as RecyclerView

        val itemDecor = SpacingItemDecoration(12)
        linearLayoutManager.addItemDecoration(itemDecor)


        val content = bottomSheetDialog.findViewById(R.id.content) as TextView

        // Names of the payment modes that carry no extra charge
        val paymentName: ArrayList<String> = ArrayList()
        // A mode whose charge is above zero is skipped. A mode with a null amt or charge throws
        // here.
        for (i in payNowList!!.indices) {
            if (payNowList[i].amt!!.charge!! > 0) {

            } else {
                paymentName.add(payNowList[i].name!!)
            }

        }

        // The brackets of the list's text form are stripped. For example, [UPI, Wallet] becomes
        // "UPI, Wallet", and an empty list yields an empty string.
        val payable = paymentName.toString().replace("[", "").replace("]", "")
        val data =
            "<p>An additional fee of <b>Rs.$charge</b> will apply if you choose to pay using $paymentMode</p>" + "" + "To avoid the fee, you can repay using " + payable
        // The two-argument fromHtml needs API 24. Older devices fall back to the single-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            content.text = Html.fromHtml(data, Html.FROM_HTML_MODE_LEGACY)
        } else {
            content.text = Html.fromHtml(data)
        }



        val adapter = PaymentOptionAdapter(activity, payNowList, listener)
        linearLayoutManager.adapter = adapter

        // Sorts payNowList in place by ascending charge after the adapter was created. For
        // example, charges 10, 0, 5 end up as 0, 5, 10.
        Collections.sort(payNowList, { mode1, mode2 -> mode1.amt!!.charge!!.compareTo(mode2.amt!!.charge!!) })

        bottomSheetDialog.show()
    }
}
