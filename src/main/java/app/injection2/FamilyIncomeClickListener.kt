package app.injection2

import android.view.View
import com.nordavex.app.annualfamilyincome.presentation.ui.fragment.FamilyIncomeDetailsFragment
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dalraro.UploadFinalData

/**
 * [fragment] holds the relevant fragment; [mode] selects which action runs.
 */
class FamilyIncomeClickListener(
    val fragment: FamilyIncomeDetailsFragment,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val b = fragment
                val vm = b.familyIncomeViewModel
                val radioButtonId = b.binding.radioGroup.checkedRadioButtonId
                // The count is one more than the current child count when the checked id is a
                // marital-status choice, otherwise one more than the sibling count; a child count of 2
                // gives 3.
                var total = if (vm.isMaritalStatusSelected(radioButtonId)) {
                    vm.getChildCountValue() + 1
                } else {
                    vm.getSiblingCountValue() + 1
                }
                // The new count is passed both as text and as a number.
                vm.selectCount("$total", total, radioButtonId)
            }

            else -> {
                val b = fragment
                val vm = b.familyIncomeViewModel
                // Launches the coroutine in the view model's scope
                vm.viewModelScope.launch(Dispatchers.Main.immediate) { UploadFinalData(vm)() }
            }
        }
    }
}
