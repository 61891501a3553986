package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract binding for three TextInputLayouts and their inputs. The fields are final, and the 0
 * below means no observable fields.
 */
public abstract class TextInputBinding extends ViewDataBinding {
  /**
   * Assigned in a static block, so this is not a compile-time constant. Other classes read 0 at
   * run time rather than inlining it.
   */
  public static final int flagDefault;

  static {
    flagDefault = 0;
  }

  @NonNull
  public final AppCompatAutoCompleteTextView dropdownFirst;

  @NonNull
  public final AppCompatAutoCompleteTextView dropdownSecond;

  @NonNull
  public final AppCompatEditText emailInput;

  @NonNull
  public final TextInputLayout layoutFirst;

  @NonNull
  public final TextInputLayout layoutSecond;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputLayout layoutThird;

  public TextInputBinding(Object _bindingComponent, View _root,
      AppCompatAutoCompleteTextView dropdownFirst, AppCompatAutoCompleteTextView dropdownSecond,
      AppCompatEditText emailInput, TextInputLayout layoutFirst, TextInputLayout layoutSecond,
      ConstraintLayout rootLayout, TextInputLayout layoutThird) {
    super(_bindingComponent, _root, 0);
    this.dropdownFirst = dropdownFirst;
    this.dropdownSecond = dropdownSecond;
    this.emailInput = emailInput;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.rootLayout = rootLayout;
    this.layoutThird = layoutThird;
  }
}
