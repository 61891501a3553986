package app.category

/**
 * Named group of Content items; a null content list differs from an empty one. A group sent
 * without a name gets an empty one.
 */
data class PriorityData(
    val content: List<Content>? = null,
    val name: String = ""
)
