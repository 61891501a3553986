/*
 * One onboarding section's titles, status and completion percentage, which may be null.
 */
package app.profile

data class Section(
    val sectionType: String,
    val title: String,
    val subTitle: String,
    val completionPercentage: Int?,
    val status: String
)
