/*
 * Two-way binds a part-time work form to the PartTime object inside the view model's credit flow
 * result, and shows the name of the first module from the view model's module progress. Three text
 * watchers copy typed text back into PartTime, while executeBindings pushes PartTime's income,
 * hours, description and status into the inputs, radio buttons and section visibility. Both
 * LiveData sources are observed through registration slots 0 and 1. A change in either reaches
 * onFieldChange, which sets a dirty bit so the next pass rebuilds only the affected views. Every
 * read goes through the view model, so nothing shows until setViewModel is called.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordavex.app.R;

import adapters.BindingAdaptersKt;
import app.model.AllowanceInfo;
import app.model.CreditCheckDashboardData;
import app.model.Module;
import app.model.PartTime;
import app.creditlimit.contact.ProgressViewModel;

import java.util.List;

public final class PartTimeWorkBinding extends ProfileFormBinding2 {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Writes the text of nameInput into PartTime's income; a null anywhere along the view model,
     * LiveData, value or PartTime chain drops the edit without an error.
     */
    public InverseBindingListener incomeWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String income = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(PartTimeWorkBinding.this.nameInput);
            ProgressViewModel viewModel = PartTimeWorkBinding.this.viewModel;
            if (viewModel != null) {
                LiveData creditFlowResult = viewModel.getCreditFlowResult();
                if (creditFlowResult != null) {
                    // The value is cast to AllowanceInfo, so the LiveData must hold that type or
                    // the cast fails.
                    AllowanceInfo allowanceInfo = (AllowanceInfo) creditFlowResult.getValue();
                    if (allowanceInfo != null) {
                        PartTime partTime = allowanceInfo.getPartTime();
                        if (partTime != null) {
                            // The edit changes the PartTime object in place and does not set a new
                            // LiveData value.
                            partTime.setIncome(income);
                        }
                    }
                }
            }
        }
    };
    /**
     * Same path as incomeWatcher, but copies emailInput's text into the working hours.
     */
    public InverseBindingListener workHoursWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String workHrs = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(PartTimeWorkBinding.this.emailInput);
            ProgressViewModel viewModel = PartTimeWorkBinding.this.viewModel;
            if (viewModel != null) {
                LiveData creditFlowResult = viewModel.getCreditFlowResult();
                if (creditFlowResult != null) {
                    AllowanceInfo allowanceInfo = (AllowanceInfo) creditFlowResult.getValue();
                    if (allowanceInfo != null) {
                        PartTime partTime = allowanceInfo.getPartTime();
                        if (partTime != null) {
                            partTime.setWorkHrs(workHrs);
                        }
                    }
                }
            }
        }
    };
    /**
     * Same path again, copying phoneInput's text into the description of the work.
     */
    public InverseBindingListener aboutWorkWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String aboutWork = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(PartTimeWorkBinding.this.phoneInput);
            ProgressViewModel viewModel = PartTimeWorkBinding.this.viewModel;
            if (viewModel != null) {
                LiveData creditFlowResult = viewModel.getCreditFlowResult();
                if (creditFlowResult != null) {
                    AllowanceInfo allowanceInfo = (AllowanceInfo) creditFlowResult.getValue();
                    if (allowanceInfo != null) {
                        PartTime partTime = allowanceInfo.getPartTime();
                        if (partTime != null) {
                            partTime.setAboutWork(aboutWork);
                        }
                    }
                }
            }
        }
    };
    // Bit 0: creditFlowResult, bit 1: moduleProgressLive, bit 2: viewModel, bit 3: first binding.
    public long dirtyFlags = -1L;

    static {
        // Slots 9 to 25 are views without binding expressions, found by id; slots 0 to 8 hold the
        // root and the views the layout tags for binding.
        viewIds.put(R.id.iv_logo, 9);
        viewIds.put(R.id.lay_scroll, 10);
        viewIds.put(R.id.gl_start, 11);
        viewIds.put(R.id.gl_end, 12);
        viewIds.put(R.id.tv_part_time, 13);
        viewIds.put(R.id.rg_part_time, 14);
        viewIds.put(R.id.view, 15);
        viewIds.put(R.id.cl_yes_content, 16);
        viewIds.put(R.id.gl_yes_start, 17);
        viewIds.put(R.id.tv_work_hint, 18);
        viewIds.put(R.id.lay_part_work, 19);
        viewIds.put(R.id.tv_hour_hint, 20);
        viewIds.put(R.id.lay_part_hours, 21);
        viewIds.put(R.id.tv_earn_hint, 22);
        viewIds.put(R.id.tv_prev, 23);
        viewIds.put(R.id.view_divider, 24);
        viewIds.put(R.id.tv_next, 25);
    }

    public PartTimeWorkBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the total slot count, one more than the highest slot in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, viewIds));
    }

    private PartTimeWorkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the views the bindings and watchers use; the order of the casts
        // must follow the superclass constructor's parameters.
        super(bindingComponent, root, (ConstraintLayout) bindings[3], (TextInputEditText) bindings[7],
                (TextInputEditText) bindings[5], (TextInputEditText) bindings[4], (TextInputLayout) bindings[6],
                (TextInputLayout) bindings[21], (TextInputLayout) bindings[19], (MaterialRadioButton) bindings[8],
                (MaterialRadioButton) bindings[2], (RadioGroup) bindings[14], (AppCompatTextView) bindings[25],
                (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[1]);
        // These views are cast only to check their types; the binding does not keep them.
        ConstraintLayout clYesContentInner = (ConstraintLayout) bindings[16];
        Guideline glEnd = (Guideline) bindings[12];
        Guideline glStart = (Guideline) bindings[11];
        Guideline glYesStart = (Guideline) bindings[17];
        AppCompatImageView ivLogo = (AppCompatImageView) bindings[9];
        NestedScrollView layScroll = (NestedScrollView) bindings[10];
        AppCompatTextView tvEarnHint = (AppCompatTextView) bindings[22];
        AppCompatTextView tvHourHint = (AppCompatTextView) bindings[20];
        AppCompatTextView tvPartTime = (AppCompatTextView) bindings[13];
        AppCompatTextView tvWorkHint = (AppCompatTextView) bindings[18];
        View view = (View) bindings[15];
        View viewDivider = (View) bindings[24];
        // The tags on these views only serve as markers for mapBindings, so they are cleared once
        // the views are found.
        rootLayout.setTag(null);
        nameInput.setTag(null);
        emailInput.setTag(null);
        phoneInput.setTag(null);
        nameLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        maleButton.setTag(null);
        femaleButton.setTag(null);
        phoneLabel.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateAll sets bit 8, so the first pass attaches the watchers and helper text and
        // reads both LiveData sources.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change that arrives during the pass sets new
        // bits for another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProgressViewModel viewModel = this.viewModel;
        boolean isPartTime = false;
        String aboutWork;
        String income;
        String workHrs;
        boolean hasStatus;
        String moduleName;
        boolean statusValue;
        // Mask 0xf means any of the four input bits; when none is set, only the default values
        // below are used.
        if ((0xfL & dirtyFlags) != 0L) {
            // Mask 0xd combines creditFlowResult, viewModel and first binding, the cases in which
            // PartTime can differ.
            long partTimeDirty = 0xdL & dirtyFlags;
            if (partTimeDirty != 0L) {
                LiveData creditFlowResult;
                if (viewModel != null) {
                    creditFlowResult = viewModel.getCreditFlowResult();
                } else {
                    creditFlowResult = null;
                }
                // Registers slot 0 on the current LiveData, so its later changes come back through
                // onFieldChange as bit 1; with a null view model the slot is given null.
                updateLiveDataRegistration(0, creditFlowResult);
                AllowanceInfo allowanceInfo;
                if (creditFlowResult != null) {
                    allowanceInfo = (AllowanceInfo) creditFlowResult.getValue();
                } else {
                    allowanceInfo = null;
                }
                PartTime partTime;
                if (allowanceInfo != null) {
                    partTime = allowanceInfo.getPartTime();
                } else {
                    partTime = null;
                }
                Boolean status;
                if (partTime != null) {
                    aboutWork = partTime.getAboutWork();
                    income = partTime.getIncome();
                    status = partTime.getStatus();
                    workHrs = partTime.getWorkHrs();
                } else {
                    workHrs = null;
                    aboutWork = null;
                    income = null;
                    status = null;
                }
                // safeUnbox maps a null status to false, and hasStatus keeps an unknown status
                // apart from an explicit no. Example: a null status gives statusValue false,
                // hasStatus false and bit 0x10; a FALSE status gives statusValue false, hasStatus
                // true and bit 0x20.
                statusValue = ViewDataBinding.safeUnbox(status);
                hasStatus = status != null;
                if (partTimeDirty != 0L) {
                    if (hasStatus) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                isPartTime = statusValue;
            } else {
                workHrs = null;
                aboutWork = null;
                income = null;
                isPartTime = false;
                statusValue = false;
                hasStatus = false;
            }
            // Mask 0xe combines moduleProgressLive, viewModel and first binding, the cases in
            // which the module name can differ.
            if ((dirtyFlags & 0xeL) != 0L) {
                LiveData moduleProgressLive;
                if (viewModel != null) {
                    moduleProgressLive = viewModel.getModuleProgressLive();
                } else {
                    moduleProgressLive = null;
                }
                // Slot 1 tracks the module progress, and its changes are reported back as bit 2.
                updateLiveDataRegistration(1, moduleProgressLive);
                CreditCheckDashboardData dashboardData;
                if (moduleProgressLive != null) {
                    dashboardData = (CreditCheckDashboardData) moduleProgressLive.getValue();
                } else {
                    dashboardData = null;
                }
                List<Module> modules;
                if (dashboardData != null) {
                    modules = dashboardData.getModules();
                } else {
                    modules = null;
                }
                Module module;
                // Only the first module counts; a null or empty list leaves the label text null.
                if (modules != null && !modules.isEmpty()) {
                    module = modules.get(0);
                } else {
                    module = null;
                }
                if (module != null) {
                    moduleName = module.getName();
                } else {
                    moduleName = null;
                }
            } else {
                moduleName = null;
            }
        } else {
            statusValue = false;
            aboutWork = null;
            workHrs = null;
            income = null;
            hasStatus = false;
            moduleName = null;
        }
        // "No" is only checked once a status has been chosen.
        boolean isNotPartTime = (0x20L & dirtyFlags) != 0L ? !statusValue : false;
        long partTimeFlags = 0xdL & dirtyFlags;
        if (partTimeFlags == 0L || !hasStatus) {
            isNotPartTime = false;
        }
        // Example: status TRUE checks femaleButton and unchecks maleButton, status FALSE checks
        // only maleButton, and a null status unchecks both and passes false to the visibility
        // adapter for rootLayout.
        if (partTimeFlags != 0L) {
            BindingAdaptersKt.setViewVisibility(rootLayout, isPartTime);
            // Income, hours and description go into nameInput, emailInput and phoneInput, the same
            // inputs the watchers read back.
            BindingAdaptersKt.setEditTextValue(nameInput, income);
            BindingAdaptersKt.setEditTextValue(emailInput, workHrs);
            BindingAdaptersKt.setEditTextValue(phoneInput, aboutWork);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(maleButton, isNotPartTime);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(femaleButton, isPartTime);
        }
        // Bit 8 is set only by invalidateAll, so the watchers and helper text are applied once per
        // full refresh, not on every data change.
        if ((8L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(nameInput, null, null, null, incomeWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, workHoursWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(phoneInput, null, null, null, aboutWorkWatcher);
            // The helper text places the rupee_text string between fixed words, just before 500.
            nameLayout.setHelperText(new StringBuilder("(Enter multiples of ").append(nameLayout.getResources().getString(R.string.rupee_text))
                    .append("500)").toString());
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            // phoneLabel shows the first module's name, or nothing when there is none.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(phoneLabel, moduleName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Slot 0 maps to bit 1 and slot 1 to bit 2; any other slot, or any fieldId other than 0, is
     * ignored and reported as no change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            LiveData moduleProgressLive = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        androidx.lifecycle.LiveData creditFlowResult = (androidx.lifecycle.LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setViewModel(ProgressViewModel viewModel) {
        // Bit 4 falls in both masks 0xd and 0xe, so a new view model re-registers both LiveData
        // slots and refreshes every bound view except the watchers and helper text.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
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
