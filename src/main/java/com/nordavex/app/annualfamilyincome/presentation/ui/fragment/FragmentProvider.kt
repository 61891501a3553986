/*
 * Wraps a fragment as a function object that returns that same fragment on every call.
 */
package com.nordavex.app.annualfamilyincome.presentation.ui.fragment

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
