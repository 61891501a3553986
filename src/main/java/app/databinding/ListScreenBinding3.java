/*
 * Abstract base for a list screen binding. It keeps references to the layout's icons, list,
 * refresh layout, title and progress bar, and holds a FaqViewModel that subclasses store through
 * setViewModel and that getViewModel reads back.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ListScreenBinding3 extends ViewDataBinding {

   /**
    * Set through setViewModel (Kotlin's property syntax calls it), which marks the binding dirty.
    */
   protected faq6.FaqViewModel viewModel;

   @NonNull
   public final ConstraintLayout contentLayout;

   @NonNull
   public final AppCompatImageView ivTickets, ivClose, ivIcon;
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final SwipeRefreshLayout swipeRefreshLayout;

   @NonNull
   public final TextView titleText;

   @NonNull
   public final ProgressBar progressBar;

   /**
    * The arguments take ivClose before ivTickets, unlike the field declaration. Subclasses must
    * follow this order or the two icons swap.
    */
   public ListScreenBinding3(
         Object component,
         View root,
         ConstraintLayout contentLayout,
         AppCompatImageView ivClose,
         AppCompatImageView ivTickets,
         AppCompatImageView ivIcon,
         RecyclerView recyclerView,
         SwipeRefreshLayout swipeRefreshLayout,
         TextView titleText,
         ProgressBar progressBar
   ) {
      // Zero local fields, so this base class tracks no observable objects.
      super(component, root, 0);

      this.contentLayout = contentLayout;
      this.ivClose = ivClose;
      this.ivTickets = ivTickets;
      this.ivIcon = ivIcon;
      this.recyclerView = recyclerView;
      this.swipeRefreshLayout = swipeRefreshLayout;
      this.titleText = titleText;
      this.progressBar = progressBar;
   }

   /**
    * Returns whatever a subclass last stored in the protected field, or null if nothing has been
    * stored yet.
    */
   public faq6.FaqViewModel getViewModel() {
      return viewModel;
   }

   /**
    * Implementations must assign the protected viewModel field, because getViewModel reads only
    * that field.
    */
   public abstract void setViewModel(faq6.FaqViewModel viewModel);
}
