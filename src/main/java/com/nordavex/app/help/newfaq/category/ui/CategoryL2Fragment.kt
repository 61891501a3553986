/*
 * Shows one FAQ category screen: it loads the category view-all data for the category id in its
 * arguments and feeds the result to a FaqDashboardAdapter, whose callback object sends item clicks
 * back into this fragment. Category data, answers, feedback options and feedback submissions each
 * follow the same pattern: a view model request, then an observer on the matching observable
 * result. Before observing, earlier observers owned by the view lifecycle are removed, so only the
 * newest handler reacts. Answer lists are rebuilt from the stored MAQ and category lists and
 * handed to the adapter at a position. Negative feedback opens a sheet that leads either to
 * raising a ticket or to submitting dissatisfied feedback.
 */
package com.nordavex.app.help.newfaq.category.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import app.databinding.FaqListBinding
import app.databinding.ChatViewBinding
import app.databinding.ListScreenBinding2
import app.databinding.CardRecyclerBinding
import app.databinding.ToolbarListBinding3
import app.databinding.RecyclerBinding2
import app.databinding.ScreenListBinding
import app.databinding.ProgressListBinding
import app.databinding.FaqSearchBinding
import app.category.CategoryAnswerModel as CategoryAnswer
import app.category.Content
import app.category.FaqItem
import app.category.PriorityData
import app.category.toMainUiData
import com.nordavex.app.R
import com.nordavex.app.help.newfaq.dashboard.model.DashboardContent
import com.nordavex.app.help.newfaq.feedback.No
import com.nordavex.app.norravia.ui.loanlisting.LoanListingActivity
import app.faq.category.FaqDashboardAdapter
import help.faq.FaqScreenCallbacks
import app.ui.BaseProgressFragment
import app.ui.SpaceItemDecoration
import app.ui.UiStatus
import faq6.FaqViewModel
import app.listener.FeedbackClickListener
import app.faq.feedbackmodels.GeneralFeedbackResponse
import gt.FaqFeedbackSheet
import gt.ThanksFeedbackSheet
import feedbackviewmodel.FeedbackViewModel
import api.faq.model.MaqAnswerContent
import api.faq.model.MaqContent
import api.faq.model.MaqDataModel
import api.faq.model.VideoContent
import api.faq.model.toMainUiData
import app.core.resource.Resource
import app.core.resource.ResultState
import app.faq6.SearchDataModel
import app.feedback.listener.SubmitListener
import app.utils.showFragmentError
import app.faq2.FaqVideoDialog
import kotlin.math.roundToInt

/**
 * Needs its arguments in onCreate before the view is built, because onCreateView loads data only
 * when selectedCategoryId is set and titles the toolbar from categorySectionTitle.
 */
class CategoryL2Fragment : BaseProgressFragment() {

    /** view and data binding variables */
    private lateinit var binding: RecyclerBinding2
    /**
     * Created in onCreate; the toolbar back button calls the same handler, so both back paths go
     * to the dashboard destination.
     */
    private lateinit var callback:OnBackPressedCallback

    /** objects and other variables */
    var selectedCategoryId : String ?=null
    /**
     * Read with Bundle.getInt, so a missing "position" argument becomes 0 rather than null; it is
     * later given to makeL2CategorySelected and forwarded to the pagination screen.
     */
    var selectedCategoryPosition : Int ?=null
    /**
     * Used in the "%s related FAQs" footer and forwarded as "title" when opening the pagination or
     * ticket screens.
     */
    var selectedCategoryTitle : String ?=null
    /**
     * Read with Bundle.getBoolean, so whenever arguments exist this becomes false instead of
     * staying null if the key is absent.
     */
    private var faqFeedbackOption : Boolean ?=null
    /**
     * Only an explicit false hides the raise-ticket button in the feedback sheet; null or true
     * leave that choice to the item's own option.
     */
    private var faqTicketCreateOption : Boolean ?=null
    private var faqTicketIconOption : Boolean ?=null
    private var faqTicketOption : Boolean ?=null
    private var faqVideoOption : Boolean?=null
    /**
     * Section titles are passed to adapter.setData and forwarded to the pagination screen only
     * when non-null.
     */
    private var maqSectionTitle : String ?=null
    private var tutorialsSectionTitle : String ?=null
    private var categorySectionTitle : String ?=null
    /**
     * Ticket description limits come from the fragment arguments, not from the answered item, and
     * are passed to every negative feedback dialog.
     */
    private var ticketDescriptionMin: String ?=null
    private var ticketDescriptionMax: String ?=null
    private var ticketDescriptionMessage: String ?=null
    /**
     * Set once by setL2CategoryTitle and never cleared in this class, so the footer text is
     * written only on the first bind that reaches it.
     */
    private var isCategoryTitleSet = false

    /** viewModel objects */
    private val viewModelFeedback: FeedbackViewModel by viewModels()

