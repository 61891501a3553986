package com.nordavex.app

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.Signature
import android.location.LocationManager
import android.net.Uri
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget
import com.google.gson.Gson
import com.nordavex.app.common.AppController
import com.nordavex.app.common.smsRetrieverApi.MySMSBroadcastReceiver
import com.nordavex.app.home.landing.LandingActivity
import com.nordavex.app.home.getcash.ui.GetCashFragment
import androidx.recyclerview.widget.RecyclerView
import com.nordavex.app.loginandregistration.presentation.ui.activities.LoginAndSignUpFlowActivity
import com.nordavex.app.verification.model.LoginAndRegisterResponseModel
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.TimeUnit
import server.BackendState
import server.StandInServer
import session.SessionPrefs

/**
 * The stand-in backend for tests: one server per Robolectric sandbox, started on a free port before
 * the app first reads its base URL from the system property nordavex.server.url.
 */
object StandIn {
    val server: StandInServer by lazy {
        StandInServer(0).start().also { System.setProperty("nordavex.server.url", it.baseUrl()) }
    }

    /**
     * The app as just installed, on a device: empties the session store. SessionPrefs is a process-wide singleton
     * that keeps the preferences of the first test's application, so a test would otherwise see
     * the session an earlier test left.
     */
    fun freshInstall() {
        SessionPrefs.getInstance(RuntimeEnvironment.getApplication()).clearData()
        // On Android's VM, which Retrofit knows by its name, Retrofit hands call results to the main
        // thread. It reads the name once, before its first call; OkHttp reads it too and must see the JVM's.
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        Class.forName("retrofit2.Platform", true, StandIn::class.java.classLoader)
        System.setProperty("java.vm.name", vm)
    }

    /**
     * What ends with the app's process on a device but outlives a test here: Glide, whose memory keeps the images an
     * earlier test showed, and which lets the app set its view-target tag id (AppController.onCreate) only before its
     * first request in the process;
     * the SMS receiver's hooks, which the screens that wait for an OTP set. The screens the test launched are
     * destroyed and the app's requests cancelled, which ends their work still running (a sign-in's session writes,
     * an answer on its way), as the process's end would; left running, it would reach the next test.
     */
    fun endProcess() {
        (RuntimeEnvironment.getApplication() as AppController).requestQueue?.cancelAll { true }
        launched.onEach { runCatching { it.close() } }.clear()
        Glide.tearDown()
        ViewTarget::class.java.getDeclaredField("isTagUsedAtLeastOnce").apply { isAccessible = true }.setBoolean(null, false)
        MySMSBroadcastReceiver.onOTPReceived = null
        MySMSBroadcastReceiver.listener = null
        MySMSBroadcastReceiver.otpListener = null
        MySMSBroadcastReceiver.callback = null
    }

    /** [user] approved for [limit] on this device, whose ANDROID_ID is [deviceUid], with GPS on. */
    fun approvedOnDevice(user: BackendState.User, limit: Int, deviceUid: String) {
        val app = RuntimeEnvironment.getApplication()
        user.creditLimit = limit
        SessionPrefs.getInstance(app).isApproved = 1
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, deviceUid)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /**
     * A user who signed up with [mobile] and is signed in on this device, stored the way the app
     * stores it: the splash's client token, then the sign-in's login data.
     */
    fun signIn(mobile: String): BackendState.User {
        val user = server.state().signUp(mobile)
        val token = server.state().issueToken("test-client-$mobile", "test-secret", null)
        val prefs = SessionPrefs.getInstance(RuntimeEnvironment.getApplication())
        prefs.setAccessToken("Bearer " + token.value)
        val login = """{"user_id":"${user.id}","passkey":"${user.passkey}","reg_mob_no":"${user.mobile}",
            "fk_profession_type_id":"1","is_approve":0,"referal_code":"${user.referralCode}"}"""
        prefs.setLoginApiData(Gson().fromJson(login, LoginAndRegisterResponseModel.Raws.DataSet::class.java))
        return user
    }

    /** The screens this test launched. */
    private val launched = mutableListOf<ActivityController<*>>()

