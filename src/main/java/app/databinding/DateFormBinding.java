/*
 * Plain holder of the views of a date-entry form. It has year, month and date inputs with their
 * layouts, an error text, a submit button and an included toolbar binding under a FrameLayout. It
 * has no inflate or bind logic; a caller must build it from views it already found.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class DateFormBinding
{
  @NonNull
  public final FrameLayout container;
  @NonNull
  public final TextInputEditText dateInput;
  @NonNull
  public final TextInputLayout dateLayout;
  @NonNull
  public final MaterialTextView errorText;
  @NonNull
  public final TextInputEditText monthInput;
  @NonNull
  public final TextInputLayout monthLayout;
  @NonNull
  public final AppCompatButton submitButton;
  @NonNull
  public final IncludedLoanBinding toolbar;
  @NonNull
  public final TextInputEditText yearInput;
  @NonNull
  public final TextInputLayout yearLayout;
  
  /**
   * The parameter order differs from the field order. Year, month and date inputs are three
   * TextInputEditText values in a row, as are the three layouts, so passing two of them in swapped
   * order compiles but wires the wrong views.
   */
  public DateFormBinding(@NonNull FrameLayout container, @NonNull AppCompatButton submitButton, @NonNull TextInputEditText yearInput, @NonNull TextInputEditText monthInput, @NonNull TextInputEditText dateInput, @NonNull IncludedLoanBinding toolbar, @NonNull TextInputLayout yearLayout, @NonNull TextInputLayout monthLayout, @NonNull TextInputLayout dateLayout, @NonNull MaterialTextView errorText)
  {
    this.container = container;
    this.submitButton = submitButton;
    this.yearInput = yearInput;
    this.monthInput = monthInput;
    this.dateInput = dateInput;
    this.toolbar = toolbar;
    this.yearLayout = yearLayout;
    this.monthLayout = monthLayout;
    this.dateLayout = dateLayout;
    this.errorText = errorText;
  }
}
