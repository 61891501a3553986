/*
 * Strips leading zeros from the income amount typed in an IncomeAdapter row, by rewriting the
 * field. A runDelayed block then stores the amount and submits the item to the listener. It also
 * shows an error, helper text or the high-income fields, depending on the relation and the
 * rangeLimits bands.
 */
package app.income

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.designation.model.ChildData
import app.utils.runDelayed

internal class IncomeAmountTextWatcher(private val actionItem: ChildData, private val holder: IncomeAdapter.IncomeViewHolder) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editableStr: Editable?) {
        // Only text longer than one character is trimmed, so a lone "0" stays. For example, "007"
        // becomes "7" and "00" becomes empty.
        if ((editableStr?.toString()?.length ?: 0) > 1) {
            val txtText: String = editableStr?.toString()?.substring(0, 1) ?: ""
            if (txtText == "0") {
                actionItem.amount = editableStr.toString().trimStart('0')
                holder.itemBinding.etIncome.setText(actionItem.amount)
                holder.itemBinding.etIncome.setSelection(holder.itemBinding.etIncome.length())
                // setText above has already run this watcher for the new text
                return
            }
        }

        // The block reads editableStr when it runs, not when the watcher fired. With null
        // rangeLimits it only stores and submits.
        runDelayed {
            actionItem.amount = editableStr.toString()
            holder.listener.onSubmit(actionItem)
            val str = editableStr.toString()
            // relationId 1 is checked only against the userIncome ceiling, and only while the
            // amount is editable. Every other relation goes through the member bands.
            if (actionItem.relationId == 1) {
                holder.rangeLimits?.let {
                    when {
                        str.isNotEmpty() && actionItem.isEditable && str.toInt() >= it.userIncome -> {
                            holder.itemBinding.layoutThird.error = it.userMaxLimitError
                        }
                        else -> {
                            holder.itemBinding.layoutThird.isErrorEnabled = false
                        }
                    }
                }
            } else {
                holder.rangeLimits?.let {
                    when {
                        str.isEmpty() -> {
                            holder.itemBinding.layoutThird.isHelperTextEnabled = false
                        }
                        // The bands are half-open, and toInt expects digits that fit an Int. For
                        // example, with limits 100, 500 and 1000: 300 shows the company fields,
                        // 700 adds the verify helper text, 1000 or more is an error that hides
                        // them, and 50 clears everything.
                        str.toInt() in it.memberInfoLimit until it.memberVerifyLimit -> {
                            holder.itemBinding.layoutThird.isHelperTextEnabled = false
                            holder.itemBinding.layoutThird.isErrorEnabled = false
                            holder.bindHighIncomeFields(actionItem)
                        }
                        str.toInt() in it.memberVerifyLimit until it.memberMaxLimit -> {
                            holder.itemBinding.layoutThird.helperText = it.memberVerifyLimitError
                            holder.itemBinding.layoutThird.isErrorEnabled = false
                            holder.bindHighIncomeFields(actionItem)
                        }
                        str.toInt() >= it.memberMaxLimit -> {
                            holder.itemBinding.layoutThird.error = it.memberMaxLimitError
                            holder.itemBinding.layHighIncome.visibility = View.GONE
                        }
                        else -> {
                            holder.itemBinding.layoutThird.isErrorEnabled = false
                            holder.itemBinding.layoutThird.isHelperTextEnabled = false
                            holder.itemBinding.layHighIncome.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }
}
