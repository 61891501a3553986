package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.friends2.FriendsUIModel;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of one friend row (layout_item_friends): name, date and coins, the arrow and expand button,
 * the friend's activity list and its error text.
 */
public abstract class BaseFriendsItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton expandButton;

    @NonNull
    public final AppCompatImageView arrowIcon;

    @NonNull
    public final ConstraintLayout activityContainer;

    @NonNull
    public final RecyclerView activityList;

    @NonNull
    public final TextView coinsText;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView nameText;

    /**
     * Set through setItem (Kotlin's property syntax calls it), which marks the binding dirty.
     */
    protected FriendsUIModel item;

    public BaseFriendsItemBinding(Object bindingComponent, View root,
            AppCompatImageButton expandButton, AppCompatImageView arrowIcon,
            ConstraintLayout activityContainer, RecyclerView activityList, TextView coinsText,
            TextView errorText, TextView dateText, TextView nameText) {
        super(bindingComponent, root, 0);
        this.expandButton = expandButton;
        this.arrowIcon = arrowIcon;
        this.activityContainer = activityContainer;
        this.activityList = activityList;
        this.coinsText = coinsText;
        this.errorText = errorText;
        this.dateText = dateText;
        this.nameText = nameText;
    }

    public FriendsUIModel getItem() {
        return item;
    }

    public abstract void setItem(FriendsUIModel item);
}
