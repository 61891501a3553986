/*
 * Abstract binding for a form with a title, two radio groups, two radio buttons and a submit
 * button, tied to a SelfEmploymentViewModel through the abstract setViewModel. It declares four
 * observable local fields to the base, so a subclass can watch up to four observables and rebind
 * when they change.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionsBinding extends ViewDataBinding {

    public static final int variableIdNone = 0;
    /**
     * Public field: writing it directly bypasses setViewModel, so no rebind is requested.
     */
    public app.documents.SelfEmploymentViewModel mViewModel;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton submitButton;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton firstRadio;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton secondRadio;

    @androidx.annotation.NonNull
    public final android.widget.RadioGroup firstGroup;

    @androidx.annotation.NonNull
    public final android.widget.RadioGroup secondGroup;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public RadioOptionsBinding(@androidx.annotation.Nullable Object bindingComponent, @androidx.annotation.NonNull android.view.View root, androidx.appcompat.widget.AppCompatButton
        submitButton, androidx.appcompat.widget.AppCompatRadioButton
        firstRadio, androidx.appcompat.widget.AppCompatRadioButton
        secondRadio, android.widget.RadioGroup
        firstGroup, android.widget.RadioGroup
        secondGroup, androidx.appcompat.widget.AppCompatTextView
        titleText) {
        // The value 4 sizes the base class's table of observed local fields; subclasses register
        // observables into those slots.
        super(bindingComponent, root, 4);
        this.submitButton = submitButton;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable app.documents.SelfEmploymentViewModel ViewModel);


}
