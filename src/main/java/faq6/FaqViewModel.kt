/*
 * Backs the FAQ help screens. The request methods post a LOADING Resource to their own live
 * holder, then start a FaqApiClient call tagged with a fixed request code. onResponse and
 * onFailureResponse switch on that code to post SUCCESS or ERROR to the same holder. The convert
 * and filter methods reshape server models into row models, and each sub conversion rebuilds a
 * whole list with only the row matching the id stored by the last detail request expanded.
 * Tutorial paging is coordinated through isRequestInProgress and two page counters shared by the
 * tutorial methods and the 198 callbacks.
 */
package faq6

import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.faq.model.MaqDataModel as FaqItem
import api.faq.model.MaqAnswerContent
import api.faq.model.MaqAnswerResponse
import api.faq.model.MaqContent
import api.faq.model.MostAskedQuestionsResponse
import api.faq.model.toMainUiData
import app.base.BaseAndroidViewModel
import app.category.CategoryAnswerModel as CategoryAnswer
import app.category.CategoryAnswerContent
import app.category.CategoryAnswerDetailResponse
import app.category.FaqItem as CategoryItem
import app.category.CategoryViewAllResponse
import app.category.Content
import app.category.SelectedCategoryResponse
import app.category.toMainUiData
import app.core.resource.Resource
import app.core.resource.ResultState
import app.events2.SingleLiveEvent
import app.faq.dashboard.FaqDashboardResponse
import app.faq.dashboard.Priority
import app.faq.model.FaqTutorialsResponse
import app.faq.model.TutorialContent
import app.faq6.FaqSearchDetailRequest
import app.faq6.FaqSearchRequest
import app.faq6.FaqSearchResponse
import app.faq6.SearchDataModel
import app.faq6.SearchDetailResponse
import app.faq6.SearchResultContent
import app.faq6.SearchUiMapper
import app.faq6.TicketSupportInfo
import app.help.network.FaqApiClient
import app.landing.CoreProperties
import app.tickets.TicketData
import app.ui.UiStatus
import com.nordavex.app.help.newfaq.category.model.CategoryContent
import com.nordavex.app.help.newfaq.category.model.CategoryModel
import com.nordavex.app.help.newfaq.dashboard.model.DashboardContent
import com.google.gson.Gson
import recentactivity.RecentActivityData
import recentactivity.RecentActivityResponse
import retrofit2.Call
import retrofit2.Response
import session.SessionPrefs

/**
 * Hands itself to FaqApiClient when created, and its overridden callbacks switch on the same
 * numeric codes that its request methods pass to that client.
 */
internal class FaqViewModel(val app: Application) : BaseAndroidViewModel(app) {

