/*
 * Plain holder for a dialog's views: two buttons, an icon, a title and a message, each passed in
 * by the caller and kept in a final public field for direct access. It implements no binding
 * interface and does no binding or observing of its own.
 */
package app.databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class DialogActionBinding {
   @NonNull
   public final Button primaryButton;

   @NonNull
   public final Button secondaryButton;

   @NonNull
   public final AppCompatImageView iconView;

   @NonNull
   public final TextView titleView;

   @NonNull
   public final TextView messageView;

   public DialogActionBinding(@NonNull ConstraintLayout rootView,
       @NonNull Button primaryButton, @NonNull Button secondaryButton,
       @NonNull AppCompatImageView iconView, @NonNull TextView titleView,
       @NonNull TextView messageView) {
     this.primaryButton = primaryButton;
     this.secondaryButton = secondaryButton;
     this.iconView = iconView;
     this.titleView = titleView;
     this.messageView = messageView;
   }
}
