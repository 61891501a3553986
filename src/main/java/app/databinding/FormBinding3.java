/*
 * Abstract data binding for a form with one text input, four labels and a submit button inside two
 * constraint layouts, plus three included layouts held as nested bindings. Its constructor only
 * stores the references a concrete subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FormBinding3 extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final AppCompatEditText inputField;

  /**
   * A nested binding of an included layout rather than a view; its children are read through it.
   */
  @NonNull
  public final TicketToolbarBinding searchInclude;

  @NonNull
  public final TextView labelFirst;

  @NonNull
  public final TextView labelSecond;

  @NonNull
  public final TextView labelThird;

  @NonNull
  public final TextView labelFourth;

  @NonNull
  public final HeaderBindingBase headerInclude;

  @NonNull
  public final HeaderBinding footerInclude;

  /**
   * Parameters are stored in order; the four TextView labels share a type, so the compiler won't
   * catch a swapped argument.
   */
  public FormBinding3(Object _bindingComponent, View _root,
      Button submitButton, ConstraintLayout containerLayout, ConstraintLayout formLayout,
      AppCompatEditText inputField, TicketToolbarBinding searchInclude, TextView labelFirst,
      TextView labelSecond, TextView labelThird, TextView labelFourth,
      HeaderBindingBase headerInclude, HeaderBinding footerInclude) {
    // 2 is the local field count: the base allocates two observer slots for observable values.
    super(_bindingComponent, _root, 2);
    this.submitButton = submitButton;
    this.containerLayout = containerLayout;
    this.formLayout = formLayout;
    this.inputField = inputField;
    this.searchInclude = searchInclude;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
    this.labelFourth = labelFourth;
    this.headerInclude = headerInclude;
    this.footerInclude = footerInclude;
  }
}
