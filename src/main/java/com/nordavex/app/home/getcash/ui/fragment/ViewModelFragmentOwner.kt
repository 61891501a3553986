/*
 * Function that returns the fragment passed at construction every time it is invoked.
 */
package com.nordavex.app.home.getcash.ui.fragment

import androidx.fragment.app.Fragment

class ViewModelFragmentOwner(
    private val thisViewModels: Fragment,
) : kotlin.jvm.functions.Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