    /**
     * Item id of the category question whose answer was last requested, kept as text.
     * getCategoryResultItemAnswer sets it, and convertCategorySubUiData compares each row id's
     * toString() with it. While it is null no row matches, so every category row is built
     * collapsed.
     */
    var categoryId: String? = null
    /**
     * Set true by requestAndSaveData and reset by both 198 callbacks; while it is true,
     * getMoreFaqTutorials starts no new page request.
     */
    private var isRequestInProgress = false
    /**
     * Reused by convertSearchMainUiData, which clears and refills it and returns this same list
     * object, so a list returned earlier changes on the next call.
     */
    var searchDataModel = emptyList<SearchDataModel>().toMutableList()
    /**
     * Top-level most-asked questions that convertMaqSubUiData walks. The caller must fill it, for
     * example from getMaqMainList, before converting an answer, or the rebuilt list comes out
     * empty.
     */
    var maqMainList : MutableList<MaqContent> = emptyList<MaqContent>().toMutableList()
    /**
     * Backing list for convertMaqMainUIData, cleared and refilled on each call and returned as the
     * same object.
     */
    private var listMaqModel : MutableList<FaqItem> = emptyList<FaqItem>().toMutableList()
    /**
     * Search results walked by convertSearchSubUiData; the caller assigns it before converting a
     * search detail answer.
     */
    var listSearchModel: List<SearchResultContent> = emptyList()
    /**
     * Backing list that convertCategoryMainUiData adds to and returns.
     */
    private var listCategoryModel = emptyList<CategoryAnswer>().toMutableList()
    /**
     * Category questions walked by convertCategorySubUiData to rebuild the list with the selected
     * one expanded.
     */
    var categoryMainList: List<CategoryItem> = emptyList()
    /**
     * Within this class it is only ever set to 2; getMoreFaqTutorials requests a page only while
     * currentPage is above it.
     */
    private var lastRequestedPage: Int = 2
    /**
     * Page number sent by requestAndSaveData; it starts at 2 and becomes lastNumber + 1 through
     * updateCurrentPageNumber.
     */
    private var currentPage: Int = 2
    /**
     * Public flag that starts true and turns false as soon as requestAndSaveData runs, whether or
     * not that request later succeeds.
     */
    var isFirstTimeCall: Boolean = true
    /**
     * Created during construction before the init block below runs. Property initializers and init
     * blocks execute in declaration order, so moving init above this line would make the first
     * dashboard request run before repository is assigned.
     */
    private var repository = FaqApiClient(this)
    /**
     * Holders for the dashboard, view-all, search and most-asked lists; each gets LOADING when its
     * request starts and SUCCESS or ERROR from its matching request code.
     */
    val dashboardResponse = SingleLiveEvent<Resource<FaqDashboardResponse>>()
    val dashboardCategoryResponse = SingleLiveEvent<Resource<CategoryViewAllResponse>>()
    val searchResponse = SingleLiveEvent<Resource<FaqSearchResponse>>()
    val maqDataResponse = SingleLiveEvent<Resource<MostAskedQuestionsResponse>>()


    /**
     * The detail answers use a private MutableLiveData exposed only as read-only LiveData, so only
     * this class posts to them. LiveData keeps the last value and delivers it to observers that
     * subscribe later.
     */
    private val _searchDetailResponse = MutableLiveData<Resource<SearchDetailResponse>>()
    val liveSearchDetailResponse: LiveData<Resource<SearchDetailResponse>>
        get() = _searchDetailResponse

    private val _maqAnswerResponse = MutableLiveData<Resource<MaqAnswerResponse>>()
    val liveMaqAnswerData: LiveData<Resource<MaqAnswerResponse>>
        get() = _maqAnswerResponse

    private val _categoryAnswerDetailResponse = MutableLiveData<Resource<CategoryAnswerDetailResponse>>()
    val liveCategoryAnswerDetailResponse: LiveData<Resource<CategoryAnswerDetailResponse>>
        get() = _categoryAnswerDetailResponse


    /**
     * Holders for recent activity, all categories, one selected category and tutorials, fed the
     * same way through codes 187, 185, 186 and 198.
     */
    val recentActivitiesResponse = SingleLiveEvent<Resource<RecentActivityResponse>>()
    val categoryResponse = SingleLiveEvent<Resource<CategoryModel>>()
    val selectedCategoryResponse = SingleLiveEvent<Resource<SelectedCategoryResponse>>()
    val faqTutorialsResponse = SingleLiveEvent<Resource<FaqTutorialsResponse>>()
    /**
     * Id of the most-asked question whose answer was last requested. It is -1 until
     * getMaqAnswerDetail sets it, and convertMaqSubUiData expands the row whose id equals it.
     */
    var maqId: Int? = -1
    /**
     * Item id taken from the last getFaqSearchDetailData request body and matched against result
     * ids in convertSearchSubUiData; -1 until set.
     */
    private var searchFaqId: Int? = -1
    val sharedPreference: SessionPrefs = SessionPrefs.getInstance(app.applicationContext)


    /**
     * Runs after every property initializer declared above it, so the screen-open event is logged
     * and the dashboard request starts, with LOADING posted, as soon as the view model is built.
     */
    init {
        logFaqScreenOpeningEvent()
        getFaqDashboardData()
    }

