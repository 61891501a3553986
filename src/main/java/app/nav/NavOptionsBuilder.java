/*
 * Collects navigation-option settings next to a NavOptions.Builder; popUpToId starts at -1, both
 * flags false and route null.
 */
package app.nav;

import androidx.navigation.NavOptions;

import org.jetbrains.annotations.NotNull;

public final class NavOptionsBuilder {
    public int popUpToId = -1;
    public boolean inclusive;
    public boolean saveState;
    @NotNull
    public final NavOptions.Builder builder = new NavOptions.Builder();
    public String route;

}
