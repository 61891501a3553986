/*
 * Item-click listener for the work-details fragment. Type 0 re-runs validation and refreshes the
 * submit button; any other type applies the chosen pin-code suggestion.
 */
package app.employment

import android.view.View
import android.widget.AdapterView
import com.nordavex.app.R

class EmpInfoItemClickListener(val owner: SalariedEmpCashWorkFragment, val type: Int) : AdapterView.OnItemClickListener {
    override fun onItemClick(
        adapterView: AdapterView<*>?,
        view: View?,
        i: Int,
        l: Long
    ) {
        when (type) {
            0 -> {
                owner.validateInputs()
                owner.updateSubmitButton()
            }
            else -> {
                // The clicked position indexes the pin-code adapter. A null item leaves the text
                // unchanged but still clears the district and state.
                val item = owner.pinCodeAdapter?.getItem(i)
                if (item != null) {
                    owner.binding?.pinCodeText?.setText(item.pinCode)
                }
                owner.districtName = item?.districtName
                owner.stateName = item?.stateName
                // The helper text under the pin-code field shows the district, then the state,
                // using the R.string.s_s pattern.
                val format = owner.getString(R.string.s_s)
                val helperText = String.format(format, owner.districtName, owner.stateName)
                owner.binding?.pinCodeLayout?.isHelperTextEnabled = true
                owner.binding?.pinCodeLayout?.helperText = helperText
            }
        }
    }
}
