/*
 * Binds the family income screen to a FamilyIncomeViewModel. The constructor maps 27 view slots,
 * one of them an included toolbar layout, and invalidateAll schedules the first pass. setViewModel
 * and onFieldChange set bits in mDirtyFlags, and executeBindings reads them. Each pass takes and
 * clears the bits under the lock, re-registers the total income and validity StateFlows, and
 * writes the rupee amount, the second text and the button's enabled state. It then runs the
 * toolbar's own bindings. The toolbar also receives the lifecycle owner, invalidation and pending
 * checks, so both bindings stay in step.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.nordavex.app.R;
import com.nordavex.app.annualfamilyincome.presentation.viewmodel.FamilyIncomeViewModel;

import kotlin.Pair;

public final class AnnualFamilyIncomeBinding extends FamilyIncomeBinding {

   /**
    * Slot 0, the root, holds one included layout, the toolbar, whose binding lands at index 4 of
    * the bindings array.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   /**
    * Maps view ids to array indices 5 to 26. Indices 0 to 4 are the root, the toolbar include and
    * three views that are not listed here.
    */
   public static final SparseIntArray sViewsWithIds;
   /**
    * Dirty bits: 1 toolbar changed, 2 total income flow, 4 validity flow, 8 view model replaced,
    * 16 full invalidation.
    */
   public long mDirtyFlags;

   static {
      // 27 must equal the slot count passed to mapBindings, one slot per index 0 to 26.
      ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(27);
      sIncludes = includes;
      includes.setIncludes(0, new String[]{"toolbar_annual_family_income"}, new int[]{4},
              new int[]{R.layout.toolbar_annual_family_income});
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.scroll_view, 5);
      viewsWithIds.put(R.id.cl_main, 6);
      viewsWithIds.put(R.id.gl_start, 7);
      viewsWithIds.put(R.id.gl_end, 8);
      viewsWithIds.put(R.id.tv_marital_status, 9);
      viewsWithIds.put(R.id.rg_marital_status, 10);
      viewsWithIds.put(R.id.rb_unmarried, 11);
      viewsWithIds.put(R.id.rb_married, 12);
      viewsWithIds.put(R.id.tv_income, 13);
      viewsWithIds.put(R.id.tv_income_desc, 14);
      viewsWithIds.put(R.id.rv_income_details, 15);
      viewsWithIds.put(R.id.tv_children, 16);
      viewsWithIds.put(R.id.rv_child_count, 17);
      viewsWithIds.put(R.id.tv_children_income, 18);
      viewsWithIds.put(R.id.rv_income_children_details, 19);
      viewsWithIds.put(R.id.btn_add_more, 20);
      viewsWithIds.put(R.id.lin_info, 21);
      viewsWithIds.put(R.id.iv_info, 22);
      viewsWithIds.put(R.id.tv_info, 23);
      viewsWithIds.put(R.id.cl_bottom_sheet, 24);
      viewsWithIds.put(R.id.tv_amount_text, 25);
      viewsWithIds.put(R.id.iv_income_icon, 26);
   }

   public AnnualFamilyIncomeBinding(DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
   }

   // Receives the views found by mapBindings, indexed as in the layout.
   private AnnualFamilyIncomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root,
              (MaterialButton) bindings[20], (MaterialButton) bindings[3],
              (ConstraintLayout) bindings[6],
              (AppCompatImageView) bindings[26], (AppCompatImageView) bindings[22],
              (RadioButton) bindings[12], (RadioButton) bindings[11], (RadioGroup) bindings[10],
              (RecyclerView) bindings[17], (RecyclerView) bindings[19], (RecyclerView) bindings[15],
              (IconTextBinding2) bindings[4], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[25],
              (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[18],
              (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[23],
              (AppCompatTextView) bindings[9]);
      // Every bit is set until invalidateAll at the end of the constructor replaces the value with
      // 16.
      mDirtyFlags = -1L;
      // Clears the tags on the bound views and the inner root layout now that they have been
      // mapped.
      this.buttonSecond.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      // Registers the toolbar binding as a child of this one.
      setContainedBinding(this.toolbar);
      this.tvAmount.setTag(null);
      this.textSecond.setTag(null);
      // Tagging the root lets the data binding library find this binding from the view later.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      invalidateAll();
   }

   /**
    * Field id 0 means the toolbar as a whole changed. Bit 1 is outside masks 30, 26 and 28, so it
    * rewrites none of this layout's views; the toolbar is refreshed by executeBindingsOn instead.
    * Returning true tells the caller that a rebind is needed.
    */
   private boolean onChangeToolbar(IconTextBinding2 toolbar, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            mDirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * A new value on the total income flow sets bit 2. Mask 26 includes bit 2, so the next pass
    * rewrites both amount texts.
    */
   private boolean onChangeIncomeAmount(kotlinx.coroutines.flow.StateFlow incomeAmount, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            mDirtyFlags |= 2L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * A new value on the validity flow sets bit 4. Only mask 28 includes it, so only the button's
    * enabled state is rewritten.
    */
   private boolean onChangeButtonEnabled(kotlinx.coroutines.flow.StateFlow buttonEnabled, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            mDirtyFlags |= 4L;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void executeBindings() {
      // The flags are read and zeroed under the lock, so a change that arrives during this pass
      // leaves fresh bits for the next pass instead of being lost.
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0L;
      }

      FamilyIncomeViewModel viewModel = this.viewModel;
      boolean buttonEnabled = false;
      String amount = null;
      String amountText = null;
      // 30 is 2|4|8|16: any flow change, a new view model or a full invalidation needs at least
      // one value read.
      if ((30L & dirtyFlags) != 0L) {
         // 26 is 2|8|16. For example, setViewModel sets 8, and 8 & 26 = 8, so the amount is
         // recomputed; a validity-only change (4) gives 4 & 26 = 0 and skips this block.
         if ((dirtyFlags & 26L) != 0L) {
            kotlinx.coroutines.flow.StateFlow incomeAmountFlow;
            if (viewModel != null) {
               incomeAmountFlow = viewModel.getTotalIncome();
            } else {
               incomeAmountFlow = null;
            }

            // Re-registering on every pass means a replaced view model's flow takes over local id
            // 1, the id that onFieldChange routes to onChangeIncomeAmount.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, incomeAmountFlow);
            Pair incomeAmount;
            if (incomeAmountFlow != null) {
               // The flow's value is taken as a Pair: the first element becomes the amount, and
               // the second goes straight to textSecond.
               incomeAmount = (Pair) incomeAmountFlow.getValue();
            } else {
               incomeAmount = null;
            }

            String first;
            if (incomeAmount != null) {
               first = (String) incomeAmount.getFirst();
               amountText = (String) incomeAmount.getSecond();
            } else {
               first = null;
            }

            // The displayed amount is the rupee_text string followed by the Pair's first element.
            StringBuilder builder = new StringBuilder();
            Resources resources = tvAmount.getResources();
            builder.append(resources.getString(R.string.rupee_text));
            builder.append(first);
            amount = builder.toString();
         }

         if ((dirtyFlags & 28L) != 0L) {
            kotlinx.coroutines.flow.StateFlow buttonEnabledFlow;
            if (viewModel != null) {
               buttonEnabledFlow = viewModel.getValidityState();
            } else {
               buttonEnabledFlow = null;
            }

            // Local id 2 matches the onChangeButtonEnabled route in onFieldChange.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, buttonEnabledFlow);
            Boolean enabledValue;
            if (buttonEnabledFlow != null) {
               enabledValue = (Boolean) buttonEnabledFlow.getValue();
            } else {
               enabledValue = null;
            }

            // safeUnbox turns a null Boolean into false, so with no view model or no value the
            // button is disabled.
            buttonEnabled = ViewDataBinding.safeUnbox(enabledValue);
         }
      }

      // The view writes repeat the masks, so each view is touched only when its own inputs
      // changed.
      if ((dirtyFlags & 28L) != 0L) {
         this.buttonSecond.setEnabled(buttonEnabled);
      }

      if ((dirtyFlags & 26L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, amount);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSecond, amountText);
      }

      // Runs the toolbar's pending bindings on every pass, whatever bits were set here.
      executeBindingsOn(toolbar);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (mDirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in the toolbar counts as pending for this binding too.
      return toolbar.hasPendingBindings();
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // 16 is the one bit in all three masks, so the next pass recomputes and rewrites
         // everything.
         mDirtyFlags = 16L;
      }

      // Invalidates the toolbar as well, then asks for a rebind.
      toolbar.invalidateAll();
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            return localFieldId != 2 ? false : onChangeButtonEnabled((kotlinx.coroutines.flow.StateFlow) object, fieldId);
         } else {
            return onChangeIncomeAmount((kotlinx.coroutines.flow.StateFlow) object, fieldId);
         }
      } else {
         return onChangeToolbar((IconTextBinding2) object, fieldId);
      }
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Forwards the owner so the included toolbar observes with the same lifecycle.
      toolbar.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final void setViewModel(FamilyIncomeViewModel familyIncomeViewModel) {
      this.viewModel = familyIncomeViewModel;
      synchronized (this) {
         // Bit 8 is in masks 26 and 28, so on the next pass the new view model's flows are
         // registered and both the amount and the button state are rewritten.
         mDirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(90);
      requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // No BR ids are kept for this layout; its variables are set through the typed setters.
      return false;
   }
}
