/*
 * Hosts the help dashboard screen. It fills a RecyclerView through FaqDashboardAdapter with the
 * results of the view models' LiveData, and keeps the toolbar title matched to the section at the
 * top of the list. The adapter is built with a DashboardEventListener on this fragment. The public
 * methods (getAnswer, getAllCategories, getRecentActivityData, getTicketDataById, the feedback
 * methods) each start a view-model request, then observe its LiveData to push results into the
 * adapter or to navigate. Option flags and section titles arrive with the dashboard response and
 * are kept in fields that later title, ticket and feedback logic reads. backPressStatus is shared
 * by the back callback and the close icon: it starts true, which finishes the activity, and
 * successful drill-ins clear it so that back reopens the dashboard instead.
 */
package com.nordavex.app.help.newfaq.dashboard.ui.fragment

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil.inflate
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.nordavex.app.R
import com.nordavex.app.help.newfaq.dashboard.model.DashboardContent
import com.nordavex.app.help.newfaq.feedback.No
import com.nordavex.app.help.newfaq.tickets.model.TicketDetailContent
import com.nordavex.app.settings.presentation.viewmodel.SettingsViewModel
import com.tordaza.TordaZa
import app.listeners.FaqDashboardAdapter
import app.databinding.ChatViewBinding
import app.databinding.ListScreenBinding3
import app.databinding.ProgressListBinding
import app.databinding.ScreenListBinding
import app.databinding.ToolbarListBinding3
import faq5.HiltFaqDashboardFragment
import app.ui.UiStatus as FaqKeys
import app.ui.SpaceItemDecoration
import faq6.FaqViewModel
import app.listener.FeedbackClickListener
import app.faq.feedbackmodels.GeneralFeedbackResponse
import gt.FaqFeedbackSheet
import feedbackviewmodel.FeedbackViewModel
import com.google.gson.Gson
import kotlin.math.roundToInt
import app.core.resource.Resource
import app.core.resource.ResultState
import app.faq6.FaqSearchDetailRequest
import app.settings.model.SaveAppSettingsRequest
import faq4.FaqTicketViewModel
import app.utils.AdvertisingIdProvider
import util.FaqFlingHelper
import app.utils.RemoteConfig
import app.utils.getFragmentScreenSize
import app.utils.KeyboardUtils.hideKeyboard as hideSoftKeyboard
import app.utils.logNonFatal
import app.utils.showFragmentError
import app.faq2.FaqVideoDialog
import app.faq5.WhatsAppConfigData

class FaqDashboardFragment : HiltFaqDashboardFragment() {
    /**
     * Also bound into the layout in onCreateView, so layout expressions read this same instance.
     */
    internal val viewModel: FaqViewModel by viewModels()
    private val viewModelFeedback: FeedbackViewModel by viewModels()
    private val ticketsViewModel: FaqTicketViewModel by viewModels()
    /**
     * Built on first access with requireContext(), so it must not be touched before the fragment
     * is attached. The scroll listener reads its dataList to pick section titles.
     */
    val dashboardAdapter by lazy {
        FaqDashboardAdapter(
            requireContext(),
            DashboardEventListener(this)
        )
    }
    lateinit var binding: ListScreenBinding3
    /**
     * Taken from the "query" argument and handed to the adapter with every dashboard setData call.
     */
    private var searchQuery: String? = null
    /**
     * Support number read from remote config. It is stored whether or not WhatsApp support is
     * enabled, and it is placed into the chat link in clickWhatsAppUpdates.
     */
    private var wpSupportNumber: String? = null
    /**
     * These three description limits are filled from the GLOBAL dashboard section.
     * openNegativeFlow forwards them into the raise-ticket bundle, so they stay null until a
     * dashboard load succeeds.
     */
    var ticketDescriptionMin: String? = null
    var ticketDescriptionMax: String? = null
    var ticketDescriptionMessage: String? = null
    var searchDetailRequest: FaqSearchDetailRequest? = null
    /**
     * Replaced by a new PopupWindow on every showNoTicketsPopup call.
     */
    var popupWindow: PopupWindow? = null
    /**
     * Built in onCreateView to snap its target to the top of the list, and reused by
     * getRecentActivityData.
     */
    var smoothScroller: RecyclerView.SmoothScroller? = null
    /**
     * True means back and close finish the activity. Success handlers for answers, categories and
     * recent activity set it to false, so back then navigates to the dashboard destination
     * instead.
     */
    var backPressStatus: Boolean = true
    /**
     * Starts false and is only ever set to true, by the dashboard response when its RT section has
     * content. It decides between opening tickets and showing the no-tickets popup.
     */
    private var hasTickets: Boolean? = false
    /**
     * Assigned in onCreate before it is registered, so it is never read uninitialised.
     */
    private lateinit var callback: OnBackPressedCallback
    /**
     * Section titles stay null until the dashboard response supplies titles. The scroll listener
     * falls back to string resources while they are null.
     */
    var categorySectionTitle: String? = null
    private var maqSectionTitle: String? = null
    private var faqToolbarTitle: String? = null
    private var recentActivitySectionTitle: String? = null
    private var tutorialsSectionTitle: String? = null
    private var recentTicketsSectionTitle: String? = null
    var activityRaiseTicketRestrictionMessage: String? = null
    /**
     * These option flags have three states. Checks compare with == true or == false, so a null
     * flag (no dashboard data yet) matches neither branch.
     */
    var faqTicketCreateOption: Boolean? = null
    var faqTicketIconOption: Boolean? = null
    var faqTicketOption: Boolean? = null
    var faqVideoOption: Boolean? = null
    var faqFeedbackOption: Boolean? = null

