/*
 * Holds the buttons, the two constraint layouts and the text input of a reply form; the
 * constructor only stores the views it receives, and no data is bound.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

public final class ReplyFormBinding {

   @NonNull
   public final AppCompatButton btnAddSubmit;
   @NonNull
   public final AppCompatButton btnCancel;
   @NonNull
   public final AppCompatButton btnClear;
   @NonNull
   public final ConstraintLayout cl;
   @NonNull
   public final ConstraintLayout clHeaderLink;
   @NonNull
   public final TextInputEditText etAdd;

   public ReplyFormBinding(@NonNull ConstraintLayout root, @NonNull AppCompatButton btnAddSubmit, @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnClear, @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clHeaderLink, @NonNull TextInputEditText etAdd) {
      this.btnAddSubmit = btnAddSubmit;
      this.btnCancel = btnCancel;
      this.btnClear = btnClear;
      this.cl = cl;
      this.clHeaderLink = clHeaderLink;
      this.etAdd = etAdd;
   }

}