    /**
     * Sends the search event with a fresh CoreProperties that has no attributes set; when
     * AnalyticsHolder.sdkInstance is null, the let block is skipped and nothing is tracked.
     */
    private fun logSearchEvent(){
        val sdkInstance = AnalyticsHolder.sdkInstance
        val propertiesSubmit = CoreProperties()
        sdkInstance?.let { AnalyticsTracker.getController(it).trackEvent(app.applicationContext, "faq_search", propertiesSubmit) }
    }


    /**
     * Called from getMaqAnswerDetail after the answer request is started, so the event is tracked
     * whatever the request's outcome.
     */
    private fun logMaqEvent(){
        val sdkInstance = AnalyticsHolder.sdkInstance
        val propertiesSubmit = CoreProperties()
        sdkInstance?.let { AnalyticsTracker.getController(it).trackEvent(app.applicationContext, "faq_most_asked_questions", propertiesSubmit) }
    }

    /**
     * Within this class it is called only from init, so it fires once per view model instance.
     */
    private fun logFaqScreenOpeningEvent(){
        val sdkInstance = AnalyticsHolder.sdkInstance
        val propertiesSubmit = CoreProperties()
        sdkInstance?.let { AnalyticsTracker.getController(it).trackEvent(app.applicationContext, "faq_revamp", propertiesSubmit) }
    }

    /**
     * Records the category name under the Type attribute; skipped when no SDK instance is
     * available.
     */
    fun logCategoriesEvent(categoryName: String){
        val sdkInstance = AnalyticsHolder.sdkInstance
        val propertiesSubmit = CoreProperties()
        propertiesSubmit.setAttribute("Type", categoryName)
        sdkInstance?.let { AnalyticsTracker.getController(it).trackEvent(app.applicationContext, "faq_category", propertiesSubmit) }
    }

    /**
     * Same pattern as logCategoriesEvent, with the activity type under Type and the faq_activity
     * event name.
     */
    fun logActivityEvent(activityType: String){
        val sdkInstance = AnalyticsHolder.sdkInstance
        val propertiesSubmit = CoreProperties()
        propertiesSubmit.setAttribute("Type", activityType)
        sdkInstance?.let { AnalyticsTracker.getController(it).trackEvent(app.applicationContext, "faq_activity", propertiesSubmit) }
    }

    /**
     * Same pattern again, with the video name under Type and the faq_tutorials event name.
     */
    fun logTutorialsEvent(videoName: String){
        val sdkInstance = AnalyticsHolder.sdkInstance
        val propertiesSubmit = CoreProperties()
        propertiesSubmit.setAttribute("Type", videoName)
        sdkInstance?.let { AnalyticsTracker.getController(it).trackEvent(app.applicationContext, "faq_tutorials", propertiesSubmit) }
    }


    // Set data of most asked question to a separate list
    fun getMaqMainList(list: List<DashboardContent>?): MutableList<MaqContent> {
        // Copies only id and question from each dashboard entry, keeping order; a null list gives
        // an empty list. For example, entries with ids 5 and 8 become MaqContent rows 5 and 8.
        val mainList = emptyList<MaqContent>().toMutableList()
        list?.forEach {
            mainList.add(
                MaqContent(
                    id = it.id,
                    question = it.question
                )
            )
        }
        return mainList
    }

    // Set data of most asked question to a separate list
    fun getL2MainMaqContentList(it: List<Content>): List<MaqContent> {
        // Same mapping as getMaqMainList but from category Content entries, and here the input
        // list may not be null.
        val mainList = emptyList<MaqContent>().toMutableList()
        it.forEach { content ->
            mainList.add(
                MaqContent(
                    id = content.id,
                    question = content.question
                )
            )
        }
        return mainList
    }

    // To return dashboard categories list
    fun convertCategoryDataToContentData(list: ArrayList<CategoryContent>?): List<DashboardContent> {
        // Keeps only icon path, id and name of each category; null input yields an empty
        // ArrayList.
        val newList = arrayListOf<DashboardContent>()
        list?.forEach {
            newList.add(
                DashboardContent(
                    iconPath = it.iconPath, id = it.id, name = it.name
                )
            )
        }
        return newList
    }


