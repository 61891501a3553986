package app.databinding;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Plain holder, not a ViewDataBinding, so it has no dirty flags and its references stay fixed once
 * set.
 */
public final class LoadingFormBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final AppCompatEditText inputField;

  /**
   * A nested binding for an included layout rather than a view. Its views are reached through it.
   */
  @NonNull
  public final ProgressPageBinding headerInclude;

  @NonNull
  public final AppCompatImageView iconFirst;

  @NonNull
  public final AppCompatImageView iconSecond;

  @NonNull
  public final AppCompatImageView iconThird;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatButton submitButton;

  public LoadingFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout formLayout, @NonNull AppCompatEditText inputField,
      @NonNull ProgressPageBinding headerInclude, @NonNull AppCompatImageView iconFirst,
      @NonNull AppCompatImageView iconSecond, @NonNull AppCompatImageView iconThird,
      @NonNull ProgressBar loadingBar, @NonNull TextInputLayout inputLayout,
      @NonNull AppCompatTextView messageText, @NonNull AppCompatButton submitButton) {
    this.rootView = rootView;
    this.formLayout = formLayout;
    this.inputField = inputField;
    this.headerInclude = headerInclude;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.loadingBar = loadingBar;
    this.inputLayout = inputLayout;
    this.messageText = messageText;
    this.submitButton = submitButton;
  }
}
