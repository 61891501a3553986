/*
 * Keeps references to a relative layout and its button, icon, list and two text views so callers
 * avoid repeated id lookups; the constructor stores exactly what it is given, with the root kept
 * as rootLayout, and does no inflation or checking of its own.
 */
package app.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ListFooterBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    public ListFooterBinding(@NonNull RelativeLayout rootView, @NonNull Button actionButton,
            @NonNull ImageView iconView, @NonNull RecyclerView itemList,
            @NonNull TextView primaryText, @NonNull TextView secondaryText) {
        this.rootLayout = rootView;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.itemList = itemList;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
