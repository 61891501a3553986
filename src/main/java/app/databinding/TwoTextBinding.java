/*
 * Binds a two-text item layout: a title and a subtitle inside a ConstraintLayout root. inflate
 * reads the item layout, and bind finds both MaterialTextViews by id, throwing a
 * NullPointerException that names the first missing one. A second constructor builds the same
 * object from plain TextViews by casting them to the material type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.nordavex.app.R;

public final class TwoTextBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;
   @NonNull
   public final MaterialTextView subtitleView;
   @NonNull
   public final MaterialTextView titleView;
    public static final int DEFAULT_VALUE;

    /** The second text, the subtitle view. */
    @NonNull
    public final TextView valueView;

    static {
        DEFAULT_VALUE = 0;
    }

   public TwoTextBinding(@NonNull ConstraintLayout root, @NonNull MaterialTextView titleView, @NonNull MaterialTextView subtitleView) {
      this.root = root;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      // valueView is the same object as subtitleView, and both constructors keep it so.
      this.valueView = subtitleView;
   }

    public TwoTextBinding(Object _bindingComponent, View _root, TextView titleView,
            TextView valueView) {
        // These casts throw ClassCastException if the root is not a ConstraintLayout or the texts
        // are not MaterialTextViews.
        this.root = (ConstraintLayout) _root;
        this.titleView = (MaterialTextView) titleView;
        this.subtitleView = (MaterialTextView) valueView;
        this.valueView = valueView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static TwoTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached; the view is added to the parent below only when attachToParent is
        // true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.item_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoTextBinding bind(@NonNull View rootView) {
        // The first view that is missing is named in the exception.
        int id;
        missingId: {
            id = R.id.title_view;
            MaterialTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.subtitle_view;
            MaterialTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }
            // Both views were found, so the root is cast to ConstraintLayout and the
            // three-argument constructor is used.
            return new TwoTextBinding((ConstraintLayout) rootView, titleView, subtitleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
