/*
 * Offers three constructors over a constraint or frame root: the root alone, the root with a
 * button, or a frame root with a button, an image and title and message texts. An instance holds
 * no fields.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutBinder2 {

  public LayoutBinder2(ConstraintLayout rootView) {}

  public LayoutBinder2(FrameLayout rootView, AppCompatButton button, AppCompatImageView imageView,
      AppCompatTextView titleView, AppCompatTextView messageView) {}

  public LayoutBinder2(ConstraintLayout rootView, AppCompatButton button) {}

}
