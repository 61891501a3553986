/*
 * Binds the settings screen: a toolbar, a progress bar, an updates row and an auto-pay row are
 * mapped into fourteen slots, six of which go to SwitchSettingsBinding. No variables are declared,
 * so invalidateAll only flags the binding and schedules a pass, and executeBindings resets the
 * flag without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.nordavex.app.R;


public final class SettingsBinding extends SwitchSettingsBinding {

    /**
     * Keys are view ids and values are their slots; slot 0 is kept for the root.
     */
    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.cl_toolbar,1);
        viewIdToIndex.put(R.id.iv_back,2);
        viewIdToIndex.put(R.id.tv_title,3);
        viewIdToIndex.put(R.id.pb_settings,4);
        viewIdToIndex.put(R.id.cl_settings,5);
        viewIdToIndex.put(R.id.cl_whatsapp_updates,6);
        viewIdToIndex.put(R.id.tv_whats_app_title,7);
        viewIdToIndex.put(R.id.switch_whatsapp_updates,8);
        viewIdToIndex.put(R.id.switch_view_whatsapp_updates,9);
        viewIdToIndex.put(R.id.separator1,10);
        viewIdToIndex.put(R.id.cl_auto_pay,11);
        viewIdToIndex.put(R.id.tv_auto_pay_title,12);
        viewIdToIndex.put(R.id.switch_auto_pay,13);
    }

    /**
     * Begins at -1 with every bit set, until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public SettingsBinding(final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Fourteen slots: the root plus the thirteen mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdToIndex));
    }

    private SettingsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The parent receives the auto-pay row, the settings container, the back icon, the
        // progress bar, then slots 9 and 8 in that order; slot 9 is cast to Button and slot 8 to
        // SwitchMaterial, so the layout's views must be of those types.
        super(bindingComponent, root, (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[5], (AppCompatImageView) bindings[2], (ProgressBar) bindings[4], (Button) bindings[9], (SwitchMaterial) bindings[8]);
        final ConstraintLayout clAutoPay = (ConstraintLayout) bindings[11];
        final ConstraintLayout clSettings = (ConstraintLayout) bindings[5];
        final ConstraintLayout clToolbar = (ConstraintLayout) bindings[1];
        final ConstraintLayout clWhatsappUpdates = (ConstraintLayout) bindings[6];
        final AppCompatImageView ivBack = (AppCompatImageView) bindings[2];
        final ProgressBar pbSettings = (ProgressBar) bindings[4];
        final View separator1 = (View) bindings[10];
        // Slot 13 is cast to AppCompatImageView; any other view type there makes construction
        // throw ClassCastException.
        final AppCompatImageView switchAutoPay = (AppCompatImageView) bindings[13];
        final Button switchViewWhatsappUpdates = (Button) bindings[9];
        final SwitchMaterial switchWhatsappUpdates = (SwitchMaterial) bindings[8];
        final TextView tvAutoPayTitle = (TextView) bindings[12];
        final TextView tvTitle = (TextView) bindings[3];
        final TextView tvWhatsAppTitle = (TextView) bindings[7];
        final ConstraintLayout rootFl = (ConstraintLayout) bindings[0];
        rootFl.setTag(null);
        // Stored under the dataBinding key so a lookup of the binding from its root view returns
        // this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero from construction, or after any invalidateAll, until executeBindings runs.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable is registered, so there are no field changes to handle.
        return false;

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
