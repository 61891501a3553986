/*
 * Abstract data binding that only holds nineteen non-null views of a details form: four
 * TextInputEditText and four TextInputLayout fields, a submit button, a card, a container, two
 * icons, a recycler view, a nested scroll view and four text views. It defines no inflate method
 * and no variables, so a subclass passes every view in through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PersonalDetailsFormBinding extends ViewDataBinding {
   public static final int NO_ID = 0;
   @NonNull
   public final Button submitButton;
   @NonNull
   public final CardView cardView;
   @NonNull
   public final ConstraintLayout container;
   @NonNull
   public final TextInputEditText nameInput;
   @NonNull
   public final TextInputEditText emailInput;
   @NonNull
   public final TextInputEditText phoneInput;
   @NonNull
   public final TextInputEditText addressInput;
   /**
    * Kept as separate fields from the edit fields above; this class does not link any layout to an
    * input.
    */
   @NonNull
   public final TextInputLayout nameLayout;
   @NonNull
   public final TextInputLayout emailLayout;
   @NonNull
   public final TextInputLayout phoneLayout;
   @NonNull
   public final TextInputLayout addressLayout;
   @NonNull
   public final AppCompatImageView clearIcon;
   @NonNull
   public final AppCompatImageView infoIcon;
   @NonNull
   public final RecyclerView list;
   @NonNull
   public final NestedScrollView scrollView;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final TextView helperText;
   @NonNull
   public final TextView errorText;
   @NonNull
   public final TextView footerText;

   /**
    * Stores each argument in the field of the same name, in order, and passes 0 to the base class,
    * so no observed local fields are registered. The four text inputs, four input layouts and four
    * TextViews are same-typed runs. An argument moved within one of these runs still compiles and
    * binds the wrong view, for example nameInput receiving the view meant for emailInput.
    */
   public PersonalDetailsFormBinding(Object bindingComponent, View root, Button submitButton, CardView cardView, ConstraintLayout container, TextInputEditText nameInput, TextInputEditText emailInput, TextInputEditText phoneInput, TextInputEditText addressInput, TextInputLayout nameLayout, TextInputLayout emailLayout, TextInputLayout phoneLayout, TextInputLayout addressLayout, AppCompatImageView clearIcon, AppCompatImageView infoIcon, RecyclerView list, NestedScrollView scrollView, TextView titleText, TextView helperText, TextView errorText, TextView footerText) {
      super(bindingComponent, root, 0);
      this.submitButton = submitButton;
      this.cardView = cardView;
      this.container = container;
      this.nameInput = nameInput;
      this.emailInput = emailInput;
      this.phoneInput = phoneInput;
      this.addressInput = addressInput;
      this.nameLayout = nameLayout;
      this.emailLayout = emailLayout;
      this.phoneLayout = phoneLayout;
      this.addressLayout = addressLayout;
      this.clearIcon = clearIcon;
      this.infoIcon = infoIcon;
      this.list = list;
      this.scrollView = scrollView;
      this.titleText = titleText;
      this.helperText = helperText;
      this.errorText = errorText;
      this.footerText = footerText;
   }
}
