/*
 * Request body for the category selection call. Gson serializes each property under the snake_case
 * key given by its SerializedName.
 */
package app.valrania

import com.google.gson.annotations.SerializedName

/**
 * Only initiated has a default ("YES"). The other fields are nullable and must be passed in.
 */
data class StsCategorySelectRequest(@SerializedName("fk_credit_salary_status_id")
                                    val fkCreditSalaryStatusId: String?,
                                    @SerializedName("initiated")
                                    val initiated: String = "YES",
                                    @SerializedName("pass_key")
                                    val passKey: String?,
                                    @SerializedName("user_id")
                                    val userId: String?) {
    /**
     * Replaces the generated data class toString, using the "STSCategorySelectRequest" prefix and
     * listing all four fields.
     */
    override fun toString(): String {
        return "STSCategorySelectRequest(fkCreditSalaryStatusId=$fkCreditSalaryStatusId, initiated=$initiated, passKey=$passKey, userId=$userId)"
    }
}