    // To return dashboard faq data list
    fun convertMaqMainUIData(list: List<MaqContent>?): List<FaqItem> {
        // Clearing first makes the result hold exactly one row per input item, each made by the
        // MaqContent toMainUiData extension. Null input leaves the backing list empty and returns
        // it.
        listMaqModel.clear()
        list?.forEach {
            val uiData = it.toMainUiData()
            listMaqModel.add(uiData)
        }
        return listMaqModel
    }


    // To return dashboard faq sub data list, expanding the selected question with its answer
    fun convertMaqSubUiData(content: MaqAnswerContent?): List<FaqItem> {
        // Rebuilds every row of maqMainList in order, so the output size equals maqMainList's
        // size. With ids 3, 7 and 9 and maqId 7, only the middle row is expandable and carries the
        // answer and ticket fields. The other two get question, answer title and an empty video
        // list. A null content still yields all rows, with the answer fields null.
        val subList = emptyList<FaqItem>().toMutableList()
        maqMainList.forEach {
            if (it.id == maqId) {
                subList.add(
                    FaqItem(
                        expandable = true,
                        id = it.id,
                        question = it.question,
                        answerId = content?.answerId,
                        title = content?.title,
                        description = content?.description,
                        feedbackOption = content?.feedbackOption,
                        raiseTicketOption = content?.raiseTicketOption,
                        uploadTicketFileRequired = content?.uploadTicketFileRequired,
                        uploadTicketFileHide = content?.uploadTicketFileHide,
                        faqTicketUploadSuggestion = content?.faqTicketUploadSuggestion,
                        descriptionMin = content?.descriptionMin,
                        descriptionMax = content?.descriptionMax,
                        descriptionMessage = content?.descriptionMessage,
                        videos = content?.videos
                    )
                )
            } else {
                subList.add(
                    FaqItem(
                        expandable = false,
                        id = it.id,
                        question = it.question,
                        title = content?.title,
                        videos = emptyList()
                    )
                )
            }
        }
        return subList
    }


    // To return dashboard faq search data list
    fun convertSearchMainUiData(list: List<SearchResultContent>): List<SearchDataModel> {
        // Clears and refills the shared searchDataModel through SearchUiMapper, so the result
        // mirrors the given list one to one.
        searchDataModel.clear()
        list.forEach {
            val uiData = SearchUiMapper.toMainUiData(it)
            searchDataModel.add(uiData)
        }
        return searchDataModel
    }

    // To return dashboard faq search sub data list, expanding the selected result with its answer
    fun convertSearchSubUiData(content: TicketSupportInfo?): List<SearchDataModel> {
        // Rebuilds each search result row. The row whose id equals searchFaqId is expandable and
        // gets every answer, ticket and length field. With results 11 and 12 and searchFaqId 12,
        // row 12 expands and row 11 stays collapsed with feedbackOption false. If listSearchModel
        // is empty, the result is empty.
        val subList = emptyList<SearchDataModel>().toMutableList()
        listSearchModel.forEach {
            if (it.id == searchFaqId) {
                subList.add(
                    SearchDataModel(
                        questionId = it.id,
                        questionTitle = it.title,
                        searchCount = it.searchCount,
                        description = content?.description,
                        answerId = content?.id,
                        answerTitle = content?.title,
                        videos = content?.videos,
                        expandable = true,
                        feedbackOption = content?.feedbackOption,
                        raiseTicketOption = content?.raiseTicketOption,
                        uploadTicketFileRequired = content?.uploadTicketFileRequired,
                        uploadTicketFileHide = content?.uploadTicketFileHide,
                        faqTicketUploadSuggestion = content?.faqTicketUploadSuggestion,
                        descriptionMin = content?.descriptionMin,
                        descriptionMax = content?.descriptionMax,
                        descriptionMessage = content?.descriptionMessage
                    )
                )
            } else {
                // Collapsed rows keep description, answer id, answer title and videos from content
                // but get none of the ticket, upload or length settings.
                subList.add(
                    SearchDataModel(
                        questionId = it.id,
                        questionTitle = it.title,
                        searchCount = it.searchCount,
                        description = content?.description,
                        answerId = content?.id,
                        answerTitle = content?.title,
                        videos = content?.videos,
                        expandable = false,
                        feedbackOption = false
                    )
                )
            }
        }
        return subList
    }

