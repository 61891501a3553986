package app.scholarship.ui

import android.text.Editable
import android.text.TextUtils
import com.nordavex.app.R

class PercentageValidator(
    private val fragment: EducationDetailsFragment,
    private val value: Editable?
) : () -> Unit {

    override fun invoke() {
        with(fragment) {
            binding?.femaleRadio?.let {
                if (it.isChecked) {
                    // Checked only when the percentage option is selected and the field is not
                    // empty.
                    if (!TextUtils.isEmpty(binding?.phoneEdit?.text.toString())) {
                        // Partial input such as "." is no number yet: no error, and gpaValue stays.
                        if (binding?.phoneEdit?.text.toString().toDoubleOrNull() == null) return
                        binding?.phoneTextLayout?.error = when {
                            // The over-100 check wins over the leading-zero check. "0150" gets the
                            // over-100 error, while "05" and "0.5" get the leading-zero error.
                            binding?.phoneEdit?.text.toString().toDouble() > 100 -> {
                                getString(R.string.education_detail_percentage_error)
                            }
                            binding?.phoneEdit?.text?.startsWith('0') == true -> {
                                getString(R.string.education_detail_percentage_not_starts_with_zero)
                            }
                            else -> {
                                null
                            }
                        }
                        // Parsed from the field's text checked above (a cleared field's earlier
                        // Editable may be empty by now). It is stored even when an error is shown.
                        gpaValue = binding?.phoneEdit?.text.toString().toDouble()
                    }
                }
            }
        }
    }
}