    /**
     * Set to false when an MAQ answer arrives.
     */
    private var backPressStatus = true

    /** list initialisation */
    var listMaqModel: MutableList<MaqDataModel> = mutableListOf()
    /**
     * Holds the MAQ questions built by getL3MaqQuestions; convertMaqSubUiData walks this list to
     * rebuild the answer rows, so it must be filled before any MAQ answer is shown.
     */
    var maqMainList: List<MaqContent> = mutableListOf()
    /**
     * Reused buffer: each conversion clears it before refilling, so the adapter always gets only
     * the latest category items.
     */
    private var listCategoryModel: MutableList<CategoryAnswer> = mutableListOf()

    /**
     * Shared with the adapter callbacks; it carries state read across calls such as maqId,
     * categoryMainList and isFirstTimeCall.
     */
    internal val viewModel: FaqViewModel by viewModels()

    /** adapter with the callbacks of the category screen */
    val adapter: FaqDashboardAdapter by lazy {
        // Built lazily so the callback object can refer to adapter itself; the callbacks run only
        // after the adapter is attached in onCreateView.
        FaqDashboardAdapter(object : FaqScreenCallbacks {

            // Replaces the MAQ rows shown by the adapter with fresh UI models; a null list clears
            // them and still pushes an empty list at position 0.
            private fun convertMaqMainUIData(list: List<MaqContent>?) {
                listMaqModel.clear()
                list?.let {
                    for (data in it) {
                        listMaqModel.add(data.toMainUiData())
                    }
                }
                adapter.setL2MaqQuestions(listMaqModel, 0)
            }

            // Maps categories to dashboard titles and limits them when collapsed; for example six
            // categories leave titles.subList(0, 4), so the first four are shown, while three are
            // shown as they are.
            override fun collapseL2Categories(list: List<Content>?) {
                val titles = mutableListOf<DashboardContent>()
                list?.let {
                    for (item in it) {
                        titles.add(DashboardContent(id = item.id, name = item.name, iconPath = item.iconPath))
                    }
                }
                // only the first four categories are shown while collapsed
                if (titles.size > 4) {
                    // subList is a view over titles, which is not changed afterwards, so handing
                    // it on is enough.
                    setL2CategoryTitlesData(titles.subList(0, 4))
                } else {
                    setL2CategoryTitlesData(titles)
                }
            }

            // Same mapping as the collapsed case but with no limit, so every category title is
            // shown.
            override fun expandL2Categories(list: List<Content>?) {
                val titles = mutableListOf<DashboardContent>()
                list?.let {
                    for (item in it) {
                        titles.add(DashboardContent(id = item.id, name = item.name, iconPath = item.iconPath))
                    }
                }
                setL2CategoryTitlesData(titles)
            }

            // A category item passes its question id and ticket options and its own binding, with
            // a null MAQ binding, so only the category row is changed after feedback.
            override fun feedbackCategoryNo(data: CategoryAnswer?, categoryBinding: ScreenListBinding) {
                openNegativeFlow(
                    data?.questionId, data?.raiseTicketOption,
                    data?.uploadTicketFileRequired, data?.uploadTicketFileHide,
                    data?.faqTicketUploadSuggestion, data?.questionTitle, null,
                    categoryBinding
                )
            }

            // An MAQ item passes its id, question text and MAQ binding, with a null category
            // binding, which is the reverse of feedbackCategoryNo.
            override fun feedbackMaqNo(data: MaqDataModel?, maqBinding: ChatViewBinding) {
                openNegativeFlow(
                    data?.id, data?.raiseTicketOption,
                    data?.uploadTicketFileRequired, data?.uploadTicketFileHide,
                    data?.faqTicketUploadSuggestion, data?.question, maqBinding,
                    null
                )
            }

            // The question id becomes text here and is parsed back with toInt in
            // getCategoryFaqAnswerDetails, so it has to be a whole number for the match check to
            // work.
            override fun getCategoryFaqData(data: CategoryAnswer?, position: Int, binding: ScreenListBinding) {
                getCategoryFaqAnswerDetails(data?.questionId.toString(), selectedCategoryId, binding, position)
            }

            // Handles a tap on another category within this screen: it logs the title, reloads the
            // view-all data for that id and then records the new selection for later footer text
            // and navigation.
            override fun getL2SelectedCategoryData(
                id: Int?, categoryBinding: ListScreenBinding2?, position: Int,
                title: String?, categoryPosition: Int
            ) {
                title?.let { viewModel.logCategoriesEvent(it) }
                // A null id becomes the text "null" here and is sent to the view model as the
                // category id.
                getCategoryData(id.toString(), categoryBinding, position)
                // The new selection is recorded after getCategoryData returns, so a result handled
                // during that call still reads the previous selectedCategoryPosition.
                selectedCategoryId = id.toString()
                selectedCategoryTitle = title
                selectedCategoryPosition = categoryPosition
            }

            // The view model builds the MAQ list from the content; it is kept in maqMainList
            // because convertMaqSubUiData needs it later to place answers.
            override fun getL3MaqQuestions(list: List<Content>) {
                maqMainList = viewModel.getL2MainMaqContentList(list)
                convertMaqMainUIData(maqMainList)
            }

            // isFirstTimeCall chooses between the first tutorials request and fetching further
            // ones.
            override fun getMoreVideos() {
                if (viewModel.isFirstTimeCall) {
                    viewModel.getFaqTutorials()
                } else {
                    viewModel.getMoreFaqTutorials()
                }
            }

            // MAQ and category videos both play from VideoContent.path, while playVideo below uses
            // the dashboard item's link.
            override fun playMaqVideo(videoContent: VideoContent) {
                FaqVideoDialog().newInstance(videoContent.path, videoContent.title)
                    .show(parentFragmentManager, "TAG")
            }

            override fun playVideoCategory(videoContent: VideoContent) {
                FaqVideoDialog().newInstance(videoContent.path, videoContent.title)
                    .show(parentFragmentManager, "TAG")
            }

            // Writes the footer only once per fragment instance; with a null selectedCategoryTitle
            // String.format prints "null" in the text.
            override fun setL2CategoryTitle(bindingCat: ListScreenBinding2) {
                if (!isCategoryTitleSet) {
                    bindingCat.footerText.text = String.format("%s related FAQs", selectedCategoryTitle)
                    isCategoryTitleSet = true
                }
            }

            // Shows every category title without a limit, like expandL2Categories.
            override fun setL2CategoryTitles(list: List<Content>?) {
                val titles = mutableListOf<DashboardContent>()
                list?.let {
                    for (item in it) {
                        titles.add(DashboardContent(id = item.id, name = item.name, iconPath = item.iconPath))
                    }
                }
                setL2CategoryTitlesData(titles)
            }

            // Only the video fields are copied into each DashboardContent; the urltype field is
            // carried over as urlType.
            override fun setL3VideosData(list: List<Content>) {
                val videos = mutableListOf<DashboardContent>()
                for (item in list) {
                    videos.add(
                        DashboardContent(
                            title = item.title,
                            thumbnail = item.thumbnail,
                            videoLength = item.videoLength,
                            id = item.id,
                            link = item.link,
                            urlType = item.urltype
                        )
                    )
                }
                setL2VideoContent(videos)
            }

            // Positive feedback for category and MAQ items goes through the same submission and
            // observer.
            override fun feedbackCategoryYes(id: Int?) {
                submitFaqFeedbackYES(id)
            }

            override fun feedbackMaqYes(id: Int?) {
                submitFaqFeedbackYES(id)
            }

            // The callbacks below with empty bodies do nothing on this screen.
            override fun feedbackSearch(searchItem: SearchDataModel, position: Int, binding: ProgressListBinding) {}

            override fun getAllCategoryItems() {}

            override fun getAllMaqs(id: Int?, maqBinding: CardRecyclerBinding) {}

            override fun getMaqQuestions(item: List<DashboardContent>) {}

            override fun getSearchData(query: String?, position: Int, binding: FaqSearchBinding) {}

            override fun getSearchFaqData(id: Int?, position: Int?, binding: ProgressListBinding) {}

            override fun getSelectedCategoryData(
                id: Int?, categoryBinding: FaqListBinding?, position: Int, title: String?,
                categoryPosition: Int, sectionTitle: String?, subSectionTitle: String?
            ) {}

            override fun onClickOfNo(data: MaqDataModel?) {}

            override fun onClickOfYes(id: Int?) {}

            // Loads the MAQ answer and shows progress on the tapped row's binding.
            override fun onMaqQuestionClick(id: Int?, position: Int?, binding: ChatViewBinding) {
                getAnswer(id, position, binding)
            }

            override fun onVideoItemClick(videoContent: DashboardContent) {}

            // A null id is resolved to the current category inside openL2PaginationFlow.
            override fun openCategoryPaginationScreen(id: Int?) {
                openL2PaginationFlow(id)
            }

            override fun openTicketDetailsFragment(id: Int?) {}

            override fun openTicketsListFlow() {}

            override fun playSearchFaqVideo(videoContent: VideoContent) {}

            // Logs the tutorial title before opening the player with the item's link.
            override fun playVideo(content: DashboardContent) {
                showVideoPlayerDialog(content)
            }

            override fun recentActivityItemClick(content: DashboardContent?) {}

            override fun setRecentTicketsData(list: List<DashboardContent>?) {}

            override fun viewAllRecentActivity(binding: ToolbarListBinding3, position: Int) {}
        })
    }

