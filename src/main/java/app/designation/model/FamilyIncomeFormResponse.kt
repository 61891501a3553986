/*
 * Holds the family income form payload as Gson maps it from JSON. Each property is filled by
 * reflection from the key in its SerializedName annotation, so renaming a Kotlin property is safe
 * but changing an annotation string breaks the mapping. The nested types only carry data and have
 * no behaviour. They relate only through integer ids, and nothing in this code checks that those
 * ids match across lists.
 */
package app.designation.model

import com.google.gson.annotations.SerializedName

data class FamilyIncomeFormResponse(
    @SerializedName("category")
    var category: List<Category>?,
    @SerializedName("category_mapping")
    var categoryMapping: List<CategoryMapping>?,
    @SerializedName("income_field")
    var incomeField: List<IncomeField>?,
    @SerializedName("info")
    var info: String?,
    @SerializedName("info_icon")
    var infoIcon: String?,
    @SerializedName("validations")
    var validations: Validations?,
) {
    /**
     * Every field is nullable, so an entry missing any key still deserialises without error.
     */
    data class Category(
        @SerializedName("description")
        var description: String?,
        @SerializedName("id")
        var id: Int?,
        @SerializedName("title")
        var title: String?
    )

    /**
     * id and titleIds are typed non-null, but Gson skips Kotlin null checks. A missing "title_ids"
     * key therefore leaves the list null at runtime, and a missing "id" leaves 0.
     */
    data class CategoryMapping(
        @SerializedName("id")
        var id: Int,
        @SerializedName("income_field_ids")
        var incomeFieldIds: List<Int>?,
        @SerializedName("title")
        var title: String?,
        @SerializedName("title_ids")
        var titleIds: List<Int>
    )

    data class IncomeField(
        @SerializedName("id")
        var id: Int?,
        @SerializedName("relation")
        var relation: String?,
        @SerializedName("title")
        var title: String?
    )

    /**
     * The Int limits are primitives, so an absent key yields 0 instead of null. An unset limit is
     * therefore indistinguishable from a real limit of 0.
     */
    data class Validations(
        @SerializedName("exit_popup_ui")
        var exitPopupUi: ExitPopupUi?,
        @SerializedName("family_max_limit")
        var familyMaxLimit: Int,
        @SerializedName("family_min_limit")
        var familyMinLimit: Int,
        @SerializedName("max_member_count")
        var maxMemberCount: Int,
        @SerializedName("member_info_limit")
        var memberInfoLimit: Int,
        @SerializedName("member_verify_limit_error")
        var memberVerifyLimitError: String?,
        @SerializedName("member_max_limit")
        var memberMaxLimit: Int,
        @SerializedName("member_verify_limit")
        var memberVerifyLimit: Int,
        @SerializedName("member_max_limit_error")
        var memberMaxLimitError: String?,
        @SerializedName("user_max_limit_error")
        var userMaxLimitError: String?,
        @SerializedName("total_income_failure_icon")
        var totalIncomeFailureIcon: String?,
        @SerializedName("total_income_success_icon")
        var totalIncomeSuccessIcon: String?,
        @SerializedName("total_income_text")
        var totalIncomeText: String?,
        @SerializedName("user_income_limit")
        var userIncomeLimit: Int,
        @SerializedName("user_income")
        var userIncome: Int,
        @SerializedName("marital_status")
        var maritalStatus: Int
    ) {
        // ctaText is a list of strings here, whereas ActionProperties.ctaText in
        // PendingActionResponse is a single String.
        data class ExitPopupUi(
            @SerializedName("cta_text")
            var ctaText: List<String>?,
            @SerializedName("description")
            var description: String?,
            @SerializedName("icon")
            var icon: String?,
            @SerializedName("title")
            var title: String?
        )
    }
}
