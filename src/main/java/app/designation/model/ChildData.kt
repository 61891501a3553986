/*
 * Mutable row state holding relation, text, amount, designation and company values with their ids,
 * edit flags and optional spinner adapters.
 */
package app.designation.model

import app.feedback.StringSpinnerAdapter

data class ChildData(
    var relationId: Int? = 0,
    var relationName: String? = null,
    var text: String?,
    var amount: String? = null,
    var designation: String? = null,
    var designationId: Int? = null,
    var company: String? = null,
    var companyId: String? = null,
    val isValid: Boolean = false,
    var isChildAdapter: Boolean,
    var isEditable: Boolean = true,
    var designationAdapter: StringSpinnerAdapter? = null,
    var companyAdapter: StringSpinnerAdapter? = null
)
