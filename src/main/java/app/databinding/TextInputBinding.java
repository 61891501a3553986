/*
 * Abstract data binding for a family income row with company and designation autocomplete fields,
 * an income edit field, three text input layouts and a high-income container. Its inflate
 * overloads delegate to DataBindingUtil for the row layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.nordavex.app.R;

public abstract class TextInputBinding extends ViewDataBinding {
  /**
   * Assigned in the static block, so it is not a compile-time constant and other classes read it
   * at run time rather than inlining 0.
   */
  public static final int flagDefault;

  static {
    flagDefault = 0;
  }

  @NonNull
  public final AppCompatAutoCompleteTextView etCompany;

  @NonNull
  public final AppCompatAutoCompleteTextView etDesignation;

  @NonNull
  public final AppCompatEditText etIncome;

  @NonNull
  public final TextInputLayout layoutFirst;

  @NonNull
  public final TextInputLayout layoutSecond;

  @NonNull
  public final ConstraintLayout layHighIncome;

  @NonNull
  public final TextInputLayout layoutThird;

  /**
   * Two AppCompatAutoCompleteTextView and three TextInputLayout parameters share types, so a
   * swapped argument would compile and cross the fields.
   */
  public TextInputBinding(Object _bindingComponent, View _root,
      AppCompatAutoCompleteTextView etCompany, AppCompatAutoCompleteTextView etDesignation,
      AppCompatEditText etIncome, TextInputLayout layoutFirst, TextInputLayout layoutSecond,
      ConstraintLayout layHighIncome, TextInputLayout layoutThird) {
    // Zero local fields: the base allocates no observer slots.
    super(_bindingComponent, _root, 0);
    this.etCompany = etCompany;
    this.etDesignation = etDesignation;
    this.etIncome = etIncome;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layHighIncome = layHighIncome;
    this.layoutThird = layoutThird;
  }

    @NonNull
    public static TextInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as a detached inflate with no parent and no attach.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates row_family_income; the mapper makes the concrete binding.
     */
    @NonNull
    public static TextInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Cast to TextInputBinding on return; a different binding type registered for this layout
        // throws ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.row_family_income, root, attachToRoot);
    }
}
