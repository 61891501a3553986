/*
 * Declares the binding for a subscription bottom-sheet list item with an icon and two text views.
 * Its inflate helpers go through DataBindingUtil, so the concrete binding class is picked from the
 * layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

public abstract class IconTextBinding2 extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;

    public IconTextBinding2(Object localFieldId, View view, AppCompatImageView iconView, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        // Zero local fields, so nothing is observed for changes.
        super(localFieldId, view, 0);
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static IconTextBinding2 inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout's root layout params are ignored and the view stays
        // unattached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates list_item_subscription_bottomsheet; the mapper makes the concrete binding.
     */
    @NonNull
    public static IconTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The generic return type lets the result be returned as this class without an explicit
        // cast.
        return DataBindingUtil.inflate(inflater, R.layout.list_item_subscription_bottomsheet, root, attachToRoot);
    }
}
