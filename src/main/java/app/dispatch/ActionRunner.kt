package app.dispatch

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import attributes.AttributeHandler
import attributes.BlockedAttributeMessage
import camera.StreamRequest
import cameracore.Timebase
import campaignmodel.CampaignPayload
import collectionutils.SetUtils
import com.nordavex.app.student.activity.StudentsCreditCheckActivitySameCollegeDifferentDegree
import com.nordavex.app.student.activity.StudentsCreditCheckDifferentCollegeActivity
import config.OptOutConfig
import core.CoreInstanceProvider
import core.LogoutErrorMessage
import core.LogoutHandler
import coreutils.CoreUtils
import inappcore.InAppInstanceProvider
import inappcore.InAppModuleUtils
import inapprepository.StatsLogger
import initialization.InitErrorMessage
import initialization.InitStartMessage
import initialization.InitializationHandler
import `in`.dortarix.hypersdk.core.DuiInterface
import `in`.dortarix.hypersdk.core.DortarixServices
import `in`.dortarix.hypersdk.safe.DortarixWebView
import logging.GlobalLogger
import logging.RemoteLogAdapter
import logout.LogoutListener
import logoutmodel.LogoutMeta
import model.Attribute
import model.ResultFailure
import model.ResultSuccess
import sdk.SdkInstance
import perf.TransportManager
import perfmodel.PerfMetric
import perfmodel.ProcessState
import perfmodel.TraceMetric
import remoteconfig.RemoteConfigLoader
import session.SessionPrefs
import app.credit.UserTypeResponseListener
import testinapp.EmptyCampaignIdMessage
import testinapp.TestInAppEndMessage
import testinapp.TestInAppErrorMessage
import testinapp.TestInAppHandler
import testinapp.TestInAppStartMessage
import userattributes.UserAttributeTracker

/**
 * Which casts apply depends on kind. A wrong combination fails with ClassCastException only when
 * run, not when constructed. Every kind outside 0 to 8 takes the last branch.
 */
class ActionRunner(first:Any,second:Any,third:Any,kind:Int):Runnable {
    val kind: Int
    val first: Any
    val second: Any
    val third: Any

