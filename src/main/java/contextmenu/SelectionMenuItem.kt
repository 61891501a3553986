package contextmenu

/**
 * Items of the text-selection action mode: [id] is the menu item id, [order] its place in the
 * menu, [titleResource] the platform's own label for it.
 */
enum class SelectionMenuItem(val id: Int) {
    Copy(0),
    Paste(1),
    Cut(2),
    SelectAll(3);

    val titleResource: Int
        get() = when (this) {
            Copy -> android.R.string.copy
            Paste -> android.R.string.paste
            Cut -> android.R.string.cut
            SelectAll -> android.R.string.selectAll
        }

    val order: Int
        get() = id
}
