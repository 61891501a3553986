/*
 * Builds a view binding for the item_language layout: inflate creates the view tree, and bind
 * looks up its two required children by id. A missing child makes it fail fast with a
 * NullPointerException that names the first id not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nordavex.app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

/**
 * View binding of item_language: the root card (studentCard), the inner card (salariedCard) and
 * the radio button that shows the language.
 */
public final class CardRadioBinding implements ViewBinding {

    @NonNull
    public final CardView studentCard;
    @NonNull
    public final CardView salariedCard;
    @NonNull
    public final RadioButton declarationRadio;
    public CardRadioBinding(@NonNull CardView studentCard
        , @NonNull CardView salariedCard
        , @NonNull RadioButton declarationRadio
    ) {
        this.studentCard = studentCard;
        this.salariedCard = salariedCard;
        this.declarationRadio = declarationRadio;
    }

  @Override
  @NonNull
  public CardView getRoot() {
    return studentCard;
  }

  @NonNull
  public static CardRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done below, so bind always receives the
    // inflated root. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardRadioBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Each break leaves id holding the id that was not found, and the code after the block turns
    // it into the message; for example, a found cv_language but no rb_language reports
    // rb_language.
    missingId: {
      id = R.id.cv_language;
      CardView salariedCard = ViewBindings.findChildViewById(rootView, id);
      if (salariedCard == null) {
        break missingId;
      }

      id = R.id.rb_language;
      RadioButton declarationRadio = ViewBindings.findChildViewById(rootView, id);
      if (declarationRadio == null) {
        break missingId;
      }

      // rootView must itself be a CardView because it becomes the root; any other view type fails
      // with a ClassCastException.
      return new CardRadioBinding((CardView) rootView, salariedCard, declarationRadio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
