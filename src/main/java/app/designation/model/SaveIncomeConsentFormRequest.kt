/*
 * Maps a Gson request body for saving income consent details. The primary constructor sets every
 * field. The two secondary constructors fill either the income part or the action part and pass
 * null for the rest. Nested row types hold children's, siblings' and other income entries, each
 * naming a company and a designation by both id and name.
 */
package app.designation.model

import com.google.gson.annotations.SerializedName

data class SaveIncomeConsentFormRequest(
    @SerializedName("children_income")
    var childrenIncome: List<ChildrenIncome>?,
    @SerializedName("income_field")
    var incomeField: List<IncomeField>?,
    @SerializedName("marital_status")
    var maritalStatus: Int?,
    @SerializedName("action_id")
    var actionId: Int?,
    @SerializedName("action_name")
    var actionName: String?,
    @SerializedName("sibling_income")
    var siblingIncome: List<SiblingIncome>?,
    @SerializedName("total_income")
    var totalIncome: Int?
) {
    /**
     * One child's income row; relationName is a val, so it stays fixed once built while the other
     * fields can change.
     */
    data class ChildrenIncome(
        @SerializedName("relation_id")
        var relationId: Int?,
        @SerializedName("company_id")
        var companyId: String?,
        @SerializedName("designation_id")
        var designationId: Int?,
        @SerializedName("income")
        var income: Int?,
        @SerializedName("designation_name")
        var designationName: String?,
        @SerializedName("company_name")
        var companyName: String?,
        @SerializedName("relation_name")
        val relationName: String?
    )

    /**
     * An income entry keyed by its own id, with relation as a single string rather than the
     * relation_id and relation_name pair used by the child and sibling rows.
     */
    data class IncomeField(
        @SerializedName("designation_name")
        var designationName: String?,
        @SerializedName("company_name")
        var companyName: String?,
        @SerializedName("company_id")
        var companyId: String?,
        @SerializedName("designation_id")
        var designationId: Int?,
        @SerializedName("id")
        val id: Int?,
        @SerializedName("income")
        var income: Int?,
        @SerializedName("relation")
        var relation: String?
    )

    /**
     * Has the same JSON shape as ChildrenIncome but is a separate type for the sibling_income
     * list.
     */
    data class SiblingIncome(
        @SerializedName("relation_id")
        var relationId: Int?,
        @SerializedName("company_id")
        var companyId: String?,
        @SerializedName("designation_id")
        var designationId: Int?,
        @SerializedName("income")
        var income: Int?,
        @SerializedName("designation_name")
        var designationName: String?,
        @SerializedName("company_name")
        var companyName: String?,
        @SerializedName("relation_name")
        val relationName: String?
    )

    /**
     * Income form: actionId and actionName are passed as null.
     */
    constructor(childrenIncome: List<ChildrenIncome>?, incomeField: List<IncomeField>?, maritalStatus: Int?, siblingIncome: List<SiblingIncome>?,
                totalIncome: Int?) : this(childrenIncome, incomeField, maritalStatus, null, null, siblingIncome, totalIncome)

    /**
     * Action form: the three lists, maritalStatus and totalIncome are passed as null.
     */
    constructor(actionId: Int?, actionName: String?) : this(null, null, null, actionId, actionName, null, null)
}