    /**
     * Registers the back handler with this fragment as lifecycle owner, so it is active only while
     * the fragment is at least started and is removed when the fragment is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Navigates straight to the dashboard rather than popping the stack; binding must
                // already be inflated when back is pressed.
                binding.root.findNavController().navigate(R.id.faqDashboardFragment, null)
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
        // Every argument key is read here; the pagination screen receives most of them again under
        // the same names.
        arguments?.let { it ->
            selectedCategoryId = it.getString("id")
            selectedCategoryPosition = it.getInt("position")
            selectedCategoryTitle = it.getString("title")
            faqFeedbackOption = it.getBoolean("faqFeedbackOption")
            faqTicketCreateOption = it.getBoolean("faqTicketCreateOption")
            faqTicketIconOption = it.getBoolean("faqTicketIconOption")
            faqTicketOption = it.getBoolean("faqTicketOption")
            faqVideoOption = it.getBoolean("faqVideoOption")
            ticketDescriptionMin = it.getString("ticketDescriptionMin")
            ticketDescriptionMax = it.getString("ticketDescriptionMax")
            ticketDescriptionMessage = it.getString("ticketDescriptionMessage")
            maqSectionTitle = it.getString("maq_title")
            tutorialsSectionTitle = it.getString("tutorial_title")
            categorySectionTitle = it.getString("category_title")
        }
    }

    /**
     * Inflates the layout, attaches the adapter and starts the first load for the category from
     * the arguments.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_category_l2_fragment,
            container,
            false
        )
        // Falls back to the quick links string when no category section title was passed.
        binding.toolbar.toolbarTitle.text =
            categorySectionTitle?: getString(R.string.quick_links)
        // Removing the item animator means rows updated in place by the adapter redraw without the
        // default change animation.
        binding.itemsList.itemAnimator = null
        binding.itemsList.adapter = adapter
        // With no id argument nothing is requested and the list stays in its layout's initial
        // state until a category callback loads data.
        selectedCategoryId?.let {
            getCategoryData (it,null,null) }
        // Converts dp to pixels using the screen density; at density 2.5 this gives 10 px vertical
        // spacing, 25 px vertical margin and 10 px horizontal spacing.
        val spacingVertical = (4 * requireActivity().resources.displayMetrics.density).roundToInt()
        val verticalMargin = (10 * requireActivity().resources.displayMetrics.density).roundToInt()
        val spacingHorizontal = (requireActivity().resources.displayMetrics.density * 4).roundToInt()
        binding.itemsList.addItemDecoration(
            SpaceItemDecoration(
                spacingHorizontal,
                spacingVertical,
                verticalMargin
            )
        )
        return binding.root
    }

    override fun dataObservers() {}


    /**
     * Wires the toolbar back button to the same handler as the system back press.
     */
    override fun onClickListeners() {
        binding.toolbar.backButton.setOnClickListener {
            callback.handleOnBackPressed()
        }
    }

