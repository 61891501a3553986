/*
 * Binds an auto-pay mandate payload to the setup screen: the pay button, a rupee amount title, and
 * three detail texts for frequency, maximum amount and validity. Setting the payload or
 * invalidating sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock, walks payload, data and mandate details with null checks, and
 * writes all five texts together. Views with no expression are only located through viewIds and
 * passed to the inherited fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.nordavex.app.R;

import app.util.AppUtils;
import autopay.AutoPayPayload;

public final class AutoPaySetupBinding extends LottieToolbarBinding {

    /**
     * Maps each layout id that carries no binding expression to its slot in the bindings array.
     * Slots 0 to 5 are found by their tags instead, so slots 6 to 18 come from here and
     * mapBindings is asked for 19 slots.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bit 1 means a new payload was set and bit 2 a full invalidation. The constructor replaces
     * the starting -1 with 2 through invalidateAll, and executeBindings adds the branch bits 4 to
     * 512 only to its local copy.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIds.put(R.id.rlAutoPaySetupContainer, 6);
        viewIds.put(R.id.app_barlayout, 7);
        viewIds.put(R.id.toolbar, 8);
        viewIds.put(R.id.ivAutoPayBanner, 9);
        viewIds.put(R.id.tvHeaderText, 10);
        viewIds.put(R.id.ivBenefitAnim, 11);
        viewIds.put(R.id.tvDesc, 12);
        viewIds.put(R.id.ivAmountInfo, 13);
        viewIds.put(R.id.btnSkip, 14);
        viewIds.put(R.id.clPaymentLoader, 15);
        viewIds.put(R.id.animation, 16);
        viewIds.put(R.id.tvHeading, 17);
        viewIds.put(R.id.tvSubHeading, 18);
    }

    public AutoPaySetupBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, viewIds));
    }

    private AutoPaySetupBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Each slot index must match the superclass parameter it fills; a wrong index would cast
        // the wrong view and fail with ClassCastException during inflation.
        super(bindingComponent, root,
                (LottieAnimationView) bindings[16],
                (AppCompatButton) bindings[14],
                (AppCompatButton) bindings[5],
                (ConstraintLayout) bindings[15],
                (ImageView) bindings[13],
                (AppCompatImageView) bindings[9],
                (LottieAnimationView) bindings[11],
                (RelativeLayout) bindings[6],
                (Toolbar) bindings[8],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[10],
                (TextView) bindings[17],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[4]);

        // The bound views were located through their tags during mapBindings; once they are held
        // in fields, the tags are cleared.
        this.rightButton.setTag((Object) null);
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.noteText.setTag((Object) null);
        this.bodyText.setTag((Object) null);
        this.helperText.setTag((Object) null);
        // Stores this binding on the root view under the library's dataBinding key, so the library
        // can look the binding up again from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding fully dirty so that the first pass fills every text.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and zeroed together under the lock, so a setter running meanwhile
        // sets bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AutoPayPayload autoPayPayload = viewModel;
        // Nonzero when the payload changed (bit 1) or everything was invalidated (bit 2);
        // otherwise no text is recomputed.
        long viewModelFlags = dirtyFlags & 3L;
        String frequency;
        String maxAmount;
        String validity;
        String amount;
        boolean isMaxAmount;
        boolean isFrequency;
        boolean isValidity;
        boolean isAmount;
        String textNew;
        if (viewModelFlags != 0L) {
            AutoPayPayload.Data data;
            // A null payload, data or mandate leaves all four mandate strings null, and they later
            // become empty texts.
            if (autoPayPayload != null) {
                data = autoPayPayload.getData();
            } else {
                data = null;
            }
            AutoPayPayload.Data.MandateDetails mandate;
            if (data != null) {
                mandate = data.getMandateDetails();
            } else {
                mandate = null;
            }
            if (mandate != null) {
                maxAmount = mandate.getMaxAmount();
                frequency = mandate.getFrequency();
                validity = mandate.getValidity();
                amount = mandate.getPennyDropAmount();
            } else {
                amount = null;
                maxAmount = null;
                frequency = null;
                validity = null;
            }
            isMaxAmount = maxAmount != null;
            isFrequency = frequency != null;
            isValidity = validity != null;
            // Appends the penny drop amount to the pay string, or nothing when the amount is null.
            String text = this.rightButton.getResources().getString(R.string.pay) + (amount != null ? amount : "");
            isAmount = amount != null;
            if (viewModelFlags != 0L) {
                long maxAmountBit;
                // Records in the local flags which branch each value took. Bit 8 (amount present)
                // later decides whether the rupee title is formatted; the other bits record the
                // remaining branches.
                if (isMaxAmount) {
                    maxAmountBit = 32;
                } else {
                    maxAmountBit = 16;
                }
                dirtyFlags = dirtyFlags | maxAmountBit;
            }
            if ((dirtyFlags & 3) != 0) {
                long frequencyBit;
                if (isFrequency) {
                    frequencyBit = 512;
                } else {
                    frequencyBit = 256;
                }
                dirtyFlags |= frequencyBit;
            }
            if ((dirtyFlags & 3) != 0) {
                long validityBit;
                if (isValidity) {
                    validityBit = 128;
                } else {
                    validityBit = 64;
                }
                dirtyFlags |= validityBit;
            }
            if ((dirtyFlags & 3) != 0) {
                long amountBit;
                if (isAmount) {
                    amountBit = 8;
                } else {
                    amountBit = 4;
                }
                dirtyFlags |= amountBit;
            }
            // With amount "1" the button reads the pay string, then 1, then the to_subscribe
            // string; with no amount the two strings are joined directly.
            textNew = AppUtils.newBuilder(text).append(this.rightButton.getResources().getString(R.string.to_subscribe)).toString();
        } else {
            amount = null;
            textNew = null;
            isAmount = false;
            maxAmount = null;
            frequency = null;
            validity = null;
            isMaxAmount = false;
            isFrequency = false;
            isValidity = false;
        }

        // Missing frequency, maximum amount or validity becomes an empty string, so a payload
        // without mandate details still writes defined text to each view.
        long updateFlags = dirtyFlags & 3;
        if (updateFlags != 0) {
            if (!isMaxAmount) {
                maxAmount = "";
            }
            if (!isValidity) {
                validity = "";
            }
            if (!isFrequency) {
                frequency = "";
            }
        } else {
            maxAmount = null;
            validity = null;
            frequency = null;
        }

        String total;
        // For amount "1" the title is the rupees format string filled with "1". Without an amount,
        // bit 8 is clear, and the title falls to an empty string just below.
        if ((dirtyFlags & 8) != 0) {
            total = String.format(this.titleText.getResources().getString(R.string.rupees), amount);
        } else {
            total = null;
        }
        if (updateFlags != 0) {
            if (!isAmount) {
                total = "";
            }
        } else {
            total = null;
        }

        // All five texts are written whenever the payload changed or a full invalidation is
        // pending, even if only one value differs.
        if (updateFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightButton, textNew);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, total);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, frequency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, maxAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.helperText, validity);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the -1 present before the constructor calls invalidateAll,
            // counts as a pending rebind.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 2 alone already selects every expression in
            // executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable AutoPayPayload viewModel) {
        // The payload is stored before bit 1 is set and the rebind is requested, so the pass that
        // runs afterwards reads the new value; property id 29 is announced to listeners.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding registers no observable, so no field change can dirty
        // it.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
