package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Base for a refreshable list screen that holds view references and the FaqViewModel variable for
 * subclasses.
 */
public abstract class ListScreenBinding3 extends ViewDataBinding {

   public faq6.FaqViewModel mViewModel;

   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final AppCompatImageView ivBack, ivClose, ivIcon;
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final SwipeRefreshLayout swipeRefresh;

   @NonNull
   public final TextView titleText;

   /**
    * The arguments take ivClose before ivBack, unlike the field declaration. Subclasses must
    * follow this order or the two icons swap.
    */
   public ListScreenBinding3(
         Object component,
         View root,
         ConstraintLayout rootLayout,
         AppCompatImageView ivClose,
         AppCompatImageView ivBack,
         AppCompatImageView ivIcon,
         RecyclerView recyclerView,
         SwipeRefreshLayout swipeRefresh,
         TextView titleText
   ) {
      // No observable local fields are tracked by this layout.
      super(component, root, 0);

      this.rootLayout = rootLayout;
      this.ivClose = ivClose;
      this.ivBack = ivBack;
      this.ivIcon = ivIcon;
      this.recyclerView = recyclerView;
      this.swipeRefresh = swipeRefresh;
      this.titleText = titleText;
   }

   public abstract void setViewModel(faq6.FaqViewModel viewModel);
}
