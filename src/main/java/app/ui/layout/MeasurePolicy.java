/*
 * Contract reporting intrinsic minimum and maximum sizes as ints. Only the maximum queries also
 * take a layout direction.
 */
package app.ui.layout;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import org.jetbrains.annotations.NotNull;

public interface MeasurePolicy {

    int minIntrinsicWidth(@NotNull Density density);

    int maxIntrinsicWidth(@NotNull Density density, @NotNull LayoutDirection layoutDirection);

    int minIntrinsicHeight(@NotNull Density density);

    int maxIntrinsicHeight(
            @NotNull Density density,
            @NotNull LayoutDirection layoutDirection
    );

    /**
     * Holds no state; DEFAULT is its one shared instance.
     */
    final class MeasurePolicyDefaults {
        public static final MeasurePolicyDefaults DEFAULT = new MeasurePolicyDefaults();
    }


}
