package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of list_item_mandate: one mandate row (id, status, max amount, created and expiry
 * dates, arrow). MandateItemBinding fills it from the inflated layout.
 */
public abstract class ListItemMandateBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivArrow;
    @NonNull
    public final TextView tvCreatedDate;
    @NonNull
    public final TextView tvExpiryDate;
    @NonNull
    public final TextView tvMandateId;
    @NonNull
    public final TextView tvMaxAmount;
    @NonNull
    public final TextView tvStatus;

    public ListItemMandateBinding(Object _bindingComponent, View _root
        , AppCompatImageView ivArrow
        , TextView tvCreatedDate
        , TextView tvExpiryDate
        , TextView tvMandateId
        , TextView tvMaxAmount
        , TextView tvStatus
    ) {
        // Passing 0 to super means no observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.ivArrow = ivArrow;
        this.tvCreatedDate = tvCreatedDate;
        this.tvExpiryDate = tvExpiryDate;
        this.tvMandateId = tvMandateId;
        this.tvMaxAmount = tvMaxAmount;
        this.tvStatus = tvStatus;
    }
}
