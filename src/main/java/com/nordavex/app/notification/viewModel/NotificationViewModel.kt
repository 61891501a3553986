/*
 * Backs the notification screen by paging notifications from a repository flow and merging each
 * page into one cached response, which is replayed to the UI through the notifications flow.
 * Loading and error states from the same flow go out on separate flows. Marking a notification
 * read uses the older callback API instead: the request is tagged 104, and onResponse or
 * onFailureResponse turns the reply into a Resource on results. Construction logs an analytics
 * event and requests the first page.
 */
package com.nordavex.app.notification.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import api.response.ApiResult
import api.response.BaseResponse
import app.base.BaseAndroidViewModel
import com.nordavex.app.common.AppController
import app.core.resource.Resource
import app.core.resource.ResultState
import app.events2.SingleLiveEvent
import com.nordavex.app.notification.navigator.NotificationNavigator
import app.notification2.NotificationHolder
import app.utils.AppEventBus
import app.utils.ParsingErrorKind
import app.profile.GetAllNotificationsDto
import app.profile.GetAllNotificationsResponse
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.google.gson.Gson
import notification.read.UpdateNotificationReadRequest
import notification.read.UpdateNotificationReadResponse
import app.network.OldApiHolder
import app.network.ResponseCallback
import session.SessionPrefs
import validation.StringUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Response

class NotificationViewModel(
    app: Application,
    notificationUseCase: NotificationHolder
) : BaseAndroidViewModel(app) {

    private val notificationUseCase: NotificationHolder
    private val sessionManager: SessionPrefs
    val navigator: NotificationNavigator
    var selectedNotification: GetAllNotificationsDto? = null
    /**
     * Holds every page loaded so far. The first successful response object is kept as it is, and
     * later pages append to its list, so each emission sends this same object.
     */
    var cachedResponse: GetAllNotificationsResponse? = null

    private val resultLiveData: SingleLiveEvent<Resource<UpdateNotificationReadResponse>>
    /**
     * Points to the same SingleLiveEvent instance as resultLiveData.
     */
    val results: SingleLiveEvent<Resource<UpdateNotificationReadResponse>>

    /**
     * The loading and error flows have no replay or buffer, so a value emitted while nobody is
     * collecting is dropped. The notifications flow replays the latest list: the first page is
     * requested from init and can arrive before the screen starts collecting.
     */
    private val loadingChannel = MutableSharedFlow<Boolean>()
    val loading: SharedFlow<Boolean> = loadingChannel

    private val errorChannel = MutableSharedFlow<ApiFailureException>()
    val error: SharedFlow<ApiFailureException> = errorChannel

    private val notificationChannel = MutableSharedFlow<GetAllNotificationsResponse?>(replay = 1)
    val notifications: SharedFlow<GetAllNotificationsResponse?> = notificationChannel.asSharedFlow()

    /**
     * Index of the next page to request. It starts at 0 and rises only on Success, so a failed
     * load leaves the same page to be asked for again.
     */
    var page = 0
    val errorHandler: AppEventBus

    init {
        this.notificationUseCase = notificationUseCase
        sessionManager = SessionPrefs.getInstance(app.applicationContext)
        resultLiveData = SingleLiveEvent<Resource<UpdateNotificationReadResponse>>()
        results = resultLiveData
        navigator = NotificationNavigator(this)
        errorHandler = AppEventBus(app)

        val bundle = Bundle()
        bundle.putString("item_name", "Notification")
        AppController.getInstance().firebaseAnalytics.logEvent("Notification", bundle)
        // Called last in init because the coroutine reads notificationUseCase and the channels,
        // and all of these are assigned by this point.
        fetchAllNotifications()
    }

    fun fetchAllNotifications() {
        viewModelScope.launch(Dispatchers.IO) {
            val flow = notificationUseCase.notificationRepo.getAll(page)
            flow.collect(object : FlowCollector<ApiResult<BaseResponse<GetAllNotificationsResponse>>> {
                override suspend fun emit(value: ApiResult<BaseResponse<GetAllNotificationsResponse>>) {
                    val result = value
                    when (result) {
                        is ApiResult.Success -> {
                            // Incremented once per Success emission, before the data is merged.
                            page++
                            val responseData = result.data.data
                            // Reformats each item's datetime in place with
                            // StringUtils.dateToString. The list is then replaced with a mutable
                            // copy so that later pages can be added to it with addAll.
                            responseData?.notifications?.map {
                                it.datetime = StringUtils.dateToString(it.datetime)
                                it
                            }?.toMutableList()?.also {
                                responseData?.notifications = it
                            }
                            // For example, if page 0 returns 10 items they become the cache, and a
                            // page 1 with 5 items leaves 15 in the cache.
                            if (cachedResponse == null) {
                                cachedResponse = result.data.data
                            } else {
                                // A null list on the new page appends nothing. A null list in the
                                // cache skips the append entirely.
                                cachedResponse?.notifications?.addAll(
                                    result.data.data?.notifications ?: mutableListOf()
                                )
                            }
                            // Can emit null if the first successful response carried no data.
                            notificationChannel.emit(cachedResponse)
                        }
                        is ApiResult.Error -> {
                            // An Error with no exception attached emits nothing.
                            result.error?.let { errorChannel.emit(it) }
                        }
                        is ApiResult.Loading -> {
                            loadingChannel.emit(result.isLoading)
                        }
                        else -> {
                        }
                    }
                }
            })

        }
    }

    /**
     * Marks the notification as read on the server; the answer comes back under type 104.
     */
    fun updateUnReadNotification(notification: GetAllNotificationsDto) {
        // LOADING is posted before the request is enqueued, so observers see it before any result.
        resultLiveData.setValue(Resource(ResultState.LOADING, null, null))
        val loginData = sessionManager.loginData
        // The notification id comes from the argument. The passkey and user id come from the
        // stored login data.
        OldApiHolder.getOldApi().updateUnReadNotification(
            UpdateNotificationReadRequest(
                notificationId = notification.id,
                passKey = loginData.passkey,
                userId = loginData.userId
            )
        ).enqueue(ResponseCallback(104, this))
    }

    override fun onFailureResponse(
        call: Call<Any>,
        response: String,
        errorCode: Int,
        type: Int
    ) {
        // Only type 104 is handled, and failures of any other type are ignored.
        when (type) {
            104 -> {
                try {
                    // The error body is parsed as the same response type, with the HTTP error code
                    // passed as the third Resource argument.
                    resultLiveData.setValue(
                        Resource(
                            ResultState.ERROR,
                            Gson().fromJson<UpdateNotificationReadResponse>(
                                response,
                                UpdateNotificationReadResponse::class.java
                            ), errorCode
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    // If parsing fails, nothing is posted to results, so it stays at LOADING. A
                    // PARSING_ERROR is published on the event bus from an IO coroutine instead.
                    viewModelScope.launch(Dispatchers.IO) {
                        errorHandler.publish(ParsingErrorKind.PARSING_ERROR)
                    }
                }
            }
        }
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>, type: Int) {
        when (type) {
            104 -> {
                // The body is cast to a nullable type, so an empty body gives SUCCESS with null
                // data.
                resultLiveData.setValue(
                    Resource(ResultState.SUCCESS, response.body() as UpdateNotificationReadResponse?, null)
                )
            }

        }
    }
}
