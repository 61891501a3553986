package app.theme;

import graphics.ColorUtils;

/**
 * Colors are longs built by ColorUtils.fromArgb. Every literal here starts with alpha 0xFF, so all
 * of them are fully opaque.
 */
public final class ColorPalette {

	public static final long teal;
	public static final long white;
	public static final long slate50;
	public static final long slate100;
	public static final long slate200;
	public static final long slate300;
	public static final long slate400;
	public static final long slate500;
	public static final long slate600;
	public static final long slate700;
	public static final long slate800;
	public static final long slate900;
	public static final long blueGray;
	public static final long darkGray;
	public static final long gray;
	public static final long blue50;
	public static final long blue200;
	public static final long blue400;
	public static final long blue600;
	public static final long amber;
	public static final long green;
	public static final long red;

	static {
		// Each static final field must be assigned exactly once in this block, or the class will
		// not compile. All calls run once, in order, when the class is initialized.
		ColorUtils.fromArgb(0xFFBB86FCL);
		ColorUtils.fromArgb(0xFF6200EEL);
		ColorUtils.fromArgb(0xFF3700B3L);
		teal = ColorUtils.fromArgb(0xFF03DAC5L);
		white = ColorUtils.fromArgb(0xFFFFFFFFL);
		slate50 = ColorUtils.fromArgb(0xFFF8FAFCL);
		slate100 = ColorUtils.fromArgb(0xFFF1F5F9L);
		ColorUtils.fromArgb(0xFFE8E6EAL);
		slate200 = ColorUtils.fromArgb(0xFFE2E8F0L);
		slate300 = ColorUtils.fromArgb(0xFFCBD5E1L);
		slate400 = ColorUtils.fromArgb(0xFF94A3B8L);
		slate500 = ColorUtils.fromArgb(0xFF64748BL);
		slate600 = ColorUtils.fromArgb(0xFF475569L);
		slate700 = ColorUtils.fromArgb(0xFF334155L);
		slate800 = ColorUtils.fromArgb(0xFF1E293BL);
		slate900 = ColorUtils.fromArgb(0xFF0F172AL);
		blueGray = ColorUtils.fromArgb(0xFF8FA1B2L);
		darkGray = ColorUtils.fromArgb(0xFF5E5E5EL);
		gray = ColorUtils.fromArgb(0xFF969696L);
		blue50 = ColorUtils.fromArgb(0xFFE7F4FCL);
		blue200 = ColorUtils.fromArgb(0xFFB8DDF7L);
		blue400 = ColorUtils.fromArgb(0xFF70BBEFL);
		blue600 = ColorUtils.fromArgb(0xFF118DE5L);
		ColorUtils.fromArgb(0xFF0006A6L);
		ColorUtils.fromArgb(0xFFF3FBFFL);
		ColorUtils.fromArgb(0xFFE9F0F8L);
		ColorUtils.fromArgb(0xFFFFFDEBL);
		ColorUtils.fromArgb(0xFFFFF399L);
		ColorUtils.fromArgb(0xFFFFED66L);
		ColorUtils.fromArgb(0xFFFFE100L);
		amber = ColorUtils.fromArgb(0xFFFFB000L);
		ColorUtils.fromArgb(0xFFECFDF5L);
		ColorUtils.fromArgb(0xFF6EE7B7L);
		green = ColorUtils.fromArgb(0xFF10B981L);
		ColorUtils.fromArgb(0xFF047857L);
		ColorUtils.fromArgb(0xFF064E3BL);
		ColorUtils.fromArgb(0xFFFEF2F2L);
		ColorUtils.fromArgb(0xFFFFC0C0L);
		// The literal splits as alpha FF, red EF, green 44 and blue 44.
		red = ColorUtils.fromArgb(0xFFEF4444L);
		ColorUtils.fromArgb(0xFFD20505L);
		ColorUtils.fromArgb(0xFF7F1D1DL);
	}

	public ColorPalette() { /* unused */ }
}
