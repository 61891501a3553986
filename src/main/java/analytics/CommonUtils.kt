/*
 * Gathers stateless helpers that replace inline code at call sites: Kotlin-intrinsic null checks
 * whose messages name a caller-given string, string building, CoreProperties filling, view
 * backgrounds, navigation, and Gson and Dagger provider creation. The companion functions keep no
 * state between calls. The instance side gives CameraX a Surface backed by a fresh SurfaceTexture
 * for each request, and frees both once the camera reports it is done with them.
 */
package analytics

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.util.Log
import android.view.Surface
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import analytics.model.ProfessionType
import app.analytics2.OnboardingEventTracker
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.UseCase
import di.AppComponent
import androidx.navigation.Navigation
import androidx.camera.core.internal.TargetConfig
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import com.nordavex.app.student.activity.StudentsCreditCheckActivitySameCollege
import com.nordavex.app.student.activity.StudentsCreditCheckActivitySameCollegeDifferentDegree
import com.nordavex.app.student.activity.StudentsCreditCheckDifferentCollegeActivity
import com.prilalia.custom.OnemoneyError
import com.tordaza.TordaZa
import kotlin.coroutines.Continuation
import app.landing.CoreProperties
import javax.inject.Provider
import dagger.internal.DoubleCheck
import com.google.gson.GsonBuilder
import com.google.gson.Gson
import kotlin.jvm.internal.Intrinsics
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.focus.FocusManager

/**
 * Static helpers. The instance also supplies camera surfaces and serves as an effect result with
 * nothing to release.
 */
