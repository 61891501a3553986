/*
 * Hosts the annual family income flow: onCreate inflates its layout by data binding, and the
 * navigation host and controller are resolved lazily.
 */
package com.nordavex.app.annualfamilyincome.presentation.ui.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.nordavex.app.R
import app.databinding.SimpleBinding

class AnnualFamilyIncomeActivity : Hilt_AnnualFamilyIncomeActivity() {

    /**
     * Resolved only on first access, which must come after setContentView; before that no fragment
     * is found and the cast throws.
     */
    private val navHostFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.annual_family_income_graph) as NavHostFragment
    }
    val navController by lazy {
        navHostFragment.navController
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutAFI = DataBindingUtil.setContentView<SimpleBinding>(this, R.layout.layout_annual_family_income)
        layoutAFI.lifecycleOwner = this@AnnualFamilyIncomeActivity
    }


    override fun onScreenResumed() {
    }
}
