/*
 * Plain holder for the views of a screen with a swipe-to-refresh container, an image, a progress
 * bar, a nudge widget, two texts, a list and an included toolbar binding. It has no inflate or
 * bind method and does not implement ViewBinding, so whatever creates it must find the views and
 * pass them in.
 */
package app.databinding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.moengage.widgets.NudgeView;

public final class NudgeScreenBinding {
    @NonNull public final SwipeRefreshLayout swipeRefresh;
    @NonNull public final ConstraintLayout root;
    @NonNull public final AppCompatImageView image;
    @NonNull public final ProgressBar progress;
    @NonNull public final NudgeView nudge;
    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final CardActionBinding toolbar;

    public NudgeScreenBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView image, @NonNull CardActionBinding toolbar, @NonNull NudgeView nudge, @NonNull ProgressBar progress,
            @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.root = root;
        this.image = image;
        this.toolbar = toolbar;
        this.nudge = nudge;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
