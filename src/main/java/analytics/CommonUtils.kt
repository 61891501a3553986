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
import app.config.SessionHandle
import androidx.camera.core.UseCase
import app.di.AppComponent
import app.nav.NavigationHelper
import app.ui.layout.SizeModifiers
import app.ui.layout.Spacing
import camera.config.EventPropertyHelper
import camera.config.ImageConfig
import camera.config.SurfaceReleaseCallback
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import clicks.ViewClickListener
import com.nordavex.app.student.activity.StudentsCreditCheckActivitySameCollege
import com.nordavex.app.student.activity.StudentsCreditCheckActivitySameCollegeDifferentDegree
import com.nordavex.app.student.activity.StudentsCreditCheckDifferentCollegeActivity
import com.prilalia.custom.OnemoneyError
import com.tordaza.TordaZa
import kotlin.coroutines.Continuation
import app.landing.CoreProperties
import gestures.OnDefaultAction
import javax.inject.Provider
import dagger.internal.DoubleCheck
import com.google.gson.GsonBuilder
import com.google.gson.Gson
import keys.KeyCodeMapper
import kotlin.jvm.internal.Intrinsics
import priority.Priority
import settings.SettingsCallback
import androidx.compose.ui.Modifier
import ui.resources.StringResources
import androidx.compose.runtime.Composer
import ui.state.ToggleController

/**
 * Static helpers. The instance also supplies camera surfaces and takes settings callbacks.
 */