    /**
     * Used only to save the WhatsApp updates opt-in.
     */
    private val viewModelWhatsAppUpdates: SettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enabled from the start. It is registered with this fragment as lifecycle owner, so the
        // dispatcher only uses it while the fragment is started and drops it on destroy.
        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // After a drill-in, navigating to the dashboard destination rebuilds the top-level
                // list rather than leaving the screen.
                if (!backPressStatus) {
                    binding.root.findNavController().navigate(R.id.faqDashboardFragment)
                } else {
                    // On the leaving path, recording is paused before the activity finishes. The
                    // isFinishing guard keeps a second back press from calling finish again.
                    TordaZa.pauseRecording()
                    if (!requireActivity().isFinishing) requireActivity().finish()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // binding must be assigned here before anything touches it. getWhatsAppConfigData below
        // already sets ivIcon visibility.
        binding = inflate(inflater, R.layout.layout_faq_dashboard, container, false)
        binding.apply {
            // A lifecycle owner is needed for LiveData used in layout expressions to update the
            // views.
            lifecycleOwner = this@FaqDashboardFragment
            viewModel = this@FaqDashboardFragment.viewModel
        }
        searchQuery = arguments?.getString("query")
        getWhatsAppConfigData()
        smoothScroller = object : LinearSmoothScroller(context) {
            // SNAP_TO_START aligns the target item with the top of the list instead of scrolling
            // the least distance.
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        }
        // Setting up recyclerview with adapter and item decoration
        binding.recyclerView.adapter = dashboardAdapter
        // The three spacings are 4, 4 and 10 dp converted to pixels. For example, density 2.75
        // gives 11, 11 and 27.5, which roundToInt makes 28.
        binding.recyclerView.addItemDecoration(
            SpaceItemDecoration(
                (4 * requireActivity().resources.displayMetrics.density).roundToInt(),
                (4 * requireActivity().resources.displayMetrics.density).roundToInt(),
                (10 * requireActivity().resources.displayMetrics.density).roundToInt()
            )
        )
        // The scroll listener reads the helper's layoutManager and recyclerView rather than
        // binding.recyclerView directly.
        val positionHelper = FaqFlingHelper(binding.recyclerView)

        // Adding scroll listener for recyclerview to update title
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Runs when the scroll state changes (drag start, settle, idle), not on every pixel
            // moved, so the title updates as a scroll starts and ends.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Any scroll gesture closes the soft keyboard, for example one left open by the
                // search section.
                hideSoftKeyboard(activity)
                // This first lookup, with flags false and true, scans every attached child. Its
                // adapter position chooses which section names the title.
                val firstVisibleView = positionHelper.findOneVisibleChild(
                    0,
                    positionHelper.layoutManager.childCount,
                    false,
                    true
                )
                // -1 when no child is found. getOrNull(-1) is then null, the when matches nothing,
                // and the title is left unchanged.
                val firstItemPosition =
                    firstVisibleView?.let { positionHelper.recyclerView.getChildAdapterPosition(it) } ?: -1
                // This second lookup, with the flags reversed, is used only to test whether
                // adapter position 0 was found.
                val completelyVisibleView = positionHelper.findOneVisibleChild(
                    0,
                    positionHelper.layoutManager.childCount,
                    true,
                    false
                )
                val lastItemPosition =
                    if (completelyVisibleView != null) positionHelper.recyclerView.getChildAdapterPosition(completelyVisibleView) else -1
                // When position 0 comes back from the second lookup, the dashboard title returns.
                // It falls back to the help string if the response gave no faq title.
                if (lastItemPosition == 0) {
                    binding.titleText.text = faqToolbarTitle ?: getString(R.string.help)
                } else {
                    // The top item's name is matched against the UiStatus keys, and names not
                    // listed leave the title as it was. For example, an item named with the MAQ
                    // key shows maqSectionTitle, or the most-asked-questions string if that is
                    // null.
                    when (dashboardAdapter.dataList.getOrNull(firstItemPosition)?.name) {
                        FaqKeys.CAT.value -> binding.titleText.text =
                            categorySectionTitle ?: getString(R.string.quick_links)

                        FaqKeys.SRH.value -> binding.titleText.text =
                            getString(R.string.search)

                        FaqKeys.NT.value -> binding.titleText.text =
                            getString(R.string.notifications)

                        FaqKeys.MAQ.value -> binding.titleText.text =
                            maqSectionTitle ?: getString(R.string.most_asked_questions)

                        FaqKeys.RT.value -> binding.titleText.text =
                            recentTicketsSectionTitle ?: getString(R.string.recent_tickets)

                        FaqKeys.RA.value -> binding.titleText.text =
                            recentActivitySectionTitle ?: getString(R.string.recent_activity)

                        FaqKeys.TTR.value -> binding.titleText.text =
                            tutorialsSectionTitle ?: getString(R.string.video_tutorials)
                    }
                }
            }
        })
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Recording pauses on every pause. It is resumed only through startUE, which runs when a
        // view is created, not on resume.
        TordaZa.pauseRecording()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startUE()
    }

    /**
     * Resumes recording only if it is not already running, then tags the screen name. This keeps
     * repeated view creation from resuming twice.
     */
    private fun startUE() {
        if (!TordaZa.isRecording()) {
            TordaZa.resumeRecording()
        }
        TordaZa.startScreen("Faq_dashboard")
    }


    /**
     * Observers use viewLifecycleOwner, so they are dropped when the view is destroyed and added
     * again with the next view.
     */
    override fun dataObservers() {
        viewModel.apply {
            faqTutorialsResponse.observe(viewLifecycleOwner) {
                when (it.status) {
                    ResultState.LOADING -> showProgress(true)
                    ResultState.SUCCESS -> {
                        showProgress(false)
                        // A null or empty tutorial list hides the progress but leaves the adapter
                        // and page number untouched.
                        if (!it.data?.data.isNullOrEmpty()) {
                            val dataList = viewModel.convertTutorialDataToContentData(it.data!!.data)
                            // A null currentPage is stored as 0.
                            viewModel.updateCurrentPageNumber(it.data!!.currentPage ?: 0)
                            dashboardAdapter.setTutorialsVideos(dataList)
                        }
                    }

                    ResultState.ERROR -> {
                        showProgress(false)
                        showFragmentError(it.errorCode, it.data?.message)
                    }

                    else -> {}
                }
            }
            dashboardResponse.observe(viewLifecycleOwner) {
                when (it.status) {
                    ResultState.LOADING -> showProgress(true)

                    ResultState.SUCCESS -> {
                        showProgress(false)
                        // The pull-to-refresh indicator is stopped on both success and error, so a
                        // refresh always ends.
                        binding.swipeRefreshLayout.isRefreshing = false
                        // The priority list is filtered by the view model before the adapter sees
                        // it. The unfiltered list is still used below for the GLOBAL and RT scans.
                        val list = viewModel.filterFaqDataList(it.data?.data?.priority)
                        // The faq title is shown at once and also kept so the scroll listener can
                        // restore it at position 0.
                        it.data?.data?.titles?.let { titles ->
                            binding.titleText.text = titles.faq
                            faqToolbarTitle = titles.faq
                            maqSectionTitle = titles.maq
                            categorySectionTitle = titles.cat
                            recentActivitySectionTitle = titles.ra
                            recentTicketsSectionTitle = titles.rt
                            tutorialsSectionTitle = titles.ttr
                        }
                        // Section names are matched with contains, not equality, so any name that
                        // includes the key counts.
                        it.data?.data?.priority?.forEach { contentData ->
                            if (contentData.name.contains(FaqKeys.GLOBAL.value)) {
                                // Every content entry overwrites all the flags, so with several
                                // entries the last one wins, including any null values it carries.
                                contentData.content?.forEach { content ->
                                    faqFeedbackOption = content.faqFeedbackOption
                                    faqTicketCreateOption = content.faqTicketCreateOption
                                    faqTicketIconOption = content.faqTicketIconOption
                                    faqTicketOption = content.faqTicketOption
                                    faqVideoOption = content.faqVideoOption
                                    ticketDescriptionMin = content.ticketDescriptionMin
                                    ticketDescriptionMax = content.ticketDescriptionMax
                                    ticketDescriptionMessage = content.ticketDescriptionMessage
                                    activityRaiseTicketRestrictionMessage =
                                        content.activityRestrictionMessage
                                }
                            }
                            // Any RT section with at least one entry marks tickets as present. An
                            // empty or null content list leaves hasTickets as it was.
                            if (contentData.name.contains(FaqKeys.RT.value)) {
                                if (contentData.content?.isNotEmpty() == true) {
                                    hasTickets = true
                                }
                            }
                        }
                        // The tickets icon is made visible only when both ticket flags are true.
                        // Otherwise its visibility is left as the layout or earlier code set it.
                        if (faqTicketOption == true) {
                            if (faqTicketIconOption == true) {
                                binding.ivTickets.visibility = View.VISIBLE
                            }
                        }
                        // The feedback and video flags passed here come from the GLOBAL scan
                        // above, so the scan must run before setData.
                        dashboardAdapter.setData(
                            list,
                            it.data?.data?.titles,
                            faqFeedbackOption,
                            faqVideoOption,
                            searchQuery
                        )
                        // The content area is revealed only after a successful dashboard load, not
                        // on error.
                        binding.contentLayout.visibility = View.VISIBLE
                    }

                    ResultState.ERROR -> {
                        showProgress(false)
                        binding.swipeRefreshLayout.isRefreshing = false
                        showFragmentError(it.errorCode, it.data?.message)
                    }

                    else -> {}
                }
            }
        }
    }

    override fun onClickListeners() {
        binding.ivClose.setOnClickListener { clickBackButton(it) }
        binding.ivTickets.setOnClickListener { clickTicketsButton(it) }
        binding.ivIcon.setOnClickListener { clickWhatsAppUpdates(it) }
    }


    /**
     * This method get Calculated Horizontal point
     *
     */
    private fun calculateHorizontalPosition(
        view: View,
        rect: Rect,
        popupWidth: Int,
        screenWidth: Int,
    ): Int {
        // The popup starts left-aligned with the anchor.
        var x2 = rect.left // Default x2 position
        // If the popup would overflow the right edge, its right edge is aligned with the anchor's
        // right edge. For example, screen 1080, anchor left 1000 and width 100, popup 300: 1300 >
        // 1080, so x = 1000 - 200 = 800, ending at 1100 like the anchor.
        if (x2 + popupWidth > screenWidth) {
            // Adjusting x2 to keep the popup within the screen bounds
            x2 = rect.left - (popupWidth - view.width)
            if (x2 < 0) {
                x2 = 0 // Keep it on the screen's left side
            }
        } else {
            // If the anchor view is wider than the popup, the popup will be centered under the view
            if (view.width > popupWidth) {
                // For example, an anchor spanning 100..500 with a 200-wide popup has centerX 300,
                // so x = 300 - 100 = 200.
                x2 = rect.centerX() - popupWidth / 2
            }
        }
        return x2
    }

    private fun calculateVerticalPosition(
        rect: Rect,
        popupHeight: Int,
        showOnTop: Boolean,
        spaceOnTop: Int,
    ): Int? {
        // Null only when popupWindow or its content view is null, which the caller rules out first.
        return if (showOnTop) {
            // For example, with the anchor top at 900 and a popup height of 200, there is room, so
            // y = 700 and the popup's bottom meets the anchor's top. With an anchor top of 150 and
            // the same height, the popup is pinned just below the status bar.
            if (popupHeight > spaceOnTop) {
                // Place at the top of the screen
                getStatusBarHeight()
            } else {
                // Place above the anchor view
                popupWindow?.contentView?.let {
                    // Inside the let, a null content view makes the result null, and the caller
                    // then uses 0.
                    rect.top - popupHeight
                }
            }
        } else {
            // Place below the anchor view
            rect.bottom
        }
    }

    /**
     * This method gets status bar height
     *
     */
    private fun getStatusBarHeight(): Int {
        // Looks up the platform's own dimen. getIdentifier returns 0 when the name is not found,
        // which gives a height of 0 here.
        val resourceId =
            requireActivity().resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            requireActivity().resources.getDimensionPixelSize(resourceId)
        } else 0
    }


    /**
     * This method used to get whatsApp info from remote configuration
     */
    private fun getWhatsAppConfigData() {
        // The config value is a JSON string parsed into WhatsAppConfigData.
        val configApiKey = RemoteConfig.getInstance().whatsAppConfigData
        val whatsAppData = convertJsonData(configApiKey)
        wpSupportNumber = whatsAppData?.number
        // The icon can only appear when support is enabled and the stored approval value is in
        // approvalStatus. A parse failure gives null, which skips the whole block.
        if (whatsAppData?.isEnabled == true && (whatsAppData.approvalStatus?.contains(viewModel.sharedPreference.getisApproved()) == true)) {
            val loginData = viewModel.sharedPreference.loginData
            val professionTypeId = loginData.fkProfessionTypeId?.toInt()
            // Each listed profession id is checked against the login data. For example, with ids 2
            // and 3, profession type 2 and cash mode "1", the id 3 matches and the icon shows.
            // With cash mode "0", the id 2 matches instead.
            whatsAppData.professionId?.forEach {
                if (professionTypeId == 1 && it.toInt() == professionTypeId) {
                    binding.ivIcon.visibility = View.VISIBLE
                } else if (professionTypeId == 2 && it.toInt() == 2 && loginData.isCashMode == "0") {
                    binding.ivIcon.visibility = View.VISIBLE
                } else if (professionTypeId == 2 && it.toInt() == 3 && loginData.isCashMode == "1") {
                    binding.ivIcon.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * This method convert json data to whatsApp Config Data Object
     */
    private fun convertJsonData(jsonData: String): WhatsAppConfigData? {
        // Any parse exception is logged as non-fatal and null is returned, so callers only handle
        // the null case.
        var waSupportResponse: WhatsAppConfigData? = null
        try {
            waSupportResponse = Gson().fromJson(
                jsonData,
                WhatsAppConfigData::class.java
            )
        } catch (e: Exception) {
            logNonFatal(e)
        }
        return waSupportResponse
    }

    /**
     * Handles the back icon click
     */
    private fun clickBackButton(view: View) {
        // This follows the same rule as the back callback but does not pause recording.
        if (backPressStatus) {
            if (!requireActivity().isFinishing) requireActivity().finish()
        } else {
            binding.root.findNavController().navigate(R.id.faqDashboardFragment)
        }
    }

    /**
     * This method used to navigate to faq tickets fragment, or shows a popup when there are no tickets
     */
    fun clickTicketsButton(view: View) {
        // Only an explicit true opens the tickets destination. False or null shows the popup
        // anchored on ivTickets.
        if (hasTickets == true) {
            binding.root.findNavController().navigate(R.id.norsaZoFragment)
        } else {
            showNoTicketsPopup()
        }
    }

    /**
     * Opts in to WhatsApp updates and opens a WhatsApp chat with support
     */
    fun clickWhatsAppUpdates(view: View) {
        try {
            // The opt-in is saved locally and sent to the server before WhatsApp is checked, so it
            // stays recorded even when the chat cannot open.
            viewModel.sharedPreference.setIsWhatsAppUpdatesAllowed(true)
            val saveAppSettingsRequest = arrayListOf<SaveAppSettingsRequest.Item>()
            // The request carries one item set to true, with 1, "whatsapp", the device,
            // advertising and IP identifiers, the user id and "Y".
            saveAppSettingsRequest.add(SaveAppSettingsRequest.Item(true))
            viewModelWhatsAppUpdates.saveAppSettings(
                SaveAppSettingsRequest(
                    saveAppSettingsRequest,
                    1, "whatsapp",
                    AdvertisingIdProvider.getInstance().deviceId,
                    AdvertisingIdProvider.getInstance().advertisingId,
                    AdvertisingIdProvider.getInstance().ipAddress,
                    viewModel.sharedPreference.userId,
                    "Y"
                )
            )
            // The flag value 1 is PackageManager.GET_ACTIVITIES. The lookup throws
            // NameNotFoundException when WhatsApp is not installed, which jumps to the catch and
            // skips starting the chat.
            activity?.packageManager?.getPackageInfo("com.whatsapp", 1)
            val intent = Intent(Intent.ACTION_VIEW)
            // The chat link carries wpSupportNumber from remote config as its phone parameter.
            intent.data = Uri.parse("https://api.whatsapp.com/send?phone=$wpSupportNumber")
            startActivity(intent)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * binding here is the tapped item's view binding, not the fragment's, so its title and
     * progress views belong to that list row.
     */
    private fun getFaqAnswerData(id: Int?, position: Int?, binding: ChatViewBinding) {
        // Earlier observers are removed before a new one is added, so one answer response is not
        // handled by every previous tap's observer.
        if (viewModel.liveMaqAnswerData.hasActiveObservers()) {
            viewModel.liveMaqAnswerData.removeObservers(viewLifecycleOwner)
        }
        // A null id sends no request, but the observer is still attached and may receive the last
        // value held by the LiveData.
        id?.let { viewModel.getMaqAnswerDetail(it) }
        viewModel.liveMaqAnswerData.observe(viewLifecycleOwner) {
            it?.let {
                when (it.status) {
                    // LOADING shows titleText and hides progressBar. SUCCESS and ERROR do the
                    // same.
                    ResultState.LOADING -> {
                        binding.titleText.visibility = View.VISIBLE
                        binding.loadingProgress.visibility = View.INVISIBLE
                    }

                    ResultState.SUCCESS -> {
                        // Once an answer has loaded, back returns to the dashboard instead of
                        // finishing.
                        backPressStatus = false
                        // An answer is applied only when its answerId equals the view model's
                        // maqId and a row position was given. A response for a different question
                        // is ignored.
                        if (viewModel.maqId == it.data?.data?.answerId) {
                            position?.let { itemPosition ->
                                val maqDataList =
                                    viewModel.convertMaqSubUiData(it.data?.data)
                                dashboardAdapter.setMaqAnswerData(
                                    maqDataList,
                                    itemPosition
                                )
                            }
                        }
                        binding.titleText.visibility = View.VISIBLE
                        binding.loadingProgress.visibility = View.INVISIBLE
                    }

                    ResultState.ERROR -> {
                        binding.titleText.visibility = View.VISIBLE
                        binding.loadingProgress.visibility = View.INVISIBLE
                        showFragmentError(it.errorCode, it.data?.message)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Public entry point for answer requests. It delegates to getFaqAnswerData with the same
     * arguments.
     */
    fun getAnswer(id: Int?, position: Int?, binding: ChatViewBinding) {
        getFaqAnswerData(id, position, binding)
    }

    fun getAllCategories() {
        // The request is sent before observing, and success replaces the adapter's content with
        // every category.
        viewModel.getAllCategoriesData()
        viewModel.categoryResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                ResultState.LOADING -> showProgress(true)

                ResultState.SUCCESS -> {
                    // After the category list opens, back returns to the dashboard.
                    backPressStatus = false
                    showProgress(false)
                    val categoryDataList =
                        viewModel.convertCategoryDataToContentData(it.data?.data)
                    dashboardAdapter.setAllCategories(categoryDataList)
                }

                ResultState.ERROR -> {
                    showProgress(false)
                    showFragmentError(it.errorCode, it.data?.message)
                }

                else -> {}
            }
        }
    }

    /**
     * bindingActivity is the recent-activity row's binding, and position is that row's adapter
     * index.
     */
    fun getRecentActivityData(bindingActivity: ToolbarListBinding3, position: Int) {
        if (viewModel.recentActivitiesResponse.hasActiveObservers()) {
            viewModel.recentActivitiesResponse.removeObservers(viewLifecycleOwner)
        }
        viewModel.getRecentActivitiesData()
        viewModel.recentActivitiesResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                ResultState.LOADING -> showProgress(true)

                ResultState.SUCCESS -> {
                    showProgress(false)
                    backPressStatus = false
                    // The row at position is scrolled to the top through the snap-to-start
                    // scroller, then the list is switched to the full activity view.
                    smoothScroller?.targetPosition = position
                    binding.recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
                    binding.titleText.text = getString(R.string.your_recent_activity)
                    // The tickets icon and the row's own header are hidden while the full activity
                    // list is shown. A later dashboard load can show the icon again.
                    binding.ivTickets.visibility = View.GONE
                    bindingActivity.headerView.root.visibility = View.GONE
                    val listActivityData =
                        viewModel.convertRecentActivityDataToContentData(it.data?.data)
                    dashboardAdapter.setAllRecentActivityData(listActivityData)
                }

                ResultState.ERROR -> {
                    showProgress(false)
                    showFragmentError(it.errorCode, it.data?.message)
                }

                else -> {}
            }
        }
    }

    /**
     *  This method navigates to Conversation Feedback Fragment
     */
    private fun openConversationsAndFeedbackFragment(ticketDatum: TicketDetailContent) {
        // The destination reads the ticket under "data", and "navigate_destination" is set to 1.
        val desBundle = Bundle()
        desBundle.putParcelable("data", ticketDatum)
        desBundle.putInt("navigate_destination", 1)
        binding.root.findNavController().navigate(R.id.faqConversationAndFeedbackFragment, desBundle)
    }


    /**
     * A null dashboardId is sent as the text "null", because Kotlin's toString on a null value
     * gives that string.
     */
    fun getTicketDataById(dashboardId: Int?) {
        if (ticketsViewModel._ticketDetails.hasActiveObservers()) {
            ticketsViewModel._ticketDetails.removeObservers(viewLifecycleOwner)
        }
        ticketsViewModel.getFaqTicketDetailsById(dashboardId.toString())
        ticketsViewModel._ticketDetails.observe(viewLifecycleOwner) {
            when (it.status) {
                ResultState.LOADING -> {
                    showProgress(true)
                }

                ResultState.SUCCESS -> {
                    showProgress(false)
                    // Navigation happens only when the response has ticket data. An empty success
                    // just hides the progress.
                    it.data?.data?.let { ticketDatum ->
                        openConversationsAndFeedbackFragment(
                            ticketDatum
                        )
                    }
                }

                ResultState.ERROR -> {
                    showProgress(false)
                    showFragmentError(it.errorCode, it.data?.message)
                }

                else -> {}
            }
        }
    }

    fun showVideoPlayerDialog(data: DashboardContent) {
        // The tutorial event is logged only when a title exists, but the dialog opens either way.
        data.title?.let { viewModel.logTutorialsEvent(it) }
        openVideoPlayerDialog(data.link, data.title)
    }

    /**
     * A positive vote is sent as option id 1 with the text "YES" and the SATISFIED key.
     */
    fun submitFaqFeedbackYES(dashboardId: Int?) {
        if (viewModelFeedback._feedbackResponse.hasActiveObservers()) {
            viewModelFeedback._feedbackResponse.removeObservers(viewLifecycleOwner)
        }
        viewModelFeedback.submitFaqFeedback(
            dashboardId,
            1,
            "YES",
            FaqKeys.SATISFIED.value
        )
        viewModelFeedback._feedbackResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                ResultState.LOADING -> showProgress(true)

                ResultState.SUCCESS -> {
                    showProgress(false)
                }

                ResultState.ERROR -> {
                    showProgress(false)
                    showFragmentError(it.errorCode, it.data?.message)
                }

                else -> {}
            }
        }
    }

    fun openNegativeFlow(
        dashboardId: Int?,
        ticketOptionFeedbackVisible: Boolean?,
        uploadTicketFileRequired: Boolean?,
        uploadTicketFileHide: Boolean?,
        faqTicketUploadSuggestion: String?,
        question: String?,
        searchBinding: ProgressListBinding? = null,
        maqBinding: ChatViewBinding? = null,
        categoryBinding: ScreenListBinding? = null
    ) {
        if (viewModelFeedback._feedbackOptionsResponse.hasActiveObservers()) {
            viewModelFeedback._feedbackOptionsResponse.removeObservers(viewLifecycleOwner)
        }
        // Options are fetched first. A null dashboardId becomes "null" in this request but 0 as
        // the dialog's itemId.
        viewModelFeedback.getFeedbackOptions(dashboardId.toString())
        viewModelFeedback._feedbackOptionsResponse.observe(viewLifecycleOwner) {
            // Only SUCCESS opens the sheet. LOADING and ERROR are ignored, so a failed fetch shows
            // nothing.
            if (it.status == ResultState.SUCCESS) openNegativeFeedbackDialog(
                uploadTicketFileRequired,
                dashboardId ?: 0,
                ticketOptionFeedbackVisible,
                it,
                uploadTicketFileHide,
                faqTicketUploadSuggestion,
                question,
                ticketDescriptionMin,
                ticketDescriptionMax,
                ticketDescriptionMessage,
                searchBinding = searchBinding,
                maqBinding = maqBinding,
                categoryBinding = categoryBinding
            )
        }
    }

    fun openNegativeFeedbackDialog(
        uploadTicketFileRequired: Boolean?,
        itemId: Int,
        ticketOptionFeedbackVisible: Boolean?,
        faqFeedbackWithQuestionResponse: Resource<GeneralFeedbackResponse>,
        uploadTicketFileHide: Boolean?,
        faqTicketUploadSuggestion: String?,
        question: String?,
        descriptionMin: String?,
        descriptionMax: String?,
        descriptionMessage: String?,
        searchBinding: ProgressListBinding? = null,
        maqBinding: ChatViewBinding? = null,
        categoryBinding: ScreenListBinding? = null
    ) {
        // Only an explicit false for ticket creation forces the ticket option off. With null or
        // true, the caller's ticketOptionFeedbackVisible decides.
        val fragment = if (faqTicketCreateOption == false) {
            FaqFeedbackSheet().newInstance(
                faqFeedbackWithQuestionResponse.data,
                false
            )
        } else {
            FaqFeedbackSheet().newInstance(
                faqFeedbackWithQuestionResponse.data,
                ticketOptionFeedbackVisible
            )
        }
        fragment.negativeFeedbackListener(object : FeedbackClickListener {
            override fun onClick(details: No?) {
                // Observers from any earlier feedback submission are cleared before this choice is
                // handled, so only one result handler runs.
                if (viewModelFeedback._feedbackResponse.hasActiveObservers()) {
                    viewModelFeedback._feedbackResponse
                        .removeObservers(viewLifecycleOwner)
                }
                // An option that allows raising a ticket leads to the raise-ticket screen instead
                // of submitting feedback.
                if (details?.canRaiseTicket == true) {
                    val desBundle = Bundle()
                    // Only non-null values are put into the bundle, so the destination sees
                    // missing keys for nulls. itemId is always included.
                    uploadTicketFileRequired?.let { desBundle.putBoolean("uploadTicket", it) }
                    uploadTicketFileHide?.let { desBundle.putBoolean("uploadFileHide", it) }
                    faqTicketUploadSuggestion?.let { desBundle.putString("uploadSuggestion", it) }
                    question?.let { desBundle.putString("title", it) }
                    desBundle.putInt("itemId", itemId)
                    descriptionMin?.let { desBundle.putString("descriptionMin", it) }
                    descriptionMax?.let { desBundle.putString("descriptionMax", it) }
                    descriptionMessage?.let { desBundle.putString("descriptionMessage", it) }
                    this@FaqDashboardFragment.binding.root.findNavController().navigate(
                        R.id.raiseTicketForFaqFragment,
                        desBundle
                    )
                    // The ticket-raised event is logged after navigation is requested.
                    viewModelFeedback.logCollectingFeedbackEvent(
                        FaqKeys.TICKET_RAISED.value
                    )
                } else {
                    // Other options are submitted as dissatisfied feedback. A null choice sends
                    // null as both the id and the option text.
                    viewModelFeedback.submitFaqFeedback(
                        itemId,
                        details?.id,
                        details?.option,
                        FaqKeys.DISSATISFIED.value
                    )
                    viewModelFeedback._feedbackResponse
                        .observe(viewLifecycleOwner) { state ->
                            when (state.status) {
                                ResultState.LOADING -> showProgress(true)

                                ResultState.SUCCESS -> {
                                    showProgress(false)
                                }

                                ResultState.ERROR -> {
                                    showProgress(false)
                                    showFragmentError(state.errorCode, state.data?.message)
                                }

                                else -> {}
                            }
                        }
                }
            }
        })
        // The sheet is shown on the parent fragment manager under the tag "TAG".
        fragment.show(parentFragmentManager, "TAG")
    }

    /**
     *  This method open custom dialog for video player
     */
    fun openVideoPlayerDialog(path: String?, title: String?) {
        // The link and title are passed through unchanged, even when null.
        FaqVideoDialog().newInstance(path, title).show(parentFragmentManager, "TAG")
    }

    /**
     * Shows a popup telling the user that there are no tickets
     */
    private fun showNoTicketsPopup() {
        // The screen size bounds the horizontal clamp and the space below the anchor.
        val screenSize = getFragmentScreenSize()
        val screenWidth = screenSize.width
        val screenHeight = screenSize.height

        // Get the location of the anchor view on the screen
        val location = IntArray(2)

        // Create the popupWindow
        popupWindow = PopupWindow(requireActivity()).apply {
            width = LinearLayout.LayoutParams.WRAP_CONTENT
            height = LinearLayout.LayoutParams.WRAP_CONTENT
            isTouchable = true
            // Focusable and outside-touchable together let a tap outside the popup or the back key
            // dismiss it. The background drawable is set so outside touches are delivered.
            isFocusable = true
            isOutsideTouchable = true
            contentView = LayoutInflater.from(requireActivity())
                .inflate(R.layout.popup_layout_faq_no_tickets, null)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // Position the popup relative to the anchor view
        binding.ivTickets.getLocationOnScreen(location)
        // The anchor rect is built in screen coordinates, the same space that showAtLocation uses
        // below.
        val anchorRect = Rect(
            location[0],
            location[1],
            location[0] + binding.ivTickets.width,
            location[1] + binding.ivTickets.height
        )
        // The sizes used for placement come from measuring the inflated popup content. Layout
        // params are added first if that view has none.
        val popupContent = popupWindow?.contentView ?: return
        // The inflated content has no parent, so layout params are added before measuring.
        if (popupContent.layoutParams == null) {
            popupContent.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // UNSPECIFIED specs let the content report its natural wrap-content size, which the
        // placement math needs before the popup is shown.
        popupContent.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        // Despite its name, this holds the popup content's measured height.
        val anchorHeight =
            popupContent.measuredHeight
        val popupWidth =
            popupContent.measuredWidth
        val spaceOnTop = anchorRect.top
        val spaceOnBottom = screenHeight - anchorRect.bottom
        // The popup goes on the side with more room. For example, screen height 2000 with the
        // anchor at 100..200 gives 100 above and 1800 below, so it opens below at y = 200.
        val showOnTop = spaceOnTop > spaceOnBottom
        val x2 = calculateHorizontalPosition(
            binding.ivTickets,
            anchorRect,
            popupWidth,
            screenWidth
        )
        val y2 = calculateVerticalPosition(
            anchorRect,
            anchorHeight,
            showOnTop,
            spaceOnTop
        )
        // NO_GRAVITY makes x2 and y2 offsets from the screen's top-left corner. A null y falls
        // back to 0.
        popupWindow?.showAtLocation(binding.ivTickets, Gravity.NO_GRAVITY, x2, y2 ?: 0)
    }

}
