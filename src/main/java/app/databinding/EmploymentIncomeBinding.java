/*
 * Binds a two-choice radio layout to a SelfEmploymentViewModel. It drives the submit button's
 * visibility, tint and enabled state, the root layout's visibility and which of two radio buttons
 * is checked. Four LiveData values from the view model are observed in local slots 0 to 3. When
 * one changes, onFieldChange sets the matching dirty bit and returns true so the library schedules
 * executeBindings. That method takes and clears the flags under the lock, re-reads only the
 * LiveData whose own bit, the view-model bit 4 or the full-rebind bit 5 is set, and then writes
 * only the views tied to those bits. A null view model or a null LiveData value reads as false.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import com.nordavex.app.R;
import app.documents.SelfEmploymentViewModel;
import utils.ViewUtils;

public final class EmploymentIncomeBinding extends RadioOptionsBinding  {

    /**
     * Maps view ids without binding tags to slots 5 to 16 of the binding array; slots 0 to 4 come
     * from tagged views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_image, 5);
        sViewsWithIds.put(R.id.iv_image, 6);
        sViewsWithIds.put(R.id.tv_desc, 7);
        sViewsWithIds.put(R.id.tv_got_it, 8);
        sViewsWithIds.put(R.id.tv_select, 9);
        sViewsWithIds.put(R.id.rg_employment, 10);
        sViewsWithIds.put(R.id.gl_start, 11);
        sViewsWithIds.put(R.id.view_employee, 12);
        sViewsWithIds.put(R.id.tv_income_received, 13);
        sViewsWithIds.put(R.id.rg_income_mode, 14);
        sViewsWithIds.put(R.id.rb_bank, 15);
        sViewsWithIds.put(R.id.rb_cash, 16);
    }
    // views
    @NonNull
    public final ConstraintLayout mRootLayout;

    public EmploymentIncomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The seventeen slots cover tagged slots 0 to 4 plus the id-mapped slots 5 to 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private EmploymentIncomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the button from slot 4, the radio buttons from slots 2 and 1, both
        // radio groups from slots 10 and 14, and the text view from slot 8.
        super(bindingComponent, root, (AppCompatButton) bindings[4], (AppCompatRadioButton) bindings[2],
                (AppCompatRadioButton) bindings[1], (RadioGroup) bindings[10], (RadioGroup) bindings[14],
                (AppCompatTextView) bindings[8]);
        this.submitButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 3 is kept because executeBindings toggles its visibility from the call-to-action
        // value.
        this.mRootLayout = (ConstraintLayout) bindings[3];
        this.mRootLayout.setTag(null);
        this.secondRadio.setTag(null);
        this.firstRadio.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 5 alone is enough for a full rebind, since every mask in executeBindings
                // includes 0x20.
                mDirtyFlags = 0x20L;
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
        // Local field ids match the slots passed to updateLiveDataRegistration: 0 is the event
        // flag, 1 the profession lock, 2 the call-to-action visibility and 3 the profession
        // selection.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEventBoolean((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelProfessionLockedLiveData((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelCtaVisibleLiveData((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelProfessionSelectedState((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEventBoolean(LiveData ViewModelEventBoolean, int fieldId) {
        // Field id 0 is the library's id for a change of the whole value; other ids return false,
        // so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfessionLockedLiveData(LiveData ViewModelProfessionLockedLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCtaVisibleLiveData(LiveData ViewModelCtaVisibleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfessionSelectedState(LiveData ViewModelProfessionSelectedState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable SelfEmploymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 is part of every LiveData mask, so a new view model makes all four values be
            // re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelfEmploymentViewModel viewModel = mViewModel;
        boolean eventEnabled;
        int submitTint;
        boolean professionLocked;
        boolean ctaVisible;
        boolean professionSelected;
        boolean hasSelectedValue;
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 joins the event bit 0 with the view-model bit 4 and the full-rebind bit 5; the
            // same pattern with bits 1, 2 and 3 gives 0x32, 0x34 and 0x38 below.
            long eventDirty = dirtyFlags & 0x31L;
            if (eventDirty != 0) {
                LiveData eventBoolean;
                if (viewModel != null) {
                    // read viewModel.eventBoolean
                    eventBoolean = viewModel.getEventBoolean();
                } else {
                    eventBoolean = null;
                }
                // Registering the current LiveData, or null, in slot 0 moves the observer to the
                // view model's present instance, so later value changes come back through
                // onFieldChange.
                updateLiveDataRegistration(0, eventBoolean);
                // safeUnbox turns a null value into false, so a missing view model leaves the
                // submit button disabled.
                eventEnabled = ViewDataBinding.safeUnbox(eventBoolean != null ? (Boolean) eventBoolean.getValue() : null);
                if (eventDirty != 0) {
                    dirtyFlags |= eventEnabled ? 0x200L : 0x100L;
                }
                // An enabled button gets bullet_color and a disabled one btn_gray; the resolved
                // colour is applied as a tint list further down.
                submitTint = ViewDataBinding.getColorFromResource(this.submitButton, eventEnabled ? R.color.bullet_color : R.color.btn_gray);
            } else {
                submitTint = 0;
                eventEnabled = false;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData lockedLiveData;
                if (viewModel != null) {
                    // read viewModel.getProfessionLockedLiveData()
                    lockedLiveData = viewModel.getProfessionLockedLiveData();
                } else {
                    lockedLiveData = null;
                }
                updateLiveDataRegistration(1, lockedLiveData);
                professionLocked = ViewDataBinding.safeUnbox(lockedLiveData != null ? (Boolean) lockedLiveData.getValue() : null);
            } else {
                professionLocked = false;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData ctaVisibleLiveData;
                if (viewModel != null) {
                    // read viewModel.getCtaVisibleLiveData()
                    ctaVisibleLiveData = viewModel.getCtaVisibleLiveData();
                } else {
                    ctaVisibleLiveData = null;
                }
                updateLiveDataRegistration(2, ctaVisibleLiveData);
                ctaVisible = ViewDataBinding.safeUnbox(ctaVisibleLiveData != null ? (Boolean) ctaVisibleLiveData.getValue() : null);
            } else {
                ctaVisible = false;
            }
            // This is kept in a local because the same mask later decides whether the radio
            // buttons are written.
            long selectedDirty = dirtyFlags & 0x38L;
            if (selectedDirty != 0) {
                LiveData selectedState;
                if (viewModel != null) {
                    // read viewModel.professionSelectedState
                    selectedState = viewModel.getProfessionSelectedState();
                } else {
                    selectedState = null;
                }
                updateLiveDataRegistration(3, selectedState);
                Boolean selectedValue;
                if (selectedState != null) {
                    selectedValue = (Boolean) selectedState.getValue();
                } else {
                    selectedValue = null;
                }
                professionSelected = ViewDataBinding.safeUnbox(selectedValue);
                // Both null and false unbox to false, so this flag keeps the two cases apart for
                // the second radio button.
                hasSelectedValue = selectedValue != null;
                if (selectedDirty != 0) {
                    if (hasSelectedValue) {
                        // Bit 0x80 records that a selection value exists, and the checked state of
                        // the second radio button reads it again below.
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            } else {
                professionSelected = false;
                hasSelectedValue = false;
            }
        } else {
            submitTint = 0;
            professionLocked = false;
            eventEnabled = false;
            ctaVisible = false;
            professionSelected = false;
            hasSelectedValue = false;
        }
        // Example: a value of true checks only the first radio button and false checks only the
        // second. Null leaves both unchecked, because hasSelectedValue is false and
        // professionSelected unboxes to false.
        long checkedDirty = 0x38L & dirtyFlags;
        // the second option is checked only when a selection value exists and is false
        boolean partnershipChecked = checkedDirty != 0
                ? ViewDataBinding.safeUnbox(Boolean.valueOf(!hasSelectedValue ? false : (dirtyFlags & 0x80L) != 0 ? !professionSelected : false))
                : false;
        // Shows or hides the submit button from the lock value through ViewUtils.setVisible.
        if ((0x32L & dirtyFlags) != 0) {
            ViewUtils.setVisible(professionLocked, this.submitButton);
        }
        if ((0x31L & dirtyFlags) != 0) {
                // Background tint lists need API 21, so on older builds only the enabled state is
                // applied.
                if (getBuildSdkInt() >= 21) {
                    this.submitButton.setBackgroundTintList(ColorStateList.valueOf(submitTint));
                }
            this.submitButton.setEnabled(eventEnabled);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                // The root layout's visibility follows the call-to-action value.
                ViewUtils.setVisible(ctaVisible, this.mRootLayout);
        }
        if (checkedDirty != 0) {
                CompoundButtonBindingAdapter.setChecked(this.secondRadio, partnershipChecked);
                // Both radio buttons are written together whenever a bit in 0x38 is set, so each
                // one reflects the same value read above.
                CompoundButtonBindingAdapter.setChecked(this.firstRadio, professionSelected);
        }
    }
    // dirty flag: bits 0-3 follow the live data fields, bit 4 the view model, bit 5 a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
