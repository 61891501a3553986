/*
 * Base binding for a rating form: a comment input, a rating bar, a submit button, the content
 * layout and four text views, each set once in the constructor. It passes 0 observable fields to
 * the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RatingFormBinding extends ViewDataBinding {
  @NonNull
  public final EditText commentInput;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order differs from field order: a subclass must pass views in this order, and
   * swapping two TextView arguments still compiles but binds the wrong views.
   */
  public RatingFormBinding(Object _bindingComponent, View _root, Button submitButton,
      EditText commentInput, ConstraintLayout contentLayout, RatingBar ratingBar,
      TextView titleText, TextView subtitleText, TextView descriptionText, TextView errorText) {
    super(_bindingComponent, _root, 0);
    this.submitButton = submitButton;
    this.commentInput = commentInput;
    this.contentLayout = contentLayout;
    this.ratingBar = ratingBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.errorText = errorText;
  }
}
