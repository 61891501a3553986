/*
 * Abstract data binding for a loan row with amount, date and status text views, created with no
 * observer slots; its LoanData value sits in a public field and is set through an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.norravia.models.LoanData;

public abstract class LoanDataBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  /**
   * Public and untouched by the constructor, so it stays null until a value is assigned.
   */
  public LoanData mLoanData;

  public LoanDataBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, TextView amountText, TextView dateText, TextView statusText) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.amountText = amountText;
    this.dateText = dateText;
    this.statusText = statusText;
  }

  public abstract void setLoanData(LoanData loanData);
}
