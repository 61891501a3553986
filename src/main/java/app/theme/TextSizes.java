package app.theme;

import app.ui.density.DensityKt;

public final class TextSizes {

	/**
	 * Each size is a long from DensityKt.fromInt, computed once at class initialization in
	 * declaration order.
	 */
	public static final long size11 = DensityKt.fromInt(11);
	public static final long size12 = DensityKt.fromInt(12);
	public static final long size14 = DensityKt.fromInt(14);
	public static final long size16 = DensityKt.fromInt(16);
	public static final long size18 = DensityKt.fromInt(18);
	public static final long size20 = DensityKt.fromInt(20);
	public static final long size22 = DensityKt.fromInt(22);
	public static final long size24 = DensityKt.fromInt(24);
	public static final long size26 = DensityKt.fromInt(26);
	public static final long size28 = DensityKt.fromInt(28);

	static {
		// This call runs once, after the fields above, when the class is initialized.
		DensityKt.fromInt(30);
	}

	public TextSizes() { /* unused */ }
}
