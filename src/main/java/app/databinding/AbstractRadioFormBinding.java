/*
 * Base binding for a self-employment details form: two radio groups, two recycler lists, a text
 * input with its wrapper layout, six labels, a button and an included LoaderBinding. It carries
 * two handler variables of different types, a DocumentUploadViewModel for clicks and a
 * SelfEmploymentViewModel for changes, which subclasses receive through the abstract setters. The
 * static inflate methods leave layout lookup to DataBindingUtil, which returns the concrete
 * binding registered for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.app.R;

import app.documents.DocumentUploadViewModel;
import app.documents.SelfEmploymentViewModel;

public abstract class AbstractRadioFormBinding extends ViewDataBinding {
  public static final int sDefaultValue = 0;

  /**
   * Public and mutable, and nothing here assigns it, so it reads null until a subclass or caller
   * sets it.
   */
  public DocumentUploadViewModel clickHandler;

  /**
   * Same handling as clickHandler, but typed to the change handler's model.
   */
  public SelfEmploymentViewModel changeHandler;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final EditText editText;

  /**
   * A nested binding, not a plain view; the loader's own views are reached through it.
   */
  @NonNull
  public final LoaderBinding includedForm;

  @NonNull
  public final AppCompatRadioButton radioOne;

  @NonNull
  public final AppCompatRadioButton radioTwo;

  @NonNull
  public final RadioGroup radioGroupOne;

  @NonNull
  public final RadioGroup radioGroupTwo;

  @NonNull
  public final RecyclerView recyclerOne;

  @NonNull
  public final RecyclerView recyclerTwo;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayout;

  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final AppCompatTextView labelTwo;

  @NonNull
  public final AppCompatTextView labelThree;

  @NonNull
  public final AppCompatTextView labelFour;

  @NonNull
  public final AppCompatTextView labelFive;

  @NonNull
  public final AppCompatTextView labelSix;

  public AbstractRadioFormBinding(Object _bindingComponent, View _root,
      AppCompatButton button, ConstraintLayout firstLayout,
      ConstraintLayout secondLayout, EditText editText, LoaderBinding includedForm,
      AppCompatRadioButton radioOne, AppCompatRadioButton radioTwo, RadioGroup radioGroupOne,
      RadioGroup radioGroupTwo, RecyclerView recyclerOne, RecyclerView recyclerTwo,
      com.google.android.material.textfield.TextInputLayout inputLayout,
      AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree,
      AppCompatTextView labelFour, AppCompatTextView labelFive, AppCompatTextView labelSix) {
    // The 3 is the number of observable local fields the base class prepares listener slots for,
    // where the other bases in this package pass 0 or 1.
    super(_bindingComponent, _root, 3);
    this.button = button;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.editText = editText;
    this.includedForm = includedForm;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.radioGroupOne = radioGroupOne;
    this.radioGroupTwo = radioGroupTwo;
    this.recyclerOne = recyclerOne;
    this.recyclerTwo = recyclerTwo;
    this.inputLayout = inputLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
  }

  public abstract void setClickHandler(DocumentUploadViewModel clickHandler);

  public abstract void setChangeHandler(SelfEmploymentViewModel changeHandler);

    @NonNull
    public static AbstractRadioFormBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root view gets no layout params from a parent and the
        // caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates layout_self_employment_details; the mapper makes the concrete binding.
     */
    @NonNull
    public static AbstractRadioFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The result type is inferred from the declared return, so a binding of another type for
        // this layout would fail with ClassCastException here.
        return DataBindingUtil.inflate(inflater, R.layout.layout_self_employment_details, root, attachToRoot);
    }
}
