package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.nordavex.app.R;

/**
 * View binding of mcoin_activity_view_holder: the outer card (root), the clickable inner card and
 * the activity's name and mCoin value.
 */
public final class CardPairBinding implements ViewBinding {
    @NonNull
    public final CardView leftCard;
    @NonNull
    public final CardView rightCard;
    @NonNull
    public final TextView leftText;
    @NonNull
    public final TextView rightText;

    public CardPairBinding(@NonNull CardView leftCard, @NonNull CardView rightCard, @NonNull TextView leftText, @NonNull TextView rightText) {
        this.leftCard = leftCard;
        this.rightCard = rightCard;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return leftCard;
    }

    /** Binds a row inflated from mcoin_activity_view_holder; throws if one of its views is missing. */
    @NonNull
    public static CardPairBinding bind(@NonNull View rootView) {
        CardView card = rootView.findViewById(R.id.cv_mcoin_activity);
        TextView name = rootView.findViewById(R.id.tv_mcoin_activity_name);
        TextView value = rootView.findViewById(R.id.tv_mcoin_activity_value);
        if (card == null || name == null || value == null) {
            throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceName(R.layout.mcoin_activity_view_holder));
        }
        return new CardPairBinding((CardView) rootView, card, name, value);
    }

}
