/*
 * Checks a CGPA entry against the chosen scale whenever it is invoked as a no-argument function.
 * It writes error text on the form layouts of EducationDetailsFragment and, once both fields parse
 * as numbers, stores the entered value in the fragment's gpaValue.
 */
package app.scholarship.ui

import android.text.Editable
import android.text.TextUtils
import com.nordavex.app.R
import kotlin.jvm.internal.Lambda

class CgpaValidator(
    private val fragment: EducationDetailsFragment,
    private val value: Editable
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        val maleRadio = fragment.binding?.maleRadio ?: return
        // Nothing is checked or stored while maleRadio is unchecked.
        if (!maleRadio.isChecked) return
        when {
            TextUtils.isEmpty(fragment.binding?.emailEdit?.text.toString()) -> return
            TextUtils.isEmpty(fragment.binding?.nameEdit?.text.toString()) -> {
                fragment.binding?.nameTextLayout?.error = "Please select CGPA scale first"
                return
            }
            else -> {
                val scale = fragment.binding?.nameEdit?.text.toString()
                // Partial input such as "." is no number yet: no error, and gpaValue stays.
                if (scale.toDoubleOrNull() == null || fragment.binding?.emailEdit?.text.toString().toDoubleOrNull() == null) return
                // Example: with scale 4, an entry of 4.5 gives the above-scale message, 0.5 gives
                // the leading-zero message, and 3.2 clears the error.
                fragment.binding?.emailTextLayout?.error =
                    if (scale.toDouble() < fragment.binding?.emailEdit?.text.toString()
                            .toDouble()
                    )
                        fragment.getString(
                            R.string.education_detail_cgpa_more_than_scale_error,
                            scale
                        )
                    else {
                        if (fragment.binding?.emailEdit?.text?.startsWith('0') == true)
                            fragment.getString(R.string.education_detail_cgpa_not_starts_with_zero)
                        else null
                    }
            }
        }
        // gpaValue is stored from the given Editable even when an error message was set just
        // above.
        fragment.binding?.nameTextLayout?.error = ""
        fragment.gpaValue = value.toString().toDouble()
    }
}
