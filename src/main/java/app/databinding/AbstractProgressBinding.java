/*
 * Base binding for a layout with a button, a progress bar and four custom-font text views inside a
 * constraint layout, driven by an ApprovedLoan model. The view references are fixed at
 * construction. The model sits in a mutable public field that subclasses receive through
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.foundationui.CustomFontTextView;

import app.loan3.ApprovedLoan;

public abstract class AbstractProgressBinding extends ViewDataBinding {
  /**
   * Public and unassigned here, so it reads null until a subclass or caller sets it.
   */
  public ApprovedLoan viewModel;

  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomFontTextView titleText;

  @NonNull
  public final CustomFontTextView subtitleText;

  @NonNull
  public final CustomFontTextView firstAmountText;

  @NonNull
  public final CustomFontTextView secondAmountText;

  public AbstractProgressBinding(Object _bindingComponent, View _root,
      Button button, ConstraintLayout layout, ProgressBar progressBar,
      CustomFontTextView titleText, CustomFontTextView subtitleText,
      CustomFontTextView firstAmountText, CustomFontTextView secondAmountText) {
    // 0 observable local fields: the model is passed in through the setter and is not observed
    // field by field.
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.layout = layout;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.firstAmountText = firstAmountText;
    this.secondAmountText = secondAmountText;
  }

  public abstract void setViewModel(ApprovedLoan viewModel);
}
