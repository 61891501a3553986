package app.banner

/**
 * Told which page of the banner carousel the user tapped.
 */
interface OnItemClickListener {
    fun onItemClicked(position: Int)
}
