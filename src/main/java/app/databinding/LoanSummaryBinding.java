package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the four views of a loan summary card. It has no binding logic, and its fields never
 * change after construction.
 */
public final class LoanSummaryBinding {
    @NonNull
    public final ConstraintLayout cytlCard;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView value;

    public LoanSummaryBinding(
            @NonNull ConstraintLayout cytlCard,
            @NonNull ImageView icon,
            @NonNull TextView title,
            @NonNull TextView value
    ) {
        this.cytlCard = cytlCard;
        this.icon = icon;
        this.title = title;
        this.value = value;
    }
}
