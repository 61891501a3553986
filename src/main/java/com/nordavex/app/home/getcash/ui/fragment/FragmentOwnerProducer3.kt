package com.nordavex.app.home.getcash.ui.fragment

import androidx.fragment.app.Fragment

/**
 * An internal wrapper that always returns [fragment] when invoked for a [ViewModelLazy].
 */
class FragmentOwnerProducer3(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the constructor's fragment on each call; no lookup happens.
     */
    override fun invoke(): Fragment = fragment
}
