/*
 * Holds one integer constant, set in a static initializer, for use as a view tag key.
 */
package app.nav;

public final class NavTags {
    public static final int nav_controller_view_tag;

    static {
        nav_controller_view_tag = 2131363892;
    }
}
