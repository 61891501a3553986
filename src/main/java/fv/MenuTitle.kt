package fv

/**
 * Titles of the side-menu entries. The remote-config menu (side_menu_data) names each item by one of
 * these titles; SideMenuViewModel filters by them and LandingActivity opens the screen of each.
 */
enum class MenuTitle(val title: String) {
    PROFILE("My Profile"),
    MY_LOANS("My Loans"),
    REFER_AND_EARN("Refer & Earn"),
    SCHOLARSHIP("Scholarship"),
    SHOP("Shop"),
    CREDIT_BOOSTER("Credit Booster"),
    HELP("Help"),
    ABOUT_US("About Us"),
    SETTINGS("Settings"),
    LOGOUT("Logout");

    companion object {
        /** The entry with this title, or null for a title the app doesn't know. */
        fun from(title: String?): MenuTitle? = entries.find { it.title == title }
    }
}
