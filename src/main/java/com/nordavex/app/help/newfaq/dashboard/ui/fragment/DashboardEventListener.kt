/*
 * Routes user actions from the FAQ dashboard screens to the owning FaqDashboardFragment, its view
 * model and navigation. Each callback either delegates straight to a fragment method, starts a
 * view-model request and attaches a state handler to the resulting LiveData, or packs item fields
 * and fragment settings into a Bundle and navigates to another destination. The fragment is the
 * shared state: its viewModel, viewLifecycleOwner, binding, dashboardAdapter and option fields are
 * read at call time. searchDetailRequest is written when a search runs and read later when a
 * search result's details are requested. Several callbacks have empty bodies and do nothing.
 */
package com.nordavex.app.help.newfaq.dashboard.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import analytics.CommonUtils
import com.nordavex.app.R
import com.nordavex.app.help.newfaq.dashboard.model.DashboardContent
import app.databinding.CardRecyclerBinding
import app.databinding.ChatViewBinding
import app.databinding.FaqListBinding
import app.databinding.FaqSearchBinding
import app.databinding.ListScreenBinding2
import app.databinding.ProgressListBinding
import app.databinding.ScreenListBinding
import app.databinding.ToolbarListBinding3
import app.category.CategoryAnswerModel as CategoryAnswer
import app.category.Content
import help.faq.FaqScreenCallbacks
import api.faq.model.MaqDataModel as FaqItem
import api.faq.model.VideoContent
import app.faq6.FaqSearchDetailRequest
import app.faq6.FaqSearchRequest
import app.faq6.SearchDataModel

/**
 * Callbacks that touch viewLifecycleOwner or binding need the fragment's view to exist when they
 * are called, since Fragment.getViewLifecycleOwner throws while there is no view.
 */
class DashboardEventListener(private val fragment: FaqDashboardFragment) : FaqScreenCallbacks {
    override fun getSearchData(searchQuery: String?, position: Int, binding: FaqSearchBinding) {
        getSearchQueryData(searchQuery, position, binding)
    }

    override fun onMaqQuestionClick(id: Int?, videoId: Int?, binding: ChatViewBinding) {
        fragment.getAnswer(id, videoId, binding)
    }

    override fun onVideoItemClick(videoContent: DashboardContent) {
    }

    override fun viewAllRecentActivity(binding: ToolbarListBinding3, position: Int) {
        fragment.getRecentActivityData(bindingActivity = binding, position = position)
    }
    override fun expandL2Categories(categoryContent: List<Content>?) {
    }

    override fun collapseL2Categories(categoryContent: List<Content>?) {
    }

    override fun feedbackCategoryYes(questionId: Int?) {
        fragment.submitFaqFeedbackYES(dashboardId = questionId)
    }

    /**
     * MAQ and category positive feedback make the same call with the question id, and a null id is
     * passed on unchanged.
     */
    override fun feedbackMaqYes(questionId: Int?) {
        fragment.submitFaqFeedbackYES(dashboardId = questionId)
    }

    override fun openTicketDetailsFragment(ticketId: Int?) {
        fragment.getTicketDataById(ticketId)
    }

    override fun getAllCategoryItems() {
        fragment.getAllCategories()
    }

    override fun getCategoryFaqData(answerData: CategoryAnswer?, position: Int, binding: ScreenListBinding) {
    }

    override fun openCategoryPaginationScreen(position: Int?) {
    }

    /**
     * Category videos open with whatever path they have; only search videos get the mp4 check
     * below.
     */
    override fun playVideoCategory(videoContent: VideoContent) {
       fragment.openVideoPlayerDialog(videoContent.path, videoContent.title)
    }

    override fun setL2CategoryTitle(binding: ListScreenBinding2) {
    }

    override fun setL3VideosData(list: List<Content>) {
    }

    override fun feedbackCategoryNo(answerData: CategoryAnswer?, categoryBinding: ScreenListBinding) {
        // The arguments are positional. Going by the three call sites, the last three slots take a
        // progress-list, chat-view and category binding, and only the category slot is filled
        // here.
        fragment.openNegativeFlow(
            answerData?.questionId,
            answerData?.raiseTicketOption,
            answerData?.uploadTicketFileRequired,
            answerData?.uploadTicketFileHide,
            answerData?.faqTicketUploadSuggestion,
            answerData?.questionTitle,
            null,
            null,
            categoryBinding)
    }

    override fun feedbackMaqNo(faqItem: FaqItem?, maqBinding: ChatViewBinding) {
        // This is the same negative flow for MAQ items, which supply id and question where
        // category answers use questionId and questionTitle. Only the chat-view binding slot is
        // set.
        fragment.openNegativeFlow(
            faqItem?.id,
            faqItem?.raiseTicketOption,
            faqItem?.uploadTicketFileRequired,
            faqItem?.uploadTicketFileHide,
            faqItem?.faqTicketUploadSuggestion,
            faqItem?.question,
            null,
            maqBinding,
            null)
    }

