/*
 * Concrete data-binding class for the FAQ video player layout: the public constructor has
 * ViewDataBinding.mapBindings collect the root and fourteen id-tagged views into a 15-slot array,
 * and the private constructor hands them to the VideoPlayerBinding superclass. One dirty-flag word
 * tracks pending work: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero. No variables or observable fields are bound,
 * so a rebind only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;


public final class FaqVideoBinding2 extends VideoPlayerBinding {
    // view id -> index in the bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Starts at -1, with every bit set, so the binding counts as pending until the first
     * executeBindings; invalidateAll in the constructor then sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot 0 is kept for the root view, so the ids take slots 1 to 14, which is why
        // mapBindings is sized 15.
        viewIds.put(R.id.tv_video_title, 1);
        viewIds.put(R.id.faq_video_view, 2);
        viewIds.put(R.id.pb_faq_video, 3);
        viewIds.put(R.id.view_play_pause, 4);
        viewIds.put(R.id.iv_play, 5);
        viewIds.put(R.id.iv_pause, 6);
        viewIds.put(R.id.iv_close, 7);
        viewIds.put(R.id.cl_video_controls, 8);
        viewIds.put(R.id.view_video_controls, 9);
        viewIds.put(R.id.iv_volume, 10);
        viewIds.put(R.id.tv_time_remaining, 11);
        viewIds.put(R.id.tv_time_total, 12);
        viewIds.put(R.id.seekBar, 13);
        viewIds.put(R.id.iv_fullscreen, 14);
    }

    public FaqVideoBinding2(DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, null, viewIds));
    }

    private FaqVideoBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // Each cast follows the slot numbers in viewIds, so bindings[8] is cl_video_controls and
        // bindings[2] is faq_video_view; changing the map without changing these casts would hand
        // over the wrong views or fail a cast.
        super(component, view, (ConstraintLayout) bindings[8], (VideoView) bindings[2],
                (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[14],
                (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[10], (ProgressBar) bindings[3], (SeekBar) bindings[13],
                (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[1],
                (View) bindings[4]);
        View videoControlsView = (View) bindings[9];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The binding is attached to the root under the androidx.databinding.library.R.id.dataBinding key after the
        // root's plain tag has been cleared.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound here, so executing only clears the flag, and hasPendingBindings
            // returns false afterward.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change can trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
