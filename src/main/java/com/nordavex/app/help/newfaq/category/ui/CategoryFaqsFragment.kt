/*
 * Shows one category's FAQs as a paged list whose rows expand to load answers, and collects yes/no
 * feedback on each answer. onCreate reads the category and option flags from the arguments;
 * onCreateView builds the list and asks for page 1; dataObservers then adds each returned page to
 * the list and updates the paging counters. The adapter's listener sends row actions here: loading
 * an answer, opening a video, or giving feedback. Negative feedback first fetches the options,
 * then shows a sheet that either opens the raise-ticket screen or sends dissatisfied feedback.
 * Before each request, the observers on that LiveData for viewLifecycleOwner are removed, so only
 * the newest observer reacts.
 */
package com.nordavex.app.help.newfaq.category.ui

import app.faq.category.CategoryResultAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import app.category.CategoryAnswerModel as CategoryAnswer
import app.category.FaqItem
import app.listener.FeedbackClickListener
import com.nordavex.app.R
import com.nordavex.app.help.newfaq.feedback.No
import app.databinding.CardListBinding2
import app.databinding.ScreenListBinding
import faq6.FaqViewModel
import api.faq.model.VideoContent
import feedbackviewmodel.FeedbackViewModel
import app.feedback.listener2.FeedbackListener
import app.faq.feedbackmodels.GeneralFeedbackResponse
import gt.FaqFeedbackSheet
import gt.ThanksFeedbackSheet
import androidx.navigation.Navigation
import app.core.resource.Resource
import app.core.resource.ResultState.ERROR
import app.core.resource.ResultState.LOADING
import app.core.resource.ResultState.SUCCESS
import app.feedback.listener.SubmitListener
import app.ui.BaseProgressFragment
import app.ui.UiStatus
import app.utils.showFragmentError
import app.faq2.FaqVideoDialog
import kotlin.math.ceil

class CategoryFaqsFragment : BaseProgressFragment() {
    /**
     * Assigned in onCreateView; the back callback and click handlers read it, so they rely on the
     * view already existing.
     */
    private lateinit var binding: CardListBinding2
    private var selectedCategoryId: String? = null
    private var categoryTitle: String? = null
    /**
     * Filled from arguments with getBoolean, which returns false for a missing key, so these stay
     * null only when there are no arguments.
     */
    private var faqFeedbackOption: Boolean? = null
    private var faqVideoOption: Boolean? = null
    private var bundle: Bundle? = null
    private val viewModelFeedback: FeedbackViewModel by viewModels()
    private val viewModel: FaqViewModel by viewModels()
    /**
     * Collects the items of every page loaded so far; the same list object is also stored in
     * viewModel.categoryMainList.
     */
    private var categoryFaqsList: MutableList<FaqItem> = arrayListOf()
    /**
     * Paging values from the latest response; each stays 0 until a response supplies it.
     */
    private var categoryCurrentPage = 0
    private var categoryPerPage = 0
    private var categoryTotalCount = 0
    /**
     * The page number last requested; it starts at 1 and only the container click increases it.
     */
    private var page = 1
    lateinit var callback: OnBackPressedCallback

    /**
     * Built lazily, on first use in onCreateView, with a listener that sends each row action to
     * the methods below.
     */
    private val categoryResultAdapter by lazy {
        CategoryResultAdapter(object : FeedbackListener {
            override fun feedbackNo(
                item: CategoryAnswer?, binding: ScreenListBinding
            ) {
                // The answer's ticket and upload flags go along so the negative flow can set up
                // the raise-ticket screen.
                openNegativeFlow(
                    item?.questionId,
                    item?.raiseTicketOption,
                    item?.uploadTicketFileRequired,
                    item?.uploadTicketFileHide,
                    item?.faqTicketUploadSuggestion,
                    item?.questionTitle,
                    binding
                )
            }

            override fun feedbackYes(questionId: Int?) {
                submitFaqFeedbackYES(questionId)
            }

            override fun onClick(videoContent: VideoContent) {
                FaqVideoDialog().newInstance(videoContent.path, videoContent.title)
                    .show(parentFragmentManager, "TAG")
            }

            override fun getItemContent(
                item: CategoryAnswer?, position: Int, binding: ScreenListBinding
            ) {
                // The row's position goes along so the loaded answer is applied to that same row.
                getCategoryFaqAnswerDetails(item?.questionId.toString(), selectedCategoryId, binding, position)
            }
        })
    }

