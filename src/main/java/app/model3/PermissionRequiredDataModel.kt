package app.model3

/**
 * One row of the permissions-and-consent list: an icon's drawable resource id, a title and a
 * description.
 */
data class PermissionRequiredDataModel(
    var image: Int? = null,
    var title: String? = null,
    var description: String? = null
)
