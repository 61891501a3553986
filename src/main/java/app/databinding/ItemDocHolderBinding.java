/*
 * Holds direct references to a document item's title, subtitle, icon, count and value views; it is
 * a plain holder and does no binding or updating of its own.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class ItemDocHolderBinding {

    @NonNull
    public final AppCompatTextView countView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView subtitleView;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView valueView;

    /**
     * Text views come as title, subtitle, count, value, with the icon third; swapping two of the
     * same type compiles but shows text in the wrong view.
     */
    public ItemDocHolderBinding(@NonNull FrameLayout frameLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatTextView appCompatTextView4) {
        this.titleView = appCompatTextView;
        this.subtitleView = appCompatTextView2;
        this.iconView = appCompatImageView;
        this.countView = appCompatTextView3;
        this.valueView = appCompatTextView4;
    }
}
