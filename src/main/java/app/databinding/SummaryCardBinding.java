/*
 * Abstract binding for a summary card layout. It holds an included header binding, three material
 * cards, an icon and a set of text views, plus two variables, a PersonInfoDataset item and a title
 * string, which subclasses apply through setItem and setTitle. The constructor only stores the
 * views and registers no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.account.model.PersonInfoDataset;
import com.google.android.material.card.MaterialCardView;

public abstract class SummaryCardBinding extends ViewDataBinding {
   public static final int defaultIndex = 0;
   @NonNull
   public final AppCompatTextView actionText;
   @NonNull
   public final AppCompatTextView amountText;
   @NonNull
   public final MaterialCardView cardFirst;
   @NonNull
   public final MaterialCardView cardSecond;
   @NonNull
   public final MaterialCardView cardThird;
   @NonNull
   public final ConstraintLayout container;
   @NonNull
   public final AppCompatTextView dateText;
   @NonNull
   public final AppCompatTextView detailText;
   @NonNull
   public final AppCompatTextView footerText;
   @NonNull
   public final AppCompatTextView helperText;
   /**
    * Nested binding for an included header layout; its own views are reached through it.
    */
   @NonNull
   public final SalaryCardsBinding includedHeader;
   @NonNull
   public final ImageView icon;
   /**
    * Plain mutable fields with no initializer, so item and title are null until set.
    */
   public PersonInfoDataset item;
   public String title;
   @NonNull
   public final AppCompatTextView label;
   @NonNull
   public final AppCompatTextView noteText;
   @NonNull
   public final AppCompatTextView statusText;
   @NonNull
   public final AppCompatTextView valueText;

   public SummaryCardBinding(Object bindingComponent, View root, SalaryCardsBinding includedHeader, MaterialCardView cardFirst, MaterialCardView cardSecond, MaterialCardView cardThird, ConstraintLayout container, ImageView icon, AppCompatTextView label, AppCompatTextView amountText, AppCompatTextView dateText, AppCompatTextView statusText, AppCompatTextView noteText, AppCompatTextView detailText, AppCompatTextView footerText, AppCompatTextView helperText, AppCompatTextView valueText, AppCompatTextView actionText) {
      // Zero is the count of observed fields passed to ViewDataBinding.
      super(bindingComponent, root, 0);
      this.includedHeader = includedHeader;
      this.cardFirst = cardFirst;
      this.cardSecond = cardSecond;
      this.cardThird = cardThird;
      this.container = container;
      this.icon = icon;
      this.label = label;
      this.amountText = amountText;
      this.dateText = dateText;
      this.statusText = statusText;
      this.noteText = noteText;
      this.detailText = detailText;
      this.footerText = footerText;
      this.helperText = helperText;
      this.valueText = valueText;
      this.actionText = actionText;
   }

   /**
    * Implementations decide how the item and the title reach the text views; this class only
    * declares the setters.
    */
   public abstract void setItem(PersonInfoDataset item);

   public abstract void setTitle(String title);
}
