/*
 * Issues the help and FAQ requests against the API object returned by StgApiHolder.getStgApi(),
 * one method per endpoint. Each method starts an asynchronous call with enqueue and wraps the
 * single listener given at construction in a ResponseCallback tagged with the caller's
 * requestCode. All results therefore arrive at that one listener, which must use the requestCode
 * to tell which response type it received before casting the payload. The class holds no other
 * state, so calls are independent, can overlap, and may be made in any order.
 */
package app.help.network

import api.faq.model.SubmitFeedbackRequest
import app.faq6.FaqSearchDetailRequest
import app.faq6.FaqSearchRequest
import app.category.CategoryAnswerDetailResponse
import com.nordavex.app.help.newfaq.category.model.CategoryModel
import app.category.CategoryViewAllResponse
import app.category.SelectedCategoryResponse
import app.faq.dashboard.FaqDashboardResponse
import app.faq.feedbackmodels.GeneralFeedbackResponse
import api.faq.model.MaqAnswerResponse
import api.faq.model.MostAskedQuestionsResponse
import api.faq.model.SubmitFeedbackResponse
import recentactivity.RecentActivityResponse
import app.faq6.FaqSearchResponse
import app.faq6.SearchDetailResponse
import app.faq.model.FaqTutorialsResponse
import app.network.ResponseCallback
import app.network.StgApiHolder

/**
 * Any listener typed on Any can be passed; it receives every response type this client produces.
 */
class FaqApiClient(
    private var callback: ResponseCallback.ResponseListener<Any>
) {
    /**
     * The id goes to getMaqData as given; results come back as MostAskedQuestionsResponse.
     */
    fun getAllMaqs(id: Int, requestCode: Int) {
        // Generics are erased, so this cast only changes the static type and performs no runtime
        // check. Every method hands the same callback object to ResponseCallback under a
        // different declared response type.
        StgApiHolder.getStgApi().getMaqData(id).enqueue(ResponseCallback(requestCode, callback as ResponseCallback.ResponseListener<MostAskedQuestionsResponse>))
    }

    fun getAllRecentActivities(requestCode: Int) {
        StgApiHolder.getStgApi().getRecentActivitiesData().enqueue(ResponseCallback(requestCode, callback as ResponseCallback.ResponseListener<RecentActivityResponse>))
    }

    /**
     * Both ids are strings and are passed in the same order to getFaqCategoryResultItemData.
     */
    fun getCategoryItemAnswerDetail(categoryId: String, questionId: String, requestCode: Int) {
        StgApiHolder.getStgApi().getFaqCategoryResultItemData(categoryId, questionId).enqueue(ResponseCallback(requestCode, callback as ResponseCallback.ResponseListener<CategoryAnswerDetailResponse>))
    }

    /**
     * Forwards key and selected unchanged to getSelectedDashboardData; the listener gets a
     * CategoryViewAllResponse.
     */
    fun getDashboardCategoryData(key: String, selected: String, requestCode: Int) {
        StgApiHolder.getStgApi().getSelectedDashboardData(key, selected).enqueue(ResponseCallback(requestCode, callback as ResponseCallback.ResponseListener<CategoryViewAllResponse>))
    }

    fun getDashboardData(requestCode: Int) {

        StgApiHolder.getStgApi().getFaqDashboardData().enqueue(ResponseCallback(requestCode, callback as ResponseCallback.ResponseListener<FaqDashboardResponse>))
    }

    fun getFaqCategories(requestCode: Int) {
        StgApiHolder.getStgApi().getFaqCategories().enqueue(ResponseCallback(requestCode, callback as ResponseCallback.ResponseListener<CategoryModel>))
    }

    /**
     * requestCode comes first here, unlike getAllMaqs, so callers must mind the argument order.
     */
    fun getFaqFeedbackOptions(requestCode: Int, itemId: String) {
        StgApiHolder.getStgApi().getFeedbackOptions(itemId).enqueue(ResponseCallback(requestCode, callback as ResponseCallback.ResponseListener<GeneralFeedbackResponse>))
    }

    fun getFaqTutorials(id: Int, requestCode: Int) {
        StgApiHolder.getStgApi().getFaqTutorialsData(id).enqueue(ResponseCallback(requestCode, callback as ResponseCallback.ResponseListener<FaqTutorialsResponse>))
    }

    fun getMaqAnswerData(id: Int, requestCode: Int) {
        StgApiHolder.getStgApi().getMaqAnswerData(id).enqueue(ResponseCallback(requestCode, callback as ResponseCallback.ResponseListener<MaqAnswerResponse>))
    }

    /**
     * The request body is sent as built by the caller; nothing here checks or fills it.
     */
    fun getSearchDetailData(requestCode: Int, requestBody: FaqSearchDetailRequest) {
        StgApiHolder.getStgApi().getSearchDetails(requestBody).enqueue(ResponseCallback(requestCode, callback as ResponseCallback.ResponseListener<SearchDetailResponse>))
    }

    fun getSearchQueryData(requestCode: Int, requestBody: FaqSearchRequest) {
        StgApiHolder.getStgApi().getSearchResult(requestBody).enqueue(ResponseCallback(requestCode, callback as ResponseCallback.ResponseListener<FaqSearchResponse>))
    }

    /**
     * The API call takes id, source, selectedIndex, a different order from this method's
     * parameters, so requestCode is not sent.
     */
    fun getSelectedCategoryData(id: String, requestCode: Int, source: String, selectedIndex: Int) {
        StgApiHolder.getStgApi().getSelectedCategoryResult(id, source, selectedIndex).enqueue(ResponseCallback(requestCode, callback as ResponseCallback.ResponseListener<SelectedCategoryResponse>))
    }

    /**
     * Sends the caller's feedback body; the listener gets a SubmitFeedbackResponse tagged with
     * requestCode.
     */
    fun submitFeedback(requestCode: Int, requestBody: SubmitFeedbackRequest) {
        StgApiHolder.getStgApi().submitFaqFeedback(requestBody).enqueue(ResponseCallback(requestCode, callback as ResponseCallback.ResponseListener<SubmitFeedbackResponse>))
    }
}
