/*
 * Holds a category's id, name and icon path.
 */
package app.category

import com.google.gson.annotations.SerializedName

/**
 * The JSON key icon_path fills iconPath.
 */
data class CategoryData (
    @SerializedName("icon_path")
    val iconPath: String? = null,

    val id: Int? = null,

    val name: String? = null
)
