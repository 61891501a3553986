/*
 * Binds a screen made of an included top_bar_rightbutton layout and a RecyclerView, and passes
 * both to RecyclerIncludeBinding2. The included binding is driven by this one. invalidateAll and
 * hasPendingBindings reach into it, executeBindings runs it through executeBindingsOn, and a
 * change reported for local field 0 marks this binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.app.R;

public final class EmailUsBinding extends RecyclerIncludeBinding2 {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  public static final SparseIntArray viewIdMap;
  static {
      // Three slots: 0 is the root, 1 is the included binding and 2 is the list.
      includedLayouts = new ViewDataBinding.IncludedLayouts(3);
      // The include sits inside the view at slot 0, and its binding is stored in slot 1.
      includedLayouts.setIncludes(0,
          new String[] {"top_bar_rightbutton"},
          new int[] {1},
          new int[] {R.layout.top_bar_rightbutton});
      viewIdMap = new SparseIntArray();
      viewIdMap.put(R.id.rv_email_us, 2);
  };

  /**
   * Bit 0x1 marks a top bar change and bit 0x2 a full invalidation. The initial -1 keeps it
   * pending until the first rebind.
   */
  public long dirtyFlags = -1L;

  public EmailUsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
  }

  // Views are mapped once and handed on to the base binding.
  private EmailUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 (the RecyclerView) and slot 1 (the top bar binding) are passed in the base
    // constructor's order.
    super(bindingComponent, root, (RecyclerView) bindings[2] ,   (TopBarRightButtonBinding) bindings[1] );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Registers the included binding as nested inside this one.
    setContainedBinding(includedLayout);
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
      // The include's own pending state counts too, so a dirty top bar keeps this screen pending
      // even when dirtyFlags is 0.
      if (includedLayout.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  @Override
  public final void invalidateAll() {
      synchronized (this) {
          dirtyFlags = 2;
      }
      // Invalidating the include as well makes both bindings rebind on the next pass.
      includedLayout.invalidateAll();
      requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
          case 0 :
              // Local field 0 is the included top bar. Any other id is ignored and returns false.
              return onChangeTopBar((TopBarRightButtonBinding) object, fieldId);
      }
      return false;
  }
  private boolean onChangeTopBar(TopBarRightButtonBinding TopBar, int fieldId) {
      // Only field id 0 sets bit 0x1. Any other id returns false and leaves the flags alone.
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
  synchronized (this) {
          this.dirtyFlags = 0;
      }

// The include is rebound after this binding's flags are cleared, on every pass whatever the flags
// were.
executeBindingsOn(includedLayout);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No BR ids are kept for this layout; its variables are set through the typed setters.
    return false;
  }
}
