/*
 * Onboarding progress: the next section name, overall percentage and details for each Section.
 */
package app.profile

data class OnBoardingProfileStatusData(
    val nextSection: String,
    val profileStatus: String,
    val sectionDetails: List<Section>,
    val overallPercentage: Int
)
