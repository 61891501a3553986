package app.valrania

import wi.b_2

data class StsCategorySelectRequest(@b_2("fk_credit_salary_status_id")
                                    val fkCreditSalaryStatusId: String?,
                                    @b_2("initiated")
                                    val initiated: String = "YES",
                                    @b_2("pass_key")
                                    val passKey: String?,
                                    @b_2("user_id")
                                    val userId: String?) {
    /**
     * Prints every field, passKey included, under the STSCategorySelectRequest label.
     */
    override fun toString(): String {
        return "STSCategorySelectRequest(fkCreditSalaryStatusId=$fkCreditSalaryStatusId, initiated=$initiated, passKey=$passKey, userId=$userId)"
    }
}