    // To return dashboard faq category data list
    fun convertCategoryMainUiData(list: List<CategoryItem>?): List<CategoryAnswer> {
        // Appends one row per item through the category toMainUiData extension and returns the
        // backing list; a null list adds nothing.
        list?.forEach {
            val uiData = it.toMainUiData()
            listCategoryModel.add(uiData)
        }
        return listCategoryModel
    }

    // Expands the selected category item with its answer content
    fun convertCategorySubUiData(content: CategoryAnswerContent?): List<CategoryAnswer> {
        // Matches by text. Each item id is turned into a string and compared with categoryId, so
        // id 42 matches "42" but not "042". The matching row becomes expandable with every answer,
        // length and ticket field, and all rows are emitted in categoryMainList order.
        val subList = emptyList<CategoryAnswer>().toMutableList()
        categoryMainList.forEach {
            if (it.id.toString() == categoryId) {
                subList.add(
                    CategoryAnswer(
                        questionId = it.id,
                        questionTitle = it.title,
                        answerId = content?.id,
                        description = content?.description,
                        feedbackOption = content?.feedbackOption,
                        answerTitle = content?.title,
                        expandable = true,
                        videos = content?.videos,
                        descriptionMin = content?.descriptionMin,
                        descriptionMax = content?.descriptionMax,
                        descriptionMessage = content?.descriptionMessage,
                        raiseTicketOption = content?.raiseTicketOption,
                        uploadTicketFileRequired = content?.uploadTicketFileRequired,
                        uploadTicketFileHide = content?.uploadTicketFileHide,
                        faqTicketUploadSuggestion = content?.faqTicketUploadSuggestion
                    )
                )
            } else {
                // Non-matching rows keep the answer id, texts, videos and the raise and
                // upload-required flags, with feedback off and no length limits, hide flag or
                // upload suggestion.
                subList.add(
                    CategoryAnswer(
                        questionId = it.id,
                        questionTitle = it.title,
                        answerId = content?.id,
                        description = content?.description,
                        feedbackOption = false,
                        answerTitle = content?.title,
                        expandable = false,
                        raiseTicketOption = content?.raiseTicketOption,
                        uploadTicketFileRequired = content?.uploadTicketFileRequired,
                        videos = content?.videos
                    )
                )
            }
        }
        return subList
    }


    // To return dashboard faq recent activity main data list
    fun convertRecentActivityDataToContentData(list: List<RecentActivityData>?): List<DashboardContent> {
        // Copies activity fields, including the ticket options, restriction and repayment link,
        // into DashboardContent so activities use the dashboard row type; null input returns an
        // empty list.
        val newList = arrayListOf<DashboardContent>()
        list?.forEach {
            newList.add(
                DashboardContent(
                    id = it.id,
                    faqTicketUploadSuggestion = it.faqTicketUploadSuggestion,
                    title = it.title,
                    icon = it.icon,
                    activity = it.activity,
                    details = it.details,
                    timeStamp = it.timeStamp,
                    raiseTicketOptionActivity = it.raiseTicketOptionActivity,
                    raiseTicketRestriction = it.raiseTicketRestriction,
                    uploadTicketFileHideActivity = it.uploadTicketFileHideActivity,
                    uploadTicketFileRequired = it.uploadTicketFileRequired,
                    repaymentLink = it.repaymentLink
                )
            )
        }
        return newList
    }