    /**
     * Creates, starts and resumes an activity on a device that is online. Android answers true to
     * getBackgroundDataSetting since API 14; Robolectric's shadow starts at false, and the app's
     * ApiRequest reads it before each call. The window is not made visible: the splash keeps itself
     * on screen by cancelling every draw, which under native graphics never lets the looper idle;
     * [visible] shows the window of a screen that draws.
     */
    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null, visible: Boolean = false): T {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)
        shadowOf(connectivity as ConnectivityManager).setBackgroundDataSetting(true)
        val controller = Robolectric.buildActivity(type, intent).create().start().postCreate(null).resume()
        launched.add(controller)
        return (if (visible) controller.visible() else controller).get()
    }

    /**
     * Runs the main looper, with short pauses for the network threads, until [done] holds; false
     * when it still does not after [timeoutMs]. The looper's clock moves on with the pauses, so
     * the app's delayed work comes due as it would on a device.
     */
    fun idleUntil(timeoutMs: Long = 30_000, done: () -> Boolean): Boolean {
        val end = System.nanoTime() + timeoutMs * 1_000_000
        while (System.nanoTime() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            if (done()) return true
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper()
        return done()
    }

    /** The device's network reaches the internet, which some screens check before their calls. */
    fun online() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
    }

    /** A tap as a user makes it: the app drops taps within 800 ms of the clock's start or of the last tap. */
    fun tap(view: View) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        view.performClick()
    }

    /** Waits for the next activity that [activity] (or the app) starts; null when none starts in time. */
    fun nextStarted(activity: Activity, timeoutMs: Long = 30_000): Intent? {
        var next: Intent? = null
        idleUntil(timeoutMs) { next = shadowOf(activity).nextStartedActivity; next != null }
        return next
    }

    /**
     * The add [tile] on [screen] opens the file picker; the user picks a photo from the gallery: media [id],
     * of [size] bytes, zeros unless [photo] gives them (not FileProvider, which would keep the test's cache dir
     * as its root for the later tests); the picker is looked up in [fragments]. The intent that asked the gallery.
     */
    fun pickGalleryPhoto(screen: FragmentActivity, tile: View, id: Int, size: Int,
                         fragments: FragmentManager = screen.supportFragmentManager, photo: ByteArray = ByteArray(size)): Intent =
        pickFile(screen, tile, "Gallery", Uri.parse("content://media/external/images/media/$id"), photo, fragments)

    /**
     * The add [tile] on [screen] opens the file picker (looked up in [fragments]); the user takes its [option] and
     * picks the file at [uri], which holds [bytes]. The intent that asked for the file.
     */
    fun pickFile(screen: FragmentActivity, tile: View, option: String, uri: Uri, bytes: ByteArray,
                 fragments: FragmentManager = screen.supportFragmentManager): Intent {
        tap(tile)
        assertTrue("file picker shown", idleUntil { fragments.findFragmentByTag("FilePickerDialog")?.view != null })
        val picker = fragments.findFragmentByTag("FilePickerDialog")!!.requireView()
        tap(ArrayList<View>().also { picker.findViewsWithText(it, option, View.FIND_VIEWS_WITH_TEXT) }.single())
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(uri) { bytes.inputStream() }
        val request = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        return request.intent
    }

    /** The home opened with one banner in its carousel: the banner's tap, and the screen it starts. */
    fun tapTheHomesBanner(): Intent? {
        val home = launch(LandingActivity::class.java, visible = true)
        val pager = (home.supportFragmentManager.findFragmentById(R.id.fragment_container) as GetCashFragment).binding.topPager
        val page = { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)?.itemView }
        assertTrue("banner shown", idleUntil { pager.adapter?.itemCount == 1 && page() != null })
        tap(page()!!)
        return nextStarted(home)
    }

    /**
     * [user] as an approved salaried user (a credit limit, the profession kept in the session as a sign-in keeps it)
     * opens the home; once its approved data and first carousel banner show, the banner's tap: the screen it starts.
     */
    fun tapTheApprovedSalariedHomesBanner(user: BackendState.User): Intent? {
        user.creditLimit = 8000
        user.professionTypeId = 2
        val prefs = SessionPrefs.getInstance(RuntimeEnvironment.getApplication())
        prefs.setLoginApiData(prefs.getLoginData().apply { fkProfessionTypeId = "2" })
        prefs.isApproved = 1
        val home = launch(LandingActivity::class.java, visible = true)
        val content = home.supportFragmentManager.findFragmentById(R.id.fragment_container) as GetCashFragment
        val pages = content.binding.topPager.getChildAt(0) as RecyclerView
        assertTrue("banner and credit-check state shown", idleUntil {
            content.approvedData != null && pages.findViewHolderForAdapterPosition(0) != null
        })
        tap(pages.findViewHolderForAdapterPosition(0)!!.itemView)
        return nextStarted(home)
    }

    /**
     * A fresh install on a device where the app may post notifications, installed signed: the SMS
     * Retriever hash is made from the signature. The device has its Android id, as every device has.
     */
    fun signedInstall() {
        freshInstall()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        signed()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c1e7b2d4086")
    }

    /** The app installed signed, as on a device: the SMS Retriever's hash is made from the signature. */
    fun signed() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures =
            arrayOf(Signature(ByteArray(32) { it.toByte() }))
    }

    /** The login flow's screen now shown: the current fragment of its nav host. */
    fun loginScreen(activity: LoginAndSignUpFlowActivity): Fragment? {
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment
    }

    /** Waits until the login flow shows the screen [name] with its view; fails the test when it doesn't. */
    fun awaitLoginScreen(activity: LoginAndSignUpFlowActivity, name: String): Fragment {
        val shown = idleUntil { loginScreen(activity)?.javaClass?.simpleName == name && loginScreen(activity)?.view != null }
        assertTrue("opens $name, shows ${loginScreen(activity)?.javaClass?.simpleName}", shown)
        return loginScreen(activity)!!
    }

    /** Opens the home screen's side menu and taps its entry [title], as a user does. */
    fun tapSideMenuEntry(home: LandingActivity, title: String) {
        val drawer = home.findViewById<DrawerLayout>(R.id.drawer_layout)
        val menu = home.findViewById<ListView>(R.id.lv_side_menu)
        assertTrue("side menu filled", idleUntil { menu.adapter != null && menu.adapter.count > 0 })
        home.findViewById<View>(R.id.iv_menu_toggle).performClick()
        // Robolectric draws no frames: each step of the drawer's slide is run as a frame would run it.
        assertTrue("side menu opens", idleUntil { drawer.computeScroll(); drawer.isOpen })
        val titles = (0 until menu.adapter.count).map { menu.adapter.getItem(it) as String }
        val position = titles.indexOf(title)
        assertTrue("$titles has $title", position >= 0)
        menu.performItemClick(menu.adapter.getView(position, null, menu), position, menu.adapter.getItemId(position))
    }

    /** The texts that [view] and the views inside it show, in layout order. */
    fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())
}

/**
 * Base of the tests that run the program against the stand-in server: the server is up before each
 * class (one per sandbox, its state shared by the classes, so each test signs in its own number),
 * and each test ends the program's process state.
 */
abstract class StandInTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StandIn.server
        }
    }

    @After
    fun endProcess() {
        StandIn.endProcess()
    }
}
