package com.nordavex.app.salaried.kyc

import android.os.Bundle
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.databinding.BasicInfoPagerBinding
import app.dialog2.LoadingPopup
import app.itemclick.AddressInfoFragment
import app.itemclick.SalariedBasicInfoFragment
import app.itemclick.SalariedWhatsappFragment
import app.net.ApiClient
import com.nordavex.app.network.apicall.Constant
import com.nordavex.app.salaried.kyc.entities.SalariedBasicInfo
import com.nordavex.app.salaried.kyc.entities.SalariedData
import dagger.hilt.android.AndroidEntryPoint
import ralribex.BasicInfoPageChangeListener
import session.SessionPrefs

/**
 * Salaried basic information in steps: personal details, address, then the WhatsApp and alternate
 * number. The saved details are
 * fetched first and handed to every step; each step wires the shared next and edit buttons.
 */
@AndroidEntryPoint
class SalariedBasicInfoActivity : Hilt_SalariedBasicInfoActivity() {

    @JvmField
    var binding: BasicInfoPagerBinding? = null

    var btnNext: Button? = null
    var btnEdit: Button? = null

    private val loader = LoadingPopup()

    /** The session that holds the user's profile values, such as the gender code. */
    fun getUserInfo(): SessionPrefs = SessionPrefs.getInstance(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewBinding = BasicInfoPagerBinding.inflate(layoutInflater)
        binding = viewBinding
        setContentView(viewBinding.root)
        btnNext = viewBinding.nextButton
        btnEdit = viewBinding.editButton
        viewBinding.backButton.setOnClickListener { goToPreviousStep() }
        viewBinding.pager.addOnPageChangeListener(BasicInfoPageChangeListener(this))
        // The maximum is the last step's index, matching the page position shown as progress.
        viewBinding.progressBar.max = PAGE_COUNT - 1
        // The first page gets no page-selected callback, so its back state is set here.
        viewBinding.backButton.isClickable = false
        viewBinding.backButton.alpha = 0.5f

        loader.show(this)
        loader.reshow()
        // SalariedBasicInfoCallback fills the pager once the saved details arrive.
        val url = Constant.BASE_URL + "salaried/v1/profile/basic?user_id=" + getUserInfo().getUserId()
        ApiClient.getInstance().getJson(url, SalariedBasicInfo::class.java, SalariedBasicInfoCallback(this, loader))
    }

    /** The personal details were saved: the address step follows. */
    fun onNameSaved() {
        goToNextStep()
    }

    /** The address was saved: step three (WhatsApp and alternate number) follows. */
    fun onBasicInfoSubmitted() {
        goToNextStep()
    }

    private fun goToNextStep() {
        val pager = binding?.pager ?: return
        val count = pager.adapter?.count ?: return
        if (pager.currentItem < count - 1) {
            pager.currentItem = pager.currentItem + 1
        } else {
            finish()
        }
    }

    /** One step back, or closes the screen on the first step. */
    fun goToPreviousStep() {
        val pager = binding?.pager ?: return
        if (pager.currentItem == 0) {
            finish()
        } else {
            pager.currentItem = pager.currentItem - 1
        }
    }

    override fun onDestroy() {
        loader.dismiss()
        super.onDestroy()
    }

    /**
     * The steps, each given the saved details under "SALARIED" (null when none were found).
     */
    class PagerAdapter(fragmentManager: FragmentManager, private val data: SalariedData?) :
        FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int = PAGE_COUNT

        override fun getItem(position: Int): Fragment {
            val fragment = when (position) {
                0 -> SalariedBasicInfoFragment()
                1 -> AddressInfoFragment()
                else -> SalariedWhatsappFragment()
            }
            fragment.arguments = Bundle().apply { putParcelable("SALARIED", data) }
            return fragment
        }
    }

    companion object {
        const val PAGE_COUNT = 3
    }
}
