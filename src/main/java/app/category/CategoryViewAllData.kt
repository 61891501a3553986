/*
 * Wraps the priority list of a view-all response.
 */
package app.category

/**
 * priority is null when the JSON omits it.
 */
data class CategoryViewAllData (
    val priority: List<PriorityData>?
)
