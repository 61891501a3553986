/*
 * Keeps a list item's square frame, action button, card, thumbnail and progress spinner in final
 * fields, built in one step by bind from an inflated root.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.nordavex.app.R;
import com.nordavex.app.utils.SquareView;

public final class SquareButtonBinding {
  @NonNull
  public final SquareView imageFrame;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ProgressBar spinner;

  public SquareButtonBinding(@NonNull SquareView imageFrame,
      @NonNull Button actionButton, @NonNull CardView cardView, @NonNull ImageView thumbnail,
      @NonNull ProgressBar spinner) {
    this.imageFrame = imageFrame;
    this.actionButton = actionButton;
    this.cardView = cardView;
    this.thumbnail = thumbnail;
    this.spinner = spinner;
  }

  /**
   * Binds an inflated adapter_document_list; the root is the square frame.
   */
  @NonNull
  public static SquareButtonBinding bind(@NonNull View rootView) {
    // The findViewById results are passed in unchecked, so a missing child leaves its field null
    // instead of raising an error. A root that is not a SquareView throws ClassCastException.
    return new SquareButtonBinding((SquareView) rootView,
        rootView.findViewById(R.id.action_button), rootView.findViewById(R.id.card_view),
        rootView.findViewById(R.id.thumbnail), rootView.findViewById(R.id.spinner));
  }
}
