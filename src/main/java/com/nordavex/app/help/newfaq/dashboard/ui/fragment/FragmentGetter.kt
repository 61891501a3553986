package com.nordavex.app.help.newfaq.dashboard.ui.fragment

import androidx.fragment.app.Fragment

/**
 * Supplies the given fragment
 *
 * @param fragment Composition of fragment
 *
 * @constructor Creates an instance of [FragmentGetter]
 */
class FragmentGetter(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the same instance on every call; nothing is copied.
     */
    override fun invoke(): Fragment = fragment
}
