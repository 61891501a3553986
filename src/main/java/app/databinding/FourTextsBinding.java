package app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/**
 * Plain holder for a root layout and three MaterialTextViews. It has no observable state.
 */
public final class FourTextsBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final MaterialTextView descriptionText;

    public FourTextsBinding(@NonNull ConstraintLayout root, @NonNull MaterialTextView titleText, @NonNull MaterialTextView subtitleText, @NonNull MaterialTextView descriptionText) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
    }

}
