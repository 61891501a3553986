/*
 * Wraps a fixed Fragment as a no-argument producer returning that same instance.
 */
package com.nordavex.app.home.getcash.ui.fragment

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
