/*
 * Abstract data binding exposing fourteen views of a tabbed layout with a card, a tab bar, a list
 * and several text fields. Static inflate methods create the view tree through DataBindingUtil and
 * return the binding it builds as this type. The constructor stores each view once, and 0 in the
 * super call means no fields are observed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.app.R;

public abstract class TabbedContentBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView badge;

    @NonNull
    public final androidx.cardview.widget.CardView card;

    @NonNull
    public final TextView countText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dateText;

    @NonNull
    public final View divider;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView footerText;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceText;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusText;


    /**
     * Arguments are positional and several share a type, such as the five AppCompatTextView texts,
     * so a swapped pair still compiles; order runs card, icon, badge, container, recycler,
     * divider, tabs, then the texts.
     */
    public TabbedContentBinding(java.lang.Object obj, View view, androidx.cardview.widget.CardView card, ImageView icon, androidx.appcompat.widget.AppCompatImageView badge, LinearLayout container, RecyclerView recycler, View divider, com.google.android.material.tabs.TabLayout tabs, androidx.appcompat.widget.AppCompatTextView titleText, TextView nameText, androidx.appcompat.widget.AppCompatTextView dateText, androidx.appcompat.widget.AppCompatTextView priceText, androidx.appcompat.widget.AppCompatTextView statusText, TextView countText, androidx.appcompat.widget.AppCompatTextView footerText) {
        super(obj, view, 0);
        this.card = card;
        this.icon = icon;
        this.badge = badge;
        this.container = container;
        this.recycler = recycler;
        this.divider = divider;
        this.tabs = tabs;
        this.titleText = titleText;
        this.nameText = nameText;
        this.dateText = dateText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.countText = countText;
        this.footerText = footerText;
    }

    @NonNull
    public static TabbedContentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller adds the root view itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates layout_auto_pay_mandate_transactions_fragment; the mapper makes the concrete binding.
     */
    @NonNull
    public static TabbedContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The generic return type is inferred here; if the binding built for this layout is not a
        // TabbedContentBinding, the return fails with ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.layout_auto_pay_mandate_transactions_fragment, root, attachToRoot);
    }
}
