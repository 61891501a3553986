package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.nordavex.app.annualfamilyincome.presentation.viewmodel.FamilyIncomeViewModel;

/**
 * Base binding for this layout. Every view field is final and set once in the constructor, so a
 * subclass cannot swap a view afterwards.
 */
public abstract class FamilyIncomeBinding extends ViewDataBinding {
  /**
   * Assigned in a static block rather than at the declaration, so this is not a compile-time
   * constant. Other classes read 0 at run time instead of inlining it.
   */
  public static final int flagNone;

  static {
    flagNone = 0;
  }

  @NonNull
  public final MaterialButton buttonFirst;

  @NonNull
  public final MaterialButton buttonSecond;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView imageLeft;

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

  @NonNull
  public final IconTextBinding2 toolbarInclude;

  @NonNull
  public final AppCompatTextView textFirst;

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
   * Not set by the constructor, so it stays null until setViewModel is called.
   */
  public FamilyIncomeViewModel mViewModel;

  public FamilyIncomeBinding(Object _bindingComponent, View _root,
      MaterialButton buttonFirst, MaterialButton buttonSecond, ConstraintLayout rootLayout,
      AppCompatImageView imageLeft, AppCompatImageView imageRight, RadioButton radioOne,
      RadioButton radioTwo, RadioGroup radioGroup, RecyclerView recyclerFirst,
      RecyclerView recyclerSecond, RecyclerView recyclerThird, IconTextBinding2 toolbarInclude,
      AppCompatTextView textFirst, AppCompatTextView textSecond, AppCompatTextView textThird,
      AppCompatTextView textFourth, AppCompatTextView textFifth, AppCompatTextView textSixth,
      AppCompatTextView textSeventh, AppCompatTextView textEighth, AppCompatTextView textNinth) {
    // The 3 is the number of observable local fields the base class reserves listener slots for.
    // Field ids 0 to 2 are the only valid ones.
    super(_bindingComponent, _root, 3);
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.rootLayout = rootLayout;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.radioGroup = radioGroup;
    this.recyclerFirst = recyclerFirst;
    this.recyclerSecond = recyclerSecond;
    this.recyclerThird = recyclerThird;
    // A nested binding for an included layout, not a view. Its own views are reached through it.
    this.toolbarInclude = toolbarInclude;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.textEighth = textEighth;
    this.textNinth = textNinth;
  }

  public abstract void setViewModel(FamilyIncomeViewModel viewModel);
}
