/*
 * Runs interview requests through InterviewUseCase and publishes their outcomes as shared flows
 * for the screen to observe. Each request method launches in viewModelScope on Dispatchers.IO, so
 * it is cancelled with the view model. It hands the returned flow to a collector object, which
 * switches to the main thread and emits into the matching public mutable flow. Every request
 * reports loading through the one loadingFlow. The flows are created without replay, so a value
 * emitted while nothing collects is lost, and a screen that subscribes after a request starts
 * misses the earlier values.
 */
package com.nordavex.app.subscription.interviews.presentation.ui.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nordavex.core.network.exception_handler.ApiFailureException
import app.interview.ChatEndResponse
import app.interview.ChatRequestData
import app.interview.IndustryListResponse
import api.response.ApiResult
import app.interview.ChatResponseData
import app.interview.StartInterviewRequestData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import usecase.InterviewUseCase

class InterviewViewModel(val useCase: InterviewUseCase, app: Application): ViewModel() {
    /**
     * Start, continue, end, email and industry requests all emit here, so their loading values
     * arrive interleaved on one flow.
     */
    val loadingFlow= MutableSharedFlow<Boolean>()
    val loading: SharedFlow<Boolean> = loadingFlow


    val emailFlow= MutableSharedFlow<Any>()
    val email: SharedFlow<Any> = emailFlow


    val startFlow= MutableSharedFlow<Any>()
    val startState = startFlow.asSharedFlow()
    fun startInterview(startInterviewRequestData: StartInterviewRequestData){
        viewModelScope.launch(Dispatchers.IO) {
            useCase.startInterview(startInterviewRequestData).collect(StartInterviewCollector(this@InterviewViewModel))
        }
    }


    /**
     * Continue results use separate success and failure flows, unlike start and email, which put
     * both outcomes on one Any-typed flow.
     */
    val continueSuccessFlow= MutableSharedFlow<ChatResponseData>()
    val continueSuccessState = continueSuccessFlow.asSharedFlow()
    val continueErrorFlow= MutableSharedFlow<ApiFailureException>()
    val continueErrorState: SharedFlow<ApiFailureException> = continueErrorFlow
    /**
     * retry is passed straight to the use case; the view model does nothing else with it.
     */
    fun continueInterview(chatData: ChatRequestData,interviewId:String,retry:Boolean){
        viewModelScope.launch(Dispatchers.IO) {
            useCase.continueInterview(chatData, interviewId, retry)
                .collect(ContinueInterviewCollector(this@InterviewViewModel))
        }
    }

    val retryFlow= MutableSharedFlow<Any>()
    val retryState = retryFlow.asSharedFlow()


    val chatFlow= MutableSharedFlow<Any>()
    val chatState: SharedFlow<Any> = chatFlow



    val endSuccessFlow= MutableSharedFlow<ChatEndResponse>()
    val endSuccessState = endSuccessFlow.asSharedFlow()
    val endErrorFlow= MutableSharedFlow<ApiFailureException>()
    val endErrorState: SharedFlow<ApiFailureException> = endErrorFlow
    /**
     * source may be null and is passed unchanged to the use case.
     */
    fun endInterview(interviewId: String, source:String?) {
        viewModelScope.launch(Dispatchers.IO) {
            useCase.endInterview(interviewId, source).collect(EndInterviewCollector(this@InterviewViewModel))
        }
    }

    val sendEmailFlow= MutableSharedFlow<Any>()
    val sendEmailState = sendEmailFlow.asSharedFlow()
    fun sendEmail(interviewId: String, source:String?) {
        viewModelScope.launch(Dispatchers.IO) {
            useCase.sendEmail(interviewId, source).collect(SendEmailCollector(this@InterviewViewModel))
        }
    }

    /**
     * Industries for the career guidance form. Only a successful list is emitted; a failed fetch
     * leaves the form without suggestions.
     */
    val industryListFlow = MutableSharedFlow<IndustryListResponse?>()
    val industryListState = industryListFlow.asSharedFlow()
    fun getIndustryList() {
        viewModelScope.launch(Dispatchers.IO) {
            // Handled inline rather than by a collector class, but with the same switch to the
            // main thread; loading updates still go to the shared loadingFlow.
            useCase.getIndustryList().collect { result ->
                withContext(Dispatchers.Main.immediate) {
                    when (result) {
                        is ApiResult.Success -> industryListFlow.emit(result.data)
                        is ApiResult.Loading -> loadingFlow.emit(result.isLoading)
                        is ApiResult.Error -> Unit
                    }
                }
            }
        }
    }
}