    private fun getCategoryFaqAnswerDetails(
        questionId: String,
        categoryId: String?,
        categoryBinding: ScreenListBinding,
        position: Int
    ) {
        // Without this removal, the observer from an earlier row would also react and change that
        // row's progress views.
        if (viewModel.liveCategoryAnswerDetailResponse.hasObservers()) viewModel.liveCategoryAnswerDetailResponse.removeObservers(
            viewLifecycleOwner
        )
        // With no category id, no request is made and the row's spinner is left unchanged.
        categoryId?.let {
            viewModel.getCategoryResultItemAnswer(it, questionId)
            viewModel.liveCategoryAnswerDetailResponse.observe(viewLifecycleOwner) { res ->
                when (res.status) {
                    SUCCESS -> {
                        // LiveData gives its latest value to a new observer, so a response for an
                        // earlier question can arrive first; only a response whose id matches the
                        // requested question is applied.
                        val condition =
                            res.data?.data?.let { data -> questionId.toInt() == data.id } ?: false
                        if (condition) {
                            val list = viewModel.convertCategorySubUiData(res.data!!.data)
                            categoryResultAdapter.setData(
                                list, position, faqFeedbackOption, faqVideoOption
                            )
                        }
                        // The progress and icon views are reset even when the response belonged to
                        // another question.
                        categoryBinding.progressBar.visibility = View.INVISIBLE
                        categoryBinding.iconView.visibility = View.VISIBLE
                    }

                    ERROR -> {
                        categoryBinding.progressBar.visibility = View.INVISIBLE
                        categoryBinding.iconView.visibility = View.VISIBLE
                        showFragmentError(this, res.errorCode, res.data?.message)
                    }

                    LOADING -> {
                        categoryBinding.progressBar.visibility = View.VISIBLE
                        categoryBinding.iconView.visibility = View.INVISIBLE
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Positive feedback always sends option id 1, the label "YES" and the satisfied status.
     */
    private fun submitFaqFeedbackYES(questionId: Int?) {
        if (viewModelFeedback._feedbackResponse.hasObservers()) viewModelFeedback._feedbackResponse.removeObservers(
            viewLifecycleOwner
        )
        viewModelFeedback.submitFaqFeedback(
            questionId, 1, "YES", UiStatus.SATISFIED.value
        )
        viewModelFeedback._feedbackResponse.observe(viewLifecycleOwner) { res ->
            when (res.status) {
                SUCCESS -> {
                    showProgress(false)
                }

                ERROR -> {
                    showProgress(false)
                    showFragmentError(this, res.errorCode, res.data?.message)
                }

                LOADING -> {
                    showProgress(true)
                }

                else -> Unit
            }
        }
    }

    private var ticketDescriptionMin: String? = null
    private var ticketDescriptionMax: String? = null
    private var ticketDescriptionMessage: String? = null
    /**
     * The ticket description limits come from the arguments and are passed unchanged to the
     * raise-ticket screen.
     */
    private fun openNegativeFlow(
        itemId: Int?,
        showRaiseTicket: Boolean?,
        uploadTicketFileRequired: Boolean?,
        uploadTicketFileHide: Boolean?,
        faqTicketUploadSuggestion: String?,
        question: String?,
        categoryBinding: ScreenListBinding? = null
    ) {
        if (viewModelFeedback._feedbackOptionsResponse.hasObservers()) viewModelFeedback._feedbackOptionsResponse.removeObservers(
            viewLifecycleOwner
        )
        // The options request uses itemId.toString(), so a null id is sent as the text "null".
        viewModelFeedback.getFeedbackOptions(itemId.toString())
        viewModelFeedback._feedbackOptionsResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                SUCCESS -> {
                    // The sheet opens only when both the item id and the row binding are present;
                    // the progress indicator is hidden in either case.
                    itemId?.let { _ ->
                        categoryBinding?.let { _ ->
                            openNegativeFeedbackDialog(
                                uploadTicketFileRequired,
                                itemId,
                                showRaiseTicket,
                                it,
                                uploadTicketFileHide,
                                faqTicketUploadSuggestion,
                                question,
                                ticketDescriptionMin,
                                ticketDescriptionMax,
                                ticketDescriptionMessage,
                                categoryBinding
                            )
                        }
                    }
                    showProgress(false)
                }

                ERROR -> {
                    showProgress(false)
                    showFragmentError(this, it.errorCode, it.data?.message)
                }

                LOADING -> {
                    showProgress(true)
                }

                else -> Unit
            }
        }
    }

    private var faqTicketCreateOption: Boolean? = null
    private var faqTicketIconOption: Boolean? = null
    private var faqTicketOption: Boolean? = null

    private fun openNegativeFeedbackDialog(
        uploadTicketFileRequired: Boolean?,
        itemId: Int,
        showRaiseTicket: Boolean?,
        resource: Resource<GeneralFeedbackResponse?>,
        uploadTicketFileHide: Boolean?,
        faqTicketUploadSuggestion: String?,
        question: String?,
        descriptionMin: String?,
        descriptionMax: String?,
        descriptionMessage: String?,
        categoryBinding: ScreenListBinding? = null
    ) {
        // Only an explicit false for faqTicketCreateOption hides the raise-ticket choice; true or
        // null falls back to the item's own showRaiseTicket flag.
        val feedbackSheet =
            if (faqTicketCreateOption == false) FaqFeedbackSheet().newInstance(resource.data, false)
            else FaqFeedbackSheet().newInstance(resource.data, showRaiseTicket)
        feedbackSheet.negativeFeedbackListener(object : FeedbackClickListener {
            override fun onClick(no: No?) {
                // A null option counts as not raising a ticket, so it goes to the feedback branch
                // with a null id and label.
                val canRaiseTicket = no?.canRaiseTicket == true
                if (viewModelFeedback._feedbackResponse.hasObservers()) viewModelFeedback._feedbackResponse.removeObservers(
                    viewLifecycleOwner
                )
                if (canRaiseTicket) {
                    // Keys are added only for values that are not null, except itemId, which is
                    // always added; the ticket screen has to handle the missing keys.
                    val bundle = Bundle().apply {
                        uploadTicketFileRequired?.let { putBoolean("uploadTicket", it) }
                        uploadTicketFileHide?.let { putBoolean("uploadFileHide", it) }
                        faqTicketUploadSuggestion?.let {
                            putString(
                                "uploadSuggestion",
                                faqTicketUploadSuggestion
                            )
                        }
                        question?.let { putString("title", it) }
                        putInt("itemId", itemId)
                        descriptionMin?.let { putString("descriptionMin", it) }
                        descriptionMax?.let { putString("descriptionMax", it) }
                        descriptionMessage?.let {
                            putString(
                                "descriptionMessage",
                                it
                            )
                        }
                    }
                    Navigation.findNavController(binding.root).navigate(R.id.raiseTicketForFaqFragment, bundle)

                    // The "Ticket raised" event is logged once navigation has been requested.
                    viewModelFeedback.logCollectingFeedbackEvent("Ticket raised")
                } else {
                    // Dissatisfied feedback sends the chosen option's id and label together with
                    // the question id.
                    viewModelFeedback.submitFaqFeedback(
                        itemId, no?.id, no?.option, UiStatus.DISSATISFIED.value
                    )
                    viewModelFeedback._feedbackResponse.observe(viewLifecycleOwner) { res ->
                        when (res.status) {
                            SUCCESS -> {
                                showProgress(false)
                                val thanksFeedbackSheet = ThanksFeedbackSheet()
                                thanksFeedbackSheet.show(parentFragmentManager, "TAG")
                                // When the thanks sheet is submitted, the row collapses: its three
                                // layouts are hidden and the expand icon is turned back to 0
                                // degrees.
                                thanksFeedbackSheet.onSubmitFeedbackListener(object : SubmitListener {
                                    override fun onSubmit() {
                                        categoryBinding?.let { _ ->
                                            categoryBinding.rootLayout.visibility = View.GONE
                                            categoryBinding.contentLayout.visibility = View.GONE
                                            categoryBinding.footerLayout.visibility = View.GONE
                                            categoryBinding.iconView.rotation = 0f
                                        }
                                    }
                                })
                            }

                            ERROR -> {
                                showProgress(false)
                                showFragmentError(this@CategoryFaqsFragment, res.errorCode, res.data?.message)
                            }

                            LOADING -> {
                                showProgress(true)
                            }

                            else -> Unit
                        }
                    }
                }
            }
        })
        // All sheets and dialogs here are shown on parentFragmentManager with the same tag "TAG".
        feedbackSheet.show(parentFragmentManager, "TAG")
    }

    override fun onClickListeners() {
        // The header back button runs the same navigation as the system back callback.
        binding.header.backButton.setOnClickListener {
            callback.handleOnBackPressed()
        }
        // Loads the next page until the last one is reached
        binding.container.setOnClickListener {
            // Total pages is totalCount divided by perPage, rounded up: for example, 23 items at
            // 10 per page gives ceil(2.3) = 3. Before any response both values are 0, so the
            // result is NaN and the comparison below is false.
            val ceil = ceil(
                (categoryTotalCount.toDouble() / categoryPerPage.toDouble())
            )
            // While the current page is below the total, the next page is requested; otherwise the
            // icon is turned to 180 degrees to show that no more pages remain.
            if (categoryCurrentPage < ceil) {
                page++
                getData(page)
            } else binding.iconView.rotation = 180f
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Back navigates to categoryL2Fragment with this fragment's own arguments; the callback is
        // tied to this fragment's lifecycle.
        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Navigation.findNavController(binding.root).navigate(R.id.categoryL2Fragment, arguments)
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
        this.bundle = arguments
        // Missing string keys leave their fields null, and missing boolean keys give false.
        this.bundle?.let {
            selectedCategoryId = it.getString("catId")
            categoryTitle = it.getString("title")
            faqFeedbackOption = it.getBoolean("faqFeedbackOption")
            faqTicketCreateOption = it.getBoolean("faqTicketCreateOption")
            faqTicketIconOption = it.getBoolean("faqTicketIconOption")
            faqTicketOption = it.getBoolean("faqTicketOption")
            faqVideoOption = it.getBoolean("faqVideoOption")
            ticketDescriptionMin = it.getString("ticketDescriptionMin")
            ticketDescriptionMax = it.getString("ticketDescriptionMax")
            ticketDescriptionMessage = it.getString("ticketDescriptionMessage")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        binding = CardListBinding2.inflate(inflater, group, false)
        // With no item animator, changes made by setData redraw at once, without change
        // animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = categoryResultAdapter
        // A null title is formatted as the text "null", giving "null related FAQs".
        binding.header.toolbarTitle.text = String.format("%s related FAQs", categoryTitle)
        getData(page)
        return binding.root
    }

    private fun getData(pageNumber: Int) {
        // Each page is requested with the fixed "view_all" mode; nothing is requested when there
        // is no category id.
        selectedCategoryId?.let { viewModel.getSelectedCategoryData(it, "view_all", pageNumber) }
    }

    override fun dataObservers() {
        // A response can arrive for page 1 or for any later page requested by the container click.
        viewModel.selectedCategoryResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                SUCCESS -> {
                    showProgress(false)
                    it.data?.let { data ->
                        data.data?.faqItems?.let { faqItems ->
                            categoryFaqsList.addAll(faqItems)
                            viewModel.categoryMainList = categoryFaqsList
                        }
                    }
                    // A counter changes only when its response field is not null; otherwise the
                    // previous value stays.
                    it.data?.let { data ->
                        data.currentPage?.let { currentPage -> categoryCurrentPage = currentPage.toInt() }
                        data.perPage?.let { perPage -> categoryPerPage = perPage.toInt() }
                        data.totalCount?.let { totalCount -> categoryTotalCount = totalCount.toInt() }
                    }
                    // Only this response's items, not the whole list, are converted and given to
                    // the adapter with position 0.
                    val list =
                        viewModel.convertCategoryMainUiData(it.data?.data?.faqItems as MutableList<FaqItem>?)
                    categoryResultAdapter.setData(
                        list,
                        0,
                        faqFeedbackOption,
                        faqVideoOption
                    )
                    binding.cardView.visibility = View.VISIBLE
                    // Uses the locally requested page, not the page the server reports; for
                    // example, with 23 items at 10 per page the icon turns to 180 degrees once
                    // page 3 arrives.
                    val ceil = ceil((categoryTotalCount.toDouble() / categoryPerPage.toDouble()))
                    if (page == ceil.toInt()) binding.iconView.rotation = 180f
                }

                ERROR -> {
                    showProgress(false)
                    showFragmentError(this, it.errorCode, it.data?.message)
                }

                LOADING -> {
                    showProgress(true)
                }

                else -> Unit
            }
        }
    }
}
