/*
 * Returns the fragment given at construction on every call, wherever a Fragment-producing function
 * is expected.
 */
package com.nordavex.app.home.getcash.ui

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

internal class RetainedFragmentProvider(
    private val fragment: Fragment
): Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }

}
