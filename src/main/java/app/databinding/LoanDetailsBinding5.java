/*
 * Abstract data-binding base for the loan details dialog. It holds an action button, two icons,
 * two linear sections, two RecyclerViews, eight custom-font text views and a divider, plus a
 * LoanData variable. Its one inflate method goes through DataBindingUtil with dialog_loan_details,
 * and the concrete subclass returned there implements setLoanData.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.app.R;
import com.nordavex.app.foundationui.CustomFontTextView;
import com.nordavex.app.norravia.models.LoanData;

public abstract class LoanDetailsBinding5 extends ViewDataBinding {

  /**
   * Local-field count given to ViewDataBinding; zero means no observable fields are watched.
   */
  public static final int NO_FLAGS = 0;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final RecyclerView schedulesList;

  @NonNull
  public final CustomFontTextView amountText;

  @NonNull
  public final CustomFontTextView rateText;

  @NonNull
  public final CustomFontTextView tenureText;

  @NonNull
  public final CustomFontTextView emiText;

  @NonNull
  public final CustomFontTextView dateText;

  @NonNull
  public final CustomFontTextView totalText;

  @NonNull
  public final CustomFontTextView feesText;

  @NonNull
  public final CustomFontTextView noteText;

  @NonNull
  public final View divider;

  /**
   * Argument order must match what the concrete subclass passes. Swapping two same-typed views,
   * such as two of the text views, would compile but bind the wrong view.
   */
  public LoanDetailsBinding5(Object bindingComponent, View root, Button actionButton,
      ImageView iconLeft, ImageView iconRight, LinearLayout detailsLayout,
      LinearLayout summaryLayout, ConstraintLayout rootLayout, RecyclerView itemsList,
      RecyclerView schedulesList, CustomFontTextView amountText, CustomFontTextView rateText,
      CustomFontTextView tenureText, CustomFontTextView emiText, CustomFontTextView dateText,
      CustomFontTextView totalText, CustomFontTextView feesText, CustomFontTextView noteText,
      View divider) {
    super(bindingComponent, root, NO_FLAGS);
    this.actionButton = actionButton;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.detailsLayout = detailsLayout;
    this.summaryLayout = summaryLayout;
    this.rootLayout = rootLayout;
    this.itemsList = itemsList;
    this.schedulesList = schedulesList;
    this.amountText = amountText;
    this.rateText = rateText;
    this.tenureText = tenureText;
    this.emiText = emiText;
    this.dateText = dateText;
    this.totalText = totalText;
    this.feesText = feesText;
    this.noteText = noteText;
    this.divider = divider;
  }

  /**
   * Abstract; the loanData field is not written in this class.
   */
  public abstract void setLoanData(LoanData loanData);

  /** Inflates dialog_loan_details; the mapper builds the LoanFeeBinding subclass for it. */
  @NonNull
  public static LoanDetailsBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // No shorter overload exists here, so callers always pass a parent, which may be null, and the
    // attach flag.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_loan_details, root, attachToRoot);
  }

  /**
   * Public and mutable; nothing here keeps it in step with the views.
   */
  public LoanData loanData;
}
