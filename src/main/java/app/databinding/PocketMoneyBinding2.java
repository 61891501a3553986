/*
 * Binds a ProgressViewModel to the pocket-money step. The edit text shows AllowanceInfo's pocket
 * money from the credit-flow LiveData, and the hint shows the first module's name from the
 * module-progress LiveData. A text watcher writes edits back into that same AllowanceInfo. Four
 * dirty bits drive rebinding: 1 for a credit-flow change, 2 for a module-progress change, 4 for
 * setViewModel and 8 for invalidateAll. Each LiveData is registered as an observed field during
 * executeBindings, and onFieldChange turns its updates into bit 1 or 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordavex.app.R;

import java.util.List;

import adapters.BindingAdaptersKt;
import app.creditlimit.contact.ProgressViewModel;
import app.model.AllowanceInfo;
import app.model.CreditCheckDashboardData;
import app.model.Module;

public final class PocketMoneyBinding2 extends ChipInputBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long mDirtyFlags;
    /**
     * Inverse-binding listener attached to the edit text on a full rebind; in this class it is the
     * only path from typed text back to the model.
     */
    public InverseBindingListener mPocketMoneyWatcher;

    static {
        viewIdIndex.put(R.id.iv_logo, 3);
        viewIdIndex.put(R.id.lay_fragment, 4);
        viewIdIndex.put(R.id.gl_start, 5);
        viewIdIndex.put(R.id.gl_end, 6);
        viewIdIndex.put(R.id.tv_pocket_money, 7);
        viewIdIndex.put(R.id.lay_pocket_money, 8);
        viewIdIndex.put(R.id.cg_amount, 9);
        viewIdIndex.put(R.id.tv_prev, 10);
        viewIdIndex.put(R.id.view, 11);
        viewIdIndex.put(R.id.tv_next, 12);
    }

    public PocketMoneyBinding2(DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 13, null, viewIdIndex));
    }

    private PocketMoneyBinding2(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, (ChipGroup) objects[9], (TextInputEditText) objects[2], (TextInputLayout) objects[8], (AppCompatTextView) objects[12], (AppCompatTextView) objects[10], (AppCompatTextView) objects[1]);
        // Views without a binding field are still checked for their expected type
        Guideline endGuideline = (Guideline) objects[6];
        Guideline startGuideline = (Guideline) objects[5];
        AppCompatImageView logoView = (AppCompatImageView) objects[3];
        ConstraintLayout fragmentLayout = (ConstraintLayout) objects[4];
        AppCompatTextView pocketMoneyLabel = (AppCompatTextView) objects[7];
        View divider = (View) objects[11];

        // Each link from view model to AllowanceInfo is null-checked, so an edit made while any of
        // them is missing is dropped instead of throwing.
        this.mPocketMoneyWatcher = new InverseBindingListener() {
            // Writes the edited pocket money back into the view model
            @Override
            public final void onChange() {
                String textIn = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(PocketMoneyBinding2.this.inputEditText);
                ProgressViewModel progressViewModel = PocketMoneyBinding2.this.viewModel;
                if (progressViewModel != null) {
                    LiveData creditFlowResult = progressViewModel.getCreditFlowResult();
                    if (creditFlowResult != null) {
                        AllowanceInfo allowanceInfo = (AllowanceInfo) creditFlowResult.getValue();
                        if (!(allowanceInfo == null)) {
                            allowanceInfo.setPocketMoney(textIn);
                        }
                    }
                }
            }
        };
        // invalidateAll below replaces this with bit 8 alone, which all three masks in
        // executeBindings include, so the first rebind sets the text, the hint and the watcher.
        this.mDirtyFlags = -1L;
        inputEditText.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        hintText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String pocketMoney;
        LiveData moduleProgress;
        String boundPocketMoney;
        List<Module> modules;
        long dirtyFlags;
        Module module;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProgressViewModel progressViewModel = this.viewModel;
        // Mask 15 covers every bit. 13 (1|4|8) selects the credit-flow path and 14 (2|4|8) the
        // module path, so an update from one LiveData leaves the other view alone.
        long changedFlags = dirtyFlags & 15;
        String boundModuleName = null;
        String moduleName = null;
        String allowancePocketMoney = null;
        if (changedFlags != 0) {
            LiveData creditFlowResult = null;
            if ((dirtyFlags & 13) != 0) {
                if (progressViewModel != null) {
                    creditFlowResult = progressViewModel.getCreditFlowResult();
                }
                // Registers slot 0 to observe this LiveData in place of any earlier one; with no
                // view model, null is passed and the slot is left observing nothing.
                updateLiveDataRegistration(0, creditFlowResult);
                AllowanceInfo allowanceInfo = creditFlowResult != null ? (AllowanceInfo) creditFlowResult.getValue() : null;
                if (allowanceInfo != null) {
                    allowancePocketMoney = allowanceInfo.getPocketMoney();
                }
                pocketMoney = allowancePocketMoney;
            } else {
                pocketMoney = null;
            }
            if ((dirtyFlags & 14) != 0) {
                if (progressViewModel != null) {
                    moduleProgress = progressViewModel.getModuleProgressLive();
                } else {
                    moduleProgress = null;
                }
                // Slot 1 observes the module-progress LiveData the same way, so its updates arrive
                // in onFieldChange as localFieldId 1.
                updateLiveDataRegistration(1, moduleProgress);
                CreditCheckDashboardData dashboardData = moduleProgress != null ? (CreditCheckDashboardData) moduleProgress.getValue() : null;
                if (dashboardData != null) {
                    modules = dashboardData.getModules();
                } else {
                    modules = null;
                }
                // Only the first module's name is used; a null or empty list, like a missing view
                // model or value, leaves the hint text null.
                if (modules != null && !modules.isEmpty()) {
                    module = modules.get(0);
                } else {
                    module = null;
                }
                if (module != null) {
                    moduleName = module.getName();
                }
            }
            boundModuleName = moduleName;
            boundPocketMoney = pocketMoney;
        } else {
            boundPocketMoney = null;
            boundModuleName = null;
        }
        // Example: the credit-flow LiveData emits and onFieldChange sets bit 1. Here 1 & 13 is
        // nonzero, so the field is rewritten with the new pocket money, while 1 & 14 is 0, so the
        // hint is untouched.
        if ((dirtyFlags & 13) != 0) {
            BindingAdaptersKt.setEditTextValue(this.inputEditText, boundPocketMoney);
        }
        if ((dirtyFlags & 8) != 0) {
            // Bit 8 is set only by invalidateAll, so the watcher is attached on a full rebind and
            // not again on each data change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, this.mPocketMoneyWatcher);
        }
        if ((dirtyFlags & 14) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, boundModuleName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags; bit 8 alone already makes every section of
            // executeBindings run.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the LiveData slot registered in c(). Only fieldId == 0 marks a flag; any other value is
        // reported as unhandled.
        if (localFieldId == 0) {
            androidx.lifecycle.LiveData creditFlowResult = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
            return false;
        } else if (localFieldId != 1) {
            return false;
        } else {
            LiveData moduleProgress = (LiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override
    public final void setViewModel(ProgressViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is in both masks 13 and 14. A new view model therefore refreshes the edit text
            // and hint and re-registers both LiveData slots, without reattaching the watcher.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
