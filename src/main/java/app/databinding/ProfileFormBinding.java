package app.databinding;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Plain holder for the profile form's inputs, their layouts and the yes/no radio group; fields are
 * set once.
 */
public final class ProfileFormBinding {
   @NonNull
   public final AppCompatEditText addressInput;
   @NonNull
   public final TextInputLayout addressLayout;
   @NonNull
   public final AppCompatEditText emailInput;
   @NonNull
   public final TextInputLayout emailLayout;
   @NonNull
   public final RadioGroup radioGroup;
   @NonNull
   public final RadioButton radioNo;
   @NonNull
   public final RadioButton radioYes;
   @NonNull
   public final ConstraintLayout container;
   @NonNull
   public final RecyclerView list;
   @NonNull
   public final AppCompatEditText nameInput;
   @NonNull
   public final TextInputLayout nameLayout;
   @NonNull
   public final AppCompatEditText phoneInput;
   @NonNull
   public final TextInputLayout phoneLayout;
   /**
    * root is the ConstraintLayout argument, not the NestedScrollView passed first.
    */
   @NonNull
   public final ConstraintLayout root;
   @NonNull
   public final TextView submitText;
   @NonNull
   public final TextView titleView;

   /**
    * Four edit texts, four input layouts and two radio buttons share types. The order (name,
    * email, phone, address; yes before no) is checked only by position.
    */
   public ProfileFormBinding(@NonNull NestedScrollView scrollView, @NonNull ConstraintLayout root, @NonNull ConstraintLayout container, @NonNull AppCompatEditText nameInput, @NonNull AppCompatEditText emailInput, @NonNull AppCompatEditText phoneInput, @NonNull AppCompatEditText addressInput, @NonNull RadioButton radioYes, @NonNull RadioButton radioNo, @NonNull RecyclerView list, @NonNull RadioGroup radioGroup, @NonNull TextInputLayout nameLayout, @NonNull TextInputLayout emailLayout, @NonNull TextInputLayout phoneLayout, @NonNull TextInputLayout addressLayout, @NonNull TextView titleView, @NonNull TextView submitText) {
      this.root = root;
      this.container = container;
      this.nameInput = nameInput;
      this.emailInput = emailInput;
      this.phoneInput = phoneInput;
      this.addressInput = addressInput;
      this.radioYes = radioYes;
      this.radioNo = radioNo;
      this.list = list;
      this.radioGroup = radioGroup;
      this.nameLayout = nameLayout;
      this.emailLayout = emailLayout;
      this.phoneLayout = phoneLayout;
      this.addressLayout = addressLayout;
      this.titleView = titleView;
      this.submitText = submitText;
   }
}
