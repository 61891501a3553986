package com.nordavex.app.home.getcash.ui

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

/**
 * Returns the same fragment instance on every call, never a new one.
 */
internal class FragmentProvider(
    private val fragment: Fragment
): Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }

}
