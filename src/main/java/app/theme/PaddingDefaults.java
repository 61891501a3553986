package app.theme;

import androidx.compose.material3.r1_2;

import app.easing.RoundedCornerShapes;

import org.jetbrains.annotations.NotNull;

public final class PaddingDefaults {

	/**
	 * Each shape uses one radius on all corners. The radii rise 0, 4, 8, 15 across the four
	 * arguments, and 16 is passed after them.
	 */
	@NotNull
	public static final r1_2 defaultPadding = new r1_2(
			RoundedCornerShapes.ofAll(0),
			RoundedCornerShapes.ofAll(4),
			RoundedCornerShapes.ofAll(8),
			RoundedCornerShapes.ofAll(15),
			16
	);

	public PaddingDefaults() { /* unused */ }
}
