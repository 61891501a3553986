/*
 * Holds the views of a header layout: a container, start and end icons, and a nested
 * UploadMediaBinding named header. These are passed to ViewDataBinding with no observable fields
 * tracked.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatImageView endIcon;
    @NonNull
    public final UploadMediaBinding header;
    @NonNull
    public final AppCompatImageView startIcon;
    
    public HeaderBinding(final Object o, final View view, final ConstraintLayout container, final AppCompatImageView startIcon, final AppCompatImageView endIcon, final UploadMediaBinding header) {
        super(o, view, 0);
        this.container = container;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.header = header;
    }
}
