package app.utils

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import app.dialog2.KycMessageDialog
import app.dialog2.PanUpdateDialog
import app.jaltevio.ReKycData
import com.nordavex.app.R

/**
 * Shows the re-KYC state of a [ReKycData] response: the pending/rejected badge on an icon and the
 * matching KYC or PAN message dialog. Statuses "y", "p" and "d" need action; "d" is the rejected one.
 */
class DialogHelper(private val reKycData: ReKycData) {

    private val status: String? get() = reKycData.raws?.data?.reKycStatus

    private val needsAction: Boolean
        get() = status.equals("y", true) || status.equals("p", true) || status.equals("d", true)

    private val rejected: Boolean get() = status.equals("d", true)

    /** Puts the pending or rejected KYC badge on [imageView]; [hideWhenClear] hides it when no action is needed. */
    fun loadImage(imageView: ImageView, hideWhenClear: Boolean) {
        if (needsAction) {
            imageView.setImageResource(if (rejected) R.drawable.ic_kyc_reject else R.drawable.ic_kyc_pending)
        } else if (hideWhenClear) {
            imageView.visibility = View.GONE
        }
    }

    /** Shows the badge on [icon] while action is needed, and hides it otherwise when [visible] allows it. */
    fun updateIcon(icon: ImageView, visible: Boolean) {
        loadImage(icon, true)
        if (needsAction) icon.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** The PAN dialog when only the PAN step is open, the KYC dialog otherwise. */
    fun showDialog(fragmentManager: FragmentManager) {
        val data = reKycData.raws?.data
        if (data?.kyc == null && data?.pan != null) {
            PanUpdateDialog().showDialog(fragmentManager, rejected)
        } else {
            KycMessageDialog().showDialog(fragmentManager, rejected)
        }
    }
}
