/*
 * Binds a form to two view models: changeHandler decides which of two layouts is shown, which of
 * two radio buttons is enabled and whether four info labels appear, and clickHandler decides the
 * submit button's enabled state and tint and whether one document label appears. Setters and
 * LiveData callbacks set bits in mDirtyFlags and request a rebind; executeBindings reads and
 * clears the bits and rewrites only the views whose inputs are flagged. An included layout is tied
 * in as a contained binding, so invalidation, lifecycle owner and execution are passed on to it.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.nordavex.app.R;

import adapters.BindingAdaptersKt;
import app.documents.DocumentUploadViewModel;
import app.documents.SelfEmploymentViewModel;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public final class StudentEmploymentBinding extends AbstractRadioFormBinding {
    /**
     * One include: the view in slot 6 holds layout_item_doc_holder, whose binding goes in slot 11,
     * and 31 is the total slot count.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 12 to 30 are found by id; slots 0 to 11 are the root, the views that carry bindings
     * and the include.
     */
    public static final SparseIntArray sViewIds;

    /**
     * All bits start set, so every mask in executeBindings matches until invalidateAll replaces
     * the value with 32, which also matches every mask.
     */
    public long mDirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(31);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(6, new String[]{"layout_item_doc_holder"}, new int[]{11}, new int[]{R.layout.layout_item_doc_holder});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.scroll, 12);
        sViewIds.put(R.id.rg_employment, 13);
        sViewIds.put(R.id.gl_start, 14);
        sViewIds.put(R.id.view_student, 15);
        sViewIds.put(R.id.tv_upload_photo, 16);
        sViewIds.put(R.id.tv_photo_type, 17);
        sViewIds.put(R.id.rv_std_docs, 18);
        sViewIds.put(R.id.gl_start_emp, 19);
        sViewIds.put(R.id.view_employee, 20);
        sViewIds.put(R.id.tv_income_received, 21);
        sViewIds.put(R.id.rg_income_mode, 22);
        sViewIds.put(R.id.rb_bank, 23);
        sViewIds.put(R.id.rb_cash, 24);
        sViewIds.put(R.id.tv_employment_proof, 25);
        sViewIds.put(R.id.tilProofType, 26);
        sViewIds.put(R.id.etProofType, 27);
        sViewIds.put(R.id.tv_upload_proof, 28);
        sViewIds.put(R.id.tv_proof_type, 29);
        sViewIds.put(R.id.rv_emp_proof, 30);
    }

    public StudentEmploymentBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // 31 must equal the IncludedLayouts size and the highest slot, 30, plus one.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 31, sIncludes, sViewIds));
    }

    private StudentEmploymentBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Every argument is a cast from its slot, so a type change in the layout throws
        // ClassCastException here.
        super(bindingComponent, view, ((AppCompatButton) objArr[10]), ((ConstraintLayout) objArr[6]), ((ConstraintLayout) objArr[2]), ((EditText) objArr[27]),
                ((LoaderBinding) objArr[11]), ((AppCompatRadioButton) objArr[5]), ((AppCompatRadioButton) objArr[1]), ((RadioGroup) objArr[13]), ((RadioGroup) objArr[22]),
                ((RecyclerView) objArr[30]), ((RecyclerView) objArr[18]), ((TextInputLayout) objArr[26]), ((AppCompatTextView) objArr[7]), ((AppCompatTextView) objArr[8]),
                ((AppCompatTextView) objArr[9]), ((AppCompatTextView) objArr[25]), ((AppCompatTextView) objArr[3]), ((AppCompatTextView) objArr[4]));
        AppCompatButton appCompatButton = (AppCompatButton) objArr[10];
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[6];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) objArr[2];
        EditText editText = (EditText) objArr[27];
        Guideline guideline = (Guideline) objArr[14];
        Guideline guideline2 = (Guideline) objArr[19];
        LoaderBinding includedFormBinding = (LoaderBinding) objArr[11];
        AppCompatRadioButton appCompatRadioButton = (AppCompatRadioButton) objArr[23];
        AppCompatRadioButton appCompatRadioButton2 = (AppCompatRadioButton) objArr[24];
        AppCompatRadioButton appCompatRadioButton3 = (AppCompatRadioButton) objArr[5];
        AppCompatRadioButton appCompatRadioButton4 = (AppCompatRadioButton) objArr[1];
        RadioGroup radioGroup = (RadioGroup) objArr[13];
        RadioGroup radioGroup2 = (RadioGroup) objArr[22];
        RecyclerView recyclerView = (RecyclerView) objArr[30];
        RecyclerView recyclerView2 = (RecyclerView) objArr[18];
        NestedScrollView nestedScrollView = (NestedScrollView) objArr[12];
        TextInputLayout textInputLayout = (TextInputLayout) objArr[26];
        AppCompatTextView appCompatTextView = (AppCompatTextView) objArr[7];
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) objArr[8];
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) objArr[9];
        AppCompatTextView appCompatTextView4 = (AppCompatTextView) objArr[25];
        AppCompatTextView appCompatTextView5 = (AppCompatTextView) objArr[21];
        AppCompatTextView appCompatTextView6 = (AppCompatTextView) objArr[17];
        AppCompatTextView appCompatTextView7 = (AppCompatTextView) objArr[29];
        AppCompatTextView appCompatTextView8 = (AppCompatTextView) objArr[3];
        AppCompatTextView appCompatTextView9 = (AppCompatTextView) objArr[4];
        AppCompatTextView appCompatTextView10 = (AppCompatTextView) objArr[16];
        AppCompatTextView appCompatTextView11 = (AppCompatTextView) objArr[28];
        View view2 = (View) objArr[20];
        View view3 = (View) objArr[15];
        // Clears the tags of the bound views once mapping is done.
        this.button.setTag(null);
        this.secondLayout.setTag(null);
        this.firstLayout.setTag(null);
        // Makes this binding the container of the include, so a rebind the include requests is
        // routed through this binding.
        setContainedBinding(this.includedForm);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.radioTwo.setTag(null);
        this.radioOne.setTag(null);
        this.labelSix.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.labelFive.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 32 and invalidates the include, so the first pass writes every bound view.
        invalidateAll();
    }

    // Dirty flag bits: 1 includedForm, 2 professionStatus, 4 submitEnabled,
    // 8 changeHandler, 16 clickHandler, 32 full rebind.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared together; a callback during the pass sets bits in the
        // cleared field and so causes another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SelfEmploymentViewModel selfEmploymentViewModel = this.changeHandler;
        DocumentUploadViewModel documentUploadViewModel = this.clickHandler;
        boolean showInfo;
        boolean statusChecked;
        boolean statusUnchecked;
        // The mask 0x2a is 2|8|32: a new professionStatus value, a new changeHandler or a full
        // rebind. Example: after only setChangeHandler the flags are 8, so this block and the 0x28
        // block run while the submit block does not.
        if ((dirtyFlags & 0x2aL) != 0L) {
            // The mask 0x28 is 8|32. cashModeEnabled is a plain field and is not observed, so it is
            // re-read only when changeHandler is set or everything is invalidated.
            if ((dirtyFlags & 0x28L) != 0L) {
                // A null view model or a null cashModeEnabled unboxes to false, so the info texts are
                // shown.
                showInfo = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(selfEmploymentViewModel != null ? selfEmploymentViewModel.getCashModeEnabled() : null));
            } else {
                showInfo = false;
            }
            LiveData professionStatus;
            if (selfEmploymentViewModel != null) {
                professionStatus = selfEmploymentViewModel.getProfessionSelectedState();
            } else {
                professionStatus = null;
            }
            // Observes the LiveData as local field 1, so a new value calls onFieldChange(1, ...)
            // and sets bit 2; passing null drops the earlier observer.
            updateLiveDataRegistration(1, professionStatus);
            // A null LiveData or value unboxes to false. Example: value null gives statusChecked
            // false and statusUnchecked true, so secondLayout and radioTwo get true while
            // firstLayout and radioOne get false.
            statusChecked = ViewDataBinding.safeUnbox(professionStatus != null ? (Boolean) professionStatus.getValue() : null);
            statusUnchecked = ViewDataBinding.safeUnbox(!statusChecked);
        } else {
            // These defaults never reach a view: each value is applied only under the mask it was
            // computed under.
            statusChecked = false;
            showInfo = false;
            statusUnchecked = false;
        }
        // The mask 0x34 is 4|16|32: a new canSubmit value, a new clickHandler or a full rebind;
        // 0x30 lies inside it, so hasSelectedItem is always computed when it will be applied.
        long submitFlags = dirtyFlags & 0x34L;
        int buttonTint;
        boolean submitEnabled;
        boolean hasSelectedItem;
        if (submitFlags != 0L) {
            LiveData submitEnabledData;
            if (documentUploadViewModel != null) {
                submitEnabledData = documentUploadViewModel.getCanSubmit();
            } else {
                submitEnabledData = null;
            }
            // Observes canSubmit as local field 2; its changes set bit 4 through onFieldChange.
            updateLiveDataRegistration(2, submitEnabledData);
            // A null handler, LiveData or value means false, which disables the button.
            submitEnabled = ViewDataBinding.safeUnbox(submitEnabledData != null ? (Boolean) submitEnabledData.getValue() : null);
            if (submitFlags != 0L) {
                dirtyFlags |= submitEnabled ? 128L : 64L;
            }
            // Example: submitEnabled true resolves bullet_color from the button's context, false
            // resolves btn_gray.
            buttonTint = ViewDataBinding.getColorFromResource(this.button, submitEnabled ? R.color.bullet_color : R.color.btn_gray);
            // The mask 0x30 is 16|32. the selected documents are not observed, so it is rechecked only when
            // clickHandler is set or on a full rebind.
            if ((dirtyFlags & 0x30L) != 0L) {
                // True for any non-null value, whatever it holds; a null handler gives false.
                hasSelectedItem = (documentUploadViewModel != null ? documentUploadViewModel.getSelectedDocuments().getValue() : null) != null;
            } else {
                hasSelectedItem = false;
            }
        } else {
            hasSelectedItem = false;
            buttonTint = 0;
            submitEnabled = false;
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            this.button.setEnabled(submitEnabled);
            // setBackgroundTintList exists from API 21, so older platforms keep their background
            // and only the enabled state changes.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.button.setBackgroundTintList(ColorStateList.valueOf(buttonTint));
            }
        }
        if ((0x2aL & dirtyFlags) != 0L) {
            BindingAdaptersKt.setViewVisibility(this.secondLayout, statusUnchecked);
            BindingAdaptersKt.setViewVisibility(this.firstLayout, statusChecked);
            this.radioTwo.setEnabled(statusUnchecked);
            this.radioOne.setEnabled(statusChecked);
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            BindingAdaptersKt.setViewVisibility(this.labelSix, hasSelectedItem);
        }
        if ((dirtyFlags & 0x28L) != 0L) {
            BindingAdaptersKt.setViewVisibility(this.labelOne, showInfo);
            BindingAdaptersKt.setViewVisibility(this.labelTwo, showInfo);
            BindingAdaptersKt.setViewVisibility(this.labelThree, showInfo);
            BindingAdaptersKt.setViewVisibility(this.labelFive, showInfo);
        }
        // Runs the include's own pending bindings at the end of every pass, whether or not bit 1
        // was set.
        executeBindingsOn(this.includedForm);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if any bit here is set or the include has work of its own; the include is asked
        // after this lock is released.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedForm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 32 rather than adding it; bit 32 is in every mask in executeBindings, so the
            // next pass recomputes and writes every view.
            this.mDirtyFlags = 32L;
        }
        // The include's views are written by its own pass, so it is invalidated as well.
        this.includedForm.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 0 is the include (bit 1), 1 is professionStatus (bit 2) and 2 is canSubmit
        // (bit 4); any other id returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                LiveData submitEnabledData = (LiveData) object;
                // Only fieldId 0, a change of the whole object, marks the binding dirty; returning
                // true makes the framework request a rebind.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            LiveData professionStatus = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        LoaderBinding includedFormBinding = (LoaderBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The include gets the same owner, so LiveData observers in both bindings follow one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedForm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setChangeHandler(SelfEmploymentViewModel selfEmploymentViewModel) {
        this.changeHandler = selfEmploymentViewModel;
        synchronized (this) {
            // Bit 8 makes the next pass re-read professionStatus and cashModeEnabled.
            this.mDirtyFlags |= 8L;
        }
        // Listeners on this binding hear of the new variable, and requestRebind schedules the pass
        // that reads bit 8.
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public final void setClickHandler(DocumentUploadViewModel documentUploadViewModel) {
        this.clickHandler = documentUploadViewModel;
        synchronized (this) {
            // Bit 16 is in masks 0x34 and 0x30, so the next pass re-registers canSubmit, resets
            // the button's state and tint, and rechecks the selected documents.
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(90);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
