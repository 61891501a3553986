/*
 * Plain holder for a progress header with a circular progress bar, a left icon and three text
 * views; it does not implement ViewBinding and offers no inflate. bind checks eight children by id
 * in a fixed nested order and keeps five of them. If any of the eight is absent, it throws a
 * NullPointerException naming that id.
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

public final class ProgressPageBinding {
    @NonNull
    public final CircularProgressBar progressBar;

    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final CustomFontTextView pageIndexView;

    @NonNull
    public final CustomFontTextView titleView;

    @NonNull
    public final CustomFontTextView linkAdharView;

    public ProgressPageBinding(
            @NonNull CircularProgressBar progressBar,
            @NonNull AppCompatImageView leftIcon,
            @NonNull CustomFontTextView pageIndexView,
            @NonNull CustomFontTextView titleView,
            @NonNull CustomFontTextView linkAdharView) {
        this.progressBar = progressBar;
        this.leftIcon = leftIcon;
        this.pageIndexView = pageIndexView;
        this.titleView = titleView;
        this.linkAdharView = linkAdharView;
    }

    @NonNull
    public static ProgressPageBinding bind(@NonNull View view) {
        // each required child is looked up in turn; id holds the last one tried for the error message
        int id = R.id.circularProgressBgLayer;
        // Each lookup sits inside the previous success branch, so one failure skips every later
        // lookup and falls through to the throw below.
        CircularProgressBar progressBar = (CircularProgressBar) ViewBindings.findChildViewById(view, id);
        if (progressBar != null) {
            id = R.id.ivLeftDrawable;
            AppCompatImageView leftIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (leftIcon != null) {
                id = R.id.linLeft;
                // linLeft, progressContainer and rl_top must also be present or bind throws, even
                // though the holder does not keep them.
                RelativeLayout rootLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                if (rootLayout != null) {
                    id = R.id.progressContainer;
                    RelativeLayout progressContainer = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                    if (progressContainer != null) {
                        id = R.id.rl_top;
                        RelativeLayout topLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                        if (topLayout != null) {
                            id = R.id.tvPageIndex;
                            CustomFontTextView pageIndexView = (CustomFontTextView) ViewBindings.findChildViewById(view, id);
                            if (pageIndexView != null) {
                                // Example: when tvPageIndex is found but tvTitle is not, id was
                                // set to R.id.tvTitle just before that lookup, so the message
                                // names tvTitle.
                                id = R.id.tvTitle;
                                CustomFontTextView titleView = (CustomFontTextView) ViewBindings.findChildViewById(view, id);
                                if (titleView != null) {
                                    id = R.id.tvlinktoadhar;
                                    CustomFontTextView linkAdharView = (CustomFontTextView) ViewBindings.findChildViewById(view, id);
                                    if (linkAdharView != null) {
                                        // The root must be a RelativeLayout, or this cast throws
                                        // ClassCastException before the holder is built.
                                        RelativeLayout rootView = (RelativeLayout) view;
                                        return new ProgressPageBinding(
                                                progressBar, leftIcon, pageIndexView, titleView, linkAdharView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check; getResourceName converts the id held at that point into
        // its full resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
