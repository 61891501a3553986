/*
 * Shows the user's AutoPay mandates and lets them open an active mandate's transactions or start
 * the permission flow. onCreate registers a back handler that routes to settings. onCreateView
 * inflates the list binding, attaches the adapter, and wires the settings and autopay view models'
 * flows and live data to observer objects that receive this fragment. Each onResume rereads the
 * remote autopay config to either hide the container or request eligibility, then reloads mandate
 * history.
 */
package com.nordavex.app.autopay.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import mandates.MandateAdapter
import com.google.gson.Gson
import com.nordavex.app.R
import com.nordavex.app.settings.data.model.AutoPayMandateHistoryResponse
import com.nordavex.app.settings.presentation.viewmodel.SettingsViewModel
import navigation.safeNavigate
import app.autopay.AutoPayViewModel
import autopay.MandateListener
import androidx.lifecycle.Observer
import autopay.AutoPayConfigData
import autopay.ui.HiltMandatesFragment
import autopay.ui.MandatesErrorObserver
import autopay.ui.MandatesResponseObserver
import autopay.ui.MandatesStateObserver
import app.loan2.ProductFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.databinding.ProgressListBinding2
import app.utils.RemoteConfig
import app.utils.logNonFatal
import app.logging.collectLatestLifecycleFlow

/*
 *
 * AutoPayMandatesFragment class having functionality to show AutoPay Mandates
 **/
class AutoPayMandatesFragment : HiltMandatesFragment() {

    lateinit var binding: ProgressListBinding2
    lateinit var callback: OnBackPressedCallback
    val settingsViewModel by viewModels<SettingsViewModel>()
    private val mandatesViewModel by viewModels<AutoPayViewModel>()

    /**
     * Built lazily, so one adapter exists per fragment instance and is reattached whenever the
     * view is recreated. Only mandates whose status is "Active" (ignoring case) navigate, passing
     * the item under the "data" key.
     */
    val adapterLazy = lazy {
        MandateAdapter(object : MandateListener {
            override fun onMandateClick(data: AutoPayMandateHistoryResponse.Data.MandateItem) {
                if (data.mandateStatus.equals("Active", true)) {
                    val bundle = Bundle()
                    bundle.putParcelable("data", data)
                    binding.root.safeNavigate(
                        R.id.autoPayMandateTransactionsFragment,
                        bundle
                    )
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enabled from the start, so back always navigates to settings instead of popping the
        // stack.
        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

                binding.root.safeNavigate(R.id.settingsFragment, null)
            }
        }
        // Passing this fragment as owner removes the callback when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProgressListBinding2.inflate(layoutInflater, container, false)
        binding.list.adapter = adapterLazy.value

        binding.icon.setOnClickListener {
            binding.root.safeNavigate(R.id.settingsFragment, null)
        }

        binding.submitButton.setOnClickListener {
            binding.root.safeNavigate(R.id.action_autoPayMandatesFragment_to_autoPayPermissionFragment, null)
        }

        // Errors and mandate history from the settings view model go to separate observers;
        // history loaded in onResume arrives here.
        collectLatestLifecycleFlow(
            settingsViewModel.errors,
            collect = MandatesErrorObserver(this)::onError
        )
        collectLatestLifecycleFlow(
            settingsViewModel.mandateHistoryFlow,
            collect = MandatesResponseObserver(this)::onResponse
        )
        // Scoped to viewLifecycleOwner, so eligibility results requested in onResume stop being
        // delivered once the view is destroyed.
        mandatesViewModel.eligibilityData.observe(
            viewLifecycleOwner,
            Observer(MandatesStateObserver(this))
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The value is parsed as JSON into AutoPayConfigData on every resume.
        val autoPayJson = RemoteConfig.getInstance().isAutopayEnabled
        // A malformed remote config is logged and treated as missing
        val autoPayConfig = try {
            Gson().fromJson(autoPayJson, AutoPayConfigData::class.java)
        } catch (e: Exception) {
            logNonFatal(e)
            null
        }
        // The container is hidden if isEnabled contains the OFF title, or if isEnabled exists
        // without the PROFILE title. Otherwise it shows only when professionId contains the user's
        // profession type id. A null config fails both checks, leaves showProfile null, and hides
        // the container.
        if (autoPayConfig?.data?.isEnabled?.contains(ProductFilter.OFF.title) == true) {
            binding.container.visibility = View.GONE
        } else if (autoPayConfig?.data?.isEnabled?.contains(ProductFilter.PROFILE.title)
                ?.not() == true
        ) {
            binding.container.visibility = View.GONE
        } else {
            // let is called without a safe call, so a missing professionId yields null and reaches
            // the hide branch.
            val showProfile = autoPayConfig?.data?.professionId.let {
                it?.contains(settingsViewModel.useCase.userSession.loginData?.fkProfessionTypeId?.toInt())
            }
            if (showProfile == true) {
                mandatesViewModel.requestAutoPayEligibility(ProductFilter.PROFILE.title)
            } else {
                binding.container.visibility = View.GONE
            }
        }
        val model = settingsViewModel
        // History reloads on every resume regardless of the config outcome, off the main thread in
        // the view model's scope.
        model.viewModelScope.launch(Dispatchers.IO) {
            model.loadMandateHistory()
        }

    }

}
