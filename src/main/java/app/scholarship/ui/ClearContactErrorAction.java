/*
 * Deferred action queued by ClearContactErrorWatcher that clears the error on the binding's
 * nameLayout when the captured text is non-empty. invoke runs that check and returns Unit so it
 * fits Kotlin's no-argument function type.
 */
package app.scholarship.ui;

import android.text.Editable;

import app.databinding.InputFormBinding2;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearContactErrorAction extends Lambda implements Function0 {
    public final InputFormBinding2 binding;
    public final Editable editable;

    public ClearContactErrorAction(Editable editable2, InputFormBinding2 inputFormBinding2) {
        super(0);
        this.editable = editable2;
        this.binding = inputFormBinding2;
    }

    public final void clearError() {
        // String.valueOf turns a null Editable into "null", whose length is 4, so a null editable
        // also clears the error; an empty one keeps it.
        if (String.valueOf(this.editable).length() > 0) {
            TextInputLayout textInputLayout = this.binding.nameLayout;
            textInputLayout.setError("");
        }
    }

    @Override
    public Object invoke() {
        clearError();
        return Unit.INSTANCE;
    }
}
