package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.app.R;

/**
 * View binding of layout_contact_card: the references card of the additional-contact screen: the
 * contact list, the more-references note and the add and add-contact actions.
 */
public final class LayoutContactCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvContacts;

    @NonNull
    public final TextView tvMoreReference;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvAddContact;

    private LayoutContactCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvContacts,
            @NonNull TextView tvMoreReference,
            @NonNull TextView tvAdd,
            @NonNull TextView tvAddContact) {
        this.rootView = rootView;
        this.rvContacts = rvContacts;
        this.tvMoreReference = tvMoreReference;
        this.tvAdd = tvAdd;
        this.tvAddContact = tvAddContact;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutContactCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutContactCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_contact_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutContactCardBinding bind(@NonNull View rootView) {
        // The first view that is missing is named in the exception.
        int id;
        missingId: {
            id = R.id.rv_contacts;
            RecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
            if (rvContacts == null) {
                break missingId;
            }

            id = R.id.tv_more_reference;
            TextView tvMoreReference = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreReference == null) {
                break missingId;
            }

            id = R.id.tv_add;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_add_contact;
            TextView tvAddContact = ViewBindings.findChildViewById(rootView, id);
            if (tvAddContact == null) {
                break missingId;
            }

            return new LayoutContactCardBinding((ConstraintLayout) rootView, rvContacts,
                    tvMoreReference, tvAdd, tvAddContact);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
