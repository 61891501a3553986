package app.interview.repository

import api.response.ApiResult
import app.interview.ChatEndResponse
import app.interview.ChatRequestData
import app.interview.ChatResponseData
import app.interview.ChatSendEmailResponse
import app.interview.IndustryListResponse
import app.interview.InterviewState
import app.interview.StartInterviewRequestData
import com.nordavex.app.subscription.interviews.data.datasource.InterviewDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Interview calls over InterviewDataSource. Each method returns a cold flow that emits one
 * ApiResult, built by the matching collector/continuation of this package.
 */
class InterviewRepositoryImpl(val dataSource: InterviewDataSource) {

    fun startInterview(startInterviewRequestData: StartInterviewRequestData): Flow<ApiResult<InterviewState?>> =
        flow { StartChatContinuation(this@InterviewRepositoryImpl, startInterviewRequestData)(this) }

    fun continueInterview(chatData: ChatRequestData, interviewId: String, retry: Boolean): Flow<ApiResult<ChatResponseData>> =
        flow { ContinueChatCollector(this@InterviewRepositoryImpl, chatData, interviewId, retry)(this) }

    fun endInterview(interviewId: String, source: String?): Flow<ApiResult<ChatEndResponse>> =
        flow { EndChatCollector(this@InterviewRepositoryImpl, interviewId, source)(this) }

    fun sendEmail(interviewId: String, source: String?): Flow<ApiResult<ChatSendEmailResponse?>> =
        flow { SendEmailContinuation(this@InterviewRepositoryImpl, interviewId, source)(this) }

    fun getIndustryList(): Flow<ApiResult<IndustryListResponse?>> =
        flow { GetIndustryListContinuation(this@InterviewRepositoryImpl)(this) }
}

