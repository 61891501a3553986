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

import com.nordavex.app.R;

/**
 * View binding of layout_list_item_pincode: one pincode suggestion: the pincode and its district
 * and state.
 */
public final class LayoutListItemPincodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvPincode;

    @NonNull
    public final TextView tvCityNState;

    private LayoutListItemPincodeBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvPincode,
            @NonNull TextView tvCityNState) {
        this.rootView = rootView;
        this.tvPincode = tvPincode;
        this.tvCityNState = tvCityNState;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutListItemPincodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutListItemPincodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_list_item_pincode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutListItemPincodeBinding bind(@NonNull View rootView) {
        // The first view that is missing is named in the exception.
        int id;
        missingId: {
            id = R.id.tv_pincode;
            TextView tvPincode = ViewBindings.findChildViewById(rootView, id);
            if (tvPincode == null) {
                break missingId;
            }

            id = R.id.tv_city_n_state;
            TextView tvCityNState = ViewBindings.findChildViewById(rootView, id);
            if (tvCityNState == null) {
                break missingId;
            }

            return new LayoutListItemPincodeBinding((ConstraintLayout) rootView, tvPincode,
                    tvCityNState);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
