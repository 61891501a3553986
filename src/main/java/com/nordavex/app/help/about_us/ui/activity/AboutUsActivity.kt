/*
 * Shows the about-us list. The RecyclerView gets an AboutUsAdapter whose item callback is a
 * ContactNavigator bound to this activity, and each value from the view model's result LiveData
 * goes to an AboutUsStateObserver. getLoadingView hands out the lazily built LoadingDialog.
 */
package com.nordavex.app.help.about_us.ui.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import aboutus.AboutUsStateObserver
import ui.aboutus.AboutUsAdapter
import com.nordavex.app.R
import app.databinding.RecyclerIncludeBinding
import app.utils.LoadingDialog
import app.aboutus.AboutUsViewModel

class AboutUsActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * The JvmName keeps this property's generated getter from clashing with the explicit
     * getLoadingView below.
     */
    @get:JvmName("loadingViewDelegate") private val loadingView by lazy { LoadingDialog(this) }

    private val viewModel by viewModels<AboutUsViewModel>()

    @get:JvmName("getAdapter") internal val adapter by lazy { AboutUsAdapter(ContactNavigator(this)) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<RecyclerIncludeBinding>(this, R.layout.layout_about_us_activity)
        binding.recyclerView.adapter = adapter
        binding.toolbarBinding.rightIcon.visibility = View.GONE
        binding.toolbarBinding.titleText.text = getString(R.string.about_us)
        binding.toolbarBinding.leftIcon.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // The lambda forwards each emitted value to the observer, and because this activity is the
        // lifecycle owner, delivery stops once it is destroyed.
        viewModel.result.observe(this, AboutUsStateObserver(this).let { observer -> Observer { observer.invoke(it) } })
    }

    fun getLoadingView() = loadingView
}