    // To return dashboard faq tutorial data list
    fun convertTutorialDataToContentData(list: List<TutorialContent>?): List<DashboardContent> {
        // Keeps link, title, url type, thumbnail and video length for each tutorial; null input
        // returns an empty list.
        val newList = arrayListOf<DashboardContent>()
        list?.forEach {
            newList.add(
                DashboardContent(
                    id = it.id,
                    link = it.link,
                    title = it.title,
                    urlType = it.urlType,
                    thumbnail = it.thumbnail,
                    videoLength = it.videoLength
                )
            )
        }
        return newList
    }

    // To return dashboard faq all tickets data list
    fun convertDashboardContentToTicketsData(list: List<DashboardContent>?): List<TicketData> {
        // Turns dashboard rows back into TicketData, carrying only creation time, id, status,
        // reference id, title and icon.
        val newList = emptyList<TicketData>().toMutableList()
        list?.forEach {
            newList.add(
                TicketData(
                    createdAt = it.createdAt,
                    id = it.id,
                    status = it.status,
                    ticketRefId = it.ticketRefId,
                    title = it.title,
                    icon = it.icon
                )
            )
        }
        return newList
    }


    // Returns the faq data without the global entries
    fun filterFaqDataList(content: List<Priority>?): MutableList<Priority> {
        // Keeps entries whose name does not contain UiStatus.GLOBAL.value as a case-sensitive
        // substring. Each kept Priority is rebuilt from its content and name, order is kept, and
        // null input gives an empty list.
        val newList = emptyList<Priority>().toMutableList()
        content?.forEach {
            if (!it.name.contains(UiStatus.GLOBAL.value)) {
                val data = Priority(
                    content = it.content,
                    name = it.name
                )
                newList.add(data)
            }
        }
        return newList
    }

    /**
     * LOADING is posted before the call so observers see it before any result; code 184 routes the
     * answer back to dashboardResponse.
     */
    fun getFaqDashboardData() {
        dashboardResponse.setValue(Resource(ResultState.LOADING, null, null))
        repository.getDashboardData(184)
    }

    /**
     * Code 185 routes the answer to categoryResponse.
     */
    fun getAllCategoriesData() {
        categoryResponse.setValue(Resource(ResultState.LOADING, null, null))
        repository.getFaqCategories(185)
    }

    /**
     * Passes id, source and page through unchanged with code 186; the answer lands in
     * selectedCategoryResponse.
     */
    fun getSelectedCategoryData(id: String, source: String, page: Int) {
        selectedCategoryResponse.setValue(Resource(ResultState.LOADING, null, null))
        repository.getSelectedCategoryData(
            id,
            186,
            source,
            page
        )
    }

    /**
     * Code 187 routes the answer to recentActivitiesResponse.
     */
    fun getRecentActivitiesData() {
        recentActivitiesResponse.setValue(Resource(ResultState.LOADING, null, null))
        repository.getAllRecentActivities(187)
    }

    /**
     * maqId is stored before the request so that, when code 188 answers, convertMaqSubUiData knows
     * which row to expand. A second call made before the first answers replaces it.
     */
    fun getMaqAnswerDetail(id: Int) {
        maqId = id
        _maqAnswerResponse.setValue(Resource(ResultState.LOADING, null, null))
        repository.getMaqAnswerData(id, 188)
        logMaqEvent()
    }

    /**
     * Stores item_id, not id, in categoryId because convertCategorySubUiData compares row ids with
     * it; code 190 routes the answer to the category detail holder.
     */
    fun getCategoryResultItemAnswer(id: String, item_id: String) {
        categoryId = item_id
        _categoryAnswerDetailResponse.setValue(Resource(ResultState.LOADING, null, null))
        repository.getCategoryItemAnswerDetail(id, item_id, 190)

    }

    /**
     * The search event is logged right after the request starts, before its outcome is known; code
     * 191 routes the answer to searchResponse.
     */
    fun getFaqSearchData(requestBody: FaqSearchRequest) {
        searchResponse.setValue(Resource(ResultState.LOADING, null, null))
        repository.getSearchQueryData(191, requestBody)
        logSearchEvent()
    }

