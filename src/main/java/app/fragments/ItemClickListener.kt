/*
 * Item-click listener for the employment form. Mode 0 maps the typed industry name to an industry
 * id. Any other mode fills the office pincode, city and state from the picked pincode suggestion.
 */
package app.fragments

import android.view.View
import android.widget.AdapterView
import com.nordavex.app.R

class ItemClickListener(
    private val fragment: SalariedInBankEmploymentFragment,
    private val mode: Int
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (mode) {
            0 -> {
                fragment.apply {
                    for (i in industryList.indices) {
                        val industryName: String? = industryList[i].industryName
                        // Trimming drops leading and trailing characters up to a space. The first
                        // case-insensitive name match sets industryId, and no match leaves it
                        // unchanged.
                        val enteredIndustryName = binding?.industryType?.text.toString().trim { it <= ' ' }
                        if (industryName.equals(enteredIndustryName, ignoreCase = true)) {
                            industryId = industryList[i].id
                            break
                        }
                    }
                }
            }

            else -> {
                fragment.apply {
                    val company = pinCodeAdapter2?.getItem(position)

                    company?.let {
                        binding?.officePincode?.setText(it.pinCode)
                    }
                    // City and state are copied even when no item is found, so in that case they
                    // become null.
                    officeCity = company?.districtName
                    officeState = company?.stateName
                    String.format(
                        getString(R.string.s_s),
                        officeCity,
                        officeState
                    ).apply {
                        // The formatted city and state text is shown as helper text under the
                        // pincode field.
                        binding?.officePincodeLayout?.isHelperTextEnabled = true
                        binding?.officePincodeLayout?.helperText = this
                    }
                }
            }
        }
    }
}