    override fun feedbackSearch(searchItem: SearchDataModel, feedbackType: Int, searchBinding: ProgressListBinding) {
        // 0 means the answer did not help, anything else counts as positive feedback
        if (feedbackType == 0) {
            fragment.openNegativeFlow(
                searchItem.questionId,
                searchItem.raiseTicketOption,
                searchItem.uploadTicketFileRequired,
                searchItem.uploadTicketFileHide,
                searchItem.faqTicketUploadSuggestion,
                searchItem.questionTitle,
                searchBinding,
                null,
                null)
        } else {
            // Any non-zero type, for example 1 or 2, lands here and submits positive feedback for
            // the question.
            fragment.submitFaqFeedbackYES(dashboardId = searchItem.questionId)
        }
    }

    override fun onClickOfNo(faqHelpItem: FaqItem?) {
    }

    override fun onClickOfYes(questionId: Int?) {
    }

    override fun playSearchFaqVideo(videoContent: VideoContent) {
        // only mp4 files can be played in the dialog
        if(videoContent.path?.trim()?.endsWith(".mp4") == true){
            // A path such as " clip.mp4 " passes after trim(). A null path, or one ending in
            // ".MP4", is skipped silently because endsWith is case-sensitive.
            fragment.openVideoPlayerDialog(videoContent.path, videoContent.title)
        }
    }

    override fun getSearchFaqData(position: Int?, id: Int?, binding: ProgressListBinding) {
        // drop earlier observers so a result is handled only once
        if (fragment.viewModel.liveSearchDetailResponse.hasActiveObservers()) {
            fragment.viewModel.liveSearchDetailResponse.removeObservers(fragment.viewLifecycleOwner)
        }
        // The keyword and page come from the last getSearchQueryData call. If no search has run,
        // searchDetailRequest is null and both are sent as null. The clicked position becomes
        // itemId and routeOption is fixed at 1.
        val request = fragment.searchDetailRequest

        fragment.viewModel.getFaqSearchDetailData(
            FaqSearchDetailRequest(
                keyword = request?.keyword,
                page = request?.page,
                itemId = position,
                routeOption = 1
            )
        )
        // The observer is attached after the request is issued. FaqSearchSubStateHandler receives
        // the position, id and binding it needs to handle the detail response.
        fragment.viewModel.liveSearchDetailResponse.observe(fragment.viewLifecycleOwner, FaqSearchSubStateHandler(position,fragment, id, binding))
    }

    override fun getSelectedCategoryData(
        index: Int?,
        binding: FaqListBinding?,
        position: Int,
        title: String?,
        type: Int,
        maqTitle: String?,
        tutorialTitle:String?,
    ) {
        // Only a non-null title is logged.
        title?.let {
            fragment.viewModel.logCategoriesEvent(it)
        }

        val bundle = Bundle().apply {
            // A null index is stringified to "null". The "position" key carries type, and the
            // position and binding arguments are not used.
            putString("id", index.toString())
            putInt("position", type)
            putString("title", title)
            // The Boolean options are put only when set, so the receiving screen can tell an
            // absent option from false. The strings below are put even when null.
            fragment.faqFeedbackOption?.let { putBoolean("faqFeedbackOption", it) }
            fragment.faqTicketCreateOption?.let { putBoolean("faqTicketCreateOption", it) }
            fragment.faqTicketIconOption?.let { putBoolean("faqTicketIconOption", it) }
            fragment.faqTicketOption?.let { putBoolean("faqTicketOption", it) }
            fragment.faqVideoOption?.let { putBoolean("faqVideoOption", it) }
            putString("ticketDescriptionMin", fragment.ticketDescriptionMin)
            putString("ticketDescriptionMax", fragment.ticketDescriptionMax)
            putString("ticketDescriptionMessage", fragment.ticketDescriptionMessage)
            putString("maq_title", maqTitle)
            putString("tutorial_title", tutorialTitle)
            putString("category_title", fragment.categorySectionTitle)
        }
        // Navigates to categoryL2Fragment with the bundle, using the dashboard binding's root
        // view.
        CommonUtils.navigate(
            fragment.binding.root, "binding.root", fragment.binding.root, R.id.categoryL2Fragment, bundle
        )
    }

    override fun setL2CategoryTitles(list: List<Content>?) {
    }

    override fun getL2SelectedCategoryData(
        index: Int?,
        binding: ListScreenBinding2?,
        position: Int,
        title: String?,
        type: Int,
    ) {
    }

    override fun getL3MaqQuestions(it: List<Content>) {
    }

