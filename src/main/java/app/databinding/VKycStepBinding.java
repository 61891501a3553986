/*
 * Abstract binding for a step row. It holds a container, an icon, a title and a description view,
 * plus a VKycStepsResponse.DataInfo step model, which the concrete subclass is to receive through
 * setStep.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.vkyc.model.VKycStepsResponse;

public abstract class VKycStepBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatTextView descriptionText;
    @NonNull
    public final AppCompatImageView iconView;
    /**
     * Left null here; only setStep, which a subclass implements, is declared to supply it.
     */
    public VKycStepsResponse.DataInfo step;
    @NonNull
    public final AppCompatTextView titleText;

    public VKycStepBinding(Object bindingComponent, View view, ConstraintLayout container, AppCompatImageView iconView, AppCompatTextView titleText, AppCompatTextView descriptionText) {
        // Zero observable slots, so this binding tracks no LiveData.
        super(bindingComponent, view, 0);
        this.container = container;
        this.iconView = iconView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    public abstract void setStep(VKycStepsResponse.DataInfo step);
}
