/*
 * Turns a SecureFlagPolicy into a plain secure flag, with Inherit returning the caller's inherited
 * value.
 */
package app.security2

import androidx.compose.ui.window.SecureFlagPolicy

fun SecureFlagPolicy.resolve(inheritedSecure: Boolean): Boolean = when (this) {
	SecureFlagPolicy.SecureOn -> true
	SecureFlagPolicy.SecureOff -> false
	SecureFlagPolicy.Inherit -> inheritedSecure
}
