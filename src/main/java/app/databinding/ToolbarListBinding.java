/*
 * Holds a RecyclerView, a Toolbar and a title TextView handed in by the caller; it does no view
 * lookup of its own.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ToolbarListBinding {
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;

    /**
     * Only the list, toolbar and title are stored; the rootView argument goes into no field.
     */
    public ToolbarListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView listView, @NonNull Toolbar toolbar, @NonNull TextView titleText) {
        this.listView = listView;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

}
