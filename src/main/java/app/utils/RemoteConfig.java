package app.utils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Named reads of the Firebase Remote Config values. Every value comes from the activated config,
 * which falls back to the in-app defaults (R.xml.remote_config) and to Firebase's own defaults
 * (false, 0, "") for a key that is in neither.
 */
public final class RemoteConfig {
    private static RemoteConfig instance;

    private RemoteConfig() {
    }

    public static synchronized RemoteConfig getInstance() {
        if (instance == null) {
            instance = new RemoteConfig();
        }
        return instance;
    }

    public static RemoteConfig get() {
        return getInstance();
    }

    /** The Firebase Remote Config instance itself, for values read by key. */
    public FirebaseRemoteConfig getConfig() {
        return FirebaseRemoteConfig.getInstance();
    }

    public FirebaseRemoteConfig getRemoteConfig() {
        return getConfig();
    }

    public FirebaseRemoteConfig getFirebaseConfig() {
        return getConfig();
    }

    public FirebaseRemoteConfig getFirebase() {
        return getConfig();
    }

    public FirebaseRemoteConfig getSettings() {
        return getConfig();
    }

    public FirebaseRemoteConfig getRemoteConfigStore() {
        return getConfig();
    }

    private boolean flag(String key) {
        return getConfig().getBoolean(key);
    }

    private String text(String key) {
        return getConfig().getString(key);
    }

    // ---------- switches ----------

    public boolean isWhatsappEnabled() {
        return flag("is_whatsapp_enabled");
    }

    public boolean isWhatsAppUpdatesCheckboxEnabled() {
        return flag("is_whatsapp_updates_checkbox_enabled");
    }

    public boolean isRegistrationToOnboardingEnabled() {
        return flag("is_registration_to_onboarding_enabled");
    }

    public boolean isEpfoEnabled() {
        return flag("is_epfo_enabled");
    }

    public boolean isAppIssueActive() {
        return flag("is_app_issue_active");
    }

    public boolean isCreditBoostEnabled() {
        return flag("is_credit_boost_enabled");
    }

    /** The home's banner filter reads the same switch as the side menu's entry. */
    public boolean isCreditBoosterEnabled() {
        return flag("is_credit_boost_enabled");
    }

    public boolean isRensaRioEnabled() {
        return flag("is_RensaRio_enabled");
    }

    public boolean isAadharMobileCheckEnabled() {
        return flag("is_aadhar_mobile_check_enabled");
    }

    public boolean isCallMeEnabled() {
        return flag("is_call_me_enabled");
    }

    public boolean isScholarshipInstagramAllowed() {
        return flag("is_scholarship_instagram_allowed");
    }

    public boolean isScholarshipFacebookAllowed() {
        return flag("is_scholarship_facebook_allowed");
    }

    public boolean isOcrFlowEnabled() {
        return flag("is_ocr_flow_enabled");
    }

    public boolean isConsentMandatory() {
        return flag("is_consent_mandatory");
    }

    public boolean isLoanStatusEnabled() {
        return flag("is_loan_status_enabled");
    }

    public boolean isONBAlternateFlowActive() {
        return flag("is_onb_alternate_flow_active");
    }

    public boolean isOldSicFlowEnabled() {
        return flag("is_old_sic_flow_enabled");
    }

    public boolean isRepaymentRewardsActive() {
        return flag("is_repayment_rewards_active");
    }

    public boolean isInAppRatingForRepaymentEnabled() {
        return flag("is_in_app_rating_for_repayment_enabled");
    }

    public boolean inAppRatingPendingPredueRepayments() {
        return flag("in_app_rating_pending_predue_repayments");
    }

    public boolean inAppRatingSuccessfulOverdueRepayments() {
        return flag("in_app_rating_successful_overdue_repayments");
    }

    /** Delay in milliseconds before the in-app rating is requested after a repayment. */
    public long inAppRatingReviewTimerRepayments() {
        return getConfig().getLong("in_app_rating_review_timer_repayments");
    }

    public boolean isAfiStudentEnable() {
        return flag("is_afi_student_enable");
    }

    public boolean isUpgradeNewDesignEnabled() {
        return flag("is_upgrade_new_design_enabled");
    }

    public boolean isAccountAggregatorEnabled() {
        return flag("is_account_aggregator_enabled");
    }

    public boolean accountAggregatorEnabled() {
        return isAccountAggregatorEnabled();
    }

    public boolean isLoginViaMobileOnly() {
        return flag("login_via_mobile_only");
    }

    public boolean loginViaMobileOnly() {
        return isLoginViaMobileOnly();
    }

    // ---------- numbers ----------

    /** Seconds allowed for connecting, reading and writing in the Retrofit clients. */
    public long getApiTimeout() {
        return getConfig().getLong("api_timeout");
    }

    public long salariedUserMinAge() {
        return getConfig().getLong("salaried_user_min_age");
    }

    public long salariedUserMaxAge() {
        return getConfig().getLong("salaried_user_max_age");
    }

    public long studentUserMinAge() {
        return getConfig().getLong("student_user_min_age");
    }

    public long studentUserMaxAge() {
        return getConfig().getLong("student_user_max_age");
    }

    /** Milliseconds the selfie video may record before the screen stops it. */
    public long getSelfieVideoTimeLimit() {
        return getConfig().getLong("selfie_video_time_limit");
    }

    // ---------- text and JSON ----------

    public String baaBankExpermentaion() {
        return text("baa_bank_experimentation");
    }

    /** The auto-pay setup JSON. */
    public String getAutoPayConfig() {
        return text("autopay_setup_config");
    }

    /** The auto-pay setup JSON, under the name the mandates screen reads. */
    public String getIsAutopayEnabled() {
        return getAutoPayConfig();
    }

    public String getSideMenuData() {
        return text("side_menu_data");
    }

    /** The home's Discover banners and the Discover screen's tabs (career.discovery.DiscoverConfigData). */
    public String getDiscoverBanners() {
        return text("discover_banners");
    }

    /** The home's partner promotions (career.discovery.GetCashPromoBannersData). */
    public String getPromoBanners() {
        return text("get_cash_promo_banners");
    }

    public String getUserToken() {
        return text("user_token");
    }

    /** Package names of UPI apps in the order to offer them, separated by "|". */
    public String getPriorityUpi() {
        return text("priority_upi");
    }

    public String getInsurancePricingVersion() {
        return text("insurance_pricing_version");
    }

    public String getWhatsAppConfigData() {
        return text("whatsapp_config_data");
    }

    public String getObretecData() {
        return text("obretec_data");
    }

    public boolean isCrashlyticsActive() {
        return flag("is_crashlytics_enabled");
    }

    public boolean isAutopayConcludeV2Enabled() {
        return flag("is_autopay_conclude_v2_enabled");
    }

    /** Key sent with production loan-detail requests. */
    public String getApiKey() {
        return text("api_key");
    }

    /** Request key for production repayment loan-detail calls. */
    public String getRequestKey() {
        return text("request_key");
    }
}
