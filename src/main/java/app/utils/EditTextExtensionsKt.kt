/*
 * Full-name validation, a text-change callback wrapper and an all-digits check for EditText
 * fields.
 */
@file:JvmName("EditTextExtensionsKt")

package app.utils

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import java.util.regex.Pattern
import kotlin.text.Regex

internal fun EditText.isValidFullName(name: CharSequence?): Boolean {
    // When the given text starts with a space or holds a double space, the field's own text is
    // trimmed at both ends, runs of spaces are collapsed and the cursor is moved to the end; for
    // example, "John  Smith" becomes "John Smith".
    if (name.toString().isNotEmpty() && name.toString().startsWith(" ") || name.toString().contains("  ")) {
        val str: String = this.text.toString()
        var st = 0
        var end = str.length - 1
        var leadingSpace = false
        while (st <= end) {
            val haveSpace =
                if (leadingSpace) str[end] <= ' ' else str[st] <= ' '
            if (leadingSpace) {
                if (!haveSpace) break else end--
            } else {
                if (haveSpace) st++ else leadingSpace = true
            }
        }
        val nameString= str.subSequence(st, end + 1).toString();
        this.setText(nameString.replace(Regex(" +")," "))
        this.setSelection(this.text.toString().length);
    }
    // The field's text, not the argument, decides: it needs at least two space-separated words and
    // must not be all digits, so "John Smith" passes and "John" fails.
    if (TextUtils.isEmpty(this.text.toString()) || this.text.toString().trim().split(" ").size <= 1 || this.isNumericText()
    ) {
        return false
    }

    return true
}

internal fun EditText.addAfterTextChangedListener(callback: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            callback(editable.toString())
        }
    })
}

internal fun EditText.isNumericText(): Boolean {
    val pattern: Pattern = Pattern.compile("[0-9]+")
    return pattern.matcher(this.text.toString()).matches()
}