    /**
     * Public entry used by onMaqQuestionClick; it only forwards to getFaqAnswerData.
     */
    fun getAnswer(value: Int?, positionItem: Int?, maqBinding: ChatViewBinding) {
        getFaqAnswerData(value, positionItem, maqBinding)
    }

    fun setL2CategoryTitlesData(list: List<DashboardContent>) {
        adapter.setCategoryTitles(list)
    }

    fun setL2VideoContent(list: List<DashboardContent>) {
        adapter.setVideosData(list)
    }

    /**
     * Rebuilds the category rows from FAQ items and always places them at adapter position 0; a
     * null list leaves an empty result list.
     */
    private fun convertCategoryMainUiData(listCategory:  List<FaqItem>?) {
        listCategoryModel.clear()
        listCategory?.let {
            for (data in it) {
                listCategoryModel.add(data.toMainUiData())
            }
        }
        adapter.setL2CategoryResultData(listCategoryModel, position = 0)
    }

    /**
     * Converts the FAQ items of the selected priority section into category UI data.
     */
    private fun convertDashboardDataToCategoryData(list:  List<PriorityData>?, binding: ListScreenBinding2?) {
        // Only priority sections whose name equals the SELECTED status are used; every other
        // section is skipped.
        list?.let {
            for (data in it) {
                // Uses Kotlin's nullable equals, so a null name counts as not matching rather than
                // throwing.
                if (data.name.equals(UiStatus.SELECTED.value)) {
                    data.content?.let {
                        for (item in it) {
                            item.faqItems?.let { items ->
                                viewModel.categoryMainList = items
                            }
                            // Runs once per content entry, and each run clears listCategoryModel,
                            // so when there are several entries the adapter ends up with the last
                            // one's items.
                            convertCategoryMainUiData(item.faqItems)
                        }
                    }
                }
            }
        }
    }


