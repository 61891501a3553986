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
 * View binding of fragment_contact_details: the scholarship application's contact list and its
 * add-contact button.
 */
public final class FragmentContactDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvContactDetails;

    @NonNull
    public final TextView btAddNewContacts;

    private FragmentContactDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvContactDetails,
            @NonNull TextView btAddNewContacts) {
        this.rootView = rootView;
        this.rvContactDetails = rvContactDetails;
        this.btAddNewContacts = btAddNewContacts;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_contact_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentContactDetailsBinding bind(@NonNull View rootView) {
        // The first view that is missing is named in the exception.
        int id;
        missingId: {
            id = R.id.rv_contact_details;
            RecyclerView rvContactDetails = ViewBindings.findChildViewById(rootView, id);
            if (rvContactDetails == null) {
                break missingId;
            }

            id = R.id.bt_add_new_contacts;
            TextView btAddNewContacts = ViewBindings.findChildViewById(rootView, id);
            if (btAddNewContacts == null) {
                break missingId;
            }

            return new FragmentContactDetailsBinding((ConstraintLayout) rootView, rvContactDetails,
                    btAddNewContacts);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
