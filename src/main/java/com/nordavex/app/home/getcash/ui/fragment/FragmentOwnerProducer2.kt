package com.nordavex.app.home.getcash.ui.fragment

import androidx.fragment.app.Fragment

/**
 * Returns the provided Fragment when invoked.
 */
class FragmentOwnerProducer2(private val fragment: Fragment) : () -> Fragment {
    /**
     * Always returns the fragment passed in, never a different one.
     */
    override fun invoke(): Fragment = fragment
}
