package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordavex.app.R;

/**
 * View binding of fragment_self_employed_info: the self-employed details at sign-up: the proof
 * document type, the image picker, the other-document name, the profession change reason and
 * continue.
 */
public final class FragmentSelfEmployedInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextInputLayout tilProofDocType;

    @NonNull
    public final TextInputEditText etProofDocType;

    @NonNull
    public final LayoutImageSelectorBinding icImageSelector;

    @NonNull
    public final TextView tvOtherDoc;

    @NonNull
    public final TextInputLayout tilOtherDoc;

    @NonNull
    public final TextInputEditText etOtherDoc;

    @NonNull
    public final TextInputLayout tilProfessionChange;

    @NonNull
    public final TextInputEditText etProfessionChange;

    @NonNull
    public final Button btnContinue;

    private FragmentSelfEmployedInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextInputLayout tilProofDocType,
            @NonNull TextInputEditText etProofDocType,
            @NonNull LayoutImageSelectorBinding icImageSelector,
            @NonNull TextView tvOtherDoc,
            @NonNull TextInputLayout tilOtherDoc,
            @NonNull TextInputEditText etOtherDoc,
            @NonNull TextInputLayout tilProfessionChange,
            @NonNull TextInputEditText etProfessionChange,
            @NonNull Button btnContinue) {
        this.rootView = rootView;
        this.tilProofDocType = tilProofDocType;
        this.etProofDocType = etProofDocType;
        this.icImageSelector = icImageSelector;
        this.tvOtherDoc = tvOtherDoc;
        this.tilOtherDoc = tilOtherDoc;
        this.etOtherDoc = etOtherDoc;
        this.tilProfessionChange = tilProfessionChange;
        this.etProfessionChange = etProfessionChange;
        this.btnContinue = btnContinue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelfEmployedInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelfEmployedInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_self_employed_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelfEmployedInfoBinding bind(@NonNull View rootView) {
        // The first view that is missing is named in the exception.
        int id;
        missingId: {
            id = R.id.til_proof_doc_type;
            TextInputLayout tilProofDocType = ViewBindings.findChildViewById(rootView, id);
            if (tilProofDocType == null) {
                break missingId;
            }

            id = R.id.et_proof_doc_type;
            TextInputEditText etProofDocType = ViewBindings.findChildViewById(rootView, id);
            if (etProofDocType == null) {
                break missingId;
            }

            id = R.id.ic_image_selector;
            View icImageSelectorView = ViewBindings.findChildViewById(rootView, id);
            if (icImageSelectorView == null) {
                break missingId;
            }
            LayoutImageSelectorBinding icImageSelector = LayoutImageSelectorBinding.bind(icImageSelectorView);

            id = R.id.tv_other_doc;
            TextView tvOtherDoc = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherDoc == null) {
                break missingId;
            }

            id = R.id.til_other_doc;
            TextInputLayout tilOtherDoc = ViewBindings.findChildViewById(rootView, id);
            if (tilOtherDoc == null) {
                break missingId;
            }

            id = R.id.et_other_doc;
            TextInputEditText etOtherDoc = ViewBindings.findChildViewById(rootView, id);
            if (etOtherDoc == null) {
                break missingId;
            }

            id = R.id.til_profession_change;
            TextInputLayout tilProfessionChange = ViewBindings.findChildViewById(rootView, id);
            if (tilProfessionChange == null) {
                break missingId;
            }

            id = R.id.et_profession_change;
            TextInputEditText etProfessionChange = ViewBindings.findChildViewById(rootView, id);
            if (etProfessionChange == null) {
                break missingId;
            }

            id = R.id.btn_continue;
            Button btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            return new FragmentSelfEmployedInfoBinding((ConstraintLayout) rootView,
                    tilProofDocType, etProofDocType, icImageSelector, tvOtherDoc, tilOtherDoc,
                    etOtherDoc, tilProfessionChange, etProfessionChange, btnContinue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
