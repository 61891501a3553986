/*
 * Abstract binding for a layout with a radio button inside a LinearLayout container; the concrete
 * subclass decides, through setLoan, how a LoanData fills those views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.norravia.models.LoanData;

public abstract class LoanOptionBinding extends ViewDataBinding {
   @NonNull
   public final LinearLayout container;
   @NonNull
   public final RadioButton radioButton;

   public LoanOptionBinding(Object bindingComponent, View view, RadioButton radioButton, LinearLayout container) {
      super(bindingComponent, view, 0);
      this.radioButton = radioButton;
      this.container = container;
   }

   public abstract void setLoan(LoanData loan);
}
