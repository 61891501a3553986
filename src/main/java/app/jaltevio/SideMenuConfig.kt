/*
 * Models the side menu configuration JSON for Gson as a nullable list of menu items, each with
 * icons, active and new flags, an app version range, a title, and integer lists of profession ids
 * and approval statuses.
 */
package app.jaltevio

import com.google.gson.annotations.SerializedName

data class SideMenuConfig(
    @SerializedName("menu_items")
    val menuItems: List<MenuItem>?
) {
    /**
     * Only icons, the three flags and maxAppVersion may be null; minAppVersion, title and both
     * lists are declared non-null.
     */
    data class MenuItem(
        @SerializedName("icons")
        val icons: String?,

        @SerializedName("isActive")
        val isActive: Boolean?,

        @SerializedName("isNewFaq")
        val isNewFaq: Boolean?,

        @SerializedName("isNewMenu")
        val isNewMenu: Boolean?,

        @SerializedName("max_app_version")
        val maxAppVersion: Int?,

        @SerializedName("min_app_version")
        val minAppVersion: Int,

        @SerializedName("title")
        val title: String,

        @SerializedName("profession_id")
        val professionIds: List<Int>,

        @SerializedName("approval_status")
        val approvalStatus: List<Int>,
    )
}
