/*
 * Defines style ID ints by subtracting positive steps from one base, so each value depends on the
 * one above it. Changing one constant moves every constant below it.
 */
package resources;

/**
 * Style ID constants in decreasing order.
 */
public final class StyleRes {
	public static final int Widget_Support_CoordinatorLayout = 2132018411;

	public static final int Widget_Compat_NotificationActionText = Widget_Support_CoordinatorLayout - 273;
	public static final int Widget_Compat_NotificationActionContainer = Widget_Compat_NotificationActionText - 1;
	public static final int TextAppearance_Compat_Notification_Title = Widget_Compat_NotificationActionContainer - 369;
	public static final int TextAppearance_Compat_Notification_Time = TextAppearance_Compat_Notification_Title - 2;
	public static final int TextAppearance_Compat_Notification_Line2 = TextAppearance_Compat_Notification_Time - 3;
	public static final int TextAppearance_Compat_Notification_Info = TextAppearance_Compat_Notification_Line2 - 2;
	/**
	 * The steps total 651, so this is 2132018411 - 651 = 2132017760.
	 */
	public static final int TextAppearance_Compat_Notification = TextAppearance_Compat_Notification_Info - 1;

	public StyleRes() { /* unused */ }
}