    /**
     *This function will convert the list to original data for answer the question
     */
    private fun convertMaqSubUiData(data: MaqAnswerContent?, positionMain: Int) {
        // Rebuilds the whole MAQ list so that only the answered question is expandable; for
        // example with ids [3, 7, 9] and maqId 7, row 7 carries the answer and rows 3 and 9 are
        // reset to collapsed with null answer fields.
        val listSubData:MutableList<MaqDataModel> = mutableListOf()
        maqMainList.forEachIndexed { index, element ->
            if (element.id == viewModel.maqId) {
                listSubData.add(
                    MaqDataModel(
                        expandable = true,
                        id = element.id,
                        question = element.question,
                        answerId = data?.answerId,
                        title = data?.title,
                        description = data?.description,
                        feedbackOption = data?.feedbackOption,
                        raiseTicketOption = data?.raiseTicketOption,
                        uploadTicketFileRequired = data?.uploadTicketFileRequired,
                        uploadTicketFileHide = data?.uploadTicketFileHide,
                        faqTicketUploadSuggestion = data?.faqTicketUploadSuggestion,
                        descriptionMax = data?.descriptionMax,
                        descriptionMin = data?.descriptionMin,
                        descriptionMessage = data?.descriptionMessage,
                        videos = data?.videos
                    )
                )
            } else {
                // Rows not matching maqId lose any earlier answer, so opening one question
                // collapses whichever was open before.
                listSubData.add(
                    MaqDataModel(
                        expandable = false,
                        id = element.id,
                        question = element.question,
                        answerId = null,
                        title = null,
                        description = null,
                        feedbackOption = null,
                        raiseTicketOption = null,
                        uploadTicketFileRequired = null,
                        uploadTicketFileHide = null ,
                        faqTicketUploadSuggestion = null,
                        descriptionMax = null,
                        descriptionMin = null,
                        descriptionMessage = null,
                        videos = emptyList()
                    )
                )
            }
        }
        // positionMain is the adapter row that started the request, passed from getFaqAnswerData.
        adapter.setL2MaqAnswerData(listSubData,positionMain)
    }

    /**
     *     Calls the category view all API and renders the priority sections
     **/
    fun getCategoryData(value:String,categoryBinding: ListScreenBinding2?,positionCategory:Int?) {
        // Requests the view-all data for the category using the fixed comma-separated section list
        // "CAT,MAQ,TTR" and the category id as text.
        viewModel.getCategoryViewAllResponse("CAT,MAQ,TTR", value)
        // Earlier observers are removed so repeated category taps do not add handlers that each
        // call adapter.setData again for one result.
        if (viewModel.dashboardCategoryResponse.hasObservers()){
            viewModel.dashboardCategoryResponse.removeObservers(viewLifecycleOwner)
        }
        // Local flag captured by the observer; it is written for each content entry in the
        // selected section, so only the last entry's emptiness reaches the adapter.
        var isFaqListEmpty = false
        viewModel.dashboardCategoryResponse.observe(viewLifecycleOwner) {
            when (it.status) {

                ResultState.SUCCESS -> {
                    showProgress(false)
                    // When priority is null, setData is skipped and the list's visibility is not
                    // changed, but selection and conversion below still run.
                    it.data?.data?.priority?.let { data ->
                        for (i in data) {
                            if (i.name.equals(UiStatus.SELECTED.value)) {
                                i.content?.let { items ->
                                    for (check in items) {
                                        // True only when faqItems is non-null and empty; a null
                                        // faqItems counts as not empty.
                                        isFaqListEmpty = check.faqItems?.isEmpty() == true
                                    }
                                }
                            }
                        }
                        adapter.setData(
                            data, faqFeedbackOption,
                            faqVideoOption, isFaqListEmpty, maqSectionTitle, tutorialsSectionTitle
                        )
                        binding.itemsList.visibility = View.VISIBLE
                    }
                    // Marks the category tab at selectedCategoryPosition after setData, so the new
                    // rows exist before selection is applied.
                    adapter.makeL2CategorySelected(selectedCategoryPosition)
                    // Fills the category FAQ rows from the same response, after the sections have
                    // been set.
                    convertDashboardDataToCategoryData(it.data?.data?.priority,categoryBinding)
                }
                // Hides the screen progress and shows the error code and message, if any, through
                // showFragmentError.
                ResultState.ERROR -> {
                    showProgress(false)
                    showFragmentError(this, it.errorCode, it.data?.message)
                }
                ResultState.LOADING -> {
                    showProgress(true)
                }
            }
        }
    }

