/*
 * Handles picks from ObreRiaDetailsFragment dropdowns, switching on mode: mode 0 fills the office
 * pincode, city and state from the chosen suggestion, and any other mode maps the typed industry
 * name to an industry id.
 */
package app.salaried.employment

import android.view.View
import android.widget.AdapterView
import com.nordavex.app.R

class AddressItemClickListener(private val owner: ObreRiaDetailsFragment,
                               private val mode: Int) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when(mode){
            0 -> with(owner) {
                val selectedSuggestion = suggestionAdapter?.getItem(position)

                selectedSuggestion?.let { suggestion ->
                    binding?.officePincode?.setText(suggestion.pinCode)
                }

                // City and state are assigned even when the adapter returns no item, so both
                // become null in that case.
                officeCity = selectedSuggestion?.districtName
                officeState = selectedSuggestion?.stateName

                val officeCityState = getString(R.string.s_s).format(officeCity, officeState)
                binding?.officePincodeLayout?.isHelperTextEnabled = true
                binding?.officePincodeLayout?.helperText = officeCityState
            }
            else ->{
                // Matches against the trimmed text of industryType, not the clicked position; the
                // first case-insensitive match wins, and with no match industryId keeps its
                // previous value.
                for (industryDetails in owner.industryList) {
                    if (industryDetails.industryName.equals(owner.binding?.industryType?.text.toString().trim(), ignoreCase = true)) {
                        owner.industryId = industryDetails.id
                        break
                    }
                }
            }

        }
    }

}
