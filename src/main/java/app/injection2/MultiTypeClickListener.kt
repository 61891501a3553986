package app.injection2

import android.view.View
import androidx.lifecycle.Observer
import adapter.DiscoveryBannerAdapter
import app.databinding.FormBinding5
import app.disbursement.callbacks.ReportIdObserver
import app.disbursement.callbacks.ReportIssueDialog
import app.disbursement.callbacks.ReportIssueResultHandler
import app.utils.KeyboardUtils
import career.discovery.BannerData
import com.nordavex.app.settings.data.model.AutoPayMandateHistoryResponse
import mandates.MandateAdapter

/**
 * Each type fixes the runtime types of first and second, so a caller passing them in another
 * shape gets a ClassCastException on click.
 */
class MultiTypeClickListener(
    val first: Any?,
    val second: Any?,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            1 -> {
                // A mandates row: a null entry has nothing to open.
                val item = first as AutoPayMandateHistoryResponse.Data.MandateItem?
                val adapter = second as MandateAdapter
                item?.let { adapter.listener.onMandateClick(it) }
            }
            6 -> {
                val binding = first as FormBinding5
                val dialog = second as ReportIssueDialog
                // After a successful report the input is hidden and the button reads okay, so
                // the tap only closes the sheet.
                if (binding.inputField.visibility != View.VISIBLE) {
                    dialog.dismiss()
                    return
                }
                KeyboardUtils.hideKeyboard(dialog.activity)
                val viewModel = dialog.viewModel
                // The id request is answered first; its observer then sends the report itself.
                if (!viewModel.reportIdLiveData.hasObservers()) {
                    val idObserver = ReportIdObserver(dialog)
                    viewModel.reportIdLiveData.observe(dialog, Observer { idObserver.invoke(it) })
                    viewModel.reportIssueLiveData.observe(dialog, Observer(ReportIssueResultHandler(dialog)::invoke))
                }
                // The sheet is opened from the disbursal OTP screen with the loan id as its text.
                viewModel.loadReportId(
                    binding.inputField.text.toString().trim(),
                    MODULE_DISBURSAL,
                    SUB_MODULE_DISBURSAL_OTP,
                    dialog.text
                )
            }
            else -> {
                // A discovery banner row hands its banner to the adapter's listener.
                val holder = first as DiscoveryBannerAdapter.DiscoveryViewHolder
                val banner = second as BannerData
                holder.listener.onEvent(banner)
            }
        }
    }

    companion object {
        const val MODULE_DISBURSAL = "disbursal"
        const val SUB_MODULE_DISBURSAL_OTP = "disbursal_otp"
    }
}