    init {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    override fun run() {
     when(kind){
        0-> {
            val host = first as SessionHost
            val godaddy = second as StreamRequest
            val proxy = third as Timebase
            // The request and timebase are stored before initialize, so the host holds the latest
            // values even if initialize throws.
            host.latestRequest = godaddy
            host.latestTimebase = proxy
            host.initialize(godaddy, proxy)
        }
         1->{

             val manager= first as TransportManager
             val trace= second as TraceMetric
             val state= third as ProcessState

             val builder = PerfMetric.newBuilder()
             // copyOnWrite must come first, because setTraceMetric writes straight into
             // builder.instance.
             builder.copyOnWrite()
             PerfMetric.setTraceMetric(builder.instance, trace)
             manager.dispatchLog(builder, state)

         }
         2->{
             val listener=first as LogoutListener
             val logoutMeta= second as LogoutMeta
             val handler=third as LogoutHandler
             // An exception from the listener is logged and swallowed, so it never escapes the
             // runner.
             try{
                 listener.onLogout()
             }catch (e:Exception){
                 handler.sdkInstance.logger.log(
                     1,
                     e,
                     LogoutErrorMessage(
                         handler
                     )
                 )
             }

         }
         3->{
             val tracker=first as UserAttributeTracker
             val context=second as Context
             val attribute=third as Attribute
             val attributeHandler=AttributeHandler(tracker.sdkInstance)
             // A disallowed name is only logged, and that attribute is never tracked.
             if(!attributeHandler.isAttributeNameAllowed(attribute.name)){
                 // level 2, no throwable
                 attributeHandler.sdkInstance.logger.log(
                     2,
                     message = BlockedAttributeMessage(
                         attributeHandler
                     )
                 )
             }else{
                 attributeHandler.trackAttribute(context, attribute)
             }

         }
         4->{
             val initHandler=first as InitializationHandler
             val context= second as Context
             val sdkInstance=third as SdkInstance
             try {
                 sdkInstance.logger.log(message = InitStartMessage(initHandler))
                 // The loaded config is stored before the log and opt-out steps, so it remains set
                 // even if a later step throws.
                 val config = RemoteConfigLoader().load(context, sdkInstance)
                 sdkInstance.remoteConfig = config
                 if (config.logConfig.isEnabled) {
                     val delegate = RemoteLogAdapter(context, sdkInstance)
                     val logManager = sdkInstance.logger
                     // If adding to the instance logger fails, the adapter is still added to the
                     // global logger.
                     try {
                         logManager.adapters.add(delegate)
                     } catch (ignored: Exception) {
                     }
                     GlobalLogger.adapters.add(delegate)
                 }
                 val provider = CoreInstanceProvider
                 // When the user has opted out of data tracking, the init config's opt-out
                 // settings are replaced.
                 if (provider.getRepository(context, sdkInstance).isDataTrackingOptedOut()) {
                     val initConfig = sdkInstance.initConfig
                     val defaultSyncsNetworkHandler = OptOutConfig(5, true)
                     initConfig.optOutConfig = defaultSyncsNetworkHandler
                 }
                 val appLevelConfigFromCloudData = provider.getRepository(context, sdkInstance).localRepository.getSentScreenNames()
                 // A null result means no names were stored. Otherwise the cached names are
                 // extended, not replaced.
                 if (appLevelConfigFromCloudData != null) {
                     val includeInSend = provider.getCache(sdkInstance)
                     includeInSend.sentScreenNames.addAll(appLevelConfigFromCloudData)
                 }
             } catch (e: Exception) {
                 sdkInstance.logger.log(
                     1,
                     e,
                     InitErrorMessage(
                         initHandler
                     )
                 )
             }
         }
         5->{
             val context= first as Context
             val sdkInstance= second as SdkInstance
             val campaignId= third as String
             val handler=TestInAppHandler(context,sdkInstance,campaignId)
             try {
                 val repository = InAppInstanceProvider.getRepository(handler.context, handler.sdkInstance)
                 handler.sdkInstance.logger.log(
                     message = TestInAppStartMessage(
                         handler
                     )
                 )
                 if (InAppModuleUtils.isInAppEnabled(handler.context, handler.sdkInstance)) {
                     // A blank id, empty or whitespace only, is logged and nothing is fetched.
                     if (handler.campaignId.isBlank()) {
                         handler.sdkInstance.logger.log(
                             message = EmptyCampaignIdMessage(
                                 handler
                             )
                         )
                     } else {
                         // The test campaign is recorded in stats before the fetch, so it is
                         // counted even when the fetch fails.
                         StatsLogger(handler.context, handler.sdkInstance).logTestCampaigns(SetUtils.setOf(handler.campaignId))
                         val result = repository.fetchTestCampaign(handler.campaignId, CoreUtils.getDeviceType(handler.context))
                         // The end message is logged only when a result came back. A result that
                         // is neither failure nor success shows nothing but still logs it.
                         if (result == null) {
                             handler.showError("Something went wrong. Could not show in-app.\n Try again or Contact MoEngage Support. Draft-id: " + handler.campaignId)
                         } else {
                             if (result is ResultFailure) {
                                 handler.showError((result.data as String) + " Draft-Id: " + handler.campaignId)
                             } else if (result is ResultSuccess) {
                                 handler.showTestInApp(result.data as CampaignPayload)
                             }
                             handler.sdkInstance.logger.log(
                                 message = TestInAppEndMessage(
                                     handler
                                 )
                             )
                         }
                     }
                 }
             } catch (e: Exception) {
                 handler.sdkInstance.logger.log(1, e,
                     TestInAppErrorMessage(
                         handler
                     )
                 )
             }
         }
         6->{
             val student= first as SessionPrefs
             val activity= second as Activity
             val dialog=third as Dialog
             // Both flags are set to "N" before the next screen starts.
             student.setsame_college("N")
             student.setsame_degree("N")
             val intent= Intent(activity, StudentsCreditCheckDifferentCollegeActivity::class.java)
             // The dialog is dismissed and this activity finished only after the next activity is
             // started.
             activity.startActivity(intent)
             dialog.dismiss()
             activity.finish()

         }
         7->{
             val inline_view= first as UserTypeResponseListener
             val data= second as Bundle
             val listener= third as String
             // The submit result is delivered only while the fragment is attached. The toast text
             // comes from third.
             if(inline_view.fragment.activity!=null){
                 (inline_view.fragment.activity as StudentsCreditCheckActivitySameCollegeDifferentDegree).restoreStage(true,data)
             }

             // a detached fragment has no context to show the message in
             if(inline_view.fragment.activity!=null){
                 Toast.makeText(inline_view.fragment.activity,listener,Toast.LENGTH_SHORT).show()
             }

         }
         8->{
             DuiInterface.d(
                 first as String,
                 second as DortarixWebView,
                 third as String)
         }
         else->DortarixServices.g(first as DortarixServices,second as FragmentActivity, third as ViewGroup)

     }
    }


}
