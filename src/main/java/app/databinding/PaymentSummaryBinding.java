/*
 * Abstract base for the monthly cash bottom sheet binding. It holds the action button, six text
 * views and seven variable values, and leaves the setters to a concrete subclass. Instances are
 * created through DataBindingUtil, which picks the concrete binding for the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

public abstract class PaymentSummaryBinding extends ViewDataBinding {

   public static final int DEFAULT_VALUE;
   /**
    * Variable slots that match the seven abstract setters below.
    */
   public String mAmount;
   public String mDate;
   public String mMessage;
   public String mTitle;
   public Boolean mEnabled;
   public Boolean mLoading;
   public Boolean mVisible;
   @NonNull
   public final Button actionButton;
   @NonNull
   public final AppCompatTextView textOne;
   @NonNull
   public final AppCompatTextView textTwo;
   @NonNull
   public final AppCompatTextView textThree;
   @NonNull
   public final AppCompatTextView textFour;
   @NonNull
   public final AppCompatTextView textFive;
   @NonNull
   public final AppCompatTextView textSix;

   static {
      DEFAULT_VALUE = 0;
   }

   public PaymentSummaryBinding(Object bindingComponent, View root, Button actionButton, AppCompatTextView textOne, AppCompatTextView textTwo, AppCompatTextView textThree, AppCompatTextView textFour, AppCompatTextView textFive, AppCompatTextView textSix) {
      // 0 is the local field count: this base observes no fields of its own.
      super(bindingComponent, root, 0);
      this.actionButton = actionButton;
      this.textOne = textOne;
      this.textTwo = textTwo;
      this.textThree = textThree;
      this.textFour = textFour;
      this.textFive = textFive;
      this.textSix = textSix;
   }

   /**
    * Each setter is implemented by the concrete binding for this layout.
    */
   public abstract void setAmount(String amount);

   public abstract void setDate(String date);

   public abstract void setEnabled(Boolean enabled);

   public abstract void setLoading(Boolean loading);

   public abstract void setMessage(String message);

   public abstract void setTitle(String title);

   public abstract void setVisible(Boolean visible);

    @NonNull
    public static PaymentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates layout_monthly_cash_bottom_sheet; the mapper makes the concrete binding.
     */
    @NonNull
    public static PaymentSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With a null root the view is created unattached, and the root layout parameters from the
        // XML are not applied against a parent. The generic return casts the result to this type.
        return DataBindingUtil.inflate(inflater, R.layout.layout_monthly_cash_bottom_sheet, root, attachToRoot);
    }
}