    override fun recentActivityItemClick(ticketsData: DashboardContent?) {
        ticketsData?.activity?.let {
            fragment.viewModel.logActivityEvent(it)
        }
        val bundle = Bundle().apply {
            // The id is converted with toInt(), and the same value is stored under both "id" and
            // "ticketId".
            ticketsData?.id?.let { putInt("id", it.toInt()) }
            putString("title", ticketsData?.title)
            putString("time", ticketsData?.timeStamp)
            putString("details", ticketsData?.details)
            ticketsData?.id?.let { putInt("ticketId", it.toInt()) }
            // The Booleans from the item and the fragment are added only when non-null, while the
            // string fields are put as-is, null included.
            ticketsData?.uploadTicketFileRequired?.let { putBoolean("uploadTicket", it) }
            ticketsData?.uploadTicketFileHideActivity?.let { putBoolean("uploadFileHide", it) }
            ticketsData?.raiseTicketOptionActivity?.let { putBoolean("raiseIssue", it) }
            ticketsData?.raiseTicketRestriction?.let { putBoolean("restriction", it) }
            fragment.activityRaiseTicketRestrictionMessage?.let { putString("restriction_message", it) }
            fragment.faqTicketCreateOption?.let { putBoolean("faqTicketCreateOption", it) }
            putString("upload_suggestion", ticketsData?.faqTicketUploadSuggestion)
            putString("ticketDescriptionMin", fragment.ticketDescriptionMin)
            putString("ticketDescriptionMax", fragment.ticketDescriptionMax)
            putString("ticketDescriptionMessage", fragment.ticketDescriptionMessage)
            putString("repayment_link", ticketsData?.repaymentLink)
        }
        CommonUtils.navigate(
            fragment.binding.root, "binding.root", fragment.binding.root, R.id.faqActivityDetailsFragment, bundle
        )
    }

    override fun getMoreVideos() {
        // While isFirstTimeCall is true the initial tutorial load runs; otherwise the next batch
        // is requested.
        if(fragment.viewModel.isFirstTimeCall){
            fragment.viewModel.getFaqTutorials()
        }else {
            fragment.viewModel.getMoreFaqTutorials()
        }
    }

    override fun getAllMaqs(position: Int?, maqBinding: CardRecyclerBinding) {
        // Old observers are removed unconditionally before fetching, so only the new
        // FaqMaqStateHandler handles this response.
        fragment.viewModel.maqDataResponse.removeObservers(fragment.viewLifecycleOwner)
        fragment.viewModel.getAllMAQs()
        fragment.viewModel.maqDataResponse.observe(fragment.viewLifecycleOwner, FaqMaqStateHandler(fragment, maqBinding, position))
    }

    override fun getMaqQuestions(item: List<DashboardContent>) {
        // The mapped list is kept on the view model before it is converted for the adapter, and 0
        // is passed as setMaqQuestions' second argument.
        fragment.viewModel.maqMainList = fragment.viewModel.getMaqMainList(item)
        val data =
            fragment.viewModel.convertMaqMainUIData(fragment.viewModel.maqMainList)
        fragment.dashboardAdapter.setMaqQuestions(data, 0)
    }

    override fun setRecentTicketsData(list: List<DashboardContent>?) {
        // Raw dashboard items are converted to ticket data before the adapter receives them.
        val data =
            fragment.viewModel.convertDashboardContentToTicketsData(list)
        fragment.dashboardAdapter.setTicketsData(data)
    }

    override fun playVideo(content: DashboardContent) {
        fragment.showVideoPlayerDialog(content)
    }

    override fun playMaqVideo(videoContent: VideoContent) {
        fragment.openVideoPlayerDialog(videoContent.path, videoContent.title)
    }

    override fun openTicketsListFlow() {
       openTicketsListScreen()
    }

    private fun getSearchQueryData(searchQuery: String?, position: Int, binding: FaqSearchBinding) {
        // A null or blank query, such as "   ", does nothing: no request is made and the UI is
        // left unchanged.
        if (searchQuery.isNullOrBlank()) {
        } else {
            val closeButton: ImageView? = binding.searchView.findViewById<ImageView>(R.id.search_close_btn)
            // The close button is hidden and the loading bar shown while the request runs. The
            // result handler receives the button and the binding.
            closeButton?.visibility = View.GONE
            binding.loadingBar.visibility = View.VISIBLE
            binding.searchView.setQuery(searchQuery, false)
            // The keyword is stored with page 1 so that a later getSearchFaqData requests details
            // for the same search.
            fragment.searchDetailRequest = FaqSearchDetailRequest(keyword = searchQuery,
                page = 1)
            fragment.viewModel.searchResponse.removeObservers(fragment.viewLifecycleOwner)
            // The list request sets needLog = 1, while the detail request in getSearchFaqData
            // leaves it unset.
            fragment.viewModel.getFaqSearchData(FaqSearchRequest(keyword = searchQuery, page = 1, needLog = 1))

            // As with the other handlers, earlier observers are removed before the request, so
            // FaqSearchResultStateHandler is the only one attached to searchResponse.
            fragment.viewModel.searchResponse.observe(fragment.viewLifecycleOwner, FaqSearchResultStateHandler(fragment, position, closeButton, binding))
        }
    }

    private fun openTicketsListScreen() {
        // Navigates to norsaZoFragment with no arguments.
        CommonUtils.navigate(
            fragment.binding.root,
            "binding.root",
            fragment.binding.root,
            R.id.norsaZoFragment,
            null
        )
    }

}
