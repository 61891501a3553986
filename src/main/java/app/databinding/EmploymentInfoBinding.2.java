package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.nordavex.app.R;

import ji.ViewFinder;

/**
 * Binding for the salaried employment info step. admission is the root and must be a ScrollView.
 */
public final class EmploymentInfoBinding {
    @NonNull
    public final ScrollView admission;

    @NonNull
    public final FrameLayout childFragmentContainer;

    @NonNull
    public final ConstraintLayout clContainerDocs;

    @NonNull
    public final EditText etDesignation;

    @NonNull
    public final EditText etJoiningDate;

    @NonNull
    public final EditText etProof;

    @NonNull
    public final EditText etSalary;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextInputLayout tilDesignation;

    @NonNull
    public final TextInputLayout tilJoiningDate;

    @NonNull
    public final TextInputLayout tilProof;

    @NonNull
    public final TextInputLayout tilSalary;

    @NonNull
    public final TextView tvEmplyError;

    /**
     * Stores what it is given with no checks. inflate() is the path that guarantees every view is
     * present.
     */
    public EmploymentInfoBinding(@NonNull ScrollView admission,
            @NonNull FrameLayout childFragmentContainer,
            @NonNull ConstraintLayout clContainerDocs,
            @NonNull EditText etDesignation,
            @NonNull EditText etJoiningDate,
            @NonNull EditText etProof,
            @NonNull EditText etSalary,
            @NonNull RecyclerView rv,
            @NonNull TextInputLayout tilDesignation,
            @NonNull TextInputLayout tilJoiningDate,
            @NonNull TextInputLayout tilProof,
            @NonNull TextInputLayout tilSalary,
            @NonNull TextView tvEmplyError) {
        this.admission = admission;
        this.childFragmentContainer = childFragmentContainer;
        this.clContainerDocs = clContainerDocs;
        this.etDesignation = etDesignation;
        this.etJoiningDate = etJoiningDate;
        this.etProof = etProof;
        this.etSalary = etSalary;
        this.rv = rv;
        this.tilDesignation = tilDesignation;
        this.tilJoiningDate = tilJoiningDate;
        this.tilProof = tilProof;
        this.tilSalary = tilSalary;
        this.tvEmplyError = tvEmplyError;
    }

    /**
     * Inflates and binds in one step. A missing required child throws NullPointerException naming
     * it. A root that is not a ScrollView fails with ClassCastException at the return.
     */
    @NonNull
    public static EmploymentInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout params and may be null. The caller
        // must add the returned root to a container itself.
        View view = inflater.inflate(R.layout.fragment_salaried_employement_info_step2, parent, false);
        // each required child is looked up in turn; id holds the last one tried for the error message
        int id = R.id.child_fragment_container;
        FrameLayout childFragmentContainer = (FrameLayout) ViewFinder.findChildView(view, id);
        if (childFragmentContainer != null) {
            id = R.id.cl_container_docs;
            ConstraintLayout clContainerDocs = (ConstraintLayout) ViewFinder.findChildView(view, id);
            if (clContainerDocs != null) {
                id = R.id.et_designation;
                EditText etDesignation = (EditText) ViewFinder.findChildView(view, id);
                if (etDesignation != null) {
                    id = R.id.et_joining_date;
                    EditText etJoiningDate = (EditText) ViewFinder.findChildView(view, id);
                    if (etJoiningDate != null) {
                        id = R.id.et_proof;
                        EditText etProof = (EditText) ViewFinder.findChildView(view, id);
                        if (etProof != null) {
                            id = R.id.et_salary;
                            EditText etSalary = (EditText) ViewFinder.findChildView(view, id);
                            if (etSalary != null) {
                                id = R.id.rv;
                                RecyclerView rv = (RecyclerView) ViewFinder.findChildView(view, id);
                                if (rv != null) {
                                    id = R.id.til_designation;
                                    TextInputLayout tilDesignation = (TextInputLayout) ViewFinder.findChildView(view, id);
                                    if (tilDesignation != null) {
                                        id = R.id.til_joining_date;
                                        TextInputLayout tilJoiningDate = (TextInputLayout) ViewFinder.findChildView(view, id);
                                        if (tilJoiningDate != null) {
                                            id = R.id.til_proof;
                                            TextInputLayout tilProof = (TextInputLayout) ViewFinder.findChildView(view, id);
                                            if (tilProof != null) {
                                                id = R.id.til_salary;
                                                TextInputLayout tilSalary = (TextInputLayout) ViewFinder.findChildView(view, id);
                                                if (tilSalary != null) {
                                                    // tv_employment_proof and tv_supported_types must be
                                                    // present for the bind to succeed, though neither is
                                                    // stored in the binding.
                                                    id = R.id.tv_employment_proof;
                                                    TextView tvAlveLin = (TextView) ViewFinder.findChildView(view, id);
                                                    if (tvAlveLin != null) {
                                                        id = R.id.tv_emply_error;
                                                        TextView tvEmplyError = (TextView) ViewFinder.findChildView(view, id);
                                                        if (tvEmplyError != null) {
                                                            id = R.id.tv_supported_types;
                                                            TextView tvSupportedTypes = (TextView) ViewFinder.findChildView(view, id);
                                                            if (tvSupportedTypes != null) {
                                                                // Argument order matches the constructor. The
                                                                // EditText and TextInputLayout groups both follow
                                                                // the designation, joining date, proof, salary
                                                                // sequence.
                                                                return new EmploymentInfoBinding((ScrollView) view,
                                                                        childFragmentContainer, clContainerDocs,
                                                                        etDesignation, etJoiningDate, etProof,
                                                                        etSalary, rv, tilDesignation, tilJoiningDate,
                                                                        tilProof, tilSalary, tvEmplyError);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed lookup lands here with id set to that view. A layout without et_salary, for
        // example, yields a message ending in its package:type/name for et_salary.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
