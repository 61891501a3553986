/*
 * Declares the abstract binding for the additional-contact form. It holds twenty views of the
 * layout, including two included ParentFormBinding sections, and an AdditionalContactViewModel
 * field for the model. The constructor only assigns the views it is given. Finding those views and
 * writing their values is left to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.creditlimit.contact.AdditionalContactViewModel;

public abstract class FormBinding7 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final AppCompatButton primaryButton;
    @NonNull
    public final AppCompatButton secondaryButton;
    /**
     * Binding of an included parent-form section; motherForm below is a second instance of the
     * same binding type.
     */
    @NonNull
    public final ParentFormBinding parentForm;
    @NonNull
    public final ConstraintLayout fatherLayout;
    @NonNull
    public final ParentFormBinding motherForm;
    @NonNull
    public final ConstraintLayout motherLayout;
    @NonNull
    public final ConstraintLayout referenceLayout;
    @NonNull
    public final ConstraintLayout contactLayout;
    @NonNull
    public final ConstraintLayout relationLayout;
    @NonNull
    public final ConstraintLayout addressLayout;
    @NonNull
    public final CardView fatherCard;
    @NonNull
    public final CardView motherCard;
    @NonNull
    public final AppCompatEditText nameInput;
    @NonNull
    public final AppCompatImageView iconFather;
    @NonNull
    public final AppCompatImageView iconMother;
    @NonNull
    public final AppCompatImageView iconReference;
    @NonNull
    public final AppCompatImageView iconContact;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppCompatTextView headerText;
    @NonNull
    public final AppCompatTextView footerText;
    /**
     * No code here assigns this field, so it is null until a subclass or caller stores a model in
     * it.
     */
    public AdditionalContactViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public FormBinding7(Object localFieldId, View view, AppCompatButton primaryButton, AppCompatButton secondaryButton, ParentFormBinding parentForm, ConstraintLayout fatherLayout, ParentFormBinding motherForm, ConstraintLayout motherLayout, ConstraintLayout referenceLayout, ConstraintLayout contactLayout, ConstraintLayout relationLayout, ConstraintLayout addressLayout, CardView fatherCard, CardView motherCard, AppCompatEditText nameInput, AppCompatImageView iconFather, AppCompatImageView iconMother, AppCompatImageView iconReference, AppCompatImageView iconContact, TextView titleText, AppCompatTextView headerText, AppCompatTextView footerText) {
        // Passes the first argument to ViewDataBinding as its binding component. Reserves three
        // local field slots for observed objects, which onFieldChange receives as indexes 0 to 2.
        super(localFieldId, view, 3);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.parentForm = parentForm;
        this.fatherLayout = fatherLayout;
        this.motherForm = motherForm;
        this.motherLayout = motherLayout;
        this.referenceLayout = referenceLayout;
        this.contactLayout = contactLayout;
        this.relationLayout = relationLayout;
        this.addressLayout = addressLayout;
        this.fatherCard = fatherCard;
        this.motherCard = motherCard;
        this.nameInput = nameInput;
        this.iconFather = iconFather;
        this.iconMother = iconMother;
        this.iconReference = iconReference;
        this.iconContact = iconContact;
        this.titleText = titleText;
        this.headerText = headerText;
        this.footerText = footerText;
    }

    /**
     * Abstract here; the concrete binding decides how the model reaches viewModel and the views.
     */
    public abstract void setViewModel(AdditionalContactViewModel additionalContactViewModel);
}
