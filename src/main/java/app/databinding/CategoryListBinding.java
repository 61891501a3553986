/*
 * Plain holder for a category list screen's views, built without ViewDataBinding. It stores a
 * title, a recycler view, a toolbar and a subtitle as final fields. The ConstraintLayout root
 * passed to the constructor is not kept.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class CategoryListBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView subtitleText;

    public CategoryListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
            @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull TextView subtitleText) {
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.subtitleText = subtitleText;
    }
}
