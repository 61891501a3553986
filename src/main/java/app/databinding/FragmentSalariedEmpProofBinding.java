package app.databinding;

import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of fragment_salaried_emp_cash_work_n_income_step: the employment proof step (proof
 * type and document, take-home salary, the form download and the uploaded documents). The fragment
 * (ObreRiaProofFragment) looks the views up itself and hands them to the constructor.
 */
public final class FragmentSalariedEmpProofBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ConstraintLayout clFormDownload;

    @NonNull
    public final EditText etProof;

    @NonNull
    public final EditText etProofType;

    @NonNull
    public final EditText etSalary;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextInputLayout tilProof;

    @NonNull
    public final TextInputLayout tilProofType;

    @NonNull
    public final TextInputLayout tilSalary;

    @NonNull
    public final TextView tvDownloadForm;

    public FragmentSalariedEmpProofBinding(@NonNull ScrollView rootView,
            @NonNull ConstraintLayout clFormDownload, @NonNull EditText etProof,
            @NonNull EditText etProofType, @NonNull EditText etSalary,
            @NonNull RecyclerView recyclerView, @NonNull TextInputLayout tilProof,
            @NonNull TextInputLayout tilProofType, @NonNull TextInputLayout tilSalary,
            @NonNull TextView tvDownloadForm) {
        this.rootView = rootView;
        this.clFormDownload = clFormDownload;
        this.etProof = etProof;
        this.etProofType = etProofType;
        this.etSalary = etSalary;
        this.recyclerView = recyclerView;
        this.tilProof = tilProof;
        this.tilProofType = tilProofType;
        this.tilSalary = tilSalary;
        this.tvDownloadForm = tvDownloadForm;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
