/*
 * Offers independent String and EditText extensions for password handling: salted hashing, setting
 * an EditText's input type around an optional watcher, and an exact-length check.
 */
package app.security

import android.text.TextWatcher
import android.widget.EditText
import app.analytics2.CommonUtils
import analytics.CommonUtils as ApiCommonUtils
import app.util.AppUtils
import java.security.MessageDigest
import java.util.Locale

// SHA-512 of the salted string as hex, joined by "::" to this.takeLast(4), all upper-cased
fun String.hashPassword(): String {
    // The salt constant and the input are joined by CommonUtils.concatStrings, and toByteArray
    // encodes the result as UTF-8 before hashing.
    val bytes = MessageDigest.getInstance("SHA-512").digest(CommonUtils.concatStrings("6X;3azVD.!6:!#-LQ1z0';;&?,)>nS", this).toByteArray())
    var str = ""
    for (b: Byte in bytes) {
        // Each digest byte is formatted with the "%02x" pattern and appended in digest order.
        str = CommonUtils.concatStrings(str, AppUtils.formatArgs(arrayOf(b), 1, "%02x", "format(this, *args)"))
    }
    // takeLast(4) returns the whole string when it is shorter than four chars, so "abc" gives a
    // "::ABC" tail and "abcdef" gives "::CDEF".
    val uppercase: String = ApiCommonUtils.concat3(str, "::", this.takeLast(4)).uppercase(Locale.ROOT)
    return uppercase
}

fun EditText.bindPasswordWatcher(watcher: TextWatcher?) {
    // Removing first keeps the watcher from being registered twice if it was already attached and
    // from seeing text events while the type changes; a null watcher only changes the type.
    if (watcher != null) {
        this.removeTextChangedListener(watcher)
    }
    // text password, capital characters, no suggestions
    this.setInputType(528513)
    if (watcher != null) {
        this.addTextChangedListener(watcher)
    }
}

fun String.isTwelveCharacters(): Boolean {
    // Counts UTF-16 chars, so "abcdefghijkl" is true while 11 or 13 chars are false.
    return this.length == 12
}
