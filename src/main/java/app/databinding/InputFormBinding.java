/*
 * Plain holder for a form's button, its text input field and the TextInputLayout around it; it
 * implements no binding interface, and the constructor only assigns the three view references
 * passed in.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class InputFormBinding {
   @NonNull
   public final AppCompatButton button;
   @NonNull
   public final TextInputEditText input;
   @NonNull
   public final TextInputLayout inputLayout;

   public InputFormBinding(@NonNull ConstraintLayout layout, @NonNull AppCompatButton button, @NonNull TextInputEditText input, @NonNull TextInputLayout inputLayout) {
      this.button = button;
      this.input = input;
      this.inputLayout = inputLayout;
   }
}
