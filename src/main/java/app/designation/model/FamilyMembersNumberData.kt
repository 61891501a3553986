/*
 * Plain holder pairing a count, its display text and a mutable checked flag.
 */
package app.designation.model

data class FamilyMembersNumberData(
    val countValue: String,
    var isChecked: Boolean,
    val count: Int
)
