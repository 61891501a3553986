package app.security2;

import android.view.Window;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the Window that popup code works on; implementations must not return null.
 */
public interface WindowProvider {
    @NotNull
    Window getWindow();
}
