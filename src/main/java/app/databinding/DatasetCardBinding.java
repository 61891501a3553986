/*
 * Abstract data-binding holder for a card layout bound to a Dataset; it keeps the card and its
 * message view, and a concrete subclass must implement setDataset.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.help.email_us.model.Dataset;

public abstract class DatasetCardBinding extends ViewDataBinding {
  public static final int DEFAULT_VIEW_TYPE;

  public Dataset dataset;
  @NonNull
  public final CardView card;
  @NonNull
  public final TextView messageView;

  static {
    // The value is assigned in a static block rather than in the declaration, so it is not a
    // compile-time constant and callers read it at run time.
    DEFAULT_VIEW_TYPE = 0;
  }

  public DatasetCardBinding(@Nullable Object bindingComponent, @NonNull View root,
      CardView card, TextView messageView) {
    super(bindingComponent, root, 0);
    this.card = card;
    this.messageView = messageView;
  }

  public abstract void setDataset(@Nullable Dataset dataset);
}
