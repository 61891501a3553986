package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for an icon with two text views; it observes zero local fields and declares no
 * variable.
 */
public abstract class IconTextBinding2 extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;

    public IconTextBinding2(Object localFieldId, View view, AppCompatImageView iconView, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(localFieldId, view, 0);
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
