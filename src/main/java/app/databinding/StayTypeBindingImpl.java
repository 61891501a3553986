/*
 * Drives a stay-type form from a ProgressViewModel. The stay type in its spend result checks one
 * of four radio buttons and shows the hostel or rent section, and the second module's name becomes
 * the title. Two copies of an included spend layout are bound as child bindings, which this
 * binding links, invalidates, gives its lifecycle owner and executes after its own views. The
 * dirtyFlags bits are 1 and 4 for the child bindings, 2 for the spend result, 8 for module
 * progress, 16 for the view model and 64 for a full rebind; executeBindings re-reads only the
 * values whose masks match.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.nordavex.app.R;

import adapters.BindingAdaptersKt;
import app.model.Module;
import app.model.CreditCheckDashboardData;
import app.model.StayBudget;
import app.creditlimit.contact.ProgressViewModel;

import java.util.List;

public final class StayTypeBindingImpl extends RadioGroupBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout hostelLayout;
    @NonNull
    public final ConstraintLayout rentLayout;

    static {
        // There are 22 slots; slots 5 and 7 each contain a layout_average_spend include, bound in
        // slots 8 and 9.
        INCLUDES = new ViewDataBinding.IncludedLayouts(22);
        INCLUDES.setIncludes(5, new String[]{"layout_average_spend"}, new int[]{8}, new int[]{R.layout.layout_average_spend});
        INCLUDES.setIncludes(7, new String[]{"layout_average_spend"}, new int[]{9}, new int[]{R.layout.layout_average_spend});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.iv_logo, 10);
        VIEWS_WITH_IDS.put(R.id.scroll_view, 11);
        VIEWS_WITH_IDS.put(R.id.lay_fragment, 12);
        VIEWS_WITH_IDS.put(R.id.gl_start, 13);
        VIEWS_WITH_IDS.put(R.id.gl_end, 14);
        VIEWS_WITH_IDS.put(R.id.tv_current_stay, 15);
        VIEWS_WITH_IDS.put(R.id.rg_residence, 16);
        VIEWS_WITH_IDS.put(R.id.view_hostel, 17);
        VIEWS_WITH_IDS.put(R.id.view_rent, 18);
        VIEWS_WITH_IDS.put(R.id.tv_prev, 19);
        VIEWS_WITH_IDS.put(R.id.view, 20);
        VIEWS_WITH_IDS.put(R.id.tv_next, 21);
    }

    public StayTypeBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, INCLUDES, VIEWS_WITH_IDS));
    }

    private StayTypeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (FormInputBinding2) bindings[8], (FormInputBinding2) bindings[9], (RadioButton) bindings[4], (RadioButton) bindings[2], (RadioButton) bindings[3], (RadioButton) bindings[6], (RadioGroup) bindings[16], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1;
        // Link the included layouts to this binding.
        ViewDataBinding hostelSpend = this.firstInput;
        // setContainedBinding makes each child report its rebind requests through this binding.
        if (hostelSpend != null) {
            setContainedBinding(hostelSpend);
        }
        ViewDataBinding rentSpend = this.secondInput;
        if (rentSpend != null) {
            setContainedBinding(rentSpend);
        }
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // These two containers are not superclass fields, so this class keeps them itself for the
        // visibility updates.
        this.hostelLayout = (ConstraintLayout) bindings[5];
        this.hostelLayout.setTag((Object) null);
        this.rentLayout = (ConstraintLayout) bindings[7];
        this.rentLayout.setTag((Object) null);
        this.radioOne.setTag((Object) null);
        this.radioTwo.setTag((Object) null);
        this.radioThree.setTag((Object) null);
        this.radioFour.setTag((Object) null);
        this.titleText.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProgressViewModel viewModel = this.viewModel;
        // Initialised here because, unlike the other three flags, it is assigned only when a stay
        // type is present.
        boolean isParents = false;
        boolean isRent;
        boolean isHostel;
        boolean isRelatives;
        String name;
        // Mask 90 is bits 64, 16, 8 and 2. Changes carrying only the child-binding bits 1 or 4
        // skip this block and reach only the executeBindingsOn calls below.
        if ((90 & flags) != 0) {
            // Mask 82 is bits 64, 16 and 2, meaning the spend result changed, the view model
            // changed, or a full rebind was requested.
            if ((flags & 82) != 0) {
                LiveData spendResult;
                if (viewModel != null) {
                    spendResult = viewModel.getSpendResult();
                } else {
                    spendResult = null;
                }
                // Observer slot 1 matches the routing in onFieldChange to onChangeSpendResult.
                updateLiveDataRegistration(1, spendResult);
                StayBudget stayBudget = spendResult != null ? (StayBudget) spendResult.getValue() : null;
                String stayType = stayBudget != null ? stayBudget.getStayType() : null;
                // Case is ignored. A stay type of "Hostel" sets isHostel, so hostelLayout gets
                // visibility true and radioOne is checked while the other three buttons are
                // cleared. An unknown or null type clears all four.
                if (stayType != null) {
                    isParents = stayType.equalsIgnoreCase("parents");
                    isRent = stayType.equalsIgnoreCase("rent");
                    isHostel = stayType.equalsIgnoreCase("hostel");
                    isRelatives = stayType.equalsIgnoreCase("relatives");
                } else {
                    isRelatives = false;
                    isRent = false;
                    isHostel = false;
                }
            } else {
                isRelatives = false;
                isRent = false;
                isHostel = false;
            }
            // Mask 88 is bits 64, 16 and 8.
            if ((flags & 88) != 0) {
                LiveData moduleProgressLive;
                if (viewModel != null) {
                    moduleProgressLive = viewModel.getModuleProgressLive();
                } else {
                    moduleProgressLive = null;
                }
                updateLiveDataRegistration(3, moduleProgressLive);
                CreditCheckDashboardData moduleProgress = moduleProgressLive != null ? (CreditCheckDashboardData) moduleProgressLive.getValue() : null;
                List<Module> modules = moduleProgress != null ? moduleProgress.getModules() : null;
                Module module;
                // The title comes from the module at index 1; with fewer than two modules, or no
                // data, the title is set to null.
                if (modules != null && modules.size() > 1) {
                    module = modules.get(1);
                } else {
                    module = null;
                }
                name = module != null ? module.getName() : null;
            } else {
                name = null;
            }
        } else {
            isRelatives = false;
            isRent = false;
            isHostel = false;
            name = null;
        }
        if ((flags & 82) != 0) {
            BindingAdaptersKt.setViewVisibility(this.hostelLayout, isHostel);
            BindingAdaptersKt.setViewVisibility(this.rentLayout, isRent);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioOne, isHostel);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioTwo, isParents);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioThree, isRelatives);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioFour, isRent);
        }
        if ((flags & 88) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, name);
        }
        // Child bindings are executed after this binding's own views on every pass, whatever bits
        // were set.
        executeBindingsOn(this.firstInput);
        executeBindingsOn(this.secondInput);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or either child has work; the lock is released before the
        // children are asked.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.firstInput.hasPendingBindings()) {
            return true;
        }
        return this.secondInput.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64;
        }
        // Children are invalidated too, so a full rebind also refreshes both included layouts.
        this.firstInput.invalidateAll();
        this.secondInput.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 routes to the hostel child, 1 to the spend result, 2 to the rent child and 3 to
        // the module progress. Slots 1 and 3 match the updateLiveDataRegistration calls above.
        if (localFieldId == 0) {
            return onChangeHostelSpend((FormInputBinding2) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeSpendResult((androidx.lifecycle.LiveData) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeRentSpend((FormInputBinding2) object, fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onChangeModuleProgress((LiveData) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the included layouts' own LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.firstInput.setLifecycleOwner(lifecycleOwner);
        this.secondInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(ProgressViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 lies in masks 82 and 88, so both the stay-type views and the title are
            // refreshed.
            this.dirtyFlags |= 16;
        }
        // Announces the change under this variable's generated property id.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    private boolean onChangeSpendResult(androidx.lifecycle.LiveData spendResult, int fieldId) {
        // Field id 0 is the whole-object change; other ids are ignored without scheduling a
        // rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeHostelSpend(FormInputBinding2 hostelSpend, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 is outside both masks, so this leads only to a pass that runs the child
            // bindings.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeRentSpend(FormInputBinding2 rentSpend, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Like bit 1, bit 4 triggers a pass but matches neither mask.
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeModuleProgress(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 8 selects mask 88 but not 82, so only the title is re-read.
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
