/*
 * Binds one VKycStepsResponse.DataInfo to a step row with an icon, a title and a description.
 * setStep and invalidateAll only mark bits and request a rebind. executeBindings then reads the
 * step once and, when either bit was set, reloads the icon, sets its visibility and writes both
 * texts, so the icon and both texts always refresh together.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdaptersKt;
import com.nordavex.app.vkyc.model.VKycStepsResponse;

/**
 * Binding for a VKYC step row. Bit 1 is set by setStep and bit 2 by invalidateAll(); mask 3 rebinds all four
 * views when either is set.
 */
public final class VKycStepBinding2 extends VKycStepBinding {
    public long mDirtyFlags;

    public VKycStepBinding2(DataBindingComponent component, @NonNull View view) {
        // No id map is passed because all four views are found by their binding tags, filling
        // slots 0 to 3.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null));

    }


    private VKycStepBinding2(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, (ConstraintLayout) objects[0], (AppCompatImageView) objects[1], (AppCompatTextView) objects[3], (AppCompatTextView) objects[2]);
        // invalidateAll below replaces this with 2, leaving one pending rebind.
        this.mDirtyFlags = -1L;

        container.setTag(null);
        iconView.setTag(null);
        titleText.setTag(null);
        descriptionText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String text;
        String title;
        long dirtyFlags;
        boolean hasIcon = false;
        String icon = null;
        synchronized (this) {
            // Copied and cleared in one synchronized step, so a setStep during binding schedules
            // another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VKycStepsResponse.DataInfo dataInfo = this.step;
        long changedFlags = dirtyFlags & 3;
        if (changedFlags != 0) {
            if (dataInfo != null) {
                text = dataInfo.getText();
                title = dataInfo.getTitle();
                icon = dataInfo.getIcon();
            } else {
                text = null;
                title = null;
            }
            // hasIcon only tests for null, so an empty icon string still counts as an icon; a null
            // step gives a null icon, and false is passed to setViewVisibility.
            if (icon != null) {
                hasIcon = true;
            }
        } else {
            text = null;
            title = null;
        }
        if (changedFlags != 0) {
            BindingAdaptersKt.loadImageWithBellPlaceholder(this.iconView, icon);
            BindingAdaptersKt.setViewVisibility(this.iconView, hasIcon);
            // titleText receives the step's text and descriptionText its title, matching the
            // values read above; with a null step both become null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, title);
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
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setStep(VKycStepsResponse.DataInfo dataInfo) {
        this.step = dataInfo;
        synchronized (this) {
            // ORs in bit 1 so that a still-pending invalidateAll keeps its bit.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
