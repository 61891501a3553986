/*
 * Hosts a pager-based share-and-upload flow where swiping is turned off, so pages change only
 * through the ActionListener callbacks goToNextPage and goToPreviousPage, which finish the
 * activity when moving past either end. On creation it inflates the toolbar-and-pager layout,
 * hands the view model two remote-config flags, keeps the toolbar title and progress bar in step
 * with the selected page, and sends each social-share result from the view model to a
 * SocialShareResultHandler.
 */
package com.nordavex.app.scholarship.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import app.adapter.TabPagerAdapter
import app.core.resource.Resource
import app.databinding.ToolbarPagerBinding
import com.nordavex.app.scholarship.base.BaseActivity
import app.scholarship.observer.ActionListener
import app.scholarship.observer.FunctionObserver
import app.scholarship.observer.SocialShareResultHandler
import app.scholarship.viewmodel.ScholarshipActivityViewModel
import app.utils.LoadingDialog
import app.utils.RemoteConfig
import com.nordavex.app.R
import com.nordavex.app.scholarship.model.social.ScholarshipSocialShareModel

class ScholarshipSocialUploadActivity : BaseActivity(), ActionListener {
    private val viewModel: ScholarshipActivityViewModel by viewModels()
    var binding: ToolbarPagerBinding? = null
    var flowTracker: LoadingDialog? = null
    var pagerAdapter: TabPagerAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binder = ToolbarPagerBinding.inflate(layoutInflater)
        this.binding = binder
        setContentView(binder.root)
        flowTracker = LoadingDialog(this)
        viewModel.setSocialShareData(
            RemoteConfig.getInstance().isScholarshipFacebookAllowed,
            RemoteConfig.getInstance().isScholarshipInstagramAllowed
        )
        setSupportActionBar(binding?.toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            it.setHomeButtonEnabled(true)
        }
        // With user input disabled, swipes cannot move the pager, so the progress bar only follows
        // steps taken through the callbacks below.
        binding?.viewPager?.isUserInputEnabled = false
        binding?.viewPager?.registerOnPageChangeCallback(object :
            androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                supportActionBar?.title = getString(R.string.share_and_upload)
                // The progress is the zero-based page index, for example 1 when the second page is
                // selected.
                binding?.progressBar?.progress = position
            }
        })
        binding?.viewPager?.setCurrentItem(1, true)
        pagerAdapter?.let {
            binding?.progressBar?.max = it.itemCount - 1
        }
        val resultHandler = SocialShareResultHandler(this@ScholarshipSocialUploadActivity)
        viewModel.socialShareResult.observe(
            this,
            FunctionObserver<Resource<ScholarshipSocialShareModel?>> { it?.let(resultHandler) })

    }

    override fun goToNextPage() {
        binding?.viewPager?.let { pager ->
            if (pager.currentItem < (pager.adapter?.itemCount ?: return) - 1) {
                pager.currentItem = pager.currentItem + 1
            } else {
                finish()
            }
        }
    }

    override fun goToPreviousPage() {
        binding?.viewPager?.let { pager ->
            if (pager.currentItem == 0) {
                finish()
            } else {
                pager.currentItem = pager.currentItem - 1
            }
        }
    }


}
