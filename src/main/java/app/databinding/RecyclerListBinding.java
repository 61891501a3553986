/*
 * Holds a ConstraintLayout root and a RecyclerView handed in by the caller; it does no view lookup
 * of its own.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView listView;

    public RecyclerListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView listView) {
        this.rootView = rootView;
        this.listView = listView;
    }

}
