/*
 * Abstract data-binding base for a summary card. It holds the card's views and declares eight
 * variables, each with a public field and an abstract setter left to the concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding2 extends ViewDataBinding {

    /**
     * These fields start as null until a setter stores a value; highlighted is a boxed Boolean, so
     * it can be null too and must not be unboxed without a null check.
     */
    public String firstLine;
    public String secondLine;
    public Boolean highlighted;
    public String actionText;
    public String description;
    public String hint;
    public String footerText;
    public String status;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatImageView leadingIcon;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final TextView firstLineView;
    @NonNull
    public final TextView secondLineView;
    @NonNull
    public final TextView footerView;

    /**
     * Arguments are positional: three image views and six text views come in a fixed order, and
     * same-typed arguments swapped by mistake still compile.
     */
    public SummaryBinding2(Object _bindingComponent, View _root
        , Button actionButton
        , AppCompatImageView iconView
        , ImageView imageView
        , AppCompatImageView leadingIcon
        , CardView cardView
        , TextView titleView
        , TextView subtitleView
        , TextView descriptionView
        , TextView firstLineView
        , TextView secondLineView
        , TextView footerView
    ) {
        // Zero local field slots: the variables are plain fields, not observed objects.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.imageView = imageView;
        this.leadingIcon = leadingIcon;
        this.cardView = cardView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        this.firstLineView = firstLineView;
        this.secondLineView = secondLineView;
        this.footerView = footerView;
    }
    /**
     * Each setter is abstract, so every concrete subclass must implement all eight.
     */
    public abstract void setFirstLine(String firstLine);

    public abstract void setSecondLine(String secondLine);

    public abstract void setHighlighted(Boolean highlighted);

    public abstract void setActionText(String actionText);

    public abstract void setDescription(String description);

    public abstract void setHint(String hint);

    public abstract void setFooterText(String footerText);

    public abstract void setStatus(String status);
}
