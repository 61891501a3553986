/*
 * Abstract data binding for an installment card holding twelve non-null views and three bindable
 * variables: an Installment and two Boolean flags. Subclasses implement the three setters, and
 * nothing in this class assigns the variable fields. Because the flags are boxed Booleans, they
 * can be null as well as true or false.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.nordavex.app.foundationui.CustomFontTextView;
import com.nordavex.app.norravia.models.Installment;
import com.nordavex.app.norravia.ui.customview.VerticalTextView;

public abstract class InstallmentBinding2 extends ViewDataBinding {
   @NonNull
   public final CardView cardRoot;
   @NonNull
   public final MaterialCardView cardFirst;
   @NonNull
   public final MaterialCardView cardSecond;
   @NonNull
   public final ImageView iconImage;
   @NonNull
   public final CustomFontTextView titleText;
   @NonNull
   public final CustomFontTextView amountText;
   @NonNull
   public final CustomFontTextView dueText;
   @NonNull
   public final CustomFontTextView statusText;
   @NonNull
   public final CustomFontTextView dateText;
   @NonNull
   public final CustomFontTextView labelText;
   @NonNull
   public final VerticalTextView verticalLabel;
   @NonNull
   public final CustomFontTextView footerText;
   /**
    * Public and unguarded, so code that assigns these fields directly skips whatever the abstract
    * setters do.
    */
   public Installment installment;
   public Boolean showTitle;
   public Boolean showFooter;

   /**
    * Assigns each view to its field in parameter order and passes 0 as the base count of observed
    * local fields. Seven parameters share the CustomFontTextView type, so a swapped argument still
    * compiles.
    */
   public InstallmentBinding2(Object bindingComponent, View root, CardView cardRoot, MaterialCardView cardFirst, MaterialCardView cardSecond, ImageView iconImage, CustomFontTextView titleText, CustomFontTextView amountText, CustomFontTextView dueText, CustomFontTextView statusText, CustomFontTextView dateText, CustomFontTextView labelText, VerticalTextView verticalLabel, CustomFontTextView footerText) {
      super(bindingComponent, root, 0);
      this.cardRoot = cardRoot;
      this.cardFirst = cardFirst;
      this.cardSecond = cardSecond;
      this.iconImage = iconImage;
      this.titleText = titleText;
      this.amountText = amountText;
      this.dueText = dueText;
      this.statusText = statusText;
      this.dateText = dateText;
      this.labelText = labelText;
      this.verticalLabel = verticalLabel;
      this.footerText = footerText;
   }

   public abstract void setShowFooter(Boolean showFooter);

   public abstract void setInstallment(Installment installment);

   public abstract void setShowTitle(Boolean showTitle);
}
