package app.theme;

import androidx.compose.material3.ShapeDefaults;
import androidx.compose.material3.Shapes;

import app.easing.RoundedCornerShapes;

import org.jetbrains.annotations.NotNull;

public final class PaddingDefaults {

	/**
	 * Each shape uses one radius on all corners. The radii rise 0, 4, 8, 15 across the four
	 * arguments; the fifth (extra large) keeps the Material default.
	 */
	@NotNull
	public static final Shapes defaultPadding = new Shapes(
			RoundedCornerShapes.ofAll(0),
			RoundedCornerShapes.ofAll(4),
			RoundedCornerShapes.ofAll(8),
			RoundedCornerShapes.ofAll(15),
			ShapeDefaults.INSTANCE.getExtraLarge()
	);

	public PaddingDefaults() { /* unused */ }
}
