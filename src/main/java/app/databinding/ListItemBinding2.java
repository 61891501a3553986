/*
 * Abstract data-binding base for a notification list row. It keeps a root layout, a card, an icon
 * and three text views, and declares an item variable of type GetAllNotificationsDto. Subclasses
 * implement setItem, which receives that DTO.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.profile.GetAllNotificationsDto;

public abstract class ListItemBinding2 extends ViewDataBinding {
    public GetAllNotificationsDto item;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView amountText;

    public ListItemBinding2(Object bindingComponent, View root, ConstraintLayout rootLayout,CardView cardView,AppCompatImageView iconImage,TextView titleText,TextView subtitleText,TextView amountText) {
        // Zero local fields means no observable object can be registered here, so a change inside
        // the DTO does not cause a rebind by itself.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
    }

    public abstract void setItem(GetAllNotificationsDto item);
}
