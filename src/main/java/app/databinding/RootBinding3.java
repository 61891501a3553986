/*
 * View-binding holder for the splash screen that keeps only its root ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordavex.app.R;

public final class RootBinding3 {

    @NonNull
    public final ConstraintLayout rootView;

    public RootBinding3(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * Inflates activity_splash unattached; its root is the only view held.
     */
    @NonNull
    public static RootBinding3 inflate(@NonNull LayoutInflater inflater) {
        // The cast requires the layout's root to be a ConstraintLayout. With a null parent, the
        // root's layout params from XML are not resolved against a container.
        return new RootBinding3((ConstraintLayout) inflater.inflate(R.layout.activity_splash, null, false));
    }
}
