package app.help.network

import api.faq.model.SubmitFeedbackRequest
import app.faq6.FaqSearchDetailRequest
import app.faq6.FaqSearchRequest
import app.help.newfaq.category.model.CategoryAnswerDetailResponse
import app.help.newfaq.category.model.CategoryModel
import app.help.newfaq.category.model.CategoryViewAllResponse
import app.help.newfaq.category.model.SelectedCategoryResponse
import app.help.newfaq.dashboard.model.FaqDashboardResponse
import app.help.newfaq.feedback.GeneralFeedbackResponse
import app.help.newfaq.maq.model.MaqAnswerResponse
import app.help.newfaq.maq.model.MostAskedQuestionsResponse
import app.help.newfaq.maq.model.SubmitFeedbackResponse
import app.help.newfaq.recent_activity.model.RecentActivityResponse
import app.help.newfaq.search.model.FaqSearchResponse
import app.help.newfaq.search.model.SearchDetailResponse
import app.help.newfaq.tutorials.model.FaqTutorialsResponse
import app.network.RetrofitCallbacks
import app.network.StgApiHolder

/**
 * Every request reports to this one shared callback, so each call needs a distinct requestCode to
 * tell its response apart. Calls are enqueued, so each method returns before any response arrives.
 */
class FaqApiClient(
    private var callback: RetrofitCallbacks.Callback<Any>
) {
    fun getAllMaqs(id: Int, requestCode: Int) {
        // Generics are erased, so this cast only changes the static type and performs no runtime
        // check. Every method hands the same callback object to RetrofitCallbacks under a
        // different declared response type.
        StgApiHolder.instance.getMaqData(id).enqueue(RetrofitCallbacks(requestCode, callback as RetrofitCallbacks.Callback<MostAskedQuestionsResponse>))
    }

    fun getAllRecentActivities(requestCode: Int) {
        StgApiHolder.instance.getRecentActivitiesData().enqueue(RetrofitCallbacks(requestCode, callback as RetrofitCallbacks.Callback<RecentActivityResponse>))
    }

    fun getCategoryItemAnswerDetail(categoryId: String, questionId: String, requestCode: Int) {
        StgApiHolder.instance.getFaqCategoryResultItemData(categoryId, questionId).enqueue(RetrofitCallbacks(requestCode, callback as RetrofitCallbacks.Callback<CategoryAnswerDetailResponse>))
    }

    fun getDashboardCategoryData(key: String, selected: String, requestCode: Int) {
        StgApiHolder.instance.getSelectedDashboardData(key, selected).enqueue(RetrofitCallbacks(requestCode, callback as RetrofitCallbacks.Callback<CategoryViewAllResponse>))
    }

    fun getDashboardData(requestCode: Int) {

        StgApiHolder.instance.getFaqDashboardData().enqueue(RetrofitCallbacks(requestCode, callback as RetrofitCallbacks.Callback<FaqDashboardResponse>))
    }

    fun getFaqCategories(requestCode: Int) {
        StgApiHolder.instance.getFaqCategories().enqueue(RetrofitCallbacks(requestCode, callback as RetrofitCallbacks.Callback<CategoryModel>))
    }

    /**
     * requestCode comes first here and in the search and feedback methods, but not in the others,
     * so check argument order at call sites.
     */
    fun getFaqFeedbackOptions(requestCode: Int, itemId: String) {
        StgApiHolder.instance.getFeedbackOptions(itemId).enqueue(RetrofitCallbacks(requestCode, callback as RetrofitCallbacks.Callback<GeneralFeedbackResponse>))
    }

    fun getFaqTutorials(id: Int, requestCode: Int) {
        StgApiHolder.instance.getFaqTutorialsData(id).enqueue(RetrofitCallbacks(requestCode, callback as RetrofitCallbacks.Callback<FaqTutorialsResponse>))
    }

    fun getMaqAnswerData(id: Int, requestCode: Int) {
        StgApiHolder.instance.getMaqAnswerData(id).enqueue(RetrofitCallbacks(requestCode, callback as RetrofitCallbacks.Callback<MaqAnswerResponse>))
    }

    fun getSearchDetailData(requestCode: Int, requestBody: FaqSearchDetailRequest) {
        StgApiHolder.instance.getSearchDetails(requestBody).enqueue(RetrofitCallbacks(requestCode, callback as RetrofitCallbacks.Callback<SearchDetailResponse>))
    }

    fun getSearchQueryData(requestCode: Int, requestBody: FaqSearchRequest) {
        StgApiHolder.instance.getSearchResult(requestBody).enqueue(RetrofitCallbacks(requestCode, callback as RetrofitCallbacks.Callback<FaqSearchResponse>))
    }

    fun getSelectedCategoryData(id: String, requestCode: Int, source: String, selectedIndex: Int) {
        // The arguments go to the API in a different order than this method takes them:
        // requestCode is dropped and source moves ahead of selectedIndex.
        StgApiHolder.instance.getSelectedCategoryResult(id, source, selectedIndex).enqueue(RetrofitCallbacks(requestCode, callback as RetrofitCallbacks.Callback<SelectedCategoryResponse>))
    }

    fun submitFeedback(requestCode: Int, requestBody: SubmitFeedbackRequest) {
        StgApiHolder.instance.submitFaqFeedback(requestBody).enqueue(RetrofitCallbacks(requestCode, callback as RetrofitCallbacks.Callback<SubmitFeedbackResponse>))
    }
}
