package app.settings

import com.google.android.material.textfield.TextInputLayout

/**
 * Common handling of the form fields' TextInputLayouts: an error shows on the layout and goes away
 * as soon as the user edits the field.
 */
object TextInputUtils {

    /** Clears the layout's error whenever its text changes. */
    @JvmStatic
    fun setup(layout: TextInputLayout) {
        layout.editText?.addTextChangedListener(ErrorClearingWatcher(layout))
    }

    @JvmStatic
    fun applyDefaults(layout: TextInputLayout) = setup(layout)

    @JvmStatic
    fun showError(layout: TextInputLayout, message: CharSequence?) {
        layout.isErrorEnabled = true
        layout.error = message
    }

    @JvmStatic
    fun setError(layout: TextInputLayout, message: CharSequence?) = showError(layout, message)
}

fun TextInputLayout.setupInputLayout() = TextInputUtils.setup(this)
