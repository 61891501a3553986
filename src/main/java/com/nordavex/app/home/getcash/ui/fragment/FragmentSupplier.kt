/*
 * Exposes the Fragment passed in as a producer that returns it each call.
 */
package com.nordavex.app.home.getcash.ui.fragment

import androidx.fragment.app.Fragment

internal class FragmentSupplier(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
