/*
 * Contract for decorating a Compose Modifier, either with bounds or with a scale factor that may
 * be uniform.
 */
package app.ui.layout;

import androidx.compose.ui.Modifier;
import org.jetbrains.annotations.NotNull;

public interface LayoutModifierPolicy {

    @NotNull
    Modifier applyBounds(@NotNull Modifier modifier);

    @NotNull
    Modifier applyScale(
            @NotNull Modifier modifier,
            float scaleFactor,
            boolean uniformScaling
    );
}
