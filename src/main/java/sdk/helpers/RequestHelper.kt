package sdk.helpers

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import android.content.Context
import android.net.Uri
import app.landing.DataCenter
import com.moengage.core.exceptions.SdkNotInitializedException
import core.compliance.AnalyticsTracker
import device.DeviceInfoProvider
import java.util.TimeZone
import models.Integration
import sdk.SdkInstance
import network.http.HttpMethod
import network.http.HttpRequestBuilder
import org.json.JSONArray
import org.json.JSONObject
import request.BaseRequest

// Utilities for creating http request objects.

/**
 * Builds the base uri.
 *
 * @param sdkInstance The sdk instance.
 * @return The created base url builder.
 */
fun buildBaseUrl(
    sdkInstance: SdkInstance
): Uri.Builder {
    // The `when` has no `else` branch, so adding a DataCenter constant will not compile until it
    // is given a host here.
    val host = when (sdkInstance.initConfig.dataCenter) {
        DataCenter.DATA_CENTER_1 -> {
            "sdk-01.moengage.com"
        }
        DataCenter.DATA_CENTER_2 -> {
            "sdk-02.moengage.com"
        }
        DataCenter.DATA_CENTER_3 -> {
            "sdk-03.moengage.com"
        }
        DataCenter.DATA_CENTER_4 -> {
            "sdk-04.moengage.com"
        }
    }
    // The host goes in as an already-encoded authority. Callers add the path and query to the
    // returned builder.
    return Uri.Builder().scheme("https").encodedAuthority(host)
}

/**
 * Builds the http request builder.
 *
 * @param uri The base uri for the request.
 * @param requestType The request type.
 * @param sdkInstance The sdk instance.
 * @return The httpRequestBuilder with the app key header set.
 * @throws SdkNotInitializedException if the app id is not set.
 */
@Throws(SdkNotInitializedException::class)
fun buildRequest(
    uri: Uri,
    requestType: HttpMethod,
    sdkInstance: SdkInstance
): HttpRequestBuilder {
    // An empty or whitespace-only app id throws before any builder exists, so no request is built
    // without the MOE-APPKEY header.
    if (sdkInstance.initConfig.appId.isBlank()) {
        throw SdkNotInitializedException("App ID has not been set")
    }
    val builder = HttpRequestBuilder(uri, requestType)
    builder.addHeader("MOE-APPKEY", sdkInstance.initConfig.appId)
    return builder
}

/**
 * Constructs the [BaseRequest].
 *
 * @param context use to fetch the module settings and device information.
 * @param sdkInstance the sdk instance.
 * @return The built base request.
 */
fun buildAppInfo(context: Context, sdkInstance: SdkInstance): BaseRequest {
    return BaseRequest(
        sdkInstance.initConfig.appId,
        buildDeviceInfo(context, sdkInstance),
        AnalyticsTracker.moduleSettings(context, sdkInstance).uniqueId()
    )
}

/**
 * Constructs the device information for the app.
 * It includes os, device timestamp, sdk version info
 * Android advertising id [GAID]
 * appVersion etc.
 *
 * @param context use to fetch appInfo config.
 * @param sdkInstance the sdk instance.
 * @return device information payload.
 */
fun buildDeviceInfo(context: Context, sdkInstance: SdkInstance): ActivityComponent {
    val deviceInfo = ActivityComponent()
    val moduleConfig = AnalyticsTracker.moduleSettings(context, sdkInstance)

    // Read once so that device_ts and the offset describe the same instant. The offset is in
    // milliseconds: UTC+05:30 gives "19800000".
    val currentTime = System.currentTimeMillis()
    deviceInfo.put("os", "ANDROID")
    deviceInfo.put("app_id", sdkInstance.initConfig.appId)
    deviceInfo.put("sdk_ver", SdkInfo.sdkVersion().toString())
    deviceInfo.put("unique_id", moduleConfig.uniqueId())
    deviceInfo.put("device_ts", currentTime.toString())
    deviceInfo.put("device_tz_offset", TimeZone.getDefault().getOffset(currentTime).toString())
    deviceInfo.put("app_ver", DeviceInfoProvider.appInfo(context).versionCode.toString())

    // false only when isRestricted is true
    if (moduleConfig.appVersionInfoConfig().isRestricted.not()) {
        deviceInfo.put("app_version_name", DeviceInfoProvider.appInfo(context).versionName)
        if (moduleConfig.gaidConfig().isEnabled) {
            // The stored id is used first, and the provider is queried only when it is blank. A
            // null result becomes "", so moe_gaid is omitted rather than sent empty.
            var googleGaid = moduleConfig.gaid()
            if (googleGaid.isBlank()) {
                googleGaid = AdvertisingIdClient.getAdvertisingIdInfo(context)?.id ?: ""
            }
            if (googleGaid.isNotBlank()) {
                deviceInfo.put("moe_gaid", googleGaid)
            }
        }
    }

    // Push settings are sent whatever the restriction flags say.
    deviceInfo.put("moe_push_ser", moduleConfig.pushSettings.serialize())

    return deviceInfo
}

/**
 * Builds one type/version object per integration, in list order. An empty list gives an empty
 * array.
 */
fun buildIntegrationsJson(integrations: List<Integration>): JSONArray {
    return JSONArray().apply {
        integrations.forEach { sdkIntegration ->
            put(
                JSONObject()
                    .put("type", sdkIntegration.type)
                    .put("version", sdkIntegration.version)
            )
        }
    }
}
