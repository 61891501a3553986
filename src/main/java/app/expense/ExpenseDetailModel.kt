/*
 * Maps the expense detail response: Gson fills the nested data object from snake_case keys,
 * alongside whatever MessageResponse carries.
 */
package app.expense

import app.error.model.DocumentData
import app.error.model.MessageResponse
import com.google.gson.annotations.SerializedName

data class ExpenseDetailModel(@SerializedName("data") val data: ExpenseDetailData?): MessageResponse(){
    /**
     * Amounts are integers, each paired with its own nullable list of DocumentData receipts.
     */
    data class ExpenseDetailData(@SerializedName("staying_at") val stayingAt: String?, @SerializedName("tuition_fee") val tuitionFee: Int?, @SerializedName("tuition_fee_receipts") val tuitionFeeReceipts:
    List<DocumentData>?, @SerializedName("yearly_expense") val yearlyExpense: Int?, @SerializedName("yearly_expense_receipts") val yearlyExpenseReceipts: List<DocumentData>?)
}
