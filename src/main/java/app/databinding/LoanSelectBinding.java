/*
 * Binds a RequestedLoanData view model to a loan list screen with pull-to-refresh, switching
 * between the list and an empty state. setViewModel stores the model, sets bit 1 and schedules a
 * rebind. executeBindings counts the approved loans: with at least one it shows the RecyclerView,
 * otherwise it shows the image and title that form the empty state. Only visibility is bound here;
 * no list content is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordavex.app.R;

import java.util.List;

import app.loan3.ApprovedLoan;
import app.loan3.RequestedLoanData;

public final class LoanSelectBinding extends RefreshListBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   // Bit 1: view model changed, bit 2: everything invalidated.
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.tv_select_loan, 4);
      sViewsWithIds.put(R.id.swipe_refresh_layout, 5);
      sViewsWithIds.put(R.id.group, 6);
   }

   public LoanSelectBinding(DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings fills seven slots: 4, 5 and 6 by the ids in sViewsWithIds, and the others by
      // the layout's binding tags.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
   }

   // Receives the views already looked up in the inflated layout.
   private LoanSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (ImageView) bindings[2], (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[5],
            (TextView) bindings[3], (TextView) bindings[4]);
      Group group = (Group) bindings[6];
      imageView.setTag(null);
      recyclerView.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      titleView.setTag(null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0L;
      }
      RequestedLoanData viewModel = mViewModel;
      List<ApprovedLoan> approvedLoans = null;
      long modelDirty = dirtyFlags & 3L;
      int emptyVisibility = 0;
      int listVisibility;
      if (modelDirty != 0L) {
         // A null model or a null list counts as zero loans, so the screen falls back to the empty
         // state.
         if (viewModel != null) {
            approvedLoans = viewModel.getApprovedLoans();
         }
         int size;
         if (approvedLoans != null) {
            size = approvedLoans.size();
         } else {
            size = 0;
         }
         int isEmpty = 1;
         int hasLoans;
         if (size != 0) {
            hasLoans = 1;
         } else {
            hasLoans = 0;
         }
         if (size != 0) {
            isEmpty = 0;
         }
         if (modelDirty != 0L) {
            // The branch bits set here go only into the local copy and are not read again; the
            // views depend on bits 1 and 2 alone.
            dirtyFlags |= hasLoans != 0 ? 32L : 16L;
         }
         if ((dirtyFlags & 3L) != 0L) {
            dirtyFlags |= isEmpty != 0 ? 8L : 4L;
         }
         // Example: three approved loans give size 3, hasLoans 1 and isEmpty 0, so the list gets 0
         // (View.VISIBLE) and the image and title get 8 (View.GONE); zero loans gives the reverse.
         listVisibility = hasLoans != 0 ? 0 : 8;
         if (isEmpty == 0) {
            emptyVisibility = 8;
         }
      } else {
         listVisibility = 0;
      }
      // The same emptyVisibility goes to both imageView and titleView, so the two always show or
      // hide together.
      if ((dirtyFlags & 3L) != 0L) {
         imageView.setVisibility(emptyVisibility);
         recyclerView.setVisibility(listVisibility);
         titleView.setVisibility(emptyVisibility);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         mDirtyFlags = 2L;
      }
      requestRebind();
   }

   @Override
   public final void setViewModel(RequestedLoanData viewModel) {
      // The model is stored before the bit is set, so the pass this schedules reads the new model.
      mViewModel = viewModel;
      synchronized (this) {
         mDirtyFlags |= 1L;
      }
      notifyPropertyChanged(13);
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // No BR ids are kept for this layout; its variables are set through the typed setters.
      return false;
   }
}
