/*
 * Defines attribute ID ints as a chain of positive offsets from one base, so each value is
 * computed from the one above at compile time. Changing or moving one constant shifts every
 * constant after it.
 */
package resources;

/**
 * Attribute ID constants in increasing order.
 */
public final class AttrRes {
	public static final int alpha = 2130968627;

	/**
	 * 2130968627 + 273 = 2130968900, and font then lands at 2130969129.
	 */
	public static final int coordinatorLayoutStyle = AttrRes.alpha + 273;

	public static final int font = coordinatorLayoutStyle + 229;

	public static final int fontProviderAuthority = font + 2;
	public static final int fontProviderCerts = fontProviderAuthority + 1;
	public static final int fontProviderFetchStrategy = fontProviderCerts + 1;
	public static final int fontProviderFetchTimeout = fontProviderFetchStrategy + 1;
	public static final int fontProviderPackage = fontProviderFetchTimeout + 1;
	public static final int fontProviderQuery = fontProviderPackage + 1;
	/**
	 * Steps by 2 rather than 1: fontProviderQuery is 2130969136 and fontStyle is 2130969138.
	 */
	public static final int fontStyle = fontProviderQuery + 2;
	public static final int fontVariationSettings = fontStyle + 1;
	public static final int fontWeight = fontVariationSettings + 1;
	public static final int keylines = fontWeight + 108;

	public static final int layout_anchor = keylines + 19;

	public static final int layout_anchorGravity = layout_anchor + 1;

	public static final int layout_behavior = layout_anchorGravity + 1;

	public static final int layout_dodgeInsetEdges = layout_behavior + 49;

	public static final int layout_insetEdge = layout_dodgeInsetEdges + 10;
	public static final int layout_keyline = layout_insetEdge + 1;
	public static final int statusBarBackground = layout_keyline + 375;
	/**
	 * The chain ends at 2130969899, which is still well below the int maximum.
	 */
	public static final int ttcIndex = statusBarBackground + 195;

	public AttrRes() { /* unused */ }
}
