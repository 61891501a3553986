/*
 * Returns the Fragment passed to the constructor on each call, without looking up any other
 * fragment.
 */
package com.nordavex.app.home.getcash.ui.fragment

import androidx.fragment.app.Fragment

internal class ParentFragmentSupplier(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