class CommonUtils : Preview.SurfaceProvider, SettingsCallback {
    companion object{
        val instance=CommonUtils()
        val alternateInstance=CommonUtils()
        fun logAndEndTimer(tag : String?,month : String,action: String,screenId: String,imei: String){
            // Throws when tag is null, with month as the name in the error. The log and the timer
            // end run only after this check passes.
            Intrinsics.checkNotNullParameter(tag, month)
            Log.v(action, screenId)
            TordaZa.endTimer(imei)

        }

        fun appendAll(sbDate:StringBuilder, day: Int?, dateSplitter: String, month: String, dateSplitter1: String) {
            // A null day appends "null". For example, 3, "-", "ab", "-" gives "3-ab-".
            sbDate.append(day)
            sbDate.append(dateSplitter)
            sbDate.append(month)
            sbDate.append(dateSplitter1)
        }

        fun checkNotNulls(eventSource : ProfessionType?, permissionTappedEvent: String, clickTime: String?,screenId: String,destination: String?,prodRenderContent: String){
            // In each pair the first value must be non-null; the second is only the name used in
            // the error.
            Intrinsics.checkNotNullParameter(eventSource, permissionTappedEvent)
            Intrinsics.checkNotNullParameter(clickTime, screenId)
            Intrinsics.checkNotNullParameter(destination, prodRenderContent)
        }

        // The passed priority is ignored; the default priority is always used
        fun runDefault(actionSheetState: OnDefaultAction, backData: Priority?, animationSize: Function2<*, *, *>, pauseScroll: Continuation<*>, dataObj: Int, successLoad: Any?): Any? {

            return actionSheetState.runWithPriority(Priority.Default, animationSize, pauseScroll)
        }

        fun getTextLength(et: EditText): Int {
            // Length counts UTF-16 units, so one emoji outside the basic plane counts as 2.
            return et.text.toString().length
        }

        fun setTextAndCreateIntent(et: EditText, constStr: String, openId: String): Intent {
            // The text is set before the intent is made; openId becomes the intent action.
            et.setText(constStr)
            return Intent(openId)
        }

        fun createOnemoneyError(msg:String):OnemoneyError{
            val error = OnemoneyError()
            error.message = msg
            return error
        }


        fun createEventBuilder(context: Context?, eventName: String): CoreProperties {
            // Throws on a null context. eventName only labels the error and is not stored in the
            // result.
            Intrinsics.checkNotNullParameter(context, eventName)
            val properties = CoreProperties()
            return properties
        }

        fun getListItem(listener: ViewClickListener, i : Int, list :  List<Any?>, i1 :  Int):Any?{
            // Checks i through the mapper. Reading i1 throws IndexOutOfBoundsException when it is
            // outside the list.
            KeyCodeMapper.validateIndex(listener.name, i, list)

            return list[i1]
        }

        fun formatLabel(modifier: Modifier.Companion, boxScope: Float, content: Composer, `$changed`: Int, roundToInt: Int, `$composer`: Composer): String{
            Spacing.render(SizeModifiers.resize(modifier, boxScope), content, `$changed`)

            return StringResources.getString(roundToInt, `$composer`)
        }

        fun getClassName(klass: Class<*>,sb : StringBuilder):String{

            sb.append(klass.name)
            return sb.toString()
        }

        /**
         * concat4("a", 1, "-", 2) gives "a1-2".
         */
        fun concat4(str: String,i: Int,const: String,number: Int):String{
            return str + i + const + number
        }
        fun concat5(str: String,i: Int,const: String,number: Int,separator:String):String{
            return str + i + const + number + separator
        }

        fun concat3(apiToken:String,apiUserTokenSuffix:String,str:String):String{
            return apiToken+apiUserTokenSuffix+str
        }
        fun createObservable(component: AppComponent, i: Int): Provider<*> {
            return DoubleCheck.wrap(AppComponent.IndexedProvider<Any>(component, i))

        }
        @JvmStatic fun buildConfig():Gson{
            return GsonBuilder().create()
        }

        @JvmStatic fun setDrawable(act: Activity, drawable: Int, resId: ImageView){
            // Replaces the view background, not its image source.
            resId.background = act.getResources().getDrawable(drawable)
        }

        fun checkArgs(context: Context?, name: String, c1: String?, mobile: String, checkout: CoreProperties?, productId: String){
            Intrinsics.checkNotNullParameter(context, name)
            Intrinsics.checkNotNullParameter(c1, mobile)
            Intrinsics.checkNotNullParameter(checkout, productId)
        }

        fun navigate(view: View?,currentPage:String,controller:View,destination:Int,args:Bundle?){
            // Throws when view is null, naming currentPage. Navigation goes through controller,
            // not view.
            Intrinsics.checkNotNullExpressionValue(view, currentPage)
            val b=NavigationHelper.findController(controller)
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

        fun addEventParams(destination:CoreProperties,name:String,eventName:String?,context: Context?,changeEvent:String, action:String?, date:String, props:CoreProperties?,destination1:String){
            // The attribute is set before the null checks, so it stays even when a check throws.
            destination.setAttribute(name, eventName)
            Intrinsics.checkNotNullParameter(context, changeEvent)
            Intrinsics.checkNotNullParameter(action, date)
            Intrinsics.checkNotNullParameter(props, destination1)
        }

        fun addSourceParams(eventName:String?,context:Context,checkout:CoreProperties,source:String,productId:String,orderId:String?){
            // Stores two attributes: the profession label under source, and orderId under
            // productId.
            checkout.setAttribute(source, OnboardingEventTracker.getProfessionTypeLabel(eventName, context))
            checkout.setAttribute(productId,orderId)
        }

        fun getStringOption(helper : EventPropertyHelper, s : String):String{

            return helper.retrieveOption(EventPropertyHelper.NAME_OPTION, s)
        }

        fun lerp(min:Float, max:Float, fraction: Float, start: Float): Float{

            // Computes (min - max) * fraction + start. For example, (2 - 6) * 0.5 + 1 = -1.
            return (min - max) * fraction + start
        }

        fun getOptionalValue(config: ImageConfig): UseCase.EventCallback?{

            // null is the fallback when the option is absent.
            return config.retrieveOption(ImageConfig.CALLBACK_OPTION, null)
        }

        // Always disables, whatever flag is passed
        fun disableFlag(controller: ToggleController, flag: Boolean, mask: Int, marker: Any?){
            // flag, mask and marker are not read.
            controller.setActive(false)
        }
    }
    /**
     * Nothing is held here, so there is nothing to release.
     */
    override fun onDispose() {

    }


    override fun onSurfaceRequested(request: SessionHandle) {
        val surface = SurfaceTexture(0)
        // The buffer matches the requested resolution, so frames are produced at that size.
        surface.setDefaultBufferSize(request.resolution.width, request.resolution.height)
        surface.detachFromGLContext()
        val surface2 = Surface(surface)
        // Runs the release callback on whichever thread finishes with the surface, without a
        // thread switch.
        val executor = CameraXExecutors.directExecutor()
        // Both the Surface and its texture go to the callback, so both can be released together.
        val releaseCallback = SurfaceReleaseCallback(surface2, surface, 0)
        request.provideSurface(surface2, executor, releaseCallback)
    }

}
