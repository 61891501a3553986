/*
 * Holds typed references to the views of one bank list row whose root is a ConstraintLayout. The
 * static bind method searches the given root for each required child by id. It either builds the
 * binding from the views it found or throws with the name of the first missing id. Once built,
 * every field is final, and getRoot returns the same root the binding was made from.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordavex.app.R;

/**
 * Implements ViewBinding so callers can treat it like any other view binding and reach the row
 * through getRoot.
 */
public final class BankItemBinding implements ViewBinding {
    /**
     * The row's root, which is the view passed to bind after a cast to ConstraintLayout; getRoot
     * also returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clExpandable;

    @NonNull
    public final AppCompatImageView ivArrowRotation;

    @NonNull
    public final ImageView ivBank;

    @NonNull
    public final AppCompatTextView tvBankNameExpandable;

    @NonNull
    public final AppCompatTextView tvChange;

    @NonNull
    public final AppCompatTextView tvMaskedBankAccountNumber;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvStatementPeriod;

    @NonNull
    public final AppCompatTextView tvTryAgain;

    /**
     * Only stores the views and does no lookup or null checks, so callers other than bind must
     * pass views that really belong to the row.
     */
    public BankItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clExpandable,
            @NonNull AppCompatImageView ivArrowRotation, @NonNull ImageView ivBank,
            @NonNull AppCompatTextView tvBankNameExpandable,
            @NonNull AppCompatTextView tvChange,
            @NonNull AppCompatTextView tvMaskedBankAccountNumber, @NonNull AppCompatTextView tvName,
            @NonNull AppCompatTextView tvStatementPeriod, @NonNull AppCompatTextView tvTryAgain) {
        this.rootView = rootView;
        this.clExpandable = clExpandable;
        this.ivArrowRotation = ivArrowRotation;
        this.ivBank = ivBank;
        this.tvBankNameExpandable = tvBankNameExpandable;
        this.tvChange = tvChange;
        this.tvMaskedBankAccountNumber = tvMaskedBankAccountNumber;
        this.tvName = tvName;
        this.tvStatementPeriod = tvStatementPeriod;
        this.tvTryAgain = tvTryAgain;
    }

    /**
     * Fails fast instead of returning a partly filled binding: a missing child ends in a
     * NullPointerException, and a child of the wrong class ends in a ClassCastException from the
     * casts.
     */
    @NonNull
    public static BankItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing is reported by name.
        int id;
        // The labelled block lets any failed lookup jump straight to the error code below while id
        // still holds the id being searched, so the message names the view that was missing.
        missingId: {
            // Casting first means a root that is not a ConstraintLayout fails here, before any
            // child lookup.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.cl_expandable;
            ConstraintLayout clExpandable = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_expandable);
            if (clExpandable == null) {
                break missingId;
            }

            // cl_line must exist for bind to succeed, though the found view is not stored in the
            // binding; removing it from the layout makes bind throw.
            id = R.id.cl_line;
            ConstraintLayout clLine = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_line);
            if (clLine == null) {
                break missingId;
            }

            id = R.id.iv_arrow_rotation;
            AppCompatImageView ivArrowRotation = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_arrow_rotation);
            if (ivArrowRotation == null) {
                break missingId;
            }

            id = R.id.iv_bank;
            ImageView ivBank = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_bank);
            if (ivBank == null) {
                break missingId;
            }

            id = R.id.tv_bank_name_expandable;
            AppCompatTextView tvBankNameExpandable = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_bank_name_expandable);
            if (tvBankNameExpandable == null) {
                break missingId;
            }

            // Like cl_line, tv_bank_statement is required but not kept.
            id = R.id.tv_bank_statement;
            AppCompatTextView tvBankStatement = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_bank_statement);
            if (tvBankStatement == null) {
                break missingId;
            }

            id = R.id.tv_change;
            AppCompatTextView tvChange = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_change);
            if (tvChange == null) {
                break missingId;
            }

            id = R.id.tv_masked_bank_account_number;
            AppCompatTextView tvMaskedBankAccountNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_masked_bank_account_number);
            if (tvMaskedBankAccountNumber == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_statement_period;
            AppCompatTextView tvStatementPeriod = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_statement_period);
            if (tvStatementPeriod == null) {
                break missingId;
            }

            id = R.id.tv_try_again;
            AppCompatTextView tvTryAgain = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_try_again);
            if (tvTryAgain == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; the argument order must match the
            // constructor's parameter order.
            return new BankItemBinding(root, clExpandable,
                    ivArrowRotation, ivBank, tvBankNameExpandable, tvChange,
                    tvMaskedBankAccountNumber, tvName, tvStatementPeriod, tvTryAgain);
        }
        // getResourceName turns the numeric id into its full package, type and entry name, so the
        // message names the view in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
