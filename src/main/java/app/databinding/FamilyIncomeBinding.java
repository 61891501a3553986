/*
 * Abstract data binding for the annual family income details layout. It holds twenty typed view
 * references, an included toolbar kept as a nested binding, and a view model slot whose setter
 * each concrete subclass supplies. The static inflate overloads go through DataBindingUtil, which
 * builds the binding registered for the layout and casts it to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.nordavex.app.R;
import com.nordavex.app.annualfamilyincome.presentation.viewmodel.FamilyIncomeViewModel;

public abstract class FamilyIncomeBinding extends ViewDataBinding {
  /**
   * Assigned in the static block rather than inline, so it is not a compile-time constant and
   * other classes read it at run time instead of inlining 0.
   */
  public static final int flagNone;

  static {
    flagNone = 0;
  }

  @NonNull
  public final MaterialButton btnAddMore;

  @NonNull
  public final MaterialButton buttonSecond;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatImageView ivIncomeIcon;

  @NonNull
  public final AppCompatImageView imageRight;

  @NonNull
  public final RadioButton radioOne;

  @NonNull
  public final RadioButton radioTwo;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerFirst;

  @NonNull
  public final RecyclerView recyclerSecond;

  @NonNull
  public final RecyclerView recyclerThird;

  /**
   * A nested binding for an included layout, not a view; the toolbar's own views are reached
   * through it.
   */
  @NonNull
  public final IconTextBinding2 toolbar;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView textSecond;

  @NonNull
  public final AppCompatTextView textThird;

  @NonNull
  public final AppCompatTextView textFourth;

  @NonNull
  public final AppCompatTextView textFifth;

  @NonNull
  public final AppCompatTextView textSixth;

  @NonNull
  public final AppCompatTextView textSeventh;

  @NonNull
  public final AppCompatTextView textEighth;

  @NonNull
  public final AppCompatTextView textNinth;

  /**
   * Not set by the constructor, so it stays null until setViewModel is called (Kotlin's property
   * syntax calls it).
   */
  protected FamilyIncomeViewModel viewModel;

  /**
   * Only stores the views the concrete subclass has already found. Many parameters share a type,
   * so swapping two AppCompatTextView or RecyclerView arguments still compiles but crosses the
   * fields; the order must match the caller one for one.
   */
  public FamilyIncomeBinding(Object _bindingComponent, View _root,
      MaterialButton btnAddMore, MaterialButton buttonSecond, ConstraintLayout clMain,
      AppCompatImageView ivIncomeIcon, AppCompatImageView imageRight, RadioButton radioOne,
      RadioButton radioTwo, RadioGroup radioGroup, RecyclerView recyclerFirst,
      RecyclerView recyclerSecond, RecyclerView recyclerThird, IconTextBinding2 toolbar,
      AppCompatTextView tvAmount, AppCompatTextView textSecond, AppCompatTextView textThird,
      AppCompatTextView textFourth, AppCompatTextView textFifth, AppCompatTextView textSixth,
      AppCompatTextView textSeventh, AppCompatTextView textEighth, AppCompatTextView textNinth) {
    // 3 is the local field count, the number of observer slots the base allocates for observable
    // values used by the layout's expressions.
    super(_bindingComponent, _root, 3);
    this.btnAddMore = btnAddMore;
    this.buttonSecond = buttonSecond;
    this.clMain = clMain;
    this.ivIncomeIcon = ivIncomeIcon;
    this.imageRight = imageRight;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.radioGroup = radioGroup;
    this.recyclerFirst = recyclerFirst;
    this.recyclerSecond = recyclerSecond;
    this.recyclerThird = recyclerThird;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.textEighth = textEighth;
    this.textNinth = textNinth;
  }

  public FamilyIncomeViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Abstract, so each concrete binding decides how the view model is stored and applied.
   */
  public abstract void setViewModel(FamilyIncomeViewModel viewModel);

    @NonNull
    public static FamilyIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false gives a detached tree that carries no layout params from any
        // parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates layout_family_income_details; the mapper makes the concrete binding.
     */
    @NonNull
    public static FamilyIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The generic result is cast to FamilyIncomeBinding on return, so a different binding type
        // registered for this layout would throw ClassCastException here.
        return DataBindingUtil.inflate(inflater, R.layout.layout_family_income_details, root, attachToRoot);
    }
}