    /**
     * searchFaqId is taken from the body's itemId before the call so that the 195 answer expands
     * the right result.
     */
    fun getFaqSearchDetailData(requestBody: FaqSearchDetailRequest) {
        searchFaqId = requestBody.itemId
        _searchDetailResponse.setValue(Resource(ResultState.LOADING, null, null))
        repository.getSearchDetailData(195, requestBody)
    }

    /**
     * Key and selection pass through with code 200; the answer goes to dashboardCategoryResponse.
     */
    fun getCategoryViewAllResponse(key: String, selected: String) {
        dashboardCategoryResponse.setValue(Resource(ResultState.LOADING, null, null))
        repository.getDashboardCategoryData(
            key,
            selected,
            200
        )
    }

    /**
     * Code 196 routes the answer to maqDataResponse.
     */
    fun getAllMAQs() {
        maqDataResponse.setValue(Resource(ResultState.LOADING, null, null))
        repository.getAllMaqs(1,196)
    }


    /**
     * Resets lastRequestedPage to 2 and always requests, even while another tutorial request is in
     * flight. The page sent is currentPage, which may already be above 2.
     */
    fun getFaqTutorials() {
        lastRequestedPage = 2
        requestAndSaveData()
    }


    /**
     * Requests only when nothing is in flight and currentPage is above lastRequestedPage. Both
     * start at 2, so nothing happens until updateCurrentPageNumber is called with 2 or more. After
     * updateCurrentPageNumber(3), currentPage is 4 and page 4 is requested.
     */
    fun getMoreFaqTutorials() {
        if (!isRequestInProgress && lastRequestedPage < currentPage)
            requestAndSaveData()

    }


    /**
     * The in-flight flag is set before LOADING is posted. LiveData's setValue notifies active
     * observers at once, so an observer that calls getMoreFaqTutorials while handling LOADING
     * already sees a request in progress.
     */
    private fun requestAndSaveData() {
        isRequestInProgress = true
        isFirstTimeCall = false
        faqTutorialsResponse.setValue(Resource(ResultState.LOADING, null, null))
        repository.getFaqTutorials(currentPage,198)
    }


    /**
     * Sets the next page as one past the given number, so 5 gives 6; no upper bound is checked
     * here.
     */
    fun updateCurrentPageNumber(lastNumber : Int){
        currentPage=lastNumber+1
    }


    // Request codes are the ones passed to the repository calls above
    override fun onResponse(call: Call<Any>, response: Response<Any>, requestCode: Int) {
        // Codes not listed fall through without effect. Each body is cast with as T?, so a null
        // body posts SUCCESS with null data, while a body of another type throws
        // ClassCastException.
        when (requestCode) {
            184 -> {
                dashboardResponse.setValue(Resource(ResultState.SUCCESS, (response.body() as FaqDashboardResponse?), null))
            }

            185 -> {
                categoryResponse.setValue(Resource(ResultState.SUCCESS, (response.body() as CategoryModel?), null))
            }

            186 -> {
                selectedCategoryResponse.setValue(Resource(ResultState.SUCCESS, (response.body() as SelectedCategoryResponse?), null))
            }

            187 -> {
                recentActivitiesResponse.setValue(Resource(ResultState.SUCCESS, (response.body() as RecentActivityResponse?), null))
            }

            188 -> {
                _maqAnswerResponse.setValue(Resource(ResultState.SUCCESS, (response.body() as MaqAnswerResponse?), null))
            }

            191 -> {
                searchResponse.setValue(Resource(ResultState.SUCCESS, (response.body() as FaqSearchResponse?), null))
            }

            195 -> {
                _searchDetailResponse.setValue(Resource(ResultState.SUCCESS, (response.body() as SearchDetailResponse?), null))
            }

            190 -> {
                _categoryAnswerDetailResponse.setValue(Resource(ResultState.SUCCESS, (response.body() as CategoryAnswerDetailResponse?), null))
            }

            200 -> {
                dashboardCategoryResponse.setValue(Resource(ResultState.SUCCESS, (response.body() as CategoryViewAllResponse?), null))
            }

            196 -> {
                maqDataResponse.setValue(Resource(ResultState.SUCCESS, (response.body() as MostAskedQuestionsResponse?), null))
            }

            198 -> {
                faqTutorialsResponse.setValue(
                    Resource(
                        ResultState.SUCCESS,
                        (response.body() as FaqTutorialsResponse?),
                        null
                    )
                )
                // Cleared only after the success value is posted, so an observer reacting to that
                // value still sees a request in flight and cannot start the next page from inside
                // this callback.
                isRequestInProgress = false
            }
        }
    }


