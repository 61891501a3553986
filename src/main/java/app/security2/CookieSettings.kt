/*
 * Holds a fixed set of web cookie and content options, compared by value, so two instances with
 * the same seven settings count as equal and hash alike.
 */
package app.security2

import androidx.compose.ui.window.SecureFlagPolicy

class CookieSettings(
	val acceptCookies: Boolean = false,
	val acceptThirdPartyCookies: Boolean = true,
	val persistCookies: Boolean = true,
	val securePolicy: SecureFlagPolicy = SecureFlagPolicy.Inherit,
	val allowDomStorage: Boolean = true,
	val javaScriptEnabled: Boolean = true,
	val allowContentAccess: Boolean = false,
) {
	/**
	 * Equality checks every constructor field in turn and stops at the first difference; the
	 * secure policy compares as an enum constant.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is CookieSettings) return false
		if (acceptCookies != other.acceptCookies) return false
		if (acceptThirdPartyCookies != other.acceptThirdPartyCookies) return false
		if (persistCookies != other.persistCookies) return false
		if (securePolicy != other.securePolicy) return false
		if (allowDomStorage != other.allowDomStorage) return false
		if (javaScriptEnabled != other.javaScriptEnabled) return false
		return allowContentAccess == other.allowContentAccess
	}

	override fun hashCode(): Int {
		// acceptThirdPartyCookies seeds the hash and is mixed in again below
		var result = acceptThirdPartyCookies.hashCode()
		// Each further field is folded in with the usual multiply-by-31 step, so the hash is built
		// from the same fields equals compares and equal objects hash alike.
		result = 31 * result + acceptCookies.hashCode()
		result = 31 * result + acceptThirdPartyCookies.hashCode()
		result = 31 * result + persistCookies.hashCode()
		result = 31 * result + securePolicy.hashCode()
		result = 31 * result + allowDomStorage.hashCode()
		result = 31 * result + javaScriptEnabled.hashCode()
		result = 31 * result + allowContentAccess.hashCode()
		return result
	}
}
