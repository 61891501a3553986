/*
 * Base data binding over an icon with a title and a subtitle, with static factories that inflate
 * layout_tutorial_content and return the binding the data-binding mapper creates for it.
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

public abstract class AbstractIconTitleBinding extends ViewDataBinding {

    /**
     * Passed to the parent as the local field count; at zero no observable fields are tracked.
     */
    public final static int layoutIndex = 0;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView subtitleView;

    public AbstractIconTitleBinding(Object bindingComponent,
                             View root,
                             AppCompatImageView icon,
                             AppCompatTextView titleView,
                             AppCompatTextView subtitleView)
    {
        super(bindingComponent, root, layoutIndex);
        this.icon = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @NonNull
    public static AbstractIconTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates layout_tutorial_content; the mapper makes the concrete binding.
     */
    @NonNull
    public static AbstractIconTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The generic result is inferred as AbstractIconTitleBinding, so a layout whose binding is
        // of another type fails here with a ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.layout_tutorial_content, root, attachToRoot);
    }
}
