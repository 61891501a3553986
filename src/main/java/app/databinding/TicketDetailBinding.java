/*
 * Abstract base for a ticket detail binding. It holds an action button, four cards, thirteen text
 * views and a slot for a ProgressViewModel. The constructor only stores each view in its final
 * field, and setViewModel is left to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.creditlimit.contact.ProgressViewModel;

public abstract class TicketDetailBinding extends ViewDataBinding {

   public static final int DEFAULT_VALUE;
   /**
    * Slot for the view model passed to setViewModel.
    */
   public ProgressViewModel mViewModel;
   @NonNull
   public final Button actionButton;
   @NonNull
   public final CardView cardOne;
   @NonNull
   public final CardView cardTwo;
   @NonNull
   public final CardView cardThree;
   @NonNull
   public final CardView cardFour;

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
   @NonNull
   public final AppCompatTextView textSeven;
   @NonNull
   public final AppCompatTextView textEight;
   @NonNull
   public final AppCompatTextView textNine;
   @NonNull
   public final AppCompatTextView textTen;
   @NonNull
   public final AppCompatTextView textEleven;
   @NonNull
   public final AppCompatTextView textTwelve;
   @NonNull
   public final AppCompatTextView textThirteen;

   static {
      DEFAULT_VALUE = 0;
   }

   public TicketDetailBinding(Object bindingComponent, View root, Button actionButton, CardView cardOne, CardView cardTwo, CardView cardThree, CardView cardFour, AppCompatTextView textOne, AppCompatTextView textTwo, AppCompatTextView textThree, AppCompatTextView textFour, AppCompatTextView textFive, AppCompatTextView textSix, AppCompatTextView textSeven, AppCompatTextView textEight, AppCompatTextView textNine, AppCompatTextView textTen, AppCompatTextView textEleven, AppCompatTextView textTwelve, AppCompatTextView textThirteen) {
      // 2 is the local field count, so the base has room to track two observable fields for this
      // layout.
      super(bindingComponent, root, 2);
      this.actionButton = actionButton;
      this.cardOne = cardOne;
      this.cardTwo = cardTwo;
      this.cardThree = cardThree;
      this.cardFour = cardFour;
      this.textOne = textOne;
      this.textTwo = textTwo;
      this.textThree = textThree;
      this.textFour = textFour;
      this.textFive = textFive;
      this.textSix = textSix;
      this.textSeven = textSeven;
      this.textEight = textEight;
      this.textNine = textNine;
      this.textTen = textTen;
      this.textEleven = textEleven;
      this.textTwelve = textTwelve;
      this.textThirteen = textThirteen;
   }


   /**
    * Implemented by the concrete binding for this layout.
    */
   public abstract void setViewModel(ProgressViewModel viewModel);
}
