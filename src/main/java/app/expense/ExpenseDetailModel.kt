package app.expense

import app.error.model.DocumentData
import app.error.model.MessageResponse
import wi.b_2

/**
 * equals and hashCode compare only data, not fields inherited from MessageResponse.
 */
data class ExpenseDetailModel(@b_2("data") val data: ExpenseDetailData?): MessageResponse(){
    /**
     * Each amount is paired with its own receipt list.
     */
    data class ExpenseDetailData(@b_2("staying_at") val stayingAt: String?, @b_2("tuition_fee") val tuitionFee: Int?, @b_2("tuition_fee_receipts") val tuitionFeeReceipts:
    List<DocumentData>?, @b_2("yearly_expense") val yearlyExpense: Int?, @b_2("yearly_expense_receipts") val yearlyExpenseReceipts: List<DocumentData>?)
}
