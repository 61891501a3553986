/*
 * Handles each banner-list emission for the Get Cash screen. On success it drops banners that
 * don't apply to the current user and stores the rest in the fragment and the booster view model.
 * It then builds the pager adapter, whose click handler sends each banner id to a screen, dialog
 * or view-model call and afterwards logs a banner_clicked event. The class is itself a function
 * type, so it can be passed wherever a (Resource<BannerResponse?>?) -> Unit observer is expected,
 * and all its work runs through the fragment's binding, view models and fields. Its only state of
 * its own is the tab mediator, which is replaced on each successful non-empty emission; an ERROR
 * with code 403 logs the user out.
 */
package app.clicklisteners

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.material.tabs.TabLayoutMediator
import com.nordavex.app.R
import com.nordavex.app.common.AppController
import com.nordavex.app.creditlimitincrease.ui.StudentCreditCheckActivity
import com.nordavex.app.home.getcash.ui.GetCashFragment
import com.nordavex.app.network.apicall.Constant
import com.nordavex.app.salaried.kyc.employment_info.bank_update.SalariedCurrentEmpStatusActivity
import com.nordavex.app.salaried.ui.EmploymentDetailsActivityGotJob
import com.nordavex.app.salaried.ui.UploadJobinfromationActivity
import com.nordavex.app.scholarship.ui.activity.ScholarshipApplicationActivity
import com.nordavex.app.vkyc.AadhaarVKycActivity
import com.tordaza.TordaZa
import app.analytics2.BankUpdateAnalytics
import app.banner.ActionType
import app.banner.BannerAdapter
import app.banner.BannerResponse
import app.banner.OnItemClickListener
import app.core.resource.Resource
import app.core.resource.ResultState
import app.landing.CoreProperties
import app.login2.Profession
import app.settings2.ApprovalStatus
import app.settings2.KycRequestType
import app.settings2.SettingsItem
import app.ui.type.AlertUiType
import app.utils.LogoutHelper
import app.utils.RemoteConfig
import app.dialog2.ProfileDialogHelper
import app.share.ShareUsBottomSheet
import session.SessionPrefs
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker

/**
 * Holds the fragment rather than a context, so every branch can call the fragment's helpers. The
 * binding is read with no null or lifecycle check, so emissions are handled on the assumption that
 * the fragment's view exists.
 */
