/*
 * Collects a two-wheeler's brand, model and four-part vehicle number, and saves them into the
 * shared module progress. Both view models are scoped to the activity, so saved answers and
 * progress outlive this fragment. Stored details from atResultLive prefill the fields. When
 * assetsViewModel.result reports SUCCESS, an AssetHolder is built from the request, the module is
 * marked completed, and navigation moves on. loadContent reads binding and brandMenu, so it
 * depends on onCreateView having run first.
 */
package com.nordavex.app.creditlimitincrease.ui.fragment

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import aadhar.dialog.ClickDispatcher
import aadhar.dialog.ClickDispatcher2
import app.analytics2.SalariedEvents
import app.bottomsheet.RadioCheckedListener
import app.clicks.ClickHandler
import app.core.resource.ResultState
import app.creditlimit.contact.AssetDetailsViewModel
import app.creditlimit.contact.ProgressViewModel
import app.databinding.IncomeDetailsBinding
import app.model.AssetHolder
import app.model.Bike
import app.model.Laptop
import app.model.VehicleInfo
import app.student.creditcheck.BaseProgressFragment
import app.ui.listeners2.FragmentRadioListener
import app.ui.listeners2.MenuItemClickListener
import app.utils.RemoteConfig
import app.utils.showFragmentError
import com.nordavex.app.R

class TwoWheelerFragment : BaseProgressFragment() {
    val dashboardViewModel: ProgressViewModel by activityViewModels()
    internal val assetsViewModel: AssetDetailsViewModel by activityViewModels()

    lateinit var binding: IncomeDetailsBinding

