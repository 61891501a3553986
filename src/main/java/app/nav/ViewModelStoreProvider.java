/*
 * Looks up the ViewModelStore for a back stack entry by its id string.
 */
package app.nav;

import androidx.lifecycle.ViewModelStore;

import org.jetbrains.annotations.NotNull;

public interface ViewModelStoreProvider {
    @NotNull
    ViewModelStore getStore(@NotNull String backStackEntryId);
}
