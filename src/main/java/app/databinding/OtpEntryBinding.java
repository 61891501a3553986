/*
 * Drives the data binding of an OTP entry screen. Each setter for enabled, visible, message and
 * pin stores the value, raises one dirty bit, notifies listeners and requests a rebind.
 * executeBindings() snapshots and clears the flags under the lock and computes only the values
 * whose bit or the full-rebind bit is set. It then writes the text and visibility of infoText,
 * errorText, resendText and timerText. The constructor maps sixteen views, hands eleven to the
 * parent binding, checks the included top bar and ends with invalidateAll(), so the first pass
 * writes everything.
 */
package app.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;
import com.nordavex.app.foundationui.CustomFontTextView;
import com.nordavex.app.foundationui.KeyboardViewNumber;
import com.nordavex.app.foundationui.PinEntryEditText;
import androidx.viewbinding.ViewBindings;

/**
 * OTP screen binding. Dirty bits are 1 enabled, 2 visible, 4 message, 8 pin and 16 full rebind.
 * Each mask in executeBindings() pairs one variable bit with 16.
 */
public final class OtpEntryBinding extends PinEntryBinding3{
    
    /**
     * Starts at -1 with every bit set; invalidateAll() in the constructor replaces it with 16.
     */
    public long dirtyFlags = -1L;
    
    public static final SparseIntArray viewIndexes;

    public OtpEntryBinding(androidx.databinding.DataBindingComponent ignored, @NonNull View view) {
        // There are sixteen slots. Slot 0 is the root, slots 5 to 15 come from viewIndexes, and
        // slots 1 to 4 come from views carrying binding tags.
        this(ignored, view, ViewDataBinding.mapBindings(ignored, view, 16, null, viewIndexes));
    }

