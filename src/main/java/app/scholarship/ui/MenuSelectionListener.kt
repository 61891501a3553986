package app.scholarship.ui

import android.view.MenuItem
import android.widget.PopupMenu
import app.expense.AllowedData
import app.scholarship.ScholarshipBaseFragment
import app.scholarship2.ParentsConfigModel

/**
 * Handles item clicks on the expense option and mother occupation [PopupMenu] instances.
 *
 * When an expense option is selected (type 0):
 *   - Shows the title in [ExpenseDetailsFragment]
 *   - Clears the entered amounts and applies the matching [AllowedData]
 *
 * For any other type a mother occupation was selected:
 *   - Saves the key to [ParentsDetailsFragment.motherKey]
 *   - Calls [ParentsDetailsFragment.updateParentFields] for the Mother
 */
internal class MenuSelectionListener(
    private val fragment        : ScholarshipBaseFragment,
    private val optionList      : List<*>,
    private val optionListType  : Int,
) : PopupMenu.OnMenuItemClickListener {


    /**
     * Type 0 casts the fragment to ExpenseDetailsFragment and the options to AllowedData. Any
     * other type casts to ParentsDetailsFragment and AllowedItem. A mismatched pairing throws
     * ClassCastException on click.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (optionListType) {
            // 0 = expense option
            0 -> {
                (fragment as ExpenseDetailsFragment).apply {
                    binding?.nameField?.setText(item.title)
                    (optionList as List<AllowedData>)
                        .find { it.value == item.title }
                        ?.run {
                            // This runs only when an option matches the title. The old yearly rows
                            // and amount are cleared first so they don't carry over to the new
                            // option.
                            yearlyExpenseAdapter.dataList.clear()
                            binding?.amountField?.text?.clear()
                            applyAllowedOption(this)
                        }
                }
            }

            else -> {
                (fragment as ParentsDetailsFragment).apply {
                    binding?.addressInput?.setText(item.title)

                    // Find the matching key for the selected mother occupation value
                    (optionList as List<ParentsConfigModel.ConfigData.AllowedItem>)
                        .find { it.value == item.title }
                        ?.let { motherKey = it.key }

                    // This is called even when no option matches the title, and motherKey then
                    // keeps its previous value.
                    updateParentFields(motherKey, "Mother")
                }
            }
        }
        return true
    }


    /**
     * Any value other than 0 takes the mother branch, so this constant only names that case.
     */
    companion object {
        /** Identifies this listener instance as the mother occupation selector. */
        const val TYPE_MOTHER = 1
    }
}
