/*
 * Abstract binding for a layout that shows a deduction. It holds the root layout, two custom-font
 * text views and a Deductions value, and subclasses implement setDeductions.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.foundationui.CustomFontTextView;
import com.nordavex.app.norravia.models.Deductions;

public abstract class DeductionsBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CustomFontTextView amountText;

  @NonNull
  public final CustomFontTextView labelText;

  /**
   * Null until it is assigned.
   */
  public Deductions deductions;

  public DeductionsBinding2(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, CustomFontTextView amountText, CustomFontTextView labelText) {
    // Registers no observed local fields with the base.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.amountText = amountText;
    this.labelText = labelText;
  }

  public abstract void setDeductions(Deductions deductions);
}