    /**
     * This method is responsible for getting answer details for clicked selected category item
     *
     * @param value category question id.
     * @param selectedCategoryId id of selected category.
     **/
    fun getCategoryFaqAnswerDetails(
        value: String,
        selectedCategoryId: String?,
        categoryBinding: ScreenListBinding,
        categoryPosition: Int
    ) {
        // Clears older observers first, because an old observer would update a previous row's
        // binding and position.
        if (viewModel.liveCategoryAnswerDetailResponse.hasObservers()){
            viewModel.liveCategoryAnswerDetailResponse.removeObservers(viewLifecycleOwner)
        }
        // With a null selected category no request is made and no observer is registered, so the
        // row's progress icons stay as they are.
        selectedCategoryId?.let { categoryId ->
            viewModel.getCategoryResultItemAnswer(categoryId, value)
            viewModel.liveCategoryAnswerDetailResponse.observe(viewLifecycleOwner) {
                when (it.status) {
                    ResultState.SUCCESS -> {
                        /**
                         * check for question id is match or not
                         */
                        if (it.data?.data?.id == value.toInt()) {
                            // The non-null assertion is reached only after the id comparison
                            // passed, which needs data to be non-null.
                            val list = viewModel.convertCategorySubUiData(it.data.data!!)
                            adapter.setL2CategoryAnswerData(list,categoryPosition)
                            // After the answer is shown, a REPAY redirection value opens the loan
                            // listing screen.
                            openRedirectionFlow(it.data.data.redirection)
                        }
                        // The row's spinner is hidden and its icon restored on success even when
                        // the response belongs to a different question.
                        categoryBinding.progressBar.visibility = View.INVISIBLE
                        categoryBinding.iconView.visibility = View.VISIBLE
                    }
                    ResultState.ERROR -> {
                        categoryBinding.progressBar.visibility = View.INVISIBLE
                        categoryBinding.iconView.visibility = View.VISIBLE
                        showFragmentError(this, it.errorCode, it.data?.message)
                    }
                    ResultState.LOADING -> {
                        categoryBinding.progressBar.visibility = View.VISIBLE
                        categoryBinding.iconView.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }

    /**
     *
     * @param value MAQ item id for get answer
     **/
    private fun getFaqAnswerData(value: Int?, positionItem: Int?, maqBinding: ChatViewBinding) {
        // The MAQ answer observable is shared by all MAQ rows, so earlier observers are dropped to
        // keep answers from landing on a previous row.
        if (viewModel.liveMaqAnswerData.hasObservers()){
            viewModel.liveMaqAnswerData.removeObservers(viewLifecycleOwner)
        }
        // A null id sends no request, yet the observer below is still registered and reacts to
        // whatever value the observable holds.
        value?.let {
            viewModel.getMaqAnswerDetail(it)
        }
        // The `when` has an else branch here because `it` may be null, which the other observers
        // do not allow for.
        viewModel.liveMaqAnswerData.observe(viewLifecycleOwner) {
            when (it?.status) {
                ResultState.SUCCESS -> {
                    backPressStatus = false
                    /**
                     * check for question id is match or not
                     */
                    if (viewModel.maqId == it.data?.data?.answerId &&
                        positionItem!=null) {
                        // The answer is applied only when the response's answerId equals
                        // viewModel.maqId and the row position is known; otherwise only the
                        // loading icons are reset.
                        convertMaqSubUiData(it.data?.data, positionItem)
                    }
                    maqBinding.loadingProgress.visibility = View.INVISIBLE
                    maqBinding.avatarImage.visibility = View.VISIBLE
                }
                ResultState.ERROR -> {
                    maqBinding.loadingProgress.visibility = View.INVISIBLE
                    maqBinding.avatarImage.visibility = View.VISIBLE
                    showFragmentError(this, it.errorCode, it.data?.message)
                }
                ResultState.LOADING -> {
                    maqBinding.loadingProgress.visibility = View.VISIBLE
                    maqBinding.avatarImage.visibility = View.INVISIBLE

                }
                else -> {}
            }
        }
    }

    /** Here we are opening pagination flow
     * @param catId id of selected category
     */
    fun openL2PaginationFlow(catId: Int?) {
        // Falls back to the current category when the adapter gives no id; selectedCategoryId must
        // be whole-number text, since it is parsed with toInt.
        var categoryId: Int? = catId
        if (catId==null){
            categoryId = selectedCategoryId?.toInt()
        }
        val bundle = Bundle()
        // The same id is sent under both "catId" and "id"; if both ids are null the text "null" is
        // sent.
        bundle.putString("catId", categoryId.toString())
        bundle.putString("id", categoryId.toString())
        // Nullable values are added only when present, so the target screen reads its own defaults
        // for missing keys.
        selectedCategoryPosition?.let { bundle.putInt("position", it)  }
        bundle.putString("title", selectedCategoryTitle)
        bundle.putString("ticketDescriptionMin", ticketDescriptionMin)
        bundle.putString("ticketDescriptionMax", ticketDescriptionMax)
        bundle.putString("ticketDescriptionMessage", ticketDescriptionMessage)
        faqFeedbackOption?.let{bundle.putBoolean("faqFeedbackOption",it)}
        faqTicketCreateOption?.let{bundle.putBoolean("faqTicketCreateOption",it)}
        faqTicketIconOption?.let{bundle.putBoolean("faqTicketIconOption",it)}
        faqTicketOption?.let{bundle.putBoolean("faqTicketOption",it)}
        faqVideoOption?.let{bundle.putBoolean("faqVideoOption",it)}
        maqSectionTitle?.let{bundle.putString("maq_title",it)}
        tutorialsSectionTitle?.let{bundle.putString("tutorial_title",it)}
        // Unlike the back handler, which goes to faqDashboardFragment, this opens the paginated
        // category list.
        binding.root.findNavController().navigate(R.id.categoryFaqFragment,bundle)
    }

    /**
     * This method is for adding feedback and rendering bottom sheets (Feedback options and Thank you sheet)
     * @param maqBinding faq view holder for UI changes
     * @param categoryBinding category view holder for UI changes
     * @param itemId faq item id
     */
    fun openNegativeFeedbackDialog(
        uploadTicketFileRequired: Boolean?, itemId: Int, showRaiseTicket: Boolean?,
        it: Resource<GeneralFeedbackResponse>, uploadTicketFileHide: Boolean?,
        faqTicketUploadSuggestion: String?, questionTitle: String?,
        descriptionMin: String?, descriptionMax: String?, descriptionMessage: String?,
        maqBinding: ChatViewBinding? = null, categoryBinding: ScreenListBinding? = null
    ) {
        // An explicit false for faqTicketCreateOption overrides the item; for example with
        // showRaiseTicket true the button is still hidden, while null or true for the screen
        // option keeps the item's value.
        val feedbackSheet = if (faqTicketCreateOption == false){
            FaqFeedbackSheet().newInstance(it.data, showRaiseTicket = false)
        } else{
            FaqFeedbackSheet().newInstance(it.data, showRaiseTicket = showRaiseTicket)
        }
        // The listener runs when the user picks a negative option in the sheet.
        feedbackSheet.negativeFeedbackListener(object : FeedbackClickListener {
            override fun onClick(list: No?) {
                // This observable is shared with submitFaqFeedbackYES, so older handlers from
                // either path are removed before a new one is added.
                if (viewModelFeedback._feedbackResponse.hasObservers()){
                    viewModelFeedback._feedbackResponse.removeObservers(viewLifecycleOwner)
                }
                // Options that allow a ticket go to the raise-ticket screen and submit no feedback
                // here; all other options submit dissatisfied feedback.
                if (list?.canRaiseTicket == true) {
                    val intent = Bundle()
                    uploadTicketFileRequired?.let { intent.putBoolean("uploadTicket", it) }
                    uploadTicketFileHide?.let { intent.putBoolean("uploadFileHide", it) }
                    faqTicketUploadSuggestion?.let { intent.putString("uploadSuggestion",it ) }
                    questionTitle?.let { intent.putString("title", it) }
                    // itemId is always included; the other ticket values are added only when
                    // non-null.
                    intent.putInt("itemId", itemId)
                    descriptionMin?.let { intent.putString("descriptionMin", it) }
                    descriptionMax?.let { intent.putString("descriptionMax", it) }
                    descriptionMessage?.let { intent.putString("descriptionMessage", it) }
                    // The ticket-raised event is logged after navigation starts, for the ticket
                    // path only.
                    binding.root.findNavController().navigate(R.id.raiseTicketForFaqFragment, intent)
                    viewModelFeedback.logCollectingFeedbackEvent(UiStatus.TICKET_RAISED.value)
                } else {
                    // Sends the item id with the chosen option's id and text and the DISSATISFIED
                    // status.
                    viewModelFeedback.submitFaqFeedback(
                        itemId, list?.id,
                        list?.option,
                        UiStatus.DISSATISFIED.value
                    )
                    // Only one of maqBinding or categoryBinding is expected here, depending on
                    // which item type asked for feedback.
                    viewModelFeedback._feedbackResponse.observe(viewLifecycleOwner) {
                        when (it.status) {
                            ResultState.SUCCESS -> {
                                showProgress(false)
                                val sheet = ThanksFeedbackSheet()
                                sheet.show(parentFragmentManager, "TAG")
                                // The item's row is collapsed and hidden only after the user
                                // submits in the thanks sheet, not when the feedback request
                                // succeeds.
                                sheet.onSubmitFeedbackListener(object : SubmitListener {
                                    override fun onSubmit() {
                                        // For an MAQ row the body, header and divider are hidden
                                        // and the arrow rotation is reset to 0.
                                        maqBinding?.apply {
                                            divider.visibility = View.GONE
                                            bodyLayout.visibility = View.GONE
                                            headerLayout.visibility = View.GONE
                                            avatarImage.rotation = 0F
                                        }
                                        // For a category row the root, content and divider are
                                        // hidden and the icon rotation is reset.
                                        categoryBinding?.apply {
                                            rootLayout.visibility = View.GONE
                                            contentLayout.visibility = View.GONE
                                            dividerView.visibility = View.GONE
                                            iconView.rotation = 0F
                                        }
                                    }
                                })

                            }
                            ResultState.ERROR -> {
                                showProgress(false)
                                showFragmentError(this@CategoryL2Fragment, it.errorCode, it.data?.message)
                            }
                            ResultState.LOADING -> {
                                showProgress(true)

                            }
                        }
                    }
                }
            }
        })
        // The sheet is shown after its listener is attached, so a choice can never arrive before
        // the listener exists.
        feedbackSheet.show(parentFragmentManager, "TAG")
    }


    /**
     * This method will call Options Api and after successful, will open Feedback Sheet for negative feedback.
     * @param maqQuestionId MAQ question id.
     * @param raiseTicketOption decides whether the raise ticket button is shown in the feedback sheet.
     * @param uploadTicketFileRequired passed on to the raise ticket page.
     * @param uploadTicketFileHide passed on to the raise ticket page.
     * @param faqTicketUploadSuggestion passed on to the raise ticket page.
     * @param questionTitle question title to show in raise ticket page.
     * @param maqBinding binding to update the UI for MAQs.
     * @param categoryBinding binding to update the UI for Category.
     */
    fun openNegativeFlow(
        maqQuestionId: Int?, raiseTicketOption: Boolean?, uploadTicketFileRequired: Boolean?,
        uploadTicketFileHide: Boolean?, faqTicketUploadSuggestion: String?, questionTitle: String?,
        maqBinding: ChatViewBinding? = null, categoryBinding: ScreenListBinding? = null
    ){
        // Removes the observer from any earlier negative flow so one options result does not open
        // several sheets.
        if (viewModelFeedback._feedbackOptionsResponse.hasObservers()){
            viewModelFeedback._feedbackOptionsResponse.removeObservers(viewLifecycleOwner)
        }
        // A null question id is sent as the text "null".
        viewModelFeedback.getFeedbackOptions(maqQuestionId.toString())
        viewModelFeedback._feedbackOptionsResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                ResultState.SUCCESS -> {
                    // With a null question id no sheet opens, but the progress is still hidden
                    // below.
                    maqQuestionId?.let {id ->
                        maqBinding?.let { view ->
                            openNegativeFeedbackDialog(
                                uploadTicketFileRequired, id, raiseTicketOption, it,
                                uploadTicketFileHide, faqTicketUploadSuggestion, questionTitle,
                                ticketDescriptionMin, ticketDescriptionMax, ticketDescriptionMessage,
                                maqBinding = view, null)
                        }
                        // Callers pass only one binding, so one sheet opens; the binding chosen
                        // decides which row is hidden after thanks.
                        categoryBinding?.let { view ->
                            openNegativeFeedbackDialog(
                                uploadTicketFileRequired, id, raiseTicketOption, it,
                                uploadTicketFileHide, faqTicketUploadSuggestion, questionTitle,
                                ticketDescriptionMin, ticketDescriptionMax, ticketDescriptionMessage,
                                null, categoryBinding = view)
                        }
                    }
                    // Progress is hidden after the sheet is requested, whichever branch ran.
                    showProgress(false)
                }
                ResultState.ERROR -> {
                    showProgress(false)
                    showFragmentError(this, it.errorCode, it.data?.message)
                }
                ResultState.LOADING -> {
                    showProgress(true)
                }
            }
        }
    }

    /**
     * Opens the loan listing screen when the answer redirects to repayment.
     */
    private fun openRedirectionFlow(type: String?) {
        // Uses Kotlin's nullable equals, so a null type opens nothing.
        if (type.equals(UiStatus.REPAY.value)) {
            val intent = Intent(activity, LoanListingActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * This method handles to play Faq video in video player dialog.
     * @param data - data class to get information about selected video.
     */
    fun showVideoPlayerDialog(data: DashboardContent) {
        // Logs the tutorial only when the title is present; the player opens either way with link
        // and title.
        data.title?.let { viewModel.logTutorialsEvent(it) }
        FaqVideoDialog().newInstance(data.link,data.title).show(parentFragmentManager, "TAG")
    }

    /**
     * Api to submit positive feedback.
     * @param value question id.
     */
    private fun submitFaqFeedbackYES(value: Int?) {
        // Shares the feedback observable with the dissatisfied path in openNegativeFeedbackDialog,
        // so that path's observer is removed first.
        if (viewModelFeedback._feedbackResponse.hasObservers()){
            viewModelFeedback._feedbackResponse.removeObservers(viewLifecycleOwner)
        }
        // Positive feedback always sends the fixed option values 1 and "YES" with the SATISFIED
        // status; on success only the progress is hidden and no thanks sheet is shown.
        viewModelFeedback.submitFaqFeedback(value, 1, "YES", UiStatus.SATISFIED.value)
        viewModelFeedback._feedbackResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                ResultState.SUCCESS -> {
                    showProgress(false)
                }
                ResultState.ERROR -> {
                    showProgress(false)
                    showFragmentError(this, it.errorCode, it.data?.message)
                }
                ResultState.LOADING -> {
                    showProgress(true)
                }
            }
        }
    }
}
