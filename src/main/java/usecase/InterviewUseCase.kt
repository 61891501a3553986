package usecase

import api.response.ApiResult
import app.interview.ChatEndResponse
import app.interview.ChatRequestData
import app.interview.ChatResponseData
import app.interview.IndustryListResponse
import app.interview.StartInterviewRequestData
import app.interview.repository.InterviewRepositoryImpl
import kotlinx.coroutines.flow.Flow
import session.SessionPrefs

/**
 * The interview screen's calls, handed on to the repository. Start and send-email results reach
 * collectors typed ApiResult<Any>: the repository never wraps a null body in Success (an empty
 * body goes to ErrorParser), so its nullable result types are handed on as Any. The screens read
 * the user's profile (profession, email, name, external id) through preference.
 */
class InterviewUseCase(private val repository: InterviewRepositoryImpl, val preference: SessionPrefs) {

    @Suppress("UNCHECKED_CAST")
    fun startInterview(startInterviewRequestData: StartInterviewRequestData): Flow<ApiResult<Any>> =
        repository.startInterview(startInterviewRequestData) as Flow<ApiResult<Any>>

    fun continueInterview(chatData: ChatRequestData, interviewId: String, retry: Boolean): Flow<ApiResult<ChatResponseData>> =
        repository.continueInterview(chatData, interviewId, retry)

    fun endInterview(interviewId: String, source: String?): Flow<ApiResult<ChatEndResponse>> =
        repository.endInterview(interviewId, source)

    @Suppress("UNCHECKED_CAST")
    fun sendEmail(interviewId: String, source: String?): Flow<ApiResult<Any>> =
        repository.sendEmail(interviewId, source) as Flow<ApiResult<Any>>

    fun getIndustryList(): Flow<ApiResult<IndustryListResponse?>> = repository.getIndustryList()
}
