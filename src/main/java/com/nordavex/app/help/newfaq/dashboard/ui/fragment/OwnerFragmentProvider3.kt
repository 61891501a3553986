/*
 * Returns the fragment given at construction each time it is invoked, with no other work.
 */
package com.nordavex.app.help.newfaq.dashboard.ui.fragment

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class OwnerFragmentProvider3(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}
