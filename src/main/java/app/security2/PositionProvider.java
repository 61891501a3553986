/*
 * Computes a popup's position from the anchor bounds, window size, layout direction and content
 * size, and returns it as a long.
 */
package app.security2;

import org.jetbrains.annotations.NotNull;

public interface PositionProvider {
    long calculatePosition(@NotNull androidx.compose.ui.unit.IntRect anchorBounds, long windowSize, @NotNull androidx.compose.ui.unit.LayoutDirection layoutDirection, long popupContentSize);
}
