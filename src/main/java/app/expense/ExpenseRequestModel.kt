/*
 * Expense payload; omitted staying_at and yearly_expense_receipts default to null, yearly_expense
 * to 0.
 */
package app.expense

data class ExpenseRequestModel(val tuition_fee: Int?, val tuition_fee_receipts: MutableList<String>?,
    val staying_at: String ?= null, val yearly_expense_receipts: MutableList<String>? = null, val yearly_expense: Int? =0)
