/*
 * Gives typed access to a list screen through view binding: a root ConstraintLayout, a
 * RecyclerView and two CustomFontTextView texts. inflate builds the layout and hands it to bind,
 * which looks each child up by id and builds the binding only if all three are found. There is no
 * data binding or state; the object just holds the views it was built from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.app.R;

public final class HelpListBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;


    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;

    @NonNull
    public final com.nordavex.app.foundationui.CustomFontTextView subtitle;

    @NonNull
    public final com.nordavex.app.foundationui.CustomFontTextView title;


    public HelpListBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayout, @NonNull androidx.recyclerview.widget.RecyclerView list, @NonNull com.nordavex.app.foundationui.CustomFontTextView title, @NonNull com.nordavex.app.foundationui.CustomFontTextView subtitle) {
        this.rootView = constraintLayout;
        this.list = list;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HelpListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root is neither attached nor given layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HelpListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so layout params come from it, while attaching is done by hand
        // below; when attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.fragment_salaried_primary_bank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HelpListBinding bind(@NonNull View rootView) {
        // The first view that is missing is named in the exception.
        int id;
        // The labelled block lets each failed lookup jump straight to the error, with id still
        // holding the id that was not found.
        missingId: {
            id = R.id.list;
            androidx.recyclerview.widget.RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            id = R.id.title;
            com.nordavex.app.foundationui.CustomFontTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.subtitle;
            com.nordavex.app.foundationui.CustomFontTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            // The cast needs the root to be a ConstraintLayout; any other root type fails with
            // ClassCastException.
            return new HelpListBinding(
                    (androidx.constraintlayout.widget.ConstraintLayout) rootView, list, title,
                    subtitle);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
