/*
 * Binds one InsuranceCoveredScenario to a header row made of an icon and two text views. Setting
 * the item or invalidating records a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the lock and, when either bit is set, pushes the heading,
 * the subheading and the icon URL into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdaptersKt;
import insurance.InsuranceInfoResponse.InsuranceInfoData.InsuranceCoveredScenario;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class BannerHeaderBinding extends ItemBinding3 {
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 2. Bit 1 is
     * set by setItem and bit 2 by invalidateAll, and executeBindings tests both together with the
     * mask 3.
     */
    public long mDirtyFlags = -1L;

    public BannerHeaderBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills a four-slot array: slot 0 is a ConstraintLayout whose tag is cleared
        // below, and slots 1 to 3 become the icon, title and subtitle passed to the superclass.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private BannerHeaderBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (ImageView) objArr[1], (TextView) objArr[2], (TextView) objArr[3]);
        this.icon.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Stores this binding on the root view under the data binding tag, so the library can get
        // it back from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        String heading;
        String subheading;
        String iconUrl;
        long dirtyFlags;
        synchronized (this) {
            // The copy and the reset happen in one locked step, so a setItem that runs at the same
            // time either lands in this pass or leaves its bit for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        InsuranceCoveredScenario insuranceCoveredScenario = this.mItem;
        // With no dirty bit or no item, all three values stay null, and a null item still sends
        // null to the image loader and both text setters. Example: after setItem alone the flags
        // are 1, and 1 & 3 = 1, so the scenario's three fields are read.
        if ((dirtyFlags & 3) == 0 || insuranceCoveredScenario == null) {
            heading = null;
            subheading = null;
            iconUrl = null;
        } else {
            heading = insuranceCoveredScenario.getHeading();
            subheading = insuranceCoveredScenario.getSubheading();
            iconUrl = insuranceCoveredScenario.getIcon();
        }
        if ((dirtyFlags & 3) != 0) {
            BindingAdaptersKt.loadImage(this.icon, iconUrl);
            TextViewBindingAdapter.setText(this.titleText, heading);
            TextViewBindingAdapter.setText(this.subtitleText, subheading);
        }
    }

    @Override
    public final void setItem(InsuranceCoveredScenario item) {
        this.mItem = item;
        synchronized (this) {
            // Bit 1 is what makes executeBindings read the new item. The call to requestRebind
            // below only schedules that pass and does not run it.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
