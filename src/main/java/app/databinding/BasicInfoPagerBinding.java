package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.nordavex.app.R;

/**
 * Views of the salaried basic-info steps: back button, step progress, pager and the edit and next
 * buttons that each step wires to its own handlers.
 */
public final class BasicInfoPagerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final Button editButton;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final ProgressBar progressBar;

    public BasicInfoPagerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
            @NonNull ProgressBar progressBar, @NonNull ViewPager pager,
            @NonNull Button editButton, @NonNull Button nextButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.progressBar = progressBar;
        this.pager = pager;
        this.editButton = editButton;
        this.nextButton = nextButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BasicInfoPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BasicInfoPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_salaried_basic_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BasicInfoPagerBinding bind(@NonNull View rootView) {
        // The first view that is missing is named in the exception.
        int id;
        missingId: {
            id = R.id.back_button;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.pager;
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }
            id = R.id.edit_button;
            Button editButton = ViewBindings.findChildViewById(rootView, id);
            if (editButton == null) {
                break missingId;
            }
            id = R.id.next_button;
            Button nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }
            return new BasicInfoPagerBinding((ConstraintLayout) rootView, backButton, progressBar,
                    pager, editButton, nextButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
