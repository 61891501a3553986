/*
 * Plain holder for a form screen's views: two constraint layouts, an edit field with its
 * TextInputLayout, three icons, a progress bar, a title and a submit button. It does not implement
 * ViewBinding and has no inflate or bind, so whoever builds it must find each view and pass it in.
 * The constructor only stores them.
 */
package app.databinding;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

public final class FormProgressBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final AppCompatEditText inputEdit;

  @NonNull
  public final AppCompatImageView clearIcon;

  @NonNull
  public final AppCompatImageView helpIcon;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatButton submitButton;

  public FormProgressBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout formLayout,
      @NonNull AppCompatEditText inputEdit, @NonNull AppCompatImageView clearIcon,
      @NonNull AppCompatImageView helpIcon, @NonNull AppCompatImageView closeIcon,
      @NonNull ProgressBar progressBar, @NonNull TextInputLayout inputLayout,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatButton submitButton) {
    // Every field is final and assigned once, so a re-inflated layout needs a new holder.
    this.rootLayout = rootLayout;
    this.formLayout = formLayout;
    this.inputEdit = inputEdit;
    this.clearIcon = clearIcon;
    this.helpIcon = helpIcon;
    this.closeIcon = closeIcon;
    this.progressBar = progressBar;
    this.inputLayout = inputLayout;
    this.titleText = titleText;
    this.submitButton = submitButton;
  }
}
