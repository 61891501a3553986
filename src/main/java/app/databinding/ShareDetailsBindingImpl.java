/*
 * Shows or hides a reference layout and two cards from three Boolean LiveData values on an
 * AdditionalContactViewModel. setViewModel raises bit 8 and requests a rebind. executeBindings
 * then snapshots and clears dirtyFlags, re-reads each value whose mask matches, registers that
 * value in its observer slot and applies it to its view. When a registered LiveData emits,
 * onFieldChange routes the event by slot to a handler that raises that value's own bit, so only
 * the affected view is refreshed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.nordavex.app.R;

import adapters.BindingAdaptersKt;
import app.creditlimit.contact.AdditionalContactViewModel;

public final class ShareDetailsBindingImpl extends ShareDetailsBinding {
    /**
     * Maps view ids to array slots 6 to 32; slots 0 to 5 are views found by their layout tags
     * instead.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS.put(R.id.clExpandFather, 6);
        VIEWS_WITH_IDS.put(R.id.clExpandMother, 7);
        VIEWS_WITH_IDS.put(R.id.gl_start, 8);
        VIEWS_WITH_IDS.put(R.id.gl_end, 9);
        VIEWS_WITH_IDS.put(R.id.cv_parent, 10);
        VIEWS_WITH_IDS.put(R.id.cl_parents, 11);
        VIEWS_WITH_IDS.put(R.id.tv_dont_share, 12);
        VIEWS_WITH_IDS.put(R.id.iv_arrow, 13);
        VIEWS_WITH_IDS.put(R.id.cl_expand_parents, 14);
        VIEWS_WITH_IDS.put(R.id.view_parents, 15);
        VIEWS_WITH_IDS.put(R.id.tv_parent_content, 16);
        VIEWS_WITH_IDS.put(R.id.btn_share, 17);
        VIEWS_WITH_IDS.put(R.id.tv_higher_limit, 18);
        VIEWS_WITH_IDS.put(R.id.tv_father_dont_share, 19);
        VIEWS_WITH_IDS.put(R.id.iv_father_arrow, 20);
        VIEWS_WITH_IDS.put(R.id.tv_mother_dont_share, 21);
        VIEWS_WITH_IDS.put(R.id.iv_mother_arrow, 22);
        VIEWS_WITH_IDS.put(R.id.cv_issue, 23);
        VIEWS_WITH_IDS.put(R.id.tv_report_issue, 24);
        VIEWS_WITH_IDS.put(R.id.iv_issue_arrow, 25);
        VIEWS_WITH_IDS.put(R.id.cl_expand_issue, 26);
        VIEWS_WITH_IDS.put(R.id.view_issue, 27);
        VIEWS_WITH_IDS.put(R.id.et_issue, 28);
        VIEWS_WITH_IDS.put(R.id.tv_error_issue, 29);
        VIEWS_WITH_IDS.put(R.id.tv_char_count, 30);
        VIEWS_WITH_IDS.put(R.id.btn_issue_submit, 31);
        VIEWS_WITH_IDS.put(R.id.tv_help, 32);
    }

    public ShareDetailsBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 33, (ViewDataBinding.IncludedLayouts) null, VIEWS_WITH_IDS));
    }

    private ShareDetailsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 6 and 7 are wrapped in ParentExpandBinding only when present, so the matching
        // superclass fields can be null.
        super(bindingComponent, view, (AppCompatButton) bindings[31], (AppCompatButton) bindings[17],
                bindings[6] != null ? ParentExpandBinding.bind((View) bindings[6]) : null,
                (ConstraintLayout) bindings[26],
                bindings[7] != null ? ParentExpandBinding.bind((View) bindings[7]) : null,
                (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[5],
                (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[11], (CardView) bindings[1],
                (CardView) bindings[3], (AppCompatEditText) bindings[28], (AppCompatImageView) bindings[13],
                (AppCompatImageView) bindings[20], (AppCompatImageView) bindings[25], (AppCompatImageView) bindings[22],
                (TextView) bindings[30], (AppCompatTextView) bindings[29], (AppCompatTextView) bindings[18]);
        // Starts with every bit set; invalidateAll below resets it to bit 16 alone.
        this.dirtyFlags = -1;
        this.fatherLayout.setTag((Object) null);
        this.referenceLayout.setTag((Object) null);
        this.motherLayout.setTag((Object) null);
        this.fatherCard.setTag((Object) null);
        this.motherCard.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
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
        AdditionalContactViewModel viewModel = this.viewModel;
        boolean motherVisible;
        boolean referenceVisible;
        boolean fatherVisible;
        // The bits are: 1, 2 and 4 when the mother, reference or father LiveData changed, 8 when
        // the view model was replaced, and 16 for a full rebind. Mask 31 matches any of them.
        if ((31 & flags) != 0) {
            // Mask 25 is bits 16, 8 and 1. An emission from the mother value sets only bit 1, so
            // it matches here but not masks 26 or 28, and only motherCard is updated.
            if ((flags & 25) != 0) {
                LiveData motherSelected;
                if (viewModel != null) {
                    motherSelected = viewModel.getMotherSelected();
                } else {
                    motherSelected = null;
                }
                // Registers the LiveData in observer slot 0, replacing whatever that slot held, so
                // its emissions reach onFieldChange with localFieldId 0; a null source leaves the
                // slot without an observer.
                updateLiveDataRegistration(0, motherSelected);
                // safeUnbox turns a null or unset value into false, so a missing value is treated
                // as not selected.
                motherVisible = ViewDataBinding.safeUnbox(motherSelected != null ? (Boolean) motherSelected.getValue() : null);
            } else {
                motherVisible = false;
            }
            // Mask 26 is bits 16, 8 and 2, which includes the reference value's bit.
            if ((flags & 26) != 0) {
                LiveData referenceSelected;
                if (viewModel != null) {
                    referenceSelected = viewModel.getReferenceSelected();
                } else {
                    referenceSelected = null;
                }
                updateLiveDataRegistration(1, referenceSelected);
                referenceVisible = ViewDataBinding.safeUnbox(referenceSelected != null ? (Boolean) referenceSelected.getValue() : null);
            } else {
                referenceVisible = false;
            }
            // Mask 28 is bits 16, 8 and 4, which includes the father value's bit.
            if ((flags & 28) != 0) {
                LiveData fatherSelected;
                if (viewModel != null) {
                    fatherSelected = viewModel.getFatherSelected();
                } else {
                    fatherSelected = null;
                }
                updateLiveDataRegistration(2, fatherSelected);
                fatherVisible = ViewDataBinding.safeUnbox(fatherSelected != null ? (Boolean) fatherSelected.getValue() : null);
            } else {
                fatherVisible = false;
            }
        } else {
            fatherVisible = false;
            motherVisible = false;
            referenceVisible = false;
        }
        // Each view is written only under its own mask, so a change in one LiveData leaves the
        // other two views untouched.
        if ((flags & 26) != 0) {
            BindingAdaptersKt.setViewVisibility(this.referenceLayout, referenceVisible);
        }
        if ((flags & 28) != 0) {
            BindingAdaptersKt.setViewVisibility(this.fatherCard, fatherVisible);
        }
        if ((flags & 25) != 0) {
            BindingAdaptersKt.setViewVisibility(this.motherCard, motherVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is the full-rebind bit, which lies in masks 25, 26 and 28, so every view is
            // refreshed.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 is mother, 1 is reference and
        // 2 is father.
        switch (localFieldId) {
            case 0:
                return onChangeMotherSelected((LiveData) object, fieldId);
            case 1:
                return onChangeReferenceSelected((LiveData) object, fieldId);
            case 2:
                return onChangeFatherSelected((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(AdditionalContactViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 lies in all three masks, so a new view model re-registers and re-reads all
            // three values.
            this.dirtyFlags |= 8;
        }
        // Announces the change under this variable's generated property id.
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    private boolean onChangeMotherSelected(LiveData liveData, int fieldId) {
        // LiveData changes are reported with field id 0. Any other id is ignored, and returning
        // false means no rebind is scheduled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // True tells the base class to schedule a rebind, which picks up the bit just raised.
        return true;
    }

    private boolean onChangeReferenceSelected(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeFatherSelected(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
