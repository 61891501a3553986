package com.nordavex.app.home.getcash.ui.fragment

import androidx.fragment.app.Fragment

/**
 * An internal wrapper that always returns [fragment] when invoked for a [ViewModelLazy].
 */
class FragmentOwnerProducer(private val fragment: Fragment) :
    () -> Fragment {
    /**
     * Returns the same fragment instance on every call; nothing is created here.
     */
    override fun invoke(): Fragment = fragment
}
