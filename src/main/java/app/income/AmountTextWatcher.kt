/*
 * Keeps an income row's amount in step with its text field. Each edit first has any leading zeros
 * stripped. The text is then saved on the ChildData item and reported through the holder's
 * listener. Last, the field's helper text, its error and the high-income section are set from the
 * holder's rangeLimits. If rangeLimits is null, the amount is still saved and reported, but none
 * of these views change.
 */
package app.income

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.designation.model.ChildData
import app.utils.runDelayed

class AmountTextWatcher internal constructor(
    private val item: ChildData,
    private val holder: DeletableIncomeAdapter.DeletableIncomeViewHolder
) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable?) {
        if (editable != null) {
            // Input with a leading zero is written back trimmed
            if (editable.toString().length > 1 && editable.toString().substring(0, 1) == "0") {
                // "007" becomes "7". "00" trims to an empty string, which falls back to "0". A
                // lone "0" has length 1, so it never reaches this branch.
                item.amount = editable.toString().trimStart('0').ifEmpty { "0" }
                holder.itemBinding.etIncome.setText(item.amount)
                // Moves the cursor to the end, since setText would otherwise leave it at the
                // start.
                holder.itemBinding.etIncome.setSelection(holder.itemBinding.etIncome.length())
                // setText above has already run this watcher for the new text
                return
            }
        }
        runDelayed {
            // The amount is stored and reported through onSubmit before any limit check runs.
            item.amount = editable.toString()
            holder.listener.onSubmit(item)

            val amount = editable.toString()
            holder.rangeLimits?.let {
                if (amount.isEmpty()) // blank field: hide the helper text
                {
                    holder.itemBinding.layoutThird.isHelperTextEnabled = false
                } else if (amount.toInt() >= it.memberInfoLimit && amount.toInt() < it.memberVerifyLimit) {
                    holder.itemBinding.layoutThird.isHelperTextEnabled = false
                    holder.itemBinding.layoutThird.isErrorEnabled = false
                    holder.bindHighIncomeFields(item)
                } else if (amount.toInt() >= it.memberVerifyLimit && amount.toInt() < it.memberMaxLimit) {
                    holder.itemBinding.layoutThird.helperText = it.memberVerifyLimitError
                    holder.itemBinding.layoutThird.isErrorEnabled = false
                    holder.bindHighIncomeFields(item)
                }
                // Show an error when income reaches the maximum limit
                else if (amount.toInt() >= it.memberMaxLimit) {
                    holder.itemBinding.layoutThird.error = it.memberMaxLimitError
                    holder.itemBinding.layHighIncome.visibility = View.GONE
                } else {
                    holder.itemBinding.layoutThird.isErrorEnabled = false
                    holder.itemBinding.layoutThird.isHelperTextEnabled = false
                    holder.itemBinding.layHighIncome.visibility = View.GONE
                }
            }
        }
    }
}
