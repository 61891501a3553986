package app.theme;

import androidx.compose.ui.unit.TextUnitKt;

public final class TextSizes {

	/**
	 * Each size is a long from TextUnitKt.getSp (a Compose sp TextUnit), computed once at class initialization in
	 * declaration order.
	 */
	public static final long size11 = TextUnitKt.getSp(11);
	public static final long size12 = TextUnitKt.getSp(12);
	public static final long size14 = TextUnitKt.getSp(14);
	public static final long size16 = TextUnitKt.getSp(16);
	public static final long size18 = TextUnitKt.getSp(18);
	public static final long size20 = TextUnitKt.getSp(20);
	public static final long size22 = TextUnitKt.getSp(22);
	public static final long size24 = TextUnitKt.getSp(24);
	public static final long size26 = TextUnitKt.getSp(26);
	public static final long size28 = TextUnitKt.getSp(28);

	static {
		// This call runs once, after the fields above, when the class is initialized.
		TextUnitKt.getSp(30);
	}

	public TextSizes() { /* unused */ }
}
