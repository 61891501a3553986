/*
 * Holds a pending-actions payload as Gson maps it from JSON: a title, a description, a count and a
 * list of actions with optional display properties. actionCount arrives as a String, not a number.
 * Both the list and its elements may be null, so callers must handle null entries.
 */
package app.designation.model

import com.google.gson.annotations.SerializedName

data class PendingActionResponse(
    @SerializedName("action_count")
    var actionCount: String?,
    @SerializedName("action_list")
    var actionList: List<Action?>?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("title")
    val title: String?
) {
    /**
     * Every field is nullable, so an action carrying only some keys still deserialises.
     */
    data class Action(
        @SerializedName("action_properties")
        var actionProperties: ActionProperties?,
        @SerializedName("id")
        var id: Int?,
        @SerializedName("action_name")
        var actionName: String?,
        @SerializedName("display_name")
        var displayName: String?,
        @SerializedName("alternate_number")
        var alternateNumber: String?
    ) {
        data class ActionProperties(
            @SerializedName("cta_icon")
            var ctaIcon: String?,
            @SerializedName("cta_text")
            var ctaText: String?,
            @SerializedName("description")
            var description: String?,
            @SerializedName("icon")
            var icon: String?
        )
    }
}
