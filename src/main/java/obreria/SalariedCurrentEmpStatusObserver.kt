/*
 * Applies the current-employment-status response to SalariedCurrentEmpStatusActivity. On success
 * it stores the response on the activity and shows the company name in the footer. It then enables
 * and restyles one footer button depending on empStatus. It also opens a bottom sheet when the
 * response carries an info block with a non-empty header and message. Errors dismiss the loading
 * dialog and pass the code and error_message to showError, and loading shows the dialog.
 */
package obreria

import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.nordavex.app.R
import com.nordavex.app.salaried.kyc.employment_info.bank_update.SalariedCurrentEmpStatusActivity
import app.databinding.BottomSheetBinding2
import app.kyc2.CurrentEmpStatus
import kotlin.jvm.internal.Lambda
import app.clicks3.SwitchClickListener
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.showError

class SalariedCurrentEmpStatusObserver(private val activity: SalariedCurrentEmpStatusActivity) :
    Lambda<Unit>(1), Function1<Resource<CurrentEmpStatus>, Unit> {
    override fun invoke(resource: Resource<CurrentEmpStatus>) {
        when (resource.status) {
            ResultState.SUCCESS -> {
                activity.loadingDialog?.dismiss()
                // This must run first because the footer lines below read from
                // activity.currentEmpStatus, not from resource.data.
                activity.currentEmpStatus = resource.data
                activity.footerBinding?.message?.text = activity.currentEmpStatus?.data?.companyName
                // When empStatus is true the negative button is enabled, when false the positive
                // one is, and when null both are left untouched. Buttons are only enabled here and
                // never disabled, so a button enabled by an earlier result stays enabled.
                if (activity.currentEmpStatus?.data?.empStatus == true) {
                    activity.footerBinding?.negativeButton?.isEnabled = true
                    activity.footerBinding?.negativeButton?.background =
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.deep_blue_cornerned_background
                        )
                    activity.footerBinding?.negativeButton?.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.white
                        )
                    )
                } else if (activity.currentEmpStatus?.data?.empStatus == false) {
                    activity.footerBinding?.positiveButton?.isEnabled = true
                    activity.footerBinding?.positiveButton?.background =
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.deep_blue_cornerned_background
                        )
                    activity.footerBinding?.positiveButton?.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.white
                        )
                    )
                }

                resource.data?.data?.info?.let { info ->
                    val header = info.header
                    val message = info.message
                    // A null or empty header or message skips the sheet, so an info block with
                    // only a header shows nothing.
                    if (header != null && message != null
                        && header.isNotEmpty() && message.isNotEmpty()
                    ) {
                        val dialogBinding = BottomSheetBinding2.inflate(activity.layoutInflater)
                        // A new dialog and binding are built on every success that passes the
                        // check, so each such success opens its own sheet.
                        val dialog = BottomSheetDialog(activity, R.style.BottomSheetDialog)
                        dialog.setContentView(dialogBinding.rootView)
                        dialogBinding.ivLogo.setImageDrawable(
                            ContextCompat.getDrawable(activity, R.drawable.doc_for_bs)
                        )
                        dialogBinding.tvHeader.text = header
                        dialogBinding.tvMessage.text = message
                        dialogBinding.btnBottomSheet.setOnClickListener(SwitchClickListener(dialog, 19))
                        dialog.show()
                    }
                }
            }
            ResultState.ERROR -> {
                activity.loadingDialog?.dismiss()
                // resource.data may be null on error, and then showError receives a null message.
                showError(
                    activity, resource.errorCode,
                    resource.data?.error_message
                )
            }
            ResultState.LOADING -> activity.loadingDialog?.show()
        }
    }
}