    lateinit var brandMenu: PopupMenu
    lateinit var backPressedCallback: OnBackPressedCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created enabled and registered with this fragment as lifecycle owner, so the dispatcher
        // drops it when the fragment is destroyed. Back always goes to the dashboard destination
        // instead of popping the back stack.
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isEnabled) {
                    binding.root.findNavController().navigate(
                        R.id.action_twoWheelerFragment_to_studentClDashboardFragment
                    )
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attach lets the fragment manager add the view to the container.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_two_wheeler, container, false)
        // The layout observes LiveData, so it needs the view's lifecycle to stop updates once the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.pageNavigator = dashboardViewModel
        binding.backHandler = assetsViewModel

        val values = requireContext().resources.getStringArray(R.array.two_wheeler_brand)
        // The menu is created again with each view, so it is anchored to the current title field.
        brandMenu = PopupMenu(requireContext(), binding.titleText)
        brandMenu.menu.clear()
        values.forEach { value ->
            brandMenu.menu.add(value)
        }
        // The module index is 0 when the flag is on and 2 otherwise, matching the index marked
        // completed on success. A null progress value leaves the footer text null.
        if (RemoteConfig.getInstance().isAfiStudentEnable) {
            binding.footerText.text =
                dashboardViewModel.moduleProgressLive.value?.modules?.get(0)?.name
        } else {
            binding.footerText.text =
                dashboardViewModel.moduleProgressLive.value?.modules?.get(2)?.name
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dashboardViewModel.atResultLive.observe(viewLifecycleOwner) {
            it?.bike?.info?.vehicleNumber?.let {
                // Fields are filled only when exactly four parts exist, in the order twn1 to twn4
                // that the save path writes. A list of three leaves all four fields unchanged.
                if (it.size == 4) {
                    binding.phoneEdit.setText(it[0])
                    binding.incomeEdit.setText(it[1])
                    binding.emailEdit.setText(it[2])
                    binding.companyEdit.setText(it[3])
                }
            }
            val values = requireContext().resources.getStringArray(R.array.two_wheeler_brand)
            val brand = it?.bike?.info?.brand
            // There are three cases. A null or empty brand shows a hint. A brand found in the
            // array is shown as is. Any other brand sets the title to "Other", puts the raw brand
            // in designationEdit and passes true to setProgressVisible.
            if (brand.isNullOrEmpty()) {
                binding.titleText.hint = "Select option"
                assetsViewModel.setProgressVisible(false)
            } else {
                // contains compares with equals, so the match is exact and case-sensitive.
                if (values.contains(it?.bike?.info?.brand)) {
                    binding.titleText.setText(it?.bike?.info?.brand)
                    assetsViewModel.setProgressVisible(false)
                } else {
                    assetsViewModel.setProgressVisible(true)
                    binding.titleText.setText("Other")
                    binding.designationEdit.setText(it?.bike?.info?.brand)
                }
            }
        }

        assetsViewModel.result.observe(viewLifecycleOwner) {
            when (it.status) {
                ResultState.SUCCESS -> {
                    showProgress(false)
                    val assetsRequest = assetsViewModel.request.value
                    // Nulls are kept, so the list always has four entries and later passes the
                    // size check on prefill.
                    val vehicleNumber = arrayListOf<String?>()
                    vehicleNumber.add(assetsRequest?.twn1)
                    vehicleNumber.add(assetsRequest?.twn2)
                    vehicleNumber.add(assetsRequest?.twn3)
                    vehicleNumber.add(assetsRequest?.twn4)

                    val values = dashboardViewModel.app.applicationContext.resources
                        .getStringArray(R.array.two_wheeler_brand)
                    var brand = assetsRequest?.twm
                    // The last brand entry means the brand was typed in by hand
                    if (brand != null && brand == values[values.size - 1]) {
                        brand = assetsRequest?.twmOther
                    }
                    val stetModule = dashboardViewModel.moduleProgressResult.value
                    if (RemoteConfig.getInstance().isAfiStudentEnable) {
                        stetModule?.modules?.get(0)?.status = "Completed"
                    } else {
                        stetModule?.modules?.get(2)?.status = "Completed"
                    }
                    stetModule?.apply {
                        // planToBuy and status are true only for the exact string "Y"; null or any
                        // other value gives false.
                        moduleProgress?.aT = AssetHolder(
                            bike = Bike(
                                info = VehicleInfo(
                                    brand = brand,
                                    model = assetsRequest?.twmo,
                                    vehicleNumber = vehicleNumber
                                ),
                                planToBuy = assetsRequest?.twp == "Y",
                                status = assetsRequest?.tws == "Y"
                            ),
                            laptop = Laptop(
                                cost = assetsRequest?.lapCost,
                                status = assetsRequest?.lapSt == "Y"
                            )
                        )
                    }
                    // The !! throws if no module progress value has been loaded yet.
                    dashboardViewModel.moduleProgressResult.value = stetModule!!

                    SalariedEvents.trackAssetDetailsUpdate(
                        assetsViewModel.session.loginData.fkProfessionTypeId,
                        dashboardViewModel.app.applicationContext
                    )

                    // Once every module is complete the user goes to the thank-you screen;
                    // otherwise they go to additional contacts.
                    if (dashboardViewModel.isModulesCompleted()) {
                        binding.root.findNavController().navigate(
                            R.id.action_twoWheelerFragment_to_creditCheckThankYou
                        )
                    } else {
                        binding.root.findNavController().navigate(
                            R.id.action_twoWheelerFragment_to_additionalContactFragment
                        )
                    }
                }

                ResultState.LOADING -> {
                    showProgress(true)
                }

                ResultState.ERROR -> {
                    showProgress(false)
                    // The message comes from the nested response status and may be null when the
                    // error carries no data.
                    showFragmentError(this, it.errorCode, it.data?.raws?.status?.errorMessage)
                }
            }
        }
    }

    /**
     * Each listener gets this fragment and a numeric id, and the brand menu uses id 0. brandMenu
     * must already exist, which onCreateView ensures.
     */
    override fun loadContent() {
        binding.genderGroup.setOnCheckedChangeListener(FragmentRadioListener(this, 1))
        binding.employmentGroup.setOnCheckedChangeListener(
            RadioCheckedListener(
                this,
                2
            )
        )
        binding.incomeLayout.setOnClickListener(ClickDispatcher2(this, 18))
        brandMenu.setOnMenuItemClickListener(
            MenuItemClickListener(
                this,
                0
            )
        )
        binding.subtitleText.setOnClickListener(ClickHandler(this, 23))
        binding.errorText.setOnClickListener(ClickDispatcher(this, 25))
        // The first and second vehicle-number parts allow two characters and are upper-cased as
        // typed. Typing "ka1" leaves "KA", because LengthFilter rejects the third character.
        binding.phoneEdit.filters = arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(2))
        binding.emailEdit.filters = arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(2))
    }

}
