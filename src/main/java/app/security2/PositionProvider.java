package app.security2;

import org.jetbrains.annotations.NotNull;

public interface PositionProvider {
    /**
     * The window size, the content size and the result are all long values.
     */
    long calculatePosition(@NotNull t3.k_2 anchorBounds, long windowSize, @NotNull t3.n_2 layoutDirection, long popupContentSize);
}
