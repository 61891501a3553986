/*
 * Holds the views of a list screen: a root ConstraintLayout, a RelativeLayout header, a
 * RecyclerView and four text views, each stored once as a final field.
 */
package app.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding2 {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    /**
     * No adapter or layout manager is set here; callers configure the RecyclerView.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final AppCompatTextView actionText;

    // The first layout argument is not stored.
    public ListBinding2(@NonNull ConstraintLayout layout, @NonNull ConstraintLayout rootLayout, @NonNull RelativeLayout headerLayout, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView labelText, @NonNull AppCompatTextView actionText) {
        // Fields follow the argument order, so rootLayout comes from the second argument, not the
        // first.
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.actionText = actionText;
    }
}
