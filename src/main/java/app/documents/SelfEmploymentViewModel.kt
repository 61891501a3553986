/*
 * Holds state for the self-employment profession screen and sends its analytics.
 * setDataSetLiveData pushes a DataSet whose allowProfessionChange drives professionLockedLiveData
 * and the analytics source ("direct" or "email"). onProfessionSelected updates
 * professionSelectedState, which recomputes ctaVisibleLiveData and logs the choice.
 * ctaVisibleLiveData and source read the DataSet only at the moment they run, so the DataSet
 * should be set before a profession is picked.
 */
package app.documents

import android.app.Application
import android.content.Context
import core.compliance.AnalyticsHolder
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.analytics2.FirebaseEventLogger
import app.analytics2.SelfEmployedEventTracker
import app.events2.SingleLiveEvent
import app.landing.CoreProperties
import com.nordavex.app.verification.model.LoginAndRegisterResponseModel
import session.SessionPrefs

class SelfEmploymentViewModel(internal val app: Application) :
    AndroidViewModel(app) {
    val analyticsTracker: FirebaseEventLogger = FirebaseEventLogger.getInstance(app.applicationContext)
    private val cashModeStore = SessionPrefs.getInstance(app.applicationContext)

    val professionSelectedState: LiveData<Boolean>
        get() = professionSelectedLiveData

    private val professionSelectedLiveData = MutableLiveData<Boolean>()

    val dataSetState: LiveData<LoginAndRegisterResponseModel.Raws.DataSet>
        get() = dataSetLiveData
    private val dataSetLiveData = MutableLiveData<LoginAndRegisterResponseModel.Raws.DataSet>()


    /**
     * Recomputed on every new DataSet: locked exactly when allowProfessionChange is false.
     */
    val professionLockedLiveData = MediatorLiveData<Boolean>().apply {
        addSource(dataSetState) { dataset ->
            value = !dataset.allowProfessionChange
        }
    }



    var userName: String? = null
    var userEmail: String? = null
    var selectedProfession: String? = null

    // True only while no profession is selected and the profession cannot be changed
    val ctaVisibleLiveData = MediatorLiveData<Boolean>().apply {
        addSource(professionSelectedState) {
            // This runs only when professionSelectedState changes, not when the DataSet changes.
            // With no DataSet yet, the elvis gives false.
            value = !it && dataSetLiveData.value?.allowProfessionChange?.not() ?: false
        }
    }

    // Sends the chosen option to the analytics SDK when a default instance exists
    fun trackOptionSelected(option: String) {
        val context = app.applicationContext
        // Read at call time, so it reflects whatever DataSet is current when the option is
        // tracked.
        val title = source
        val properties = CoreProperties()
        properties.setAttribute("Source", title)
        properties.setAttribute("Option Opted", option)
        val sdkInstance = AnalyticsHolder.sdkInstance
        // When no SDK instance is held, the event is dropped silently.
        if (sdkInstance != null) {
            core.compliance.AnalyticsTracker.getController(sdkInstance).trackEvent(context, "self_emp_options", properties)
        }
    }

    private val eventBooleanLiveData = SingleLiveEvent<Boolean?>()
    val eventBoolean: SingleLiveEvent<Boolean?> get() = eventBooleanLiveData
    fun setEventValue(value: Boolean) {
        eventBooleanLiveData.value = value
    }

    val source: String
        get() {
            // For example, a DataSet with allowProfessionChange true gives "direct", while false
            // or no DataSet gives "email".
            return if (dataSetState.value?.allowProfessionChange == true) {
                "direct"
            } else {
                "email"
            }
        }


    var cashModeEnabled: Boolean? = false

    fun setDataSetLiveData(dataSet: LoginAndRegisterResponseModel.Raws.DataSet) {
        dataSetLiveData.value = dataSet
    }

    fun getSourceTitle(): String = source

    // Screen-open event: the screen title is sent as its Source
    fun sendAnalyticsEvent(context: Context, title: String) {
        val properties = CoreProperties()
        properties.setAttribute("Source", title)
        SelfEmployedEventTracker.sendSelfEmpEvent(context, "self_emp_screen_viewed", properties)
    }

    fun onProfessionSelected(profType: String?) {
        selectedProfession = profType
        // "2" marks the Salaried choice and sets the state to false. Any other value, null
        // included, sets it to true and is logged as "Student".
        professionSelectedLiveData.value = profType != "2"
        if (profType == "2") {
            trackOptionSelected("Salaried")
        } else trackOptionSelected("Student")
    }

    fun setCashMode(cashMode: String){
        // Persists the value into SessionPrefs instead of keeping it on this ViewModel.
        cashModeStore.isCashMode = cashMode
    }

}
