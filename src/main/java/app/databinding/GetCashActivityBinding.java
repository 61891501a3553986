package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.app.R;

/**
 * View binding for get_cash_activity: the toolbar and the get-cash navigation host.
 */
public final class GetCashActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final Toolbar myHugeToolbar;

    @NonNull
    public final FragmentContainerView getCashNavHostFragment;

    public GetCashActivityBinding(@NonNull LinearLayout root, @NonNull Toolbar myHugeToolbar,
            @NonNull FragmentContainerView getCashNavHostFragment) {
        this.root = root;
        this.myHugeToolbar = myHugeToolbar;
        this.getCashNavHostFragment = getCashNavHostFragment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static GetCashActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GetCashActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.get_cash_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GetCashActivityBinding bind(@NonNull View rootView) {
        // The first view that is missing is named in the exception.
        int id;
        missingId: {
            id = R.id.myHugeToolbar;
            Toolbar myHugeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (myHugeToolbar == null) {
                break missingId;
            }
            id = R.id.get_cash_nav_host_fragment;
            FragmentContainerView navHost = ViewBindings.findChildViewById(rootView, id);
            if (navHost == null) {
                break missingId;
            }
            return new GetCashActivityBinding((LinearLayout) rootView, myHugeToolbar, navHost);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
