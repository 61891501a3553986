/*
 * Abstract data binding that only holds fifteen non-null view references for one form: a title and
 * five label text views, back and clear icons, four constraint layouts, a card, an editable text
 * field and a recycler view. It has no inflate method and no variables, so a subclass supplies
 * every view through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EditFormBinding extends ViewDataBinding {
   public static final int NO_ID = 0;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final AppCompatImageView backIcon;
   @NonNull
   public final ConstraintLayout firstLayout;
   @NonNull
   public final ConstraintLayout secondLayout;
   @NonNull
   public final ConstraintLayout thirdLayout;
   @NonNull
   public final ConstraintLayout fourthLayout;
   @NonNull
   public final CardView cardView;
   @NonNull
   public final AppCompatEditText inputText;
   @NonNull
   public final AppCompatImageView clearIcon;
   @NonNull
   public final RecyclerView list;
   @NonNull
   public final TextView labelOne;
   @NonNull
   public final TextView labelTwo;
   @NonNull
   public final TextView labelThree;
   @NonNull
   public final TextView labelFour;
   @NonNull
   public final TextView labelFive;

   /**
    * Stores each argument in the field of the same name, in parameter order, and passes 0 as the
    * base class's count of observed local fields. Many parameters share a type, such as the four
    * ConstraintLayout and six TextView ones, so a swapped argument still compiles and binds the
    * wrong view.
    */
   public EditFormBinding(Object bindingComponent, View root, TextView titleText, AppCompatImageView backIcon, ConstraintLayout firstLayout, ConstraintLayout secondLayout, ConstraintLayout thirdLayout, ConstraintLayout fourthLayout, CardView cardView, AppCompatEditText inputText, AppCompatImageView clearIcon, RecyclerView list, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive) {
      super(bindingComponent, root, 0);
      this.titleText = titleText;
      this.backIcon = backIcon;
      this.firstLayout = firstLayout;
      this.secondLayout = secondLayout;
      this.thirdLayout = thirdLayout;
      this.fourthLayout = fourthLayout;
      this.cardView = cardView;
      this.inputText = inputText;
      this.clearIcon = clearIcon;
      this.list = list;
      this.labelOne = labelOne;
      this.labelTwo = labelTwo;
      this.labelThree = labelThree;
      this.labelFour = labelFour;
      this.labelFive = labelFive;
   }
}
