/*
 * Abstract data binding for an income and personal details form. It has edit fields for income,
 * company, designation, email, phone and name; the first three are wrapped in input layouts. Radio
 * groups hold the employment type and gender choices, and five text views complete the form. Two
 * variables, a ProgressViewModel and an AssetDetailsViewModel, sit in public fields and are set
 * through abstract setters that the concrete binding implements.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.creditlimit.contact.AssetDetailsViewModel;
import app.creditlimit.contact.ProgressViewModel;

public abstract class IncomeDetailsBinding extends ViewDataBinding {

  /**
   * Assigned in the static block rather than by a constant expression, so it is not a compile-time
   * constant and is read at run time.
   */
  public static final int INITIAL_VALUE;

  @NonNull
  public final AppCompatEditText incomeEdit;

  @NonNull
  public final AppCompatEditText companyEdit;

  @NonNull
  public final AppCompatEditText designationEdit;

  @NonNull
  public final AppCompatEditText emailEdit;

  @NonNull
  public final AppCompatEditText phoneEdit;

  @NonNull
  public final TextInputLayout incomeLayout;

  @NonNull
  public final TextInputLayout companyLayout;

  @NonNull
  public final TextInputLayout designationLayout;

  @NonNull
  public final AppCompatEditText nameEdit;

  @NonNull
  public final RadioButton salariedRadio;

  @NonNull
  public final RadioButton selfEmployedRadio;

  @NonNull
  public final RadioButton maleRadio;

  @NonNull
  public final RadioButton femaleRadio;

  @NonNull
  public final RadioGroup employmentGroup;

  @NonNull
  public final RadioGroup genderGroup;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Only the subclass's setPageNavigator is meant to fill this; nothing in this class reads it.
   */
  public ProgressViewModel pageNavigator;

  public AssetDetailsViewModel backHandler;

  static {
    INITIAL_VALUE = 0;
  }

  public IncomeDetailsBinding(Object _bindingComponent, View _root,
      AppCompatEditText incomeEdit, AppCompatEditText companyEdit,
      AppCompatEditText designationEdit, AppCompatEditText emailEdit, AppCompatEditText phoneEdit,
      TextInputLayout incomeLayout, TextInputLayout companyLayout,
      TextInputLayout designationLayout, AppCompatEditText nameEdit, RadioButton salariedRadio,
      RadioButton selfEmployedRadio, RadioButton maleRadio, RadioButton femaleRadio,
      RadioGroup employmentGroup, RadioGroup genderGroup, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView hintText, AppCompatTextView errorText,
      AppCompatTextView footerText) {
    // The 2 reserves two local observed-field slots in ViewDataBinding for the concrete binding to
    // register observables in.
    super(_bindingComponent, _root, 2);
    this.incomeEdit = incomeEdit;
    this.companyEdit = companyEdit;
    this.designationEdit = designationEdit;
    this.emailEdit = emailEdit;
    this.phoneEdit = phoneEdit;
    this.incomeLayout = incomeLayout;
    this.companyLayout = companyLayout;
    this.designationLayout = designationLayout;
    this.nameEdit = nameEdit;
    this.salariedRadio = salariedRadio;
    this.selfEmployedRadio = selfEmployedRadio;
    this.maleRadio = maleRadio;
    this.femaleRadio = femaleRadio;
    this.employmentGroup = employmentGroup;
    this.genderGroup = genderGroup;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.errorText = errorText;
    this.footerText = footerText;
  }

  /**
   * Abstract, so the concrete binding decides how backHandler is stored and what rebinding
   * follows.
   */
  public abstract void setBackHandler(AssetDetailsViewModel backHandler);

  public abstract void setPageNavigator(ProgressViewModel pageNavigator);
}
