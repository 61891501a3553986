/*
 * Abstract binding for a layout with one MaterialTextView and a LoanProduct variable kept in the
 * public data field; subclasses supply setData, and the constructor registers zero observed
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.loan.LoanProduct;
import com.google.android.material.textview.MaterialTextView;

public abstract class DataTextBinding extends ViewDataBinding {
   public LoanProduct data;
   @NonNull
   public final MaterialTextView textView;

   public DataTextBinding(Object bindingComponent, View root, MaterialTextView textView) {
      super(bindingComponent, root, 0);
      this.textView = textView;
   }

   public abstract void setData(LoanProduct data);
}
