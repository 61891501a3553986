/*
 * Binds the layout activity_account_blocked. inflate inflates it without a parent, then looks up
 * three MaterialTextViews in turn. It returns a holder with the root and those views, or throws
 * naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.nordavex.app.R;

public final class FourTextsBinding {

    /**
     * The inflated top view itself, cast to ConstraintLayout.
     */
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

    /**
     * Inflates activity_account_blocked unattached. The title is the action view btn_assistance;
     * a missing view throws, naming its id.
     */
    @NonNull
    public static FourTextsBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_account_blocked, null, false);
        // id always holds the id currently being looked up, so after a failed lookup the throw
        // below names exactly that view.
        int id = R.id.btn_assistance;
        MaterialTextView titleText = view.findViewById(id);
        if (titleText != null) {
            id = R.id.tv_subtitle;
            MaterialTextView subtitleText = view.findViewById(id);
            if (subtitleText != null) {
                id = R.id.tv_description;
                MaterialTextView descriptionText = view.findViewById(id);
                if (descriptionText != null) {
                    return new FourTextsBinding((ConstraintLayout) view, titleText, subtitleText, descriptionText);
                }
            }
        }
        // Reached only when a lookup returned null. For example, if tv_subtitle is missing, id was
        // set to it just before the failed lookup, so the message names tv_subtitle.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }

}
