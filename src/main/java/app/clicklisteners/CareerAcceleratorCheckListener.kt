/*
 * Sends the career accelerator charge and the new checked state to the fragment's disbursement
 * update; the charge is null when the data factory or its career accelerator is missing.
 */
package app.clicklisteners

import android.widget.CompoundButton
import com.nordavex.app.home.getcash.ui.GetCashFragment

class CareerAcceleratorCheckListener(private val fragment: GetCashFragment) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        fragment.updateDisbursementAmount(
            fragment.dataFactory?.takeIf { it.careerAccelerator != null }
                ?.let { it.careerAccelerator?.charge }, isChecked
        )
    }
}
