package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.app.R;

/**
 * View binding of fragment_self_employed_selection: the self-employed type choice at sign-up: the
 * types, continue, and the raise-ticket button shown instead when the type is not served.
 */
public final class FragmentSelfEmployedSelectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final Button btnContinue;

    @NonNull
    public final Button btnRaiseTicket;

    private FragmentSelfEmployedSelectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rv,
            @NonNull Button btnContinue,
            @NonNull Button btnRaiseTicket) {
        this.rootView = rootView;
        this.rv = rv;
        this.btnContinue = btnContinue;
        this.btnRaiseTicket = btnRaiseTicket;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelfEmployedSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelfEmployedSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_self_employed_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelfEmployedSelectionBinding bind(@NonNull View rootView) {
        // The first view that is missing is named in the exception.
        int id;
        missingId: {
            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.btn_continue;
            Button btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.btn_raise_ticket;
            Button btnRaiseTicket = ViewBindings.findChildViewById(rootView, id);
            if (btnRaiseTicket == null) {
                break missingId;
            }

            return new FragmentSelfEmployedSelectionBinding((ConstraintLayout) rootView, rv,
                    btnContinue, btnRaiseTicket);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
