/*
 * Holds one integer layout resource id for the rich landing activity screen.
 */
package app.landing;

public final class LayoutRes {
    public static final int activity_moe_rich_landing = 2131558460;
}
