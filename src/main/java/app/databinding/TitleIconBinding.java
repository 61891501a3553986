/*
 * Binds a title layout without data binding by looking up eight child views in a fixed order. Only
 * the left icon and the title are kept. The other six must be present, but their results are
 * dropped after the check. The first missing view ends the lookup with a NullPointerException that
 * names that view's resource.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.nordavex.app.R;
import com.nordavex.app.foundationui.CircularProgressBar;
import com.nordavex.app.foundationui.CustomFontTextView;
import androidx.viewbinding.ViewBindings;

public final class TitleIconBinding {
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final CustomFontTextView title;
    
    /**
     * Takes only the two kept views; no root reference is stored.
     */
    public TitleIconBinding(@NonNull final AppCompatImageView leftIcon, @NonNull final CustomFontTextView title) {
        this.leftIcon = leftIcon;
        this.title = title;
    }
    
    @NonNull
    public static TitleIconBinding bind(@NonNull final View view) {
        // Tracks the id of the view being looked up, for the error message
        int id = R.id.circularProgressBgLayer;
        // A presence check only; the result is not kept.
        if ((CircularProgressBar) ViewBindings.findChildViewById(view, R.id.circularProgressBgLayer) != null) {
            id = R.id.ivLeftDrawable;
            // Kept for the binding; id was set just before, so a miss reports ivLeftDrawable.
            final AppCompatImageView leftIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivLeftDrawable);
            if (leftIcon != null) {
                id = R.id.linLeft;
                // linLeft, progressContainer and rl_top are each only checked for presence, in
                // that order.
                if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.linLeft) != null) {
                    id = R.id.progressContainer;
                    if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.progressContainer) != null) {
                        id = R.id.rl_top;
                        if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_top) != null) {
                            id = R.id.tvPageIndex;
                            if ((CustomFontTextView) ViewBindings.findChildViewById(view, R.id.tvPageIndex) != null) {
                                id = R.id.tvTitle;
                                final CustomFontTextView title = (CustomFontTextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                if (title != null) {
                                    id = R.id.tvlinktoadhar;
                                    if ((CustomFontTextView) ViewBindings.findChildViewById(view, R.id.tvlinktoadhar) != null) {
                                        // Reached only when all eight lookups return non-null.
                                        return new TitleIconBinding(leftIcon, title);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first failed lookup. id always names that view, e.g. if rl_top is absent,
        // id was set to R.id.rl_top just before its lookup, and the message names it.
        final String s = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }
}