class CommonUtils : Preview.SurfaceProvider, DisposableEffectResult {
    companion object{
        val instance=CommonUtils()
        val alternateInstance=CommonUtils()
        /**
         * Throws NullPointerException naming month as the parameter when tag is null. Otherwise it
         * logs screenId at verbose level under the tag action, then passes imei to
         * TordaZa.endTimer.
         */
        fun logAndEndTimer(tag : String?,month : String,action: String,screenId: String,imei: String){
            Intrinsics.checkNotNullParameter(tag, month)
            Log.v(action, screenId)
            TordaZa.endTimer(imei)

        }

        /**
         * Appends day, dateSplitter, month and dateSplitter1 in that order, so 5, "/", "06", "/"
         * adds "5/06/". A null day is appended as the text "null".
         */
        fun appendAll(sbDate:StringBuilder, day: Int?, dateSplitter: String, month: String, dateSplitter1: String) {
            sbDate.append(day)
            sbDate.append(dateSplitter)
            sbDate.append(month)
            sbDate.append(dateSplitter1)
        }

        /**
         * Each pair is one checkNotNullParameter call. The first value must be non-null, and the
         * string after it only becomes the parameter name in the thrown NullPointerException's
         * message. The first null found stops the checks.
         */
        fun checkNotNulls(eventSource : ProfessionType?, permissionTappedEvent: String, clickTime: String?,screenId: String,destination: String?,prodRenderContent: String){
            Intrinsics.checkNotNullParameter(eventSource, permissionTappedEvent)
            Intrinsics.checkNotNullParameter(clickTime, screenId)
            Intrinsics.checkNotNullParameter(destination, prodRenderContent)
        }

        @JvmStatic fun getTextLength(et: EditText): Int {
            return et.text.toString().length
        }

        fun setTextAndCreateIntent(et: EditText, constStr: String, openId: String): Intent {
            et.setText(constStr)
            return Intent(openId)
        }

        fun createOnemoneyError(msg:String):OnemoneyError{
            val error = OnemoneyError()
            error.setMessage(msg)
            return error
        }


        /**
         * Only checks that context is non-null, naming eventName in the exception. eventName is
         * not put into the new CoreProperties.
         */
        fun createEventBuilder(context: Context?, eventName: String): CoreProperties {
            Intrinsics.checkNotNullParameter(context, eventName)
            val properties = CoreProperties()
            return properties
        }

        /**
         * Mutates sb. The class name is appended to whatever sb already holds and the whole buffer
         * is returned, so a builder holding "x:" yields "x:" followed by the name.
         */
        fun getClassName(klass: Class<*>,sb : StringBuilder):String{

            sb.append(klass.name)
            return sb.toString()
        }

        fun concat4(str: String,i: Int,const: String,number: Int):String{
            return str + i + const + number
        }
        fun concat5(str: String,i: Int,const: String,number: Int,separator:String):String{
            return str + i + const + number + separator
        }

        /**
         * Kotlin's String?.plus writes null as the text "null", so ("t", null, "x") gives
         * "tnullx".
         */
        fun concat3(apiToken:String?,apiUserTokenSuffix:String?,str:String?):String{
            return apiToken+apiUserTokenSuffix+str
        }
        /**
         * DoubleCheck caches the first value the switching provider returns and hands it back on
         * every later get() of this Provider. Each call to createObservable starts a new, separate
         * cache.
         */
        fun <T> createObservable(component: AppComponent, i: Int): Provider<T> {
            return DoubleCheck.provider(AppComponent.SwitchingProvider<T>(component, i))

        }
        @JvmStatic fun buildConfig():Gson{
            return GsonBuilder().create()
        }

        @JvmStatic fun setDrawable(act: Activity, drawable: Int, resId: ImageView){
            resId.background = act.getResources().getDrawable(drawable)
        }

        @JvmStatic fun checkArgs(context: Context?, name: String, c1: String?, mobile: String, checkout: CoreProperties?, productId: String){
            Intrinsics.checkNotNullParameter(context, name)
            Intrinsics.checkNotNullParameter(c1, mobile)
            Intrinsics.checkNotNullParameter(checkout, productId)
        }

        /**
         * checkNotNullExpressionValue throws with currentPage in the message when view is null.
         * The NavController is found from controller, not from view, and findNavController throws
         * IllegalStateException when controller has none.
         */
        fun navigate(view: View?,currentPage:String,controller:View,destination:Int,args:Bundle?){
            Intrinsics.checkNotNullExpressionValue(view, currentPage)
            val b=Navigation.findNavController(controller)
            b.navigate(destination,args)
        }

        @JvmStatic fun setCollegeBackground(act: StudentsCreditCheckActivitySameCollege, drawable: Int, resId: TextView){
            resId.background = act.getResources().getDrawable(drawable)
        }
        @JvmStatic fun setDegreeBackground(act: StudentsCreditCheckActivitySameCollegeDifferentDegree, drawable: Int, resId: TextView){
            resId.background = act.getResources().getDrawable(drawable)
        }

        @JvmStatic fun setActivityBackground(act: StudentsCreditCheckDifferentCollegeActivity, drawable: Int, resId: TextView){
            resId.background = act.getResources().getDrawable(drawable)
        }

        /**
         * setAttribute runs before the null checks, so destination already holds name set to
         * eventName when a later check throws.
         */
        fun addEventParams(destination:CoreProperties,name:String,eventName:String?,context: Context?,changeEvent:String, action:String?, date:String, props:CoreProperties?,destination1:String){
            destination.setAttribute(name, eventName)
            Intrinsics.checkNotNullParameter(context, changeEvent)
            Intrinsics.checkNotNullParameter(action, date)
            Intrinsics.checkNotNullParameter(props, destination1)
        }

        fun addSourceParams(eventName:String?,context:Context,checkout:CoreProperties,source:String,productId:String,orderId:String?){
            checkout.setAttribute(source, OnboardingEventTracker.getProfessionTypeLabel(eventName, context))
            checkout.setAttribute(productId,orderId)
        }

        fun getStringOption(helper : TargetConfig<*>, s : String):String?{

            return helper.retrieveOption(TargetConfig.OPTION_TARGET_NAME, s)
        }

        /**
         * Computes (min - max) * fraction + start. With min 10, max 4, fraction 0.5 and start 1,
         * this gives 6 * 0.5 + 1 = 4.
         */
        fun lerp(min:Float, max:Float, fraction: Float, start: Float): Float{

            return (min - max) * fraction + start
        }

        // Always clears focus without forcing it, whatever flag is passed
        fun disableFlag(controller: FocusManager, flag: Boolean = false, mask: Int = 0, marker: Any? = null){
            controller.clearFocus(false)
        }
    }
    override fun dispose() {

    }


    override fun onSurfaceRequested(request: SurfaceRequest) {
        val surface = SurfaceTexture(0)
        surface.setDefaultBufferSize(request.resolution.width, request.resolution.height)
        surface.detachFromGLContext()
        val surface2 = Surface(surface)
        val executor = CameraXExecutors.directExecutor()
        // The direct executor runs the result listener on whichever thread delivers the result.
        // The listener releases the Surface and then its SurfaceTexture once the camera no longer
        // uses them.
        request.provideSurface(surface2, executor) {
            surface2.release()
            surface.release()
        }
    }

}
