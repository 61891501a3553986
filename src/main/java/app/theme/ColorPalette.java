/*
 * Holds the app's fixed palette as static Compose Color longs. Each one is computed by
 * ColorKt.Color once, in the static block, when the class is first initialized. The class has no
 * state or behavior beyond these constants, and callers read the fields directly.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Colors are longs built by ColorKt.Color (Compose Color values as seen from Java). Every literal here starts with alpha 0xFF, so all
 * of them are fully opaque.
 */
public final class ColorPalette {

	/**
	 * Every field is static final with no initializer, so the static block must assign each one
	 * exactly once. A field added here without an assignment there fails to compile.
	 */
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
		ColorKt.Color(0xFFBB86FCL);
		ColorKt.Color(0xFF6200EEL);
		ColorKt.Color(0xFF3700B3L);
		teal = ColorKt.Color(0xFF03DAC5L);
		white = ColorKt.Color(0xFFFFFFFFL);
		// In the slate literals every channel falls as the suffix rises, from F8 FA FC at slate50
		// down to 0F 17 2A at slate900.
		slate50 = ColorKt.Color(0xFFF8FAFCL);
		slate100 = ColorKt.Color(0xFFF1F5F9L);
		ColorKt.Color(0xFFE8E6EAL);
		slate200 = ColorKt.Color(0xFFE2E8F0L);
		slate300 = ColorKt.Color(0xFFCBD5E1L);
		slate400 = ColorKt.Color(0xFF94A3B8L);
		slate500 = ColorKt.Color(0xFF64748BL);
		slate600 = ColorKt.Color(0xFF475569L);
		slate700 = ColorKt.Color(0xFF334155L);
		slate800 = ColorKt.Color(0xFF1E293BL);
		slate900 = ColorKt.Color(0xFF0F172AL);
		blueGray = ColorKt.Color(0xFF8FA1B2L);
		darkGray = ColorKt.Color(0xFF5E5E5EL);
		gray = ColorKt.Color(0xFF969696L);
		// The blue literals likewise fall in every channel from blue50 to blue600; for example,
		// red goes E7, B8, 70, then 11.
		blue50 = ColorKt.Color(0xFFE7F4FCL);
		blue200 = ColorKt.Color(0xFFB8DDF7L);
		blue400 = ColorKt.Color(0xFF70BBEFL);
		blue600 = ColorKt.Color(0xFF118DE5L);
		ColorKt.Color(0xFF0006A6L);
		ColorKt.Color(0xFFF3FBFFL);
		ColorKt.Color(0xFFE9F0F8L);
		ColorKt.Color(0xFFFFFDEBL);
		ColorKt.Color(0xFFFFF399L);
		ColorKt.Color(0xFFFFED66L);
		ColorKt.Color(0xFFFFE100L);
		amber = ColorKt.Color(0xFFFFB000L);
		ColorKt.Color(0xFFECFDF5L);
		ColorKt.Color(0xFF6EE7B7L);
		green = ColorKt.Color(0xFF10B981L);
		ColorKt.Color(0xFF047857L);
		ColorKt.Color(0xFF064E3BL);
		ColorKt.Color(0xFFFEF2F2L);
		ColorKt.Color(0xFFFFC0C0L);
		red = ColorKt.Color(0xFFEF4444L);
		ColorKt.Color(0xFFD20505L);
		ColorKt.Color(0xFF7F1D1DL);
	}

	public ColorPalette() { /* unused */ }
}
