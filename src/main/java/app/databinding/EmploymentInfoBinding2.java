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

import androidx.viewbinding.ViewBindings;

/**
 * Binding for the salaried employment info step. scrollRoot is the root and must be a ScrollView.
 */
public final class EmploymentInfoBinding2 {
    @NonNull
    public final ScrollView scrollRoot;

    @NonNull
    public final FrameLayout childContainer;

    @NonNull
    public final ConstraintLayout docsContainer;

    @NonNull
    public final EditText designationEdit;

    @NonNull
    public final EditText joiningDateEdit;

    @NonNull
    public final EditText proofEdit;

    @NonNull
    public final EditText salaryEdit;

    @NonNull
    public final RecyclerView documentsList;

    @NonNull
    public final TextInputLayout designationLayout;

    @NonNull
    public final TextInputLayout joiningDateLayout;

    @NonNull
    public final TextInputLayout proofLayout;

    @NonNull
    public final TextInputLayout salaryLayout;

    @NonNull
    public final TextView errorText;

    /**
     * Stores what it is given with no checks. inflate() is the path that guarantees every view is
     * present.
     */
    public EmploymentInfoBinding2(@NonNull ScrollView scrollRoot,
            @NonNull FrameLayout childContainer,
            @NonNull ConstraintLayout docsContainer,
            @NonNull EditText designationEdit,
            @NonNull EditText joiningDateEdit,
            @NonNull EditText proofEdit,
            @NonNull EditText salaryEdit,
            @NonNull RecyclerView documentsList,
            @NonNull TextInputLayout designationLayout,
            @NonNull TextInputLayout joiningDateLayout,
            @NonNull TextInputLayout proofLayout,
            @NonNull TextInputLayout salaryLayout,
            @NonNull TextView errorText) {
        this.scrollRoot = scrollRoot;
        this.childContainer = childContainer;
        this.docsContainer = docsContainer;
        this.designationEdit = designationEdit;
        this.joiningDateEdit = joiningDateEdit;
        this.proofEdit = proofEdit;
        this.salaryEdit = salaryEdit;
        this.documentsList = documentsList;
        this.designationLayout = designationLayout;
        this.joiningDateLayout = joiningDateLayout;
        this.proofLayout = proofLayout;
        this.salaryLayout = salaryLayout;
        this.errorText = errorText;
    }

    @NonNull
    public static EmploymentInfoBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        EmploymentInfoBinding2 binding = inflate(inflater, parent);
        if (attachToParent) {
            parent.addView(binding.scrollRoot);
        }
        return binding;
    }

    /**
     * Inflates and binds in one step. A missing required child throws NullPointerException naming
     * it. A root that is not a ScrollView fails with ClassCastException at the return.
     */
    @NonNull
    public static EmploymentInfoBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout params and may be null. The caller
        // must add the returned root to a container itself.
        View view = inflater.inflate(R.layout.fragment_salaried_employement_info_step2, parent, false);
        // each required child is looked up in turn; id holds the last one tried for the error message
        int id = R.id.child_fragment_container;
        FrameLayout childContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (childContainer != null) {
            id = R.id.cl_container_docs;
            ConstraintLayout docsContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (docsContainer != null) {
                id = R.id.et_designation;
                EditText designationEdit = (EditText) ViewBindings.findChildViewById(view, id);
                if (designationEdit != null) {
                    id = R.id.et_joining_date;
                    EditText joiningDateEdit = (EditText) ViewBindings.findChildViewById(view, id);
                    if (joiningDateEdit != null) {
                        id = R.id.et_proof;
                        EditText proofEdit = (EditText) ViewBindings.findChildViewById(view, id);
                        if (proofEdit != null) {
                            id = R.id.et_salary;
                            EditText salaryEdit = (EditText) ViewBindings.findChildViewById(view, id);
                            if (salaryEdit != null) {
                                id = R.id.rv;
                                RecyclerView documentsList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                if (documentsList != null) {
                                    id = R.id.til_designation;
                                    TextInputLayout designationLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                    if (designationLayout != null) {
                                        id = R.id.til_joining_date;
                                        TextInputLayout joiningDateLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                        if (joiningDateLayout != null) {
                                            id = R.id.til_proof;
                                            TextInputLayout proofLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                            if (proofLayout != null) {
                                                id = R.id.til_salary;
                                                TextInputLayout salaryLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                                if (salaryLayout != null) {
                                                    // tv_employment_proof and tv_supported_types must be
                                                    // present for the bind to succeed, though neither is
                                                    // stored in the binding.
                                                    id = R.id.tv_employment_proof;
                                                    TextView tvAlveLin = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (tvAlveLin != null) {
                                                        id = R.id.tv_emply_error;
                                                        TextView errorText = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (errorText != null) {
                                                            id = R.id.tv_supported_types;
                                                            TextView tvSupportedTypes = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (tvSupportedTypes != null) {
                                                                // Argument order matches the constructor. The
                                                                // EditText and TextInputLayout groups both follow
                                                                // the designation, joining date, proof, salary
                                                                // sequence.
                                                                return new EmploymentInfoBinding2((ScrollView) view,
                                                                        childContainer, docsContainer,
                                                                        designationEdit, joiningDateEdit, proofEdit,
                                                                        salaryEdit, documentsList, designationLayout, joiningDateLayout,
                                                                        proofLayout, salaryLayout, errorText);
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