class BannerObserver (
     private val fragment: GetCashFragment
): ((Resource<BannerResponse?>?)->Unit) {

    /**
     * Null until the first successful non-empty emission. It is kept so that the next emission can
     * detach the old mediator from the same TabLayout and pager before a new one is attached.
     */
    private var tabMediator: TabLayoutMediator? = null

    /**
     * A null emission returns at once and touches no views, so the carousel keeps whatever state
     * the previous emission left.
     */
    override operator fun invoke(it: Resource<BannerResponse?>?) {
        if (it == null) return

        with(fragment) {
            // Only SUCCESS and ERROR do anything. A loading or any other state leaves the current
            // carousel and indicator untouched.
            when (it.status) {
                ResultState.SUCCESS -> {
                    // Both the resource data and the response's inner list must be non-null. If
                    // either is null nothing happens and the views keep their last visibility,
                    // unlike an empty list, which hides the carousel.
                    it.data?.let { resp ->
                        resp.data?.let { bannerList ->
                            if (bannerList.size > 0) {
                                // Drop the banners that don't apply to this user
                                var updatedBannerList = bannerList.toMutableList()
                                // Each filter builds a new list and reassigns it, so the checks
                                // add up. Example: five banners, one credit_booster and one
                                // loan_actions, with the booster flag off and the user not
                                // eligible, leave three banners.
                                if (!RemoteConfig.getInstance().isCreditBoosterEnabled) {
                                    val filtered = updatedBannerList.filter { it.bannerId != ActionType.credit_booster.id }
                                    updatedBannerList = filtered.toMutableList()
                                }
                                // Banners with the loan_actions id survive only when the view
                                // model reports the user as eligible. The click branch for that id
                                // calls startLoanRequest(true).
                                if (!getCashViewModel.isAfiEligible()) {
                                    val filtered = updatedBannerList.filter { it.bannerId != ActionType.loan_actions.id }
                                    updatedBannerList = filtered.toMutableList()
                                }
                                // Scholarship banners are removed only when both conditions hold:
                                // the user is blocked and the block's CTA link equals the
                                // raise-ticket value. A blocked user with any other link still
                                // sees the banner, and tapping it shows the disbursal block popup
                                // instead.
                                if (getCashViewModel.blockStatus?.isBlocked == true && getCashViewModel.blockStatus?.ctaRedirectionLink == KycRequestType.RAISE_TICKET.value) {
                                    val filtered = updatedBannerList.filter { it.bannerId != ActionType.scholarship.id }
                                    updatedBannerList = filtered.toMutableList()
                                }
                                // Filtering can empty a list that arrived non-empty. The return
                                // leaves invoke entirely, so bannerItems, the booster view model,
                                // the adapter and the tab mediator keep whatever an earlier
                                // emission set.
                                if (updatedBannerList.isEmpty()) {
                                    binding.topPager.visibility = View.GONE
                                    binding.tabLayout.visibility = View.INVISIBLE
                                    return
                                }

                                // The cast relies on toMutableList yielding an ArrayList. After
                                // this line the fragment's bannerItems is non-null, which the later
                                // !! uses rely on.
                                bannerItems = updatedBannerList as ArrayList
                                // The booster view model is handed the filtered list as well, so
                                // both see the same set of banners after filtering.
                                boosterViewModel.banners = bannerItems

                                binding.apply {
                                    topPager.visibility = View.VISIBLE
                                    // A new adapter is built on every successful non-empty
                                    // emission and replaces the previous one on the pager. The
                                    // list given to it is the bannerItems value just assigned.
                                    adapter =
                                        BannerAdapter(bannerItems!!, object : OnItemClickListener {
                                            // position is the tapped page. The banner is looked up
                                            // in the fragment's bannerItems at click time, so the
                                            // lookup reads whatever list the fragment holds then,
                                            // not necessarily the one passed to this adapter.
                                            override fun onItemClicked(position: Int) {

                                                val banner = bannerItems?.get(position)
                                                // Dispatch runs on bannerId. An id that no branch
                                                // matches does nothing here but still reaches the
                                                // banner_clicked logging below.
                                                if (banner != null) {
                                                when (banner.bannerId) {
                                                    ActionType.alternate_number_verification.id -> {
                                                        // The banner's alternate number and a fixed source
                                                        // label are passed to the fragment's
                                                        // alternate-number flow.
                                                        openAlternateNumberUpdate(
                                                            banner.alternateNumber,
                                                            "Banner on Get Cash"
                                                        )
                                                    }
                                                    ActionType.student_salary_check.id -> {
                                                        // The fragment's click handler runs first, and the
                                                        // analytics event is built after it. In the
                                                        // profession mapping, '1' is Student, and '2' is
                                                        // Salaried or Salaried_Cash for cash mode '0' or
                                                        // '1'. Any other pair, including a null profession,
                                                        // becomes Invalid. Example: profession '2' with cash
                                                        // mode '1' logs Salaried_Cash.
                                                        onCreditSalaryCheckClick()
                                                        val context = requireContext()
                                                        val professionType = getProfessionTypeId()
                                                        val properties = CoreProperties()
                                                        properties.setAttribute("Source", "Banner on Get Cash")
                                                        val cashMode = SessionPrefs.getInstance(context).loginData.isCashMode
                                                        properties.setAttribute(
                                                            "Profession Type",
                                                            when {
                                                                professionType == "1" -> "Student"
                                                                professionType == "2" && cashMode == "0" -> "Salaried"
                                                                professionType == "2" && cashMode == "1" -> "Salaried_Cash"
                                                                else -> "Invalid"
                                                            }
                                                        )
                                                        // The event is sent only when an analytics SDK
                                                        // instance is held; otherwise it is dropped without
                                                        // error. The same guard wraps every AnalyticsTracker
                                                        // call in this file.
                                                        AnalyticsHolder.sdkInstance?.let { instance ->
                                                            AnalyticsTracker.getController(instance).trackEvent(
                                                                context,
                                                                "student_to_salaried_credit_check_initiated",
                                                                properties
                                                            )
                                                        }
                                                    }
                                                    ActionType.student_salary_check_2nd_condition.id -> {
                                                        // The second-condition banner opens employment
                                                        // details directly, with no extras and no analytics
                                                        // besides the shared banner_clicked event.
                                                        openActivity(EmploymentDetailsActivityGotJob::class.java)
                                                    }
                                                    ActionType.student_salary_check_3rd_condition.id -> {
                                                        // The third condition opens the job-information
                                                        // upload screen with the stored salary status id and
                                                        // both flags set to C.
                                                        startActivity(
                                                            Intent(
                                                                requireActivity(),
                                                                UploadJobinfromationActivity::class.java
                                                            ).apply {
                                                                putExtra(
                                                                    "salary_status_id",
                                                                    getCashViewModel.sessionManager.get_salary_sattus_id()
                                                                )
                                                                putExtra("reDriect_status", "C")
                                                                putExtra("user_salary_type", "C")
                                                            })
                                                    }
                                                    ActionType.student_salary_check_4th_condition.id -> {
                                                        // The fourth condition chooses extras by the stored
                                                        // user type, compared case-insensitively. R sends
                                                        // only the salary status id, and C adds both C flags
                                                        // like the third condition. A null or any other type
                                                        // starts nothing.
                                                        val user_type =
                                                            getCashViewModel.sessionManager.get_user_type()
                                                        if (user_type != null) {
                                                            if (user_type.equals(
                                                                    "R",
                                                                    ignoreCase = true
                                                                )
                                                            ) startActivity(
                                                                Intent(
                                                                    requireActivity(),
                                                                    UploadJobinfromationActivity::class.java
                                                                ).apply {
                                                                    putExtra(
                                                                        "salary_status_id",
                                                                        getCashViewModel.sessionManager.get_salary_sattus_id()
                                                                    )
                                                                })
                                                            else if (user_type.equals(
                                                                    "C",
                                                                    ignoreCase = true
                                                                )
                                                            ) startActivity(
                                                                Intent(
                                                                    requireActivity(),
                                                                    UploadJobinfromationActivity::class.java
                                                                ).apply {
                                                                    putExtra(
                                                                        "salary_status_id",
                                                                        getCashViewModel.sessionManager.get_salary_sattus_id()
                                                                    )
                                                                    putExtra("reDriect_status", "C")
                                                                    putExtra("user_salary_type", "C")
                                                                })
                                                        }
                                                    }
                                                    ActionType.scholarship.id -> {
                                                        // Block status is checked before approval, so a
                                                        // blocked user gets the block popup even when
                                                        // approved. Approval is read as the integer 1 from
                                                        // the session manager.
                                                        if (getCashViewModel.blockStatus?.isBlocked == true) {
                                                            showDisbursalBlockPopup()
                                                        } else if (getCashViewModel.sessionManager.getisApproved() == 1) {
                                                            openActivity(ScholarshipApplicationActivity::class.java)
                                                        } else {
                                                            // consentSource is stored on the fragment and also
                                                            // passed to the profile status dialog. The dialog is
                                                            // given a permission handler that wraps the fragment
                                                            // itself.
                                                            consentSource = SettingsItem.Scholarship.value
                                                            ProfileDialogHelper(requireActivity()).showProfileStatusDialog(
                                                                consentSource,
                                                                GetCashPermissionHandler(this@BannerObserver.fragment)
                                                            )
                                                        }
                                                    }
                                                    ActionType.bank_statement_update.id -> {
                                                        val intent =
                                                            Intent(requireActivity(), SalariedCurrentEmpStatusActivity::class.java)
                                                        // The bank update screen opens first. Two
                                                        // Carousel_Click events follow, one for each
                                                        // tracker, and both report Success because they are
                                                        // logged right after startActivity, not after any
                                                        // result.
                                                        startActivity(intent)

                                                        val context = requireContext()
                                                        // This event takes its profession type from
                                                        // BankUpdateAnalytics, rather than from the inline
                                                        // '1'/'2' mapping that the other branches use.
                                                        val professionType = BankUpdateAnalytics.getProfessionType(context)

                                                        val properties = CoreProperties().apply {
                                                            setAttribute("Profession Type", professionType)
                                                            setAttribute("Source", "Bank_Update")
                                                            setAttribute("Status", "Success")
                                                        }

                                                        AnalyticsHolder.sdkInstance?.let { instance ->
                                                            AnalyticsTracker.getController(instance)
                                                                .trackEvent(context, "Carousel_Click", properties)
                                                        }

                                                        // TordaZa tracking
                                                        val mobileNo = AppController.getInstance().userPrefs.loginData.regMobNo
                                                        // The TordaZa profession value comes from
                                                        // AppController userPrefs and SessionPrefs. The
                                                        // AnalyticsTracker event above takes it from
                                                        // BankUpdateAnalytics, so the two trackers can
                                                        // report different profession types.
                                                        val fkProfessionTypeId =
                                                            AppController.getInstance().userPrefs.loginData.fkProfessionTypeId
                                                        val fsSalaryModeValueFromSession =
                                                            SessionPrefs.getInstance(AppController.getInstance()).loginData.isCashMode
                                                        // Same mapping as the other branches: '1' is
                                                        // Student, '2' with cash mode '0' or '1' is Salaried
                                                        // or Salaried_Cash, and anything else is Invalid.
                                                        val professionTypeUx = when {
                                                            fkProfessionTypeId == "1" -> "Student"
                                                            fkProfessionTypeId == "2" && fsSalaryModeValueFromSession == "0" -> "Salaried"
                                                            fkProfessionTypeId == "2" && fsSalaryModeValueFromSession == "1" -> "Salaried_Cash"
                                                            else -> "Invalid"
                                                        }
                                                        // Keys here use underscores, and Source is "Bank
                                                        // Update" with a space. The AnalyticsTracker event
                                                        // above uses "Profession Type" and "Bank_Update", so
                                                        // the two trackers record differently spelled names
                                                        // for the same click.
                                                        val uxProperties = hashMapOf<String, Any?>().apply {
                                                            put("Profession_Type", professionTypeUx)
                                                            put("Mobile_No", mobileNo)
                                                            put("Status", "Success")
                                                            put("Source", "Bank Update")
                                                        }
                                                        // Sent whether or not an analytics SDK instance
                                                        // exists, unlike the AnalyticsTracker events, which
                                                        // are skipped without one.
                                                        TordaZa.logEvent("Carousel_Click", uxProperties)
                                                    }

                                                    ActionType.video_kyc.id -> {
                                                        // Analytics run only when the profession type id is
                                                        // non-null. The KYC status from the banner's ui
                                                        // block is sent as Source and may be null.
                                                        getProfessionTypeId()?.let { professionType ->
                                                            val context = requireContext()
                                                            val kycStatus = bannerItems?.get(position)?.ui?.kycStatus
                                                            val properties = CoreProperties()
                                                            val cashMode = SessionPrefs.getInstance(context).loginData.isCashMode
                                                            properties.setAttribute(
                                                                "Profession Type",
                                                                when {
                                                                    professionType == "1" -> "Student"
                                                                    professionType == "2" && cashMode == "0" -> "Salaried"
                                                                    professionType == "2" && cashMode == "1" -> "Salaried_Cash"
                                                                    else -> "Invalid"
                                                                }
                                                            )
                                                            properties.setAttribute("Source", kycStatus)
                                                            AnalyticsHolder.sdkInstance?.let { instance ->
                                                                AnalyticsTracker.getController(instance)
                                                                    .trackEvent(context, "vkyc_banner_click", properties)
                                                            }
                                                        }
                                                        // The three nested checks amount to ui?.isClickable
                                                        // == true. A missing ui block, a null flag or false
                                                        // means no navigation, though the analytics above
                                                        // and the banner_clicked event below still fire.
                                                        if (bannerItems?.get(position)?.ui != null) {
                                                            if (bannerItems?.get(position)?.ui?.isClickable != null) {
                                                                if (bannerItems?.get(position)?.ui?.isClickable == true) {
                                                                    // The onboarding source is recorded only on
                                                                    // clickable taps, just before the intent is built.
                                                                    trackOnboardingSource("Video KYC")
                                                                    val intent = Intent(
                                                                        activity,
                                                                        AadhaarVKycActivity::class.java
                                                                    )
                                                                    // The video KYC screen receives KEY_VKYC_FLAG set to
                                                                    // false and a Flow Type of "Video KYC".
                                                                    intent.putExtra(
                                                                        Constant.KEY_VKYC_FLAG, false
                                                                    )
                                                                    intent.putExtra(
                                                                        "Flow Type",
                                                                        "Video KYC"
                                                                    )
                                                                    startActivity(intent)
                                                                }
                                                            }
                                                        }

                                                    }
                                                    // Apply and pending share one path. A Firebase
                                                    // Credit_check event is logged on every tap, before
                                                    // the approval check, and unapproved users then go
                                                    // to onDeny.
                                                    ActionType.cc_apply.id,
                                                    ActionType.cc_pending.id
                                                    -> {
                                                        consentSource = SettingsItem.ApplyForIncCCLimit.value
                                                        val bundle = Bundle().apply {
                                                            putString("item_name", "Credit check")
                                                        }
                                                        AppController.getInstance().firebaseAnalytics.logEvent("Credit_check", bundle)
                                                        if (isApproved) {
                                                            // Profession '2' or the self-employed value uses the
                                                            // stored IC status. A null or empty status fetches
                                                            // credit limit details; otherwise startCreditCheck
                                                            // resumes with the status and step. When
                                                            // approvedData is null, this branch does nothing.
                                                            when (getProfessionTypeId()) {
                                                                "2", Profession.SELF_EMPLOYED.value.toString() -> {
                                                                    approvedData?.let { data ->
                                                                        val icStatus =
                                                                            data.raws.data.icStatus
                                                                        if (icStatus.isNullOrEmpty()) fetchCreditLimitDetails() else startCreditCheck(
                                                                            icStatus,
                                                                            data.raws.data.icStep
                                                                        )
                                                                    }
                                                                }
                                                                else -> {
                                                                    // Any other profession, including null, is logged as
                                                                    // Student for credit_check_started.
                                                                    val context = requireContext()
                                                                    val properties = CoreProperties()
                                                                    properties.setAttribute("Profession Type", "Student")
                                                                    AnalyticsHolder.sdkInstance?.let { instance ->
                                                                        AnalyticsTracker.getController(instance)
                                                                            .trackEvent(context, "credit_check_started", properties)
                                                                    }
                                                                    // A pending status, compared case-insensitively,
                                                                    // opens the student credit check screen. Any other
                                                                    // status, or no approvedData at all through the
                                                                    // elvis, fetches credit limit details, unlike the
                                                                    // salaried branch.
                                                                    approvedData?.let { data ->
                                                                        if (data.raws.data.icStatus.equals(
                                                                                ApprovalStatus.PENDING.status,
                                                                                true
                                                                            )
                                                                        ) {
                                                                            openActivity(
                                                                                StudentCreditCheckActivity::class.java
                                                                            )
                                                                        } else {
                                                                            fetchCreditLimitDetails()
                                                                        }
                                                                    } ?: fetchCreditLimitDetails()
                                                                }
                                                            }

                                                        } else {
                                                            onDeny()
                                                        }
                                                    }

                                                    ActionType.cc_rejected.id,
                                                    ActionType.cc_more_info.id,
                                                    ActionType.cc_attempt_exceed.id,
                                                    ActionType.cc_completed.id -> {

                                                        // Rejected, more-info, attempt-exceeded and
                                                        // completed states have no screen of their own here.
                                                        // The banner id is handed to the view model, which
                                                        // decides what follows.
                                                        getCashViewModel.fetchBannerAction(
                                                            banner.bannerId
                                                        )

                                                    }

                                                    ActionType.cc_share_details.id -> {
                                                        // The share sheet is shown on the child fragment
                                                        // manager with an empty tag.
                                                        ShareUsBottomSheet().show(childFragmentManager, "")
                                                    }

                                                    ActionType.credit_booster.id -> {
                                                        // When consent is mandatory, the income consent
                                                        // popup replaces the quiz only if creditLimit and
                                                        // its limitIncreaseConsent are both present and
                                                        // isAvailable is true; a null isAvailable counts as
                                                        // false. In every other case the quiz opens with the
                                                        // banner's quiz id and the source "Banner".
                                                        if (RemoteConfig.getInstance().isConsentMandatory) {
                                                            val lic =
                                                                creditLimit?.limitIncreaseConsent
                                                            val showLic =
                                                                if (creditLimit == null || lic == null) false else lic.isAvailable == true
                                                            if (showLic)
                                                                showIncomeConsentPopup(
                                                                    AlertUiType.NEW_LIMIT_UI
                                                                )
                                                            else
                                                                openCreditBoosterQuiz(
                                                                    banner.quizId,
                                                                    "Banner"
                                                                )
                                                        } else
                                                            openCreditBoosterQuiz(
                                                                banner.quizId,
                                                                "Banner"
                                                            )
                                                    }
                                                    ActionType.loan_actions.id -> {
                                                        // Reachable only when loan_actions survived the
                                                        // eligibility filter above.
                                                        startLoanRequest(true)
                                                    }
                                                }

                                                // Report which banner was clicked
                                                val bannerId = banner.bannerId
                                                // The click event needs a non-null id. descText is
                                                // read from the view model's LiveData by matching
                                                // the id, not from the tapped banner, so it is null
                                                // when the live list lacks that id.
                                                if (bannerId != null) {
                                                    val descText = getCashViewModel.bannerLiveData.value?.data?.data
                                                        ?.firstOrNull { it.bannerId == bannerId }?.ui?.descText
                                                    // The name is that of the ActionType constant whose
                                                    // id matches, or null. Example: a tap on the
                                                    // third-condition banner first gets
                                                    // student_salary_check_3rd_condition, and the check
                                                    // below then folds all three follow-up conditions
                                                    // into student_salary_check.
                                                    var bannerName = ActionType.values().firstOrNull { it.id == bannerId }?.name
                                                    if (bannerId == ActionType.student_salary_check_2nd_condition.id ||
                                                        bannerId == ActionType.student_salary_check_3rd_condition.id ||
                                                        bannerId == ActionType.student_salary_check_4th_condition.id
                                                    ) {
                                                        bannerName = "student_salary_check"
                                                    }
                                                    // Context comes from the view model's application,
                                                    // and profession from its session manager, so this
                                                    // logging makes no requireContext call, unlike the
                                                    // branches above.
                                                    val context = getCashViewModel.app.applicationContext
                                                    val fkProfessionTypeId =
                                                        getCashViewModel.sessionManager.loginData.fkProfessionTypeId
                                                    val properties = CoreProperties()
                                                    val cashMode = SessionPrefs.getInstance(context).loginData.isCashMode
                                                    properties.setAttribute(
                                                        "Profession Type",
                                                        when {
                                                            fkProfessionTypeId == "1" -> "Student"
                                                            fkProfessionTypeId == "2" && cashMode == "0" -> "Salaried"
                                                            fkProfessionTypeId == "2" && cashMode == "1" -> "Salaried_Cash"
                                                            else -> "Invalid"
                                                        }
                                                    )
                                                    properties.setAttribute("Banner Text", descText)
                                                    properties.setAttribute("Banner Name", bannerName)
                                                    AnalyticsHolder.sdkInstance?.let { instance ->
                                                        AnalyticsTracker.getController(instance)
                                                            .trackEvent(context, "banner_clicked", properties)
                                                    }
                                                }
                                                }
                                            }
                                        })
                                    // The adapter just stored on the fragment is the one set on
                                    // the pager, so the click handler and the pages come from the
                                    // same adapter.
                                    binding.topPager.setAdapter(adapter)
                                 }
                                // Each successful emission posts another scroller after 5000 ms
                                // when the remote flag is on. With no delayHandler, the carousel
                                // does not auto-scroll.
                                if (RemoteConfig.getInstance().remoteConfigStore.getBoolean("auto_scroll_banner")) delayHandler?.postDelayed(
                                    GetCashCarouselScroller(this@BannerObserver.fragment), 5000L
                                )

                                // The empty configure lambda leaves tabs untitled, so the
                                // indicator works only as page dots. A new mediator is attached on
                                // every successful emission, after the previous one is detached.
                                tabMediator?.detach()
                                // TabLayoutMediator reads the pager's adapter when it attaches and
                                // throws if there is none. That is why it is created and attached
                                // only after setAdapter above.
                                tabMediator = TabLayoutMediator(
                                    binding.tabLayout, binding.topPager
                                ) { _, _ -> }
                                tabMediator?.attach()

                                // A single banner hides the dots but keeps their space by using
                                // INVISIBLE; two or more banners show them. Example: five banners
                                // with two filtered out leave three pages and visible dots.
                                if (bannerItems!!.size == 1) binding.tabLayout.visibility =
                                    View.INVISIBLE else binding.tabLayout.visibility = View.VISIBLE
                            } else {
                                // A list that arrives empty hides the pager and indicator here,
                                // the same as a list emptied by the filters above.
                                binding.topPager.visibility = View.GONE
                                binding.tabLayout.visibility = View.INVISIBLE
                            }

                        }
                    }
                }
                ResultState.ERROR -> {
                    // Only error code 403 acts: the user is logged out with the session-out
                    // message. Other errors leave the carousel as it was.
                    if (it.errorCode == 403) {
                        LogoutHelper().logout(requireActivity(), requireActivity().getString(R.string.session_out))
                    }
                }
                else -> {
                }
            }
        }
    }
}
