/*
 * One item-click listener shared by several screens, where kind decides how target is cast and
 * what the clicked position selects: 0 shows pin code details in an OtpFragment, 1 returns a
 * Degree to the caller of the specialization activity, 2 fills pin code, city and state in the
 * college form, 3 fills the degree type, and any other value sets the start month. Each branch
 * reads its list at the clicked position, so the popup rows must be in the same order as that
 * list.
 */
package app.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.AdapterView
import app.credit.DegreeTypeFragment
import app.credit.CreditListFragment
import app.credit.StudentCreditCollegeFragment
import specialization.Degree
import degreetype.DegreeTypeModel
import app.utils.KeyboardUtils
import utils.ViewUtils
import com.nordavex.app.R
import com.nordavex.app.student.activity.StudentInfoSeachSpecializationActivity
import com.nordavex.app.student.activity.StudentsCreditCheckDifferentCollegeActivity

/**
 * target must have the type its kind expects, otherwise the cast throws ClassCastException.
 */
class SpinnerItemClickListener(private val target: Any, private val kind: Int) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        when (kind) {
            0 -> {
                val fragment = target as OtpFragment
                fragment.showPinCodeDetails(fragment.adapter.getItem(position))
            }
            1 -> {
                // The Degree goes back under the "degree" extra with RESULT_OK, and the activity
                // finishes so the caller's result callback receives it.
                val activity = target as StudentInfoSeachSpecializationActivity
                KeyboardUtils.hideKeyboard(activity)
                val degree: Degree = activity.specializationData.raws.dataset.degree[position]
                val intent = Intent()
                intent.putExtra("degree", degree)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
            2 -> {
                val fragment = target as StudentCreditCollegeFragment

                KeyboardUtils.hideKeyboard(fragment.activity)
                fragment.isPrefilled = true
                // This guard only covers a null or empty details list; position is assumed to lie
                // inside it.
                if (fragment.pincodeData != null && fragment.pincodeData!!.raws.dataset.details != null && fragment.pincodeData!!.raws.dataset.details.size > 0) {
                    fragment.selectedText =
                        fragment.pincodeData!!.raws.dataset.details[position]!!.pinCode
                }
                fragment.pinCodePopup.visibility = View.GONE
                if (fragment.pincodeData!!.raws.dataset.details.size > 0) {
                    if (fragment.pincodeData!!.raws.dataset.details != null) {
                        fragment.selectedPinCode =
                            fragment.pincodeData!!.raws.dataset.details[position]
                    }
                }
                // savedPinCode mirrors selectedPinCode, so if no row was ever selected the three
                // inputs keep their current text.
                fragment.savedPinCode = fragment.selectedPinCode
                if (fragment.savedPinCode != null) {
                    fragment.pinCodeInput.setText(fragment.savedPinCode!!.pinCode)
                    fragment.cityInput.setText(fragment.selectedPinCode!!.cityName)
                    fragment.stateInput.setText(fragment.selectedPinCode!!.stateName)
                }
                ViewUtils.clearFocus(fragment.pinCodeInput)
                // Hiding the error, resetting the border and revealing the state and city row mark
                // the pin code as accepted before colleges are fetched for it.
                fragment.pinCodeError.visibility = View.GONE
                fragment.pinCodeLayout.setBackground(fragment.resources.getDrawable(R.drawable.edittext_border_deselect))
                fragment.stateCityLayout.visibility = View.VISIBLE
                fragment.isLoaded = true
                // Colleges are fetched by the text now in the pin code input, which is the
                // selected pin code if one was set, otherwise whatever the user had typed.
                fragment.fetchCollegesByPincode(fragment.pinCodeInput.text.toString())

                // Next is only switched on here, never off, and the host must be
                // StudentsCreditCheckDifferentCollegeActivity or the cast fails.
                if (fragment.isFormValid) {
                    (fragment.activity as StudentsCreditCheckDifferentCollegeActivity).setNextEnabled(
                        true
                    )
                }
            }
            3 -> {
                val fragment = target as DegreeTypeFragment

                fragment.degreeTypePopup.visibility = View.GONE
                // A missing degreeType is created lazily; otherwise the existing model is
                // overwritten in place with id, name and isNew from the chosen row.
                if (fragment.degreeType == null) {
                    fragment.degreeType = DegreeTypeModel()
                }
                fragment.degreeType!!.id =
                    fragment.degreeTypesResponse!!.raws.dataset.degreetypesStatus[position]!!.id
                fragment.degreeType!!.degreeType =
                    fragment.degreeTypesResponse!!.raws.dataset.degreetypesStatus[position]!!.degreeType
                fragment.degreeType!!.isNew =
                    fragment.degreeTypesResponse!!.raws.dataset.degreetypesStatus[position]!!.isNew

                fragment.degreeTypeInput.setText(fragment.degreeType!!.degreeType)
                fragment.degreeTypeError.visibility = View.GONE
                fragment.degreeTypeContainer.setBackground(fragment.resources.getDrawable(R.drawable.edittext_border_deselect))

                // This uses allFieldsFilled rather than isFormValid, and as above Next is only
                // switched on.
                if (fragment.allFieldsFilled()) {
                    (fragment.activity as StudentsCreditCheckDifferentCollegeActivity).setNextEnabled(
                        true
                    )
                }
            }
            else -> {
                val fragment = target as CreditListFragment
                // MONTH_NAMES and MONTH_NUMBERS are indexed by the same position, so they must be
                // parallel lists.
                fragment.startMonthInput.setText(fragment.MONTH_NAMES[position])
                fragment.startMonthPopup.visibility = View.GONE
                fragment.startYearLayout.visibility = View.VISIBLE
                val selectedCode = fragment.MONTH_NUMBERS[position]
                fragment.startYearInput.text.toString()
            }
        }
    }

}
