/*
 * Abstract data binding for a swipe-to-refresh list screen with an image, a title and empty-state
 * text, bound to a RequestedLoanData model. The view references are fixed at construction, and the
 * model is stored in mViewModel through the subclass's setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.loan3.RequestedLoanData;

public abstract class RefreshListBinding extends ViewDataBinding {


    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView emptyView;

    public RequestedLoanData mViewModel;

    public abstract void setViewModel(RequestedLoanData model);

    public RefreshListBinding(Object bindingComponent, View root, ImageView imageView, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView titleView, TextView emptyView
    ) {
        // 0 means the layout registers no observable fields of its own.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
        this.emptyView = emptyView;
    }
}
