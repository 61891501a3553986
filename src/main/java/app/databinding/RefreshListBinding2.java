/*
 * Holds two images, a progress bar, a list, a swipe-refresh container and two text views, plus a
 * mutable viewModel slot whose setter each concrete subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.loan3.OpenLoanDataResponse;

public abstract class RefreshListBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final ImageView ivEmpty;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView tvHeader;
    @NonNull
    public final TextView tvSubtitle;
    /**
     * The field is not final and the constructor does not set it, so it stays null until a
     * subclass or caller assigns it.
     */
    public OpenLoanDataResponse viewModel;

    public RefreshListBinding2(Object bindingComponent, View view, ImageView ivBackground, ImageView ivEmpty,
            ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
            TextView tvHeader, TextView tvSubtitle) {
        // Passing 0 as the local field count means the base class watches no observable fields.
        super(bindingComponent, view, 0);
        this.ivBackground = ivBackground;
        this.ivEmpty = ivEmpty;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.tvHeader = tvHeader;
        this.tvSubtitle = tvSubtitle;
    }

    /**
     * Each concrete subclass decides how the given value is stored and bound.
     */
    public abstract void setViewModel(OpenLoanDataResponse vm);
}
