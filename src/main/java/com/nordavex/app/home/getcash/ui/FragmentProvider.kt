/*
 * Returns the held fragment on every call, as a zero-argument function usable where an owner
 * producer is expected.
 */
package com.nordavex.app.home.getcash.ui

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

/** Supplies the fragment itself. */
class FragmentProvider(
    val fragment: Fragment
) : Lambda<Fragment>(0), Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}
