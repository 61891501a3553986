/*
 * Abstract data binding base for a bottom sheet layout with a title, an icon and a subtitle.
 * Subclasses pass the three views to the constructor, which stores them. The static inflate
 * methods create the concrete binding through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

public abstract class TitleIconBinding2 extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final android.widget.TextView subtitleView;
    public TitleIconBinding2(java.lang.Object _bindingComponent, View _root
        , android.widget.TextView titleView, ImageView iconView, android.widget.TextView subtitleView
        ) {
        // The zero means this binding declares no local observable fields, so the base itself
        // registers no LiveData or observables.
        super(_bindingComponent, _root, 0
        );
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
    }
    public static final int DEFAULT_FLAG = 0;

    @NonNull
    public static TitleIconBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates change_email_and_mobile_update_bottom_sheet; the mapper makes the concrete binding.
     */
    @NonNull
    public static TitleIconBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.change_email_and_mobile_update_bottom_sheet, root, attachToRoot);
    }
}
