package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.profile.GetAllNotificationsResponse;
import com.nordavex.app.notification.viewModel.NotificationViewModel;

/**
 * Base for the notification list, with a view model and a presenter variable plus an included
 * toolbar binding.
 */
public abstract class NotificationBinding extends ViewDataBinding {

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
      // One observable local field is tracked here, where the other bases pass zero.
      super(component, root, 1);

      this.recyclerView = recyclerView;
      this.swipeRefresh = swipeRefresh;
      this.toolbarInclude = toolbarInclude;
      // The last constructor argument is stored as emptyText, whatever its parameter name says.
      this.emptyText = toolbarTitle;
   }

   public abstract void setViewModel(NotificationViewModel viewModel);

   public abstract void setPresenter(GetAllNotificationsResponse presenter);
}
