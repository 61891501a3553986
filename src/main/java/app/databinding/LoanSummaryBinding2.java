/*
 * Binds an approved-loan summary screen to an ApprovedLoan view model through
 * AbstractProgressBinding's button, layout, progress bar and four text views. setViewModel raises
 * bit 0x1 and invalidateAll raises 0x4; executeBindings snapshots the bits, derives values from
 * the model under masks that combine them, then writes only the views whose masks hit. Cashback
 * and repayment go through a currency format string, the cashback's presence decides whether both
 * amount views show, raiseIssue decides the button, and bankModeMsg or a fallback string fills the
 * title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.loan3.ApprovedLoan;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordavex.app.R;
import com.nordavex.app.foundationui.CustomFontTextView;

public final class LoanSummaryBinding2 extends AbstractProgressBinding {
        /**
         * Only the label at slot 7 is found by id; slots 1 to 6 are bound views whose tags the
         * constructor clears, and slot 0 is the root layout.
         */
        public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_loan_amount_label, 7);
    }

    /**
     * Bits 0x1 and 0x4 come from setViewModel and invalidateAll; higher bits are set only inside
     * executeBindings, on its local copy, to record which branch each condition took.
     */
    public long mDirtyFlags = -1L;

        public LoanSummaryBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
                this(bindingComponent, root,
                        ViewDataBinding.mapBindings(bindingComponent, root, 8,
                                null, sViewsWithIds));
        }
        private LoanSummaryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Passes the button, the root layout and the progress bar, then the text views from
            // slot 4 down to slot 1; the setTag calls below clear the binding tags mapBindings
            // used to find them.
            super(bindingComponent, root
                    , (Button) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (ProgressBar) bindings[6]
        , (CustomFontTextView) bindings[4]
        , (CustomFontTextView) bindings[3]
        , (CustomFontTextView) bindings[2]
        , (CustomFontTextView) bindings[1]
            );
                        this.button.setTag(null);
                this.layout.setTag(null);
                this.progressBar.setTag(null);
                this.titleText.setTag(null);
                this.subtitleText.setTag(null);
                this.firstAmountText.setTag(null);
                this.secondAmountText.setTag(null);
                root.setTag(androidx.databinding.library.R.id.dataBinding, this);
                invalidateAll();
        }
        @Override
        public final void invalidateAll() {
            synchronized(this) {
                    // Bit 0x4 lies inside every mask tested on the snapshot (0x5, 0x6, 0x7), so a
                    // full invalidation recomputes and writes every view.
                    mDirtyFlags = 0x4L;
            }
            requestRebind();
        }

        @Override
        public final boolean hasPendingBindings() {
            synchronized(this) {
                    if (mDirtyFlags != 0) {
                        return true;
                    }
            }
            return false;
        }

        @Override
        public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
            case 0 :
                return false;
            }
            return false;
        }

        @Override
        public final void setViewModel(ApprovedLoan ViewModel) {
            // The model is stored before the bit is raised so the scheduled pass reads it; ORing
            // keeps a pending 0x4.
            this.viewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(22);
            requestRebind();
        }

        @Override
        public final void executeBindings() {
            long dirtyFlags = 0;
            // Snapshot and clear under the lock, so changes made during the pass set new bits for
            // the next pass.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            boolean viewModelRaiseIssue = false;
            int viewModelRaiseIssueViewVISIBLEViewGONE = 0;
            String viewModelMCoinsCashback = null;
            String viewModelBankModeMsg = null;
            int progressBarVisibility = 0;
            String viewModelAdjustedRepayment = null;

            ApprovedLoan viewModel = this.viewModel;

            boolean viewModelMCoinsCashbackJavaLangObjectNull = false;
            int viewModelMCoinsCashbackVisibility = 0;
            boolean viewModelBankModeMsgJavaLangObjectNull = false;
            String viewModelBankModeMsgJavaLangYourBankSeems = null;

            // Runs for a new model (0x1) or a full rebind (0x4). With a null model both raw values
            // stay null, so the cashback views are hidden below.
            if ((dirtyFlags & 0x5L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mCoinsCashback
                        viewModelMCoinsCashback = viewModel.getMCoinsCashback();
                        // read viewModel.adjustedRepayment
                        viewModelAdjustedRepayment = viewModel.getAdjustedRepayment();
                    }


                    // read viewModel.mCoinsCashback != null
                    viewModelMCoinsCashbackJavaLangObjectNull = (viewModelMCoinsCashback) != (null);

                    // format the cashback with R.string.rupees
                    String formattedCashback = java.lang.String.format(this.firstAmountText.getResources().getString(R.string.rupees), viewModelMCoinsCashback);
                    // format the repayment with R.string.rupees
                    String formattedRepayment = java.lang.String.format(this.subtitleText.getResources().getString(R.string.rupees), viewModelAdjustedRepayment);
                if((dirtyFlags & 0x5L) != 0) {
                    if(viewModelMCoinsCashbackJavaLangObjectNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.mCoinsCashback != null ? View.VISIBLE : View.GONE
                    viewModelMCoinsCashbackVisibility = ((viewModelMCoinsCashbackJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // The formatted strings replace the raw values only after the null test above,
                    // because String.format never returns null; testing afterwards would always
                    // show the cashback views. For example, a cashback of "50" becomes the rupees
                    // string formatted with "50" as its argument.
                    viewModelMCoinsCashback = formattedCashback;
                    viewModelAdjustedRepayment = formattedRepayment;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if((dirtyFlags & 0x7L) != 0) {
                        // Any pass hitting bits 0x1, 0x2 or 0x4 marks raiseIssue (0x8) and
                        // bankModeMsg (0x80) for reading, so the button and title are refreshed
                        // together with the amounts.
                        dirtyFlags |= 0x8L | 0x80L;
                }
                if((dirtyFlags & 0x6L) != 0) {
                        dirtyFlags |= 0x800L;
                }
                    // the progress bar is hidden whenever flag 0x6 is dirty
                    progressBarVisibility = ((dirtyFlags & 0x6L) != 0) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // 0x88 is the union of the two bits just set; each part is then tested on its own.
            if ((dirtyFlags & 0x88L) != 0) {
                if ((dirtyFlags & 0x8L) != 0) {
                    // A null model leaves raiseIssue false, which hides the button.
                    if (viewModel != null) {
                        // read viewModel.raiseIssue
                        viewModelRaiseIssue = viewModel.getRaiseIssue();
                    }
                    if((dirtyFlags & 0x8L) != 0) {
                        if(viewModelRaiseIssue) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                    // read viewModel.raiseIssue ? View.VISIBLE : View.GONE
                    viewModelRaiseIssueViewVISIBLEViewGONE = ((viewModelRaiseIssue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if((dirtyFlags & 0x80L) != 0) {
                    // A null model and a null message both lead to the fallback string chosen
                    // below.
                    if(viewModel != null) {
                        // read viewModel.bankModeMsg
                        viewModelBankModeMsg = viewModel.getBankModeMsg();
                    }


                    // read viewModel.bankModeMsg != null
                    viewModelBankModeMsgJavaLangObjectNull = (viewModelBankModeMsg) != (null);
                    if((dirtyFlags & 0x80L) != 0) {
                        if(viewModelBankModeMsgJavaLangObjectNull) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                }
            }
            // 0x80 is set whenever 0x7 was hit, so each time the title is written it gets either
            // the model's message or the fallback resource.
            if ((dirtyFlags & 0x80L) != 0) {
                    // read viewModel.bankModeMsg != null ? viewModel.bankModeMsg : getString(R.string.your_bank_seems)
                    viewModelBankModeMsgJavaLangYourBankSeems = ((viewModelBankModeMsgJavaLangObjectNull) ? (viewModelBankModeMsg) : this.titleText.getResources().getString(R.string.your_bank_seems));
            }
            // Runs in exactly the passes where 0x8 and 0x80 were set, so the button visibility and
            // title written here are always freshly derived.
            if ((dirtyFlags & 0x7L) != 0) {
                this.button.setVisibility(viewModelRaiseIssueViewVISIBLEViewGONE);
                TextViewBindingAdapter.setText(this.titleText, viewModelBankModeMsgJavaLangYourBankSeems);
            }
            // Trace: after setViewModel alone the flags are 0x1, so this write is skipped and the
            // progress bar keeps its state; after invalidateAll they include 0x4, and the bar is
            // set GONE.
            if ((dirtyFlags & 0x6L) != 0) {
                this.progressBar.setVisibility(progressBarVisibility);
            }
            // Example: a model with cashback "50" and repayment "900" gives two formatted texts
            // and VISIBLE for both amount views; with a null cashback the first amount text is
            // still set, but both amount views are GONE.
            if ((dirtyFlags & 0x5L) != 0) {
                TextViewBindingAdapter.setText(this.subtitleText, viewModelAdjustedRepayment);
                TextViewBindingAdapter.setText(this.firstAmountText, viewModelMCoinsCashback);
                this.firstAmountText.setVisibility(viewModelMCoinsCashbackVisibility);
                this.secondAmountText.setVisibility(viewModelMCoinsCashbackVisibility);
            }
        }

        @Override
        public boolean setVariable(int variableId, Object variable) {
                // No BR ids are kept for this layout; its variables are set through the typed setters.
                return false;
        }
}
