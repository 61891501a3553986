/*
 * Shows the credit-check thank-you screen and decides where the user goes next. onCreate inflates
 * the header layout, routes the back icon and label taps to onClick, loads the credit-check image,
 * then attaches two observers to the view model before asking it to cache the auto-pay state.
 * onClick either just closes the screen or, when autoPayEnabled is true, first opens auto-pay
 * setup.
 */
package com.nordavex.app.salaried.creditcheck

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.autopay.AutoPayViewModel
import app.databinding.ItemHeaderBinding
import app.loan2.ProductFilter
import app.salaried.vehicle.CreditStatusResolver
import app.salaried.vehicle.ThankYouResultHandler
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.nordavex.app.R
import com.nordavex.app.autopay.ui.activity.AutoPaySetupActivity
import session.SessionPrefs

class CreditCheckThankYouActivity: AppCompatActivity(), View.OnClickListener {
    var binding: ItemHeaderBinding? = null
    lateinit var tracker: SessionPrefs
    /**
     * Starts false; this class only reads it, in onClick, so which path the label takes depends on
     * it being set elsewhere.
     */
    var autoPayEnabled = false
    var autoPayState: ProductFilter = ProductFilter.OFF
    val viewModel : AutoPayViewModel by viewModels()

    override fun onClick(v: View?) {
        when (v?.id) {
            binding?.headerBlock?.leftIcon?.id -> {
                finish()
            }
            binding?.labelView?.id -> {
                // Continue to the auto-pay setup only when it is enabled
                if (autoPayEnabled) {
                    startActivity(
                        Intent(
                            this,
                            AutoPaySetupActivity::class.java
                        ).putExtra(
                            "skip_auto_pay_flow",
                            ProductFilter.CC.title
                        )
                    )
                    // Finishing after the launch keeps this screen out of the back stack, so
                    // backing out of setup does not return here.
                    finish()
                } else  finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ItemHeaderBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        tracker = SessionPrefs.getInstance(this)

        binding?.run {
            headerBlock?.leftIcon?.setOnClickListener(this@CreditCheckThankYouActivity)
            labelView?.setOnClickListener(this@CreditCheckThankYouActivity)

            headerBlock?.run {
                leftIcon.setImageResource(R.drawable.ic_back_arrow)
                title.text  = getString(R.string.credit_check)
            }

            // The binding exposes iconView as nullable, so the image load is skipped when the
            // inflated layout has no such view.
            iconView?.let { iconView ->
                Glide.with(this@CreditCheckThankYouActivity).load(R.drawable.ic_credit_check)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(iconView)
            }
        }

        // Both observers are registered before the cache request, so results posted while this
        // screen is active reach them.
        viewModel.cacheData.observe(this, CreditStatusResolver(this))
        viewModel.eligibilityData.observe(this, ThankYouResultHandler(this))
        viewModel.cacheAutoPayState()
    }
}
