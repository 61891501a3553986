/*
 * Drives a notification list screen. The presenter's notification list decides whether the
 * recycler or the empty text is shown, and pull-to-refresh comes back into onRefresh through
 * RefreshListener. An included toolbar binding is kept in step with this one. executeBindings
 * snapshots the dirty bits, updates visibility on the presenter or full-rebind bit, attaches the
 * refresh listener only on a full rebind, and then runs the include's own bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.profile.GetAllNotificationsDto;
import app.profile.GetAllNotificationsResponse;
import adapters.BindingAdaptersKt;
import com.nordavex.app.R;
import com.nordavex.app.notification.viewModel.NotificationViewModel;
import swiperefresh.listener.RefreshListener;

import java.util.List;

/**
 * Binding for the notification list, with a view model and a presenter variable plus an included
 * toolbar binding.
 * Bits: 0x1 included toolbar changed, 0x2 view model, 0x4 presenter, 0x8 full rebind.
 */
public final class NotificationBinding extends ViewDataBinding implements RefreshListener.RefreshCallback {

   public NotificationViewModel mViewModel;

   public GetAllNotificationsResponse mPresenter;

   @NonNull
   public final RecyclerView recyclerView;

   @NonNull
   public final SwipeRefreshLayout swipeRefresh;

   @NonNull
   public final ImageTextBinding3 toolbarInclude;

   @NonNull
   public final TextView emptyText;

   public NotificationBinding(
         Object component, View root,
         RecyclerView recyclerView,
         SwipeRefreshLayout swipeRefresh,
         ImageTextBinding3 toolbarInclude,
         TextView toolbarTitle
   )
   {
      // One local field slot, id 0, is reserved; onFieldChange maps its changes to bit 0x1.
      super(component, root, 1);

      this.recyclerView = recyclerView;
      this.swipeRefresh = swipeRefresh;
      this.toolbarInclude = toolbarInclude;
      this.emptyText = toolbarTitle;
      // The listener holds this binding as its callback, so a refresh gesture ends in onRefresh
      // below.
      this.refreshListener = new RefreshListener(this);
   }
    /**
     * Five slots. The include entry tells mapBindings that under the root (index 0) the
     * layout_semi_toolbar_account_list include goes in slot 4, where it is bound as its own
     * binding rather than as a plain view.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public long dirtyFlags;
    public final RefreshListener refreshListener;
    
    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(5)).setIncludes(0, new String[] { "layout_semi_toolbar_account_list" }, new int[] { 4 }, new int[] { R.layout.layout_semi_toolbar_account_list });
    }
    
    public NotificationBinding(final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, NotificationBinding.sIncludes, null));
    }
    
    // Receives the views mapped once by mapBindings
    private NotificationBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 3 becomes emptyText, even though the public constructor names that parameter
        // toolbarTitle.
        this((Object) bindingComponent, root, (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1], (ImageTextBinding3) bindings[4], (TextView) bindings[3]);
        // Set after the chained constructor returns; invalidateAll below then replaces the
        // all-ones value with the full-rebind bit 8.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        this.recyclerView.setTag((Object)null);
        this.swipeRefresh.setTag((Object)null);
        final ViewDataBinding toolbarInclude = this.toolbarInclude;
        if (toolbarInclude != null) {
            setContainedBinding(toolbarInclude);
        }
        this.emptyText.setTag((Object)null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    public void onRefresh() {
        final NotificationViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            // Page and cached response are reset before fetchAllNotifications runs, so the fetch
            // sees page 0 and no cached response. With no view model, a refresh does nothing.
            viewModel.setPage(0);
            viewModel.setCachedResponse(null);
            viewModel.fetchAllNotifications();
        }
    }
    
    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        List<GetAllNotificationsDto> notifications = null;
        final GetAllNotificationsResponse presenter = this.mPresenter;
        // 0xC combines the presenter bit 0x4 and the full-rebind bit 0x8; a view model change
        // alone (0x2) does not enter this block.
        final long n = dirtyFlags & 0xCL;
        boolean showList = false;
        boolean showEmpty = false;
        if (n != 0L) {
            if (presenter != null) {
                notifications = presenter.getNotifications();
            }
            int size;
            // A null presenter or a null list counts as size 0. For example, with 3 notifications
            // showList is true and showEmpty false, while with none only showEmpty is true.
            if (notifications != null) {
                size = notifications.size();
            }
            else {
                size = 0;
            }
            showList = size != 0;
            showEmpty = size == 0;
        }
        if (n != 0L) {
            BindingAdaptersKt.setViewVisibility(this.recyclerView, showList);
            BindingAdaptersKt.setViewVisibility(this.emptyText, showEmpty);
        }
        if ((dirtyFlags & 0x8L) != 0x0L) {
            // Attached only on a full rebind. The listener reads the view model at refresh time,
            // so a new view model needs no reattachment.
            this.swipeRefresh.setOnRefreshListener(this.refreshListener);
        }
        // Runs the include's pending bindings after this binding's own views are updated.
        executeBindingsOn(this.toolbarInclude);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the include also counts as pending for this binding.
        return this.toolbarInclude.hasPendingBindings();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops any pending variable bits; bit 8 alone still
            // makes executeBindings update visibility and attach the listener.
            this.dirtyFlags = 8L;
        }
        this.toolbarInclude.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only local field 0 is observed, and on it any field id other than 0 returns false.
        if (n != 0) {
            return false;
        }
        boolean changed = false;
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
    
    @Override
    public void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the include so that it follows the same lifecycle.
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }
    
    public void setPresenter(final GetAllNotificationsResponse presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(37);
        this.requestRebind();
    }
    
    public NotificationViewModel getViewModel() {
        return this.mViewModel;
    }

    public void setViewModel(final NotificationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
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
