/*
 * View binding for the item_valletix layout, whose root is the first card. inflate always inflates
 * the layout detached and passes it to bind. bind finds the second card, the header text and the
 * body text by id, in that order, and builds the binding. If a view is missing, the lookup stops
 * with a NullPointerException naming that id, so a returned binding always has all four views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.app.R;

public final class CardPairBinding2 implements ViewBinding {
  @NonNull
  public final CardView firstCard;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final TextView bodyText;

  public CardPairBinding2(@NonNull CardView firstCard,
      @NonNull CardView secondCard, @NonNull AppCompatTextView headerText,
      @NonNull TextView bodyText) {
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.headerText = headerText;
    this.bodyText = bodyText;
  }

    @Override
    @NonNull
    public CardView getRoot() {
        // The root is the first card itself: bind casts the root view and passes it as firstCard.
        return firstCard;
    }

    @NonNull
    public static CardPairBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardPairBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here and is done by hand below, so a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_valletix, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardPairBinding2 bind(@NonNull View rootView) {
        // The first view that is missing is named in the exception.
        int id;
        // id is set before each search, so when a break leaves the block it names the first
        // missing view. For example, if header_text is absent, id is R.id.header_text and
        // body_text is never searched.
        missingId: {
            id = R.id.second_card;
            CardView secondCard = ViewBindings.findChildViewById(rootView, id);
            if (secondCard == null) {
                break missingId;
            }
            id = R.id.header_text;
            AppCompatTextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }
            id = R.id.body_text;
            TextView bodyText = ViewBindings.findChildViewById(rootView, id);
            if (bodyText == null) {
                break missingId;
            }
            return new CardPairBinding2((CardView) rootView, secondCard, headerText, bodyText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
