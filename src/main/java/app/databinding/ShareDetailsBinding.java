package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.creditlimit.contact.AdditionalContactViewModel;

/**
 * Base of the layout_share_us binding: the father and mother cards with their expandable layouts,
 * the reference layout, the parents and issue sections, bound to an AdditionalContactViewModel.
 * Three local fields: the motherSelected, referenceSelected and fatherSelected LiveData.
 */
public abstract class ShareDetailsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnIssueSubmit;
    @NonNull
    public final AppCompatButton btnShare;
    @Nullable
    public final ParentExpandBinding clExpandFather;
    @NonNull
    public final ConstraintLayout clExpandIssue;
    @Nullable
    public final ParentExpandBinding clExpandMother;
    @NonNull
    public final ConstraintLayout clExpandParents;
    @NonNull
    public final ConstraintLayout fatherLayout;
    @NonNull
    public final ConstraintLayout referenceLayout;
    @NonNull
    public final ConstraintLayout motherLayout;
    @NonNull
    public final ConstraintLayout clParents;
    @NonNull
    public final CardView fatherCard;
    @NonNull
    public final CardView motherCard;
    @NonNull
    public final AppCompatEditText etIssue;
    @NonNull
    public final AppCompatImageView ivArrow;
    @NonNull
    public final AppCompatImageView ivFatherArrow;
    @NonNull
    public final AppCompatImageView ivIssueArrow;
    @NonNull
    public final AppCompatImageView ivMotherArrow;
    @NonNull
    public final TextView tvCharCount;
    @NonNull
    public final AppCompatTextView tvErrorIssue;
    @NonNull
    public final AppCompatTextView tvHigherLimit;

    @Nullable
    public AdditionalContactViewModel viewModel;

    public ShareDetailsBinding(Object bindingComponent, View root, AppCompatButton btnIssueSubmit,
            AppCompatButton btnShare, ParentExpandBinding clExpandFather, ConstraintLayout clExpandIssue,
            ParentExpandBinding clExpandMother, ConstraintLayout clExpandParents, ConstraintLayout fatherLayout,
            ConstraintLayout referenceLayout, ConstraintLayout motherLayout, ConstraintLayout clParents,
            CardView fatherCard, CardView motherCard, AppCompatEditText etIssue, AppCompatImageView ivArrow,
            AppCompatImageView ivFatherArrow, AppCompatImageView ivIssueArrow, AppCompatImageView ivMotherArrow,
            TextView tvCharCount, AppCompatTextView tvErrorIssue, AppCompatTextView tvHigherLimit) {
        super(bindingComponent, root, 3);
        this.btnIssueSubmit = btnIssueSubmit;
        this.btnShare = btnShare;
        this.clExpandFather = clExpandFather;
        this.clExpandIssue = clExpandIssue;
        this.clExpandMother = clExpandMother;
        this.clExpandParents = clExpandParents;
        this.fatherLayout = fatherLayout;
        this.referenceLayout = referenceLayout;
        this.motherLayout = motherLayout;
        this.clParents = clParents;
        this.fatherCard = fatherCard;
        this.motherCard = motherCard;
        this.etIssue = etIssue;
        this.ivArrow = ivArrow;
        this.ivFatherArrow = ivFatherArrow;
        this.ivIssueArrow = ivIssueArrow;
        this.ivMotherArrow = ivMotherArrow;
        this.tvCharCount = tvCharCount;
        this.tvErrorIssue = tvErrorIssue;
        this.tvHigherLimit = tvHigherLimit;
    }

    public abstract void setViewModel(@Nullable AdditionalContactViewModel viewModel);
}
