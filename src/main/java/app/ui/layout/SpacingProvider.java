/*
 * Supplies width and height, plus start and end spacing resolved for a given layout direction.
 */
package app.ui.layout;

import androidx.compose.ui.unit.LayoutDirection;
import org.jetbrains.annotations.NotNull;

public interface SpacingProvider {
    float getWidth();

    float getStartSpacing(@NotNull LayoutDirection dir);

    float getEndSpacing(@NotNull LayoutDirection dir);

    float getHeight();


}
