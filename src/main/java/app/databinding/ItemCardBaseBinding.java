/*
 * Abstract binding base for the row_pending_actions card, keeping its container, card, two icons
 * and three text views as final fields. The static inflate delegates to DataBindingUtil, whose
 * mapper picks the concrete class for the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

public abstract class ItemCardBaseBinding extends ViewDataBinding {

    /**
     * Always 0; it is assigned in the static block rather than at the declaration.
     */
    public static final int ZERO;
    // views
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final CardView cardView2;
    @NonNull
    public final AppCompatImageView ivStart;
    @NonNull
    public final AppCompatImageView ivEnd;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView valueText;

    static {
        ZERO = 0;
    }

    public ItemCardBaseBinding(Object _bindingComponent, View _root
        , ConstraintLayout containerLayout
        , CardView cardView2
        , AppCompatImageView ivStart
        , AppCompatImageView ivEnd
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        , AppCompatTextView valueText
    ) {
        // 0 observable local fields: this base watches nothing and only holds views.
        super(_bindingComponent, _root, 0);
        this.containerLayout = containerLayout;
        this.cardView2 = cardView2;
        this.ivStart = ivStart;
        this.ivEnd = ivEnd;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    /**
     * Inflates row_pending_actions; the mapper makes the concrete RowPendingActionsBinding.
     */
    @NonNull
    public static ItemCardBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The result is cast to this type implicitly; when attachToRoot is true, root must be
        // non-null, because LayoutInflater needs a parent to attach to.
        return DataBindingUtil.inflate(inflater, R.layout.row_pending_actions, root, attachToRoot);
    }
}
