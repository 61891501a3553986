/*
 * Binds a FAQ dashboard screen and connects its pull-to-refresh to the view model. The private
 * constructor takes the nine mapped views, builds a RefreshListener with this binding as its
 * callback, and then requests a full bind. On a full bind, executeBindings attaches that listener
 * to the swipe layout. Each refresh then calls back into onRefresh, which asks the current view
 * model, if any, to reload the dashboard data. setViewModel stores the model and schedules a pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordavex.app.R;
import faq6.FaqViewModel;
import swiperefresh.listener.RefreshListener;

public final class FaqDashboardBinding extends ListScreenBinding3 implements RefreshListener.RefreshCallback {
    /**
     * Only slots 2 through 8 are listed; slot 0 (root layout) and slot 1 (swipe layout) are read
     * from the mapped array without an id entry.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Built once in the constructor with this binding as its callback, and attached to the swipe
     * layout in executeBindings.
     */
    public final RefreshListener refreshListener;
    public long dirtyFlags;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_toolbar, 4);
        sViewsWithIds.put(R.id.iv_whatsapp, 5);
        sViewsWithIds.put(R.id.iv_tickets, 6);
        sViewsWithIds.put(R.id.rv_faq_dashboard, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
    }
    
    public FaqDashboardBinding(final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Size 9 gives slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, FaqDashboardBinding.sViewsWithIds));
    }
    
    // Receives the views mapped once by mapBindings
    private FaqDashboardBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[5], (RecyclerView) bindings[7], (SwipeRefreshLayout) bindings[1], (TextView) bindings[4], (ProgressBar) bindings[8]);
        this.dirtyFlags = -1L;
        this.contentLayout.setTag((Object)null);
        this.swipeRefreshLayout.setTag((Object)null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        // Created before invalidateAll, so the listener already exists when the first pass
        // attaches it.
        this.refreshListener = new RefreshListener(this);
        this.invalidateAll();
    }
    
    @Override
    public void onRefresh() {
        // A local copy keeps the null check and the call on the same reference even if
        // setViewModel swaps the field in between.
        final FaqViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.getFaqDashboardData();
        }
    }
    
    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so bits set by a setter during
            // the pass are kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The refresh listener is attached only on a full rebind
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.swipeRefreshLayout.setOnRefreshListener(this.refreshListener);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit that executeBindings tests.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public void setViewModel(final FaqViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // OR keeps any bits already pending, such as a full rebind not yet run.
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(90);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