    private OtpEntryBinding(androidx.databinding.DataBindingComponent ignored, View view, Object[] objArr) {
        // Eleven mapped views go to the parent. Each cast must match the view type at its slot, or
        // construction fails with ClassCastException.
        super(ignored, view, ((ProgressBar) objArr[13]), ((CustomFontTextView) objArr[11]), ((CustomFontTextView) objArr[10]), ((ConstraintLayout) objArr[0]), ((TextView) objArr[3]), ((CustomFontTextView) objArr[9]), ((CustomFontTextView) objArr[14]), (TextView) objArr[4], (CustomFontTextView) objArr[2], (CustomFontTextView) objArr[1], ((PinEntryEditText) objArr[8]));
        ProgressBar progressBarHorizontal = (ProgressBar) objArr[13];
        CustomFontTextView confirmTransferBtn = (CustomFontTextView) objArr[11];
        CustomFontTextView resendBtn = (CustomFontTextView) objArr[10];
        ConstraintLayout otpConstraintLayout = (ConstraintLayout) objArr[0];
        KeyboardViewNumber keyboardView = (KeyboardViewNumber) objArr[15];
        AppCompatImageView logoImage = (AppCompatImageView) objArr[6];
        ProgressBar otpProgressBar = (ProgressBar) objArr[12];
        // the included top bar must contain all of its required child views
        topBarCheck: {
            // A null slot 5 means no top bar view was mapped, and the whole check is skipped.
            if (objArr[5] != null) {
                View topBarView = (View) objArr[5];
                // missingId advances before each nested lookup, so a failure names that child. For
                // example, if only linLeft is absent, the first lookup passes and missingId is
                // R.id.linLeft at the throw.
                int missingId = R.id.ivLeftDrawable;
                if ((AppCompatImageView) ViewBindings.findChildViewById(topBarView, R.id.ivLeftDrawable) != null) {
                    missingId = R.id.linLeft;
                    if ((RelativeLayout) ViewBindings.findChildViewById(topBarView, R.id.linLeft) != null) {
                        missingId = R.id.rl_top;
                        if ((RelativeLayout) ViewBindings.findChildViewById(topBarView, R.id.rl_top) != null) {
                            missingId = R.id.tvTitle;
                            if ((CustomFontTextView) ViewBindings.findChildViewById(topBarView, R.id.tvTitle) != null) {
                                RelativeLayout topBar = (RelativeLayout) topBarView;
                                // All four children exist, so the block is left and construction
                                // continues.
                                break topBarCheck;
                            }
                        }
                    }
                }
                // Every failed lookup falls through to here and aborts construction with the
                // resource name of the missing child.
                String resourceName = topBarView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        TextView changeNumberText = (TextView) objArr[3];
        CustomFontTextView enterOtpLabel = (CustomFontTextView) objArr[7];
        CustomFontTextView invalidNumberText = (CustomFontTextView) objArr[9];
        CustomFontTextView progressUpdateText = (CustomFontTextView) objArr[14];
        PinEntryEditText pinEntryView = (PinEntryEditText) objArr[8];
        // These five views are the ones executeBindings() writes to, and their tags are cleared here.
        this.rootLayout.setTag(null);
        this.infoText.setTag(null);
        this.errorText.setTag(null);
        this.resendText.setTag(null);
        this.timerText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flags to 16 and schedules the first pass, so the views are filled before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public final void setMessage(String str) {
        // The value is stored before the bit is raised, so the pass scheduled by requestRebind()
        // reads the new message.
        this.message = str;
        synchronized (this) {
            // Bit 4 makes the next executeBindings() rebuild only the two message strings.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public final void setVisible(Boolean bool) {
        this.visible = bool;
        synchronized (this) {
            // Bit 2 selects the errorText visibility section on the next pass.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(81);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means setters called during this pass
            // raise bits for the next pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The variables are read into locals once, so every section works from the same values
        // within one pass.
        Boolean enabledValue = this.enabled;
        Boolean visibleValue = this.visible;
        String str = this.message;
        String pinValue = this.pin;
        // Mask 17 is bit 1 plus the full-rebind bit 16. For example, after invalidateAll() dirty
        // is 16 and 16 & 17 = 16, so this section runs even though enabled never changed.
        long enabledDirty = dirty & 17;
        int errorVisibility = 0;
        // These defaults only take effect when their section runs; otherwise the matching
        // setVisibility call below is skipped as well, because it tests the same mask.
        int infoVisibility = View.GONE;
        String otpSentText = null;
        Spanned fromHtml = null;
        if (enabledDirty != 0) {
            // safeUnbox turns a null Boolean into false, so a null enabled hides infoText.
            boolean isEnabled = ViewDataBinding.safeUnbox(enabledValue);
            if (enabledDirty != 0) {
                dirty |= isEnabled ? 64L : 32L;
            }
            infoVisibility = isEnabled ? View.VISIBLE : View.GONE;
        }
        long visibleDirty = dirty & 18;
        if (visibleDirty != 0) {
            // A null visible likewise unboxes to false and hides errorText.
            boolean isVisible = ViewDataBinding.safeUnbox(visibleValue);
            if (visibleDirty != 0) {
                dirty |= isVisible ? 256L : 128L;
            }
            errorVisibility = isVisible ? View.VISIBLE : View.GONE;
        }
        // Mask 20 is bits 4 and 16, so setMessage or a full rebind rebuilds both strings from the
        // same message.
        long messageDirty = dirty & 20;
        if (messageDirty != 0) {
            otpSentText = String.format(this.resendText.getResources().getString(R.string.otp_sent_new_mobile), str);
            // The change_number pattern is formatted with the message and then parsed as HTML, so
            // markup reaches infoText as styled spans.
            fromHtml = Html.fromHtml(String.format(this.infoText.getResources().getString(R.string.change_number), str));
        }
        // Mask 24 is bits 8 and 16. For example, setPin alone gives dirty 8: 8 & 17, 8 & 18 and 8
        // & 20 are all 0 while 8 & 24 = 8, so only timerText changes.
        long pinDirty = dirty & 24;
        if (pinDirty != 0) {
            // str is reused here. Once the message strings are built it is overwritten with the
            // timer text, which is why the message section above must come first.
            str = String.format(this.timerText.getResources().getString(R.string.transfer_amount_disbursal), pinValue);
        }
        // All values are computed before any view is touched, and each write tests the same mask
        // as the step that computed its value.
        if (messageDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, fromHtml);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resendText, otpSentText);
        }
        if ((dirty & 17) != 0) {
            this.infoText.setVisibility(infoVisibility);
        }
        if ((dirty & 18) != 0) {
            this.errorText.setVisibility(errorVisibility);
        }
        if (pinDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timerText, str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 16 forces every section of executeBindings() to run on the next pass.
            this.dirtyFlags = 16L;
        }
        // requestRebind() schedules executeBindings() instead of running it here.
        requestRebind();
    }

    @Override
    public final void setPin(String str) {
        this.pin = str;
        synchronized (this) {
            // Unless other bits are also set, bit 8 limits the next pass to the timer text.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setEnabled(Boolean bool) {
        this.enabled = bool;
        synchronized (this) {
            // Bit 1 selects the infoText visibility section.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        // Indexes 5 to 15 follow the tagged slots 0 to 4 and must match the casts in the private
        // constructor.
        sparseIntArray.put(R.id.top_bar, 5);
        viewIndexes.put(R.id.logo_image, 6);
        viewIndexes.put(R.id.tv_enterotp_label, 7);
        viewIndexes.put(R.id.txt_pin_entry, 8);
        viewIndexes.put(R.id.tv_errornumber, 9);
        viewIndexes.put(R.id.btn_resend, 10);
        viewIndexes.put(R.id.btn_confirm_transfer, 11);
        viewIndexes.put(com.nordavex.app.R.id.progress_circular, 12);
        viewIndexes.put(R.id.ProgressBar_horizontal, 13);
        viewIndexes.put(R.id.tv_progreesupdate, 14);
        viewIndexes.put(R.id.keyboard_view, 15);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
