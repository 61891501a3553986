/*
 * Binds a loan request card: a MaterialCardView root, an included loan_request_drop_down progress
 * binding, and three labels. Only fixed text is bound. executeBindings sets the first label to the
 * rupees string formatted with "-", the second to the pending string, and the third to the
 * disbursed caption followed by "-". It also gives the include a null view model. invalidateAll
 * sets bit 0x8, which drives all three labels, while a change inside the include sets bit 0x1,
 * which rebinds only the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.nordavex.app.R;

public final class LoanRequestBinding extends CardBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  public static final SparseIntArray viewIdMap;
  static {
      // Ten slots: 0 is the card, 1 the inner layout, 2 to 4 the labels, 5 the include, and 6 to 9
      // come from viewIdMap.
      includedLayouts = new ViewDataBinding.IncludedLayouts(10);
      // The include lives inside the layout at slot 1, and its binding is stored in slot 5.
      includedLayouts.setIncludes(1,
          new String[] {"loan_request_drop_down"},
          new int[] {5},
          new int[] {R.layout.loan_request_drop_down});
      viewIdMap = new SparseIntArray();
      viewIdMap.put(R.id.csl_loan_child_one, 6);
      viewIdMap.put(R.id.csl_loan_child_two, 7);
      viewIdMap.put(R.id.csl_loan_child_three, 8);
      viewIdMap.put(R.id.iv_arrow, 9);
  };

  /**
   * Every bit is set at first, so the card stays pending until its first rebind.
   */
  public long dirtyFlags = -1L;

  public LoanRequestBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
  }

  // Views are mapped once and handed on to the base binding.
  private LoanRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Base order: card (0), include (5), then the labels in slots 2, 3 and 4.
    super(bindingComponent, root, (MaterialCardView) bindings[0] ,   (AbstractProgressBinding) bindings[5] ,  (TextView) bindings[2] ,  (TextView) bindings[3] ,  (TextView) bindings[4]);
    cardView.setTag(null);
    // Registers the include's binding as nested inside this one.
    setContainedBinding(contentBinding);
    ((ConstraintLayout) bindings[1]).setTag(null);
    labelOne.setTag(null);
    labelTwo.setTag(null);
    labelThree.setTag(null);
    setRootTag(root);
    invalidateAll();
  }


  @Override
  public final boolean hasPendingBindings() {
      synchronized (this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      // A pending include keeps the card pending even when its own flags are clear.
      if (contentBinding.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  @Override
  public final void invalidateAll() {
      synchronized (this) {
          // 0x8 falls inside the 0xc and 0xe masks and is also tested alone for the second label,
          // so a full invalidation rewrites all three labels.
          dirtyFlags = 8;
      }
      contentBinding.invalidateAll();
      requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
          // Local field 0 is the included progress binding. Other ids return false.
          case 0 :
              return onChangeContent((AbstractProgressBinding) object, fieldId);
      }
      return false;
  }
  private boolean onChangeContent(AbstractProgressBinding Content, int fieldId) {
      // Only field id 0 marks the card dirty.
      if (fieldId == 0) {
          synchronized(this) {
                  dirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }

  @Override
  public final void executeBindings() {
  long dirtyFlags;
  synchronized (this) {
          // Flags are copied and cleared under the lock, so a change during the pass waits for the
          // next one.
          dirtyFlags = this.dirtyFlags;
          this.dirtyFlags = 0;
      }

    // Worked case: after invalidateAll the flags are 0x8, so this is 0x8 and the first label gets
    // text. After only an include change the flags are 0x1, this is 0, and amountText stays null.
    long viewModelDirty = dirtyFlags & 0xeL;
    String amountText;
    if (viewModelDirty != 0L) {
        // The rupees format gets a single "-" argument, as no amount is bound.
        amountText = (dirtyFlags & 0xcL) != 0L
            ? String.format(labelOne.getResources().getString(R.string.rupees), new Object[] {"-"})
            : null;
        if (viewModelDirty != 0L) {
            dirtyFlags |= 0x40L;
        }
    } else {
        amountText = null;
    }
    long statusFlag = 0x80L & dirtyFlags;
    int statusSign = statusFlag < 0L ? -1 : statusFlag == 0L ? 0 : 1;
    long dateDirty = dirtyFlags & 0xeL;
    if (dateDirty != 0L && dateDirty != 0L) {
        dirtyFlags |= 0x10L;
    }
    // The third label uses the same 0xe mask as the first, so both are rewritten together on a
    // full invalidation.
    long labelThreeDirty = 0xeL & dirtyFlags;
    // No date is bound, so "-" follows the caption.
    String disbursedText = labelThreeDirty != 0L
        ? String.format("%s %s", labelThree.getResources().getString(R.string.disbursed_on), "-")
        : null;

    // Runs for bit 0x4 or 0x8, and resets the include's view model to null before setting the
    // first label.
    if ((dirtyFlags & 0xcL) != 0) {
        this.contentBinding.setViewModel(null);
        TextViewBindingAdapter.setText(this.labelOne, amountText);
    }
    // Only bit 0x8 rewrites the second label, reading the pending string from its own resources.
    if ((dirtyFlags & 0x8L) != 0) {
        TextView labelTwo = this.labelTwo;
        TextViewBindingAdapter.setText(labelTwo, labelTwo.getResources().getString(R.string.pending));
    }
    // Skipped after an include-only change (flags 0x1), leaving the previous text in place.
    if (labelThreeDirty != 0) {
        TextViewBindingAdapter.setText(this.labelThree, disbursedText);
    }
    // The include is rebound on every pass, whatever the flags.
    executeBindingsOn(this.contentBinding);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No BR ids are kept for this layout; its variables are set through the typed setters.
    return false;
  }
}
