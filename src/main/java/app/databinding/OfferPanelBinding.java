package app.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/**
 * A plain holder of view references that does not extend ViewDataBinding. It has no dirty flags,
 * no rebinding and no tag handling.
 */
public final class OfferPanelBinding
{
  @NonNull
  public final AppCompatButton actionButton;
  @NonNull
  public final FrameLayout container;
  @NonNull
  public final ConstraintLayout firstRow;
  @NonNull
  public final MaterialTextView labelText;
  @NonNull
  public final ConstraintLayout secondRow;
  @NonNull
  public final ConstraintLayout thirdRow;
  @NonNull
  public final MaterialTextView titleText;
  @NonNull
  public final MaterialTextView valueText;
  
  /**
   * Parameters come in a different order from the fields. Several share a type, so swapped
   * arguments compile and bind the wrong view.
   */
  public OfferPanelBinding(@NonNull FrameLayout container, @NonNull MaterialTextView titleText, @NonNull AppCompatButton actionButton, @NonNull ConstraintLayout firstRow, @NonNull ConstraintLayout secondRow, @NonNull ConstraintLayout thirdRow, @NonNull MaterialTextView valueText, @NonNull MaterialTextView labelText)
  {
    this.container = container;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.valueText = valueText;
    this.labelText = labelText;
  }
}
