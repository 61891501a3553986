/*
 * Shows the thirty-day interest entry of a LoanData in three text views. setLoanData stores the
 * data, sets bit 1 and asks for a rebind, while invalidateAll sets bit 2. executeBindings catches
 * both bits through mask 3 and walks from the LoanData to its thirty-day data. It formats the
 * interest with the rupees string and writes the interest, date and message.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;
import com.nordavex.app.norravia.models.LoanData;
import com.nordavex.app.norravia.models.ThirtyDays;
import com.nordavex.app.norravia.models.ThirtyDaysData;

public final class LoanInterestBinding extends LoanDataBinding {

   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      // Only the label at index 4 is found by id; index 0 is the root, and 1 to 3 are the bound
      // text views.
      viewsWithIds.put(R.id.tv_amount_payable_label, 4);
   }

   public LoanInterestBinding(DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
   }

   // Receives the views found by mapBindings, indexed as in the layout.
   private LoanInterestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
      // Replaced by 2 when invalidateAll runs at the end of the constructor.
      mDirtyFlags = -1L;
      this.rootLayout.setTag(null);
      this.amountText.setTag(null);
      this.dateText.setTag(null);
      this.statusText.setTag(null);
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

      LoanData data = this.mLoanData;
      // 3 is 1|2: either new loan data or a full invalidation triggers the rewrite.
      long changed = dirtyFlags & 3L;
      String interest = null;
      String date = null;
      String message = null;
      if (changed != 0L) {
         ThirtyDays thirtyDays;
         // A null at any level (the LoanData, its thirty days, or the thirty-day data) leaves
         // interest, date and message null.
         if (data != null) {
            thirtyDays = data.getThirty_days();
         } else {
            thirtyDays = null;
         }

         ThirtyDaysData thirtyDaysData;
         if (thirtyDays != null) {
            thirtyDaysData = thirtyDays.getThirty_days_data();
         } else {
            thirtyDaysData = null;
         }

         if (thirtyDaysData != null) {
            interest = thirtyDaysData.getInterest();
            date = thirtyDaysData.getDate();
            message = thirtyDaysData.getMsg();
         }

         // The rupees string is used as a format pattern with the interest as its one argument, so
         // amountText shows the formatted value rather than the raw interest.
         interest = String.format(this.amountText.getResources().getString(R.string.rupees), interest);
      }

      // All three views are written together under the same mask; none is updated on its own.
      if (changed != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, interest);
         // tvDate receives the date and tvStatus receives the message.
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, date);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, message);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return mDirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Bit 2 is inside mask 3, so the next pass rewrites all three views.
         mDirtyFlags = 2L;
      }

      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Nothing observable is registered, so no field change is handled.
      return false;
   }

   @Override
   public final void setLoanData(LoanData loanData) {
      this.mLoanData = loanData;
      synchronized (this) {
         // Bit 1 is inside mask 3, so the new data is shown on the next pass.
         mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(66);
      requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // No BR ids are kept for this layout; its variables are set through the typed setters.
      return false;
   }
}
