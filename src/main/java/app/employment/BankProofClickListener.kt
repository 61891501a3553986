/*
 * Dispatches on action. With 0, the KYC progress listener is told loading has ended. Any other
 * value checks maleRadio and records work type "F".
 */
package app.employment

import android.view.View
import android.widget.CompoundButton

class BankProofClickListener(private val owner: SalariedEmpCashWorkFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> owner.kycProgressListener?.onLoadEnd()
            else -> {
                val button: CompoundButton? = owner.binding?.maleRadio
                button?.isChecked = true
                owner.workType = "F"
            }
        }
    }
}
