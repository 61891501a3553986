/*
 * Looks up the error-message view under a ConstraintLayout root and wraps both views. bind is the
 * only way in besides the constructor, and it fails fast with a NullPointerException that names
 * the missing id.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordavex.app.R;

import androidx.viewbinding.ViewBindings;

public final class ErrorMessageBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView errorMessage;

    public ErrorMessageBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView errorMessage) {
        this.rootView = rootView;
        this.errorMessage = errorMessage;
    }

    @NonNull
    public static ErrorMessageBinding bind(@NonNull View rootView) {
        // findChildViewById searches the views below rootView, not rootView itself.
        AppCompatTextView errorMessage = (AppCompatTextView) ViewBindings.findChildViewById( rootView, R.id.tv_error_message );
        if ( errorMessage == null ) {
            // The resource name turns the numeric id into a readable name for the exception
            // message.
            String resourceName = rootView.getResources().getResourceName( R.id.tv_error_message );
            throw new NullPointerException( "Missing required view with ID: ".concat( resourceName ) );
        }
        // Casting the root throws ClassCastException when the inflated root is not a
        // ConstraintLayout.
        return new ErrorMessageBinding( (ConstraintLayout) rootView, errorMessage );
    }

}
