/*
 * Binds the inflow summary screen to a ProgressViewModel. The action button shows the view model's
 * continue label, and textTen shows the credit check message from its module progress. Two
 * LiveData sources are registered as local fields 0 and 1, and their changes reach onFieldChange,
 * which sets bits 1 and 2; setViewModel sets bit 4 and invalidateAll sets bit 8. executeBindings
 * takes and clears these bits and refreshes only the text whose mask they touch. All other views
 * are located through viewIds and handed to the inherited fields without expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.nordavex.app.R;

import app.creditlimit.contact.ProgressViewModel;
import app.model.CreditCheckDashboardData;

public final class InflowSummaryBinding extends TicketDetailBinding {

    /**
     * Slots 3 to 20 hold views without expressions and slots 1 and 2 are tagged, which gives 21
     * slots for mapBindings.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewIds.put(R.id.gl_mid_vert, 3);
        viewIds.put(R.id.tv_title, 4);
        viewIds.put(R.id.cv_cash_inflow, 5);
        viewIds.put(R.id.tv_cash, 6);
        viewIds.put(R.id.tv_cash_desc, 7);
        viewIds.put(R.id.tv_cash_status, 8);
        viewIds.put(R.id.cv_residence, 9);
        viewIds.put(R.id.tv_residence, 10);
        viewIds.put(R.id.tv_residence_desc, 11);
        viewIds.put(R.id.tv_residence_status, 12);
        viewIds.put(R.id.cv_asset_inflow, 13);
        viewIds.put(R.id.tv_asset, 14);
        viewIds.put(R.id.tv_asset_desc, 15);
        viewIds.put(R.id.tv_asset_status, 16);
        viewIds.put(R.id.cv_additional, 17);
        viewIds.put(R.id.tv_additional, 18);
        viewIds.put(R.id.tv_additional_desc, 19);
        viewIds.put(R.id.tv_additional_status, 20);
    }

    public InflowSummaryBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, viewIds));
    }

    private InflowSummaryBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root,
                (Button) bindings[2],
                (CardView) bindings[17],
                (CardView) bindings[13],
                (CardView) bindings[5],
                (CardView) bindings[9],
                (AppCompatTextView) bindings[18],
                (AppCompatTextView) bindings[19],
                (AppCompatTextView) bindings[20],
                (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[12]);

        this.actionButton.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.textTen.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProgressViewModel viewModel = this.mViewModel;
        String creditCheckMessage = null;
        String buttonText;
        // 15 covers all four bits. 13 (bits 1, 4 and 8) selects the button label and 14 (bits 2, 4
        // and 8) selects the message, so a change to one LiveData leaves the other view alone.
        if ((15L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 13L) != 0L) {
                LiveData continueLabel = null;
                if (viewModel != null) {
                    continueLabel = viewModel.getContinueLabel();
                }

                // Registering on each pass moves the observer to the current view model's
                // LiveData, and a null source only clears the slot. As with any LiveData binding,
                // the observation takes effect once a lifecycle owner is set.
                this.updateLiveDataRegistration(0, continueLabel);
                // A missing view model, LiveData or value gives a null button label.
                buttonText = continueLabel != null ? (String) continueLabel.getValue() : null;
            } else {
                buttonText = null;
            }

            if ((dirtyFlags & 14L) != 0L) {
                LiveData moduleProgress = null;
                if (viewModel != null) {
                    moduleProgress = viewModel.getModuleProgressLive();
                }

                this.updateLiveDataRegistration(1, moduleProgress);
                // Likewise, a null LiveData, value or dashboard data leaves the message null.
                CreditCheckDashboardData dashboardData = moduleProgress != null ? (CreditCheckDashboardData) moduleProgress.getValue() : null;
                if (dashboardData != null) {
                    creditCheckMessage = dashboardData.getCreditCheckMessage();
                }
            }
        } else {
            buttonText = null;
        }

        if ((13L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, buttonText);
        }

        if ((dirtyFlags & 14L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTen, creditCheckMessage);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 matches masks 13, 14 and 15, so both texts are re-read and both LiveData sources
            // are registered again.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int field, Object obj, int fieldId) {
        // Local field 0 is the continue label LiveData and 1 is the module progress LiveData;
        // fieldId 0 is the whole-value change their listener reports. Returning true asks for a
        // rebind. For example, a new continue label value sets bit 1, so the next pass rewrites
        // only the button.
        switch (field) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(@Nullable ProgressViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 4 is in both masks, so a new view model refreshes both texts and re-registers
            // both LiveData observers.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(90);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
