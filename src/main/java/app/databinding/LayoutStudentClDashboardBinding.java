package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

import app.creditlimit.contact.ProgressViewModel;

/**
 * Base of the student credit-check dashboard (layout_student_cl_dashboard): one card per module
 * (cash inflow, residence, asset, additional, details) with its name, description and status.
 */
public abstract class LayoutStudentClDashboardBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvCashInflow;

    @NonNull
    public final CardView cvResidence;

    @NonNull
    public final CardView cvAsset;

    @NonNull
    public final CardView cvAdditional;

    @NonNull
    public final CardView cvDetails;

    @NonNull
    public final TextView tvModuleNameA;

    @NonNull
    public final TextView tvModuleNameB;

    @NonNull
    public final TextView tvModuleNameC;

    @NonNull
    public final TextView tvModuleNameD;

    @NonNull
    public final TextView tvModuleDescA;

    @NonNull
    public final TextView tvModuleDescB;

    @NonNull
    public final TextView tvModuleDescC;

    @NonNull
    public final TextView tvModuleDescD;

    @NonNull
    public final AppCompatTextView tvCashStatus;

    @NonNull
    public final AppCompatTextView tvResidenceStatus;

    @NonNull
    public final AppCompatTextView tvAssetStatus;

    @NonNull
    public final AppCompatTextView tvAdditionalStatus;

    /**
     * Set through the setters (Kotlin's property syntax calls them), so the subclass can mark
     * them dirty.
     */
    protected ProgressViewModel viewModel;

    public LayoutStudentClDashboardBinding(Object bindingComponent, View root,
            CardView cvCashInflow, CardView cvResidence, CardView cvAsset, CardView cvAdditional,
            CardView cvDetails, TextView tvModuleNameA, TextView tvModuleNameB,
            TextView tvModuleNameC, TextView tvModuleNameD, TextView tvModuleDescA,
            TextView tvModuleDescB, TextView tvModuleDescC, TextView tvModuleDescD,
            AppCompatTextView tvCashStatus, AppCompatTextView tvResidenceStatus,
            AppCompatTextView tvAssetStatus, AppCompatTextView tvAdditionalStatus) {
        super(bindingComponent, root, 0);
        this.cvCashInflow = cvCashInflow;
        this.cvResidence = cvResidence;
        this.cvAsset = cvAsset;
        this.cvAdditional = cvAdditional;
        this.cvDetails = cvDetails;
        this.tvModuleNameA = tvModuleNameA;
        this.tvModuleNameB = tvModuleNameB;
        this.tvModuleNameC = tvModuleNameC;
        this.tvModuleNameD = tvModuleNameD;
        this.tvModuleDescA = tvModuleDescA;
        this.tvModuleDescB = tvModuleDescB;
        this.tvModuleDescC = tvModuleDescC;
        this.tvModuleDescD = tvModuleDescD;
        this.tvCashStatus = tvCashStatus;
        this.tvResidenceStatus = tvResidenceStatus;
        this.tvAssetStatus = tvAssetStatus;
        this.tvAdditionalStatus = tvAdditionalStatus;
    }

    public ProgressViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(ProgressViewModel viewModel);

    @NonNull
    public static LayoutStudentClDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates layout_student_cl_dashboard; the mapper makes the concrete binding.
     */
    @NonNull
    public static LayoutStudentClDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_student_cl_dashboard, root, attachToRoot);
    }
}
