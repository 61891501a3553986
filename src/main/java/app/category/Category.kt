/*
 * Holds one category's icon path, id and name; any may be null.
 */
package app.category

data class Category(
    val iconPath: String?,
    val id: Int?,
    val name: String?
)
