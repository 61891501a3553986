/*
 * Abstract data-binding holder for a form layout with two TextInputEditText fields, their
 * TextInputLayouts and ConstraintLayout containers, two icons, three labels, a plain View and a
 * submit button, plus a handler variable of type AdditionalContactRequest.Contact. The constructor
 * only stores the views it is given, and setHandler is left to a concrete subclass. The rebind
 * cycle itself comes from ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.model.AdditionalContactRequest;

public abstract class FormBinding11 extends ViewDataBinding {
  /**
   * Public and not final, so it holds whatever was last assigned and is null until something
   * assigns it.
   */
  public AdditionalContactRequest.Contact handler;
  @NonNull
  public final AppCompatButton submitButton;
  @NonNull
  public final TextInputEditText emailInput;
  @NonNull
  public final TextInputEditText passwordInput;
  @NonNull
  public final AppCompatImageView startIcon;
  @NonNull
  public final AppCompatImageView endIcon;
  @NonNull
  public final ConstraintLayout containerOne;
  @NonNull
  public final TextInputLayout inputLayoutOne;
  @NonNull
  public final ConstraintLayout containerTwo;
  @NonNull
  public final TextInputLayout inputLayoutTwo;
  @NonNull
  public final AppCompatTextView labelOne;
  @NonNull
  public final AppCompatTextView labelTwo;
  @NonNull
  public final AppCompatTextView labelThree;
  @NonNull
  public final View divider;

  /**
   * Each view is stored as given, because this class does not look views up itself. The subclass
   * must supply them in exactly this parameter order, since several share a type and a swap would
   * still compile.
   */
  public FormBinding11(@Nullable Object bindingComponent, @NonNull View root,
      AppCompatButton submitButton, TextInputEditText emailInput, TextInputEditText passwordInput,
      AppCompatImageView startIcon, AppCompatImageView endIcon, ConstraintLayout containerOne,
      TextInputLayout inputLayoutOne, ConstraintLayout containerTwo,
      TextInputLayout inputLayoutTwo, AppCompatTextView labelOne, AppCompatTextView labelTwo,
      AppCompatTextView labelThree, View divider) {
    // 0 is the count of local observable fields, so the base class watches no observable object
    // for this layout.
    super(bindingComponent, root, 0);
    this.submitButton = submitButton;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.containerOne = containerOne;
    this.inputLayoutOne = inputLayoutOne;
    this.containerTwo = containerTwo;
    this.inputLayoutTwo = inputLayoutTwo;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.divider = divider;
  }

  /**
   * The subclass supplies the body; the concrete setters shown in these bindings store the value,
   * set a dirty bit and request a rebind.
   */
  public abstract void setHandler(@Nullable AdditionalContactRequest.Contact handler);
}