    /**
     * Parses the error text with Gson into the same type the success path uses and posts it as
     * ERROR with errorCode. When parsing throws, the trace is printed; only code 184 then still
     * posts an ERROR with null data, and the other codes post nothing more.
     */
    override fun onFailureResponse(call: Call<Any>, response: String, errorCode: Int, requestCode: Int) {
        when (requestCode) {
            184 -> {
                try {
                    val errResponse =
                        Gson().fromJson(response, FaqDashboardResponse::class.java)
                    dashboardResponse.setValue(
                        Resource(
                            ResultState.ERROR,
                            errResponse,
                            errorCode
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Falls back to an ERROR without data so that dashboard observers still
                    // receive a terminal state after LOADING.
                    dashboardResponse.setValue(Resource(ResultState.ERROR, null, errorCode))
                }
            }

            185 -> {
                try {
                    val errResponse = Gson().fromJson(response, CategoryModel::class.java)
                    categoryResponse.setValue(Resource(ResultState.ERROR, errResponse, errorCode))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            186 -> {
                try {
                    val errResponse =
                        Gson().fromJson(response, SelectedCategoryResponse::class.java)
                    selectedCategoryResponse.setValue(
                        Resource(
                            ResultState.ERROR,
                            errResponse,
                            errorCode
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            187 -> {
                try {
                    val errResponse =
                        Gson().fromJson(response, RecentActivityResponse::class.java)
                    recentActivitiesResponse.setValue(
                        Resource(
                            ResultState.ERROR,
                            errResponse,
                            errorCode
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            188 -> {
                try {
                    val errResponse =
                        Gson().fromJson(response, MaqAnswerResponse::class.java)
                    _maqAnswerResponse.setValue(
                        Resource(
                            ResultState.ERROR,
                            errResponse,
                            errorCode
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            191 -> {
                try {
                    val errResponse =
                        Gson().fromJson(response, FaqSearchResponse::class.java)
                    searchResponse.setValue(Resource(ResultState.ERROR, errResponse, errorCode))

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            195 -> {
                try {
                    val errResponse =
                        Gson().fromJson(response, SearchDetailResponse::class.java)
                    _searchDetailResponse.setValue(
                        Resource(
                            ResultState.ERROR,
                            errResponse,
                            errorCode
                        )
                    )

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            190 -> {
                try {
                    val errResponse = Gson().fromJson(
                        response,
                        CategoryAnswerDetailResponse::class.java
                    )
                    _categoryAnswerDetailResponse.setValue(
                        Resource(
                            ResultState.ERROR,
                            errResponse,
                            errorCode
                        )
                    )

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            200 -> {
                try {
                    val errResponse =
                        Gson().fromJson(response, CategoryViewAllResponse::class.java)
                    dashboardCategoryResponse.setValue(
                        Resource(
                            ResultState.ERROR,
                            errResponse,
                            errorCode
                        )
                    )

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            196 -> {
                try {
                    val errResponse =
                        Gson().fromJson(response, MostAskedQuestionsResponse::class.java)
                    maqDataResponse.setValue(
                        Resource(
                            ResultState.ERROR,
                            errResponse,
                            errorCode
                        )
                    )

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // isRequestInProgress is reset after the try, so after posting the error and also on
            // the exception path.
            198 -> {
                try {
                    val errResponse =
                        Gson().fromJson(response, FaqTutorialsResponse::class.java)
                    faqTutorialsResponse.setValue(
                        Resource(
                            ResultState.ERROR,
                            errResponse,
                            errorCode
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                isRequestInProgress = false
            }
        }
    }

}
