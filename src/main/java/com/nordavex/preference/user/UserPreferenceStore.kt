package com.nordavex.preference.user

import android.content.Context
import android.content.SharedPreferences
import com.nordavex.app.network.apicall.Constant
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import session.SessionPrefs

/**
 * The signed-in user's preferences. Profile values (id, name, mobile number, email, user type,
 * approval) are read from the session that login fills; flags that belong only to this store
 * (device reset, FTB status, financial info, primary device, reverse penny drop) live in its own
 * SharedPreferences file, written through save().
 */
@Singleton
class UserPreferenceStore @Inject constructor(@ApplicationContext context: Context) {

    private val session: SessionPrefs = SessionPrefs.getInstance(context)

    val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun save(key: String, value: String) = preferences.edit().putString(key, value).apply()

    fun save(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    fun save(key: String, value: Long) = preferences.edit().putLong(key, value).apply()

    fun removePreferences(key: String) = preferences.edit().remove(key).apply()

    fun getUserId(): String? = session.getUserId()

    fun getName(): String? = session.getFullName()

    fun getFullName(): String = session.getFullName()

    fun getMobileNumber(): String = session.getReg_mob_no()

    fun getUserEmail(): String = session.getEmailId()

    fun getIsDeviceReset(): Boolean = preferences.getBoolean(KEY_DEVICE_RESET, false)

    fun isUserApproved(): Boolean = session.getisApproved() == 1

    // "1" student, "2" salaried, as the session keeps it
    @get:JvmName("userType")
    val userType: String?
        get() = session.get_user_type()

    fun getUserType(): String? = userType

    // The id other services know the user by, as the session keeps it
    fun getExternalUserId(): String? = session.getLoginData().externalUserId

    // The group AutoPay's eligibility lists users by: the user type
    val userGroup: String?
        get() = userType

    // Salaried sub type: "0" salary in bank, "1" salary in cash
    fun getSubType(): String? = session.getIsCashMode()

    fun getProfessionTypeId(): String? = session.getLoginData().fkProfessionTypeId

    fun getLanguageId(): String? = session.getLoginData().languageId

    // The loan request screen's reads: a salaried user's employment type and status are the salary
    // mode ("0" salary in bank, "1" in cash); the profile is complete once it is approved.
    fun getEmploymentType(): String? = getSubType()

    fun getEmploymentStatus(): String? = getSubType()

    fun isProfileCompleted(): Boolean = isUserApproved()

    fun hasFtbStatus(): Boolean = preferences.contains(KEY_FTB_USER)

    fun isFtbUser(): Boolean = preferences.getBoolean(KEY_FTB_USER, false)

    fun updateFinancialInfoFlag(isFinancialInfoFlag: Boolean) =
        save(KEY_FINANCIAL_INFO, isFinancialInfoFlag)

    fun isFinancialInfoFlag(): Boolean = preferences.getBoolean(KEY_FINANCIAL_INFO, false)

    var isFullEmploymentInfoUpdated: Boolean
        get() = preferences.getBoolean(KEY_FULL_EMPLOYMENT_INFO, false)
        set(value) = save(KEY_FULL_EMPLOYMENT_INFO, value)

    // Constant.NONE until a primary device is chosen
    fun getPrimaryDeviceUid(): String =
        preferences.getString(KEY_PRIMARY_DEVICE_UID, null) ?: Constant.NONE

    fun isReversePennyDropEligible(): Boolean =
        preferences.getBoolean(KEY_REVERSE_PENNY_DROP, false)

    /** Whether the user allows updates on WhatsApp (the settings' switch); the web pages ask for it. */
    fun isEnabled(): Boolean = session.getIsWhatsAppUpdatesAllowed() == true
    // The profession as the session keeps it: "1" student, "2" salaried, "4" self-employed
    fun getProfessionType(): String? = session.getLoginData().fkProfessionTypeId

    // A salaried user's salary mode: "0" in bank, "1" in cash
    fun getSalaryMode(): String? = session.getLoginData().isCashMode

    // Whether the user allowed updates on WhatsApp
    fun isPreferenceEnabled(): Boolean = isEnabled()

    companion object {
        /** The store of [context]'s application (the screens that aren't injected read it so). */
        fun getInstance(context: Context): UserPreferenceStore = UserPreferenceStore(context.applicationContext)

        const val PREFERENCES_NAME = "user_preference"
        const val KEY_DEVICE_RESET = "isDeviceReset"
        const val KEY_FTB_USER = "isFtbUser"
        const val KEY_FINANCIAL_INFO = "isFinancialInfoFlag"
        const val KEY_FULL_EMPLOYMENT_INFO = "isFullEmploymentInfoUpdated"
        const val KEY_PRIMARY_DEVICE_UID = "primaryDeviceUid"
        const val KEY_REVERSE_PENNY_DROP = "isReversePennyDropEligible"
    }
}
