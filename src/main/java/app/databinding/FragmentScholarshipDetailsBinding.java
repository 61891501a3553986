package app.databinding;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_scholarship_details: the existing-scholarship yes/no question and the
 * upload section with its document list. The fragment (ScholarshipDetailsFragment) looks the views
 * up itself and hands them to the constructor.
 */
public final class FragmentScholarshipDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout uploadSection;

    @NonNull
    public final RadioButton noButton;

    @NonNull
    public final RadioButton yesButton;

    @NonNull
    public final RadioGroup optionGroup;

    @NonNull
    public final RecyclerView documentsList;

    public FragmentScholarshipDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout uploadSection, @NonNull RadioButton noButton,
            @NonNull RadioButton yesButton, @NonNull RadioGroup optionGroup,
            @NonNull RecyclerView documentsList) {
        this.rootView = rootView;
        this.uploadSection = uploadSection;
        this.noButton = noButton;
        this.yesButton = yesButton;
        this.optionGroup = optionGroup;
        this.documentsList = documentsList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
