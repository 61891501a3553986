/*
 * Holds a ScrollView root along with an included header binding, an included footer binding, three
 * image views and a title. Nothing is looked up or inflated here; the constructor only stores the
 * references it receives.
 */
package app.databinding;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class ScrollFormBinding {
    @NonNull
    public final CongratulationBinding footer;
    @NonNull
    public final TextPairBinding header;
    @NonNull
    public final AppCompatImageView iconClose;
    @NonNull
    public final AppCompatImageView iconLeft;
    @NonNull
    public final AppCompatImageView iconRight;
    @NonNull
    public final ScrollView rootView;
    @NonNull
    public final AppCompatTextView title;

    /**
     * The three image arguments map in order to iconLeft, iconRight and iconClose, and the footer
     * binding comes after them, so callers must keep that order.
     */
    public ScrollFormBinding(@NonNull ScrollView scrollView, @NonNull TextPairBinding textPairBinding, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatImageView appCompatImageView3, @NonNull CongratulationBinding congratulationBinding, @NonNull AppCompatTextView appCompatTextView) {
        this.rootView = scrollView;
        this.header = textPairBinding;
        this.iconLeft = appCompatImageView;
        this.iconRight = appCompatImageView2;
        this.iconClose = appCompatImageView3;
        this.footer = congratulationBinding;
        this.title = appCompatTextView;
    }
}
