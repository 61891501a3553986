/*
 * Holds the views of a form built on ConstraintLayouts: four edit texts, three text input layouts,
 * three text views, a submit button and an included header holder. The class only stores
 * references handed to its constructor. It does no inflation, view lookup or data binding itself.
 */
package app.databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

public final class CheckoutFormBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ConstraintLayout detailsContainer;
    @NonNull
    public final AppCompatEditText fieldFour;
    @NonNull
    public final AppCompatEditText fieldOne;
    @NonNull
    public final AppCompatEditText fieldThree;
    @NonNull
    public final AppCompatEditText fieldTwo;
    @NonNull
    public final TextView footerView;
    @NonNull
    public final ImageHolder headerInclude;
    @NonNull
    public final TextInputLayout layoutOne;
    @NonNull
    public final TextInputLayout layoutThree;
    @NonNull
    public final TextInputLayout layoutTwo;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;

    /**
     * Arguments are stored by position. The button becomes submitButton and the second and third
     * ConstraintLayouts become container and detailsContainer. The edit texts become fieldOne to
     * fieldFour, the input layouts layoutOne to layoutThree, and the three text views titleView,
     * subtitleView and footerView. Callers must therefore keep this exact order.
     */
    public CheckoutFormBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Button button, @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3, @NonNull AppCompatEditText appCompatEditText, @NonNull AppCompatEditText appCompatEditText2, @NonNull AppCompatEditText appCompatEditText3, @NonNull AppCompatEditText appCompatEditText4, @NonNull TextInputLayout textInputLayout, @NonNull TextInputLayout textInputLayout2, @NonNull TextInputLayout textInputLayout3, @NonNull ImageHolder imageHolder, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.submitButton = button;
        this.container = constraintLayout2;
        this.detailsContainer = constraintLayout3;
        this.fieldOne = appCompatEditText;
        this.fieldTwo = appCompatEditText2;
        this.fieldThree = appCompatEditText3;
        this.fieldFour = appCompatEditText4;
        this.layoutOne = textInputLayout;
        this.layoutTwo = textInputLayout2;
        this.layoutThree = textInputLayout3;
        this.headerInclude = imageHolder;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.footerView = textView3;
    }
}
