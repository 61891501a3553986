/*
 * Holds the views of a list screen (title and subtitle, toolbar, list, empty and footer texts)
 * plus a nested search-bar binding, all passed to the constructor; it inflates and looks up
 * nothing itself.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListScreenBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A nested binding rather than a view: the search bar's own views are reached through it.
     */
    @NonNull
    public final ContainerBinding searchBar;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView titleView;

    /**
     * Arguments are positional and four are TextViews, so a swap compiles but binds the wrong
     * view.
     */
    public ListScreenBinding(@NonNull ConstraintLayout layout, @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull ContainerBinding searchBar, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull TextView emptyText, @NonNull TextView footerText) {
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.searchBar = searchBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
        this.footerText = footerText;
    }
}
