/*
 * Builds the side menu for the signed-in user and publishes it as a one-shot event. Construction
 * logs analytics from remote config and the session. loadSideMenu then parses the menu JSON and
 * narrows the items by active flag, block status, app version range, profession with cash mode,
 * and feature switches, before posting titles alongside items. userStatus must be assigned before
 * loadSideMenu for the block rule to take effect, and isHelpFaqNew reads whatever menu was last
 * posted.
 */
package app.landing.hilt

import android.app.Application
import com.nordavex.app.common.AppController
import com.nordavex.app.network.apicall.Constant
import app.analytics2.CommonUtils
import fv.MenuTitle
import analytics.model.ProfessionType
import app.settings2.KycRequestType
import app.events2.SingleLiveEvent
import app.banner.BannerResponse
import app.base.BaseAndroidViewModel
import m60.MenuParser
import app.model2.BlockageInfo
import retrofit2.Call
import retrofit2.Response
import session.SessionPrefs
import app.utils.RemoteConfig
import app.jaltevio.SideMenuConfig.MenuItem

class SideMenuViewModel(app: Application) : BaseAndroidViewModel(app) {

    private val session = SessionPrefs.getInstance(app.applicationContext)
    private val menuParser = MenuParser()

    private val _menuData: SingleLiveEvent<Pair<List<String>, List<MenuItem>>?> =
        SingleLiveEvent()
    val menuData: SingleLiveEvent<Pair<List<String>, List<MenuItem>>?> = _menuData

    private val _blockedData: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val blockedData: SingleLiveEvent<Boolean> = _blockedData

    private val _boosterData: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val boosterData: SingleLiveEvent<Boolean> = _boosterData

    var userStatus: BlockageInfo? = null
    var menuEntries: List<BannerResponse.Data>? = null

    init {
        // The booster availability event is logged only when the remote flag is on, once per view
        // model instance.
        if (RemoteConfig.getInstance().isCreditBoostEnabled) AppController.getInstance().firebaseAnalytics
            .logEvent(
                "Activation_Event",
                CommonUtils.createStringBundle("item_name", "Credit_Booster_Available")
            )

        AppController.getInstance().firebaseAnalytics.setUserProperty(
            "analytics_control_group",
            session.loginData.analyticsControlGroup
        )
    }

    fun loadSideMenu() {
        // On prod the bundled side menu JSON wins over the remote config one when present
        val sideMenuConfig = if ("prod" == Constant.ENVIRONMENT || "prod" == Constant.BUILD_FLAVOR) {
            if (Constant.SIDE_MENU_JSON.isNotEmpty())
                menuParser.parse(Constant.SIDE_MENU_JSON)
            else
                menuParser.parse(RemoteConfig.getInstance().sideMenuData)

        } else {
            menuParser.parse(RemoteConfig.getInstance().sideMenuData)
        }

        // A null parse result leaves this null, which the version step turns into an empty list,
        // so a matching profession still posts an empty menu.
        var activeMenuItems = sideMenuConfig?.menuItems?.filter { it.isActive == true }
        // The scholarship item is hidden only when the user is blocked and the redirect is the
        // raise-ticket kind; a null userStatus skips this step.
        if (userStatus?.isBlocked == true && userStatus?.ctaRedirectionLink == KycRequestType.RAISE_TICKET.value) {
            activeMenuItems = activeMenuItems?.filter { it.title != MenuTitle.SCHOLARSHIP.title }
        }
        // Worked example: the running version reads as 387, so an item with minAppVersion 380
        // stays and one with 390 is dropped; on the next line a null maxAppVersion means no upper
        // bound, while 386 is dropped.
        val minMenuItems = activeMenuItems?.filter { appVersionMin(it.minAppVersion) } ?: emptyList()
        val minMaxMenuItems = minMenuItems.filter { appVersionMax(it.maxAppVersion) }
        // Profession ids 1, 2 and 4 choose the matching profession tag; any other id, or salaried
        // with a cash mode other than 0 or 1, yields null and nothing is posted.
        val profileFilteredMenu = when (session.loginData.fkProfessionTypeId) {
            "1" -> {
                minMaxMenuItems.filter {
                    it.professionIds.contains(ProfessionType.STUDENT.id)
                }
            }
            "2" -> {
                when {
                    session.loginData.isCashMode == "0" -> {
                        minMaxMenuItems.filter {
                            it.professionIds.contains(ProfessionType.SALARIED_IN_BANK.id)
                        }
                    }
                    session.loginData.isCashMode == "1" -> {
                        minMaxMenuItems.filter {
                            it.professionIds.contains(ProfessionType.SALARIED_IN_CASH.id)
                        }
                    }
                    else -> null
                }
            }
            "4" -> {
                minMaxMenuItems.filter {
                    it.professionIds.contains(ProfessionType.SELF_EMPLOYED.id)
                }
            }
            else -> null
        }
        profileFilteredMenu?.let { menuItems ->
            val menuList = menuItems.filterNot { item ->
                when (item.title) {
                    // Scholarship stays only when session.isApproved is exactly 1; shop and credit
                    // booster follow their remote switches.
                    MenuTitle.SCHOLARSHIP.title -> session.isApproved != 1
                    MenuTitle.SHOP.title -> !RemoteConfig.getInstance().isRensaRioEnabled
                    MenuTitle.CREDIT_BOOSTER.title -> !RemoteConfig.getInstance().isCreditBoostEnabled
                    else -> false
                }
            }

            // Titles and items share order, so index i of the first list names item i of the
            // second.
            _menuData.value = Pair(menuList.map { it.title }, menuList)
        }
    }


    // Versions are compared as integers with the dots removed
    private fun appVersionMin(appVersionString: Int): Boolean {
        val currentAppAsInt = "3.8.7".replace(".", "").toInt()
        return (appVersionString <= currentAppAsInt)
    }

    private fun appVersionMax(appVersionString: Int?): Boolean {
        val currentAppAsInt = "3.8.7".replace(".", "").toInt()
        return (appVersionString != null && (appVersionString >= currentAppAsInt)) || appVersionString == null
    }

    /**
     * Returns null when no menu has been posted, no item carries the help title, or that item's
     * isNewFaq is null.
     */
    fun isHelpFaqNew(): Boolean? {
        return _menuData.value?.second?.find { menuItem ->
            menuItem.title == MenuTitle.HELP.title
        }?.isNewFaq
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>, tag: Int) {}

    override fun onFailureResponse(
        call: Call<Any>,
        errorMessage: String,
        tag: Int,
        responseCode: Int
    ) {
    }
}
