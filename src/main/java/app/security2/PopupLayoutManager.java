/*
 * Window-level operations for a popup: filling a caller's Rect with the content view's bounds,
 * measuring the view to a width and height, and pushing new layout params through a WindowManager.
 */
package app.security2;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import org.jetbrains.annotations.NotNull;

public interface PopupLayoutManager {
    void getPopupBounds(@NotNull View content, @NotNull Rect outBounds);

    void measureView(@NotNull View content, int width, int height);

    void updateViewLayout(@NotNull WindowManager windowManager, @NotNull View view, @NotNull ViewGroup.LayoutParams params);
}
