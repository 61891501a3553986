package sms

import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.os.Looper
import com.google.android.gms.common.Feature
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.internal.BaseGmsClient
import com.google.android.gms.common.internal.ClientSettings
import com.google.android.gms.common.internal.IAccountAccessor
import java.io.FileDescriptor
import java.io.PrintWriter

/**
 * Client of the SMS retriever service that smsretriever.SmsRetrieverClientBuilder builds. Plain
 * stand-in for the Play services connection (a device service): it keeps its connection state and
 * reports it to the callbacks, binds to nothing, and needs no account or sign-in.
 */
class SmsRetrieverServiceClient(
    val context: Context,
    val looper: Looper,
    val settings: ClientSettings,
    private val callbacks: GoogleApiClient.ConnectionCallbacks,
    private val failureListener: GoogleApiClient.OnConnectionFailedListener,
) : Api.Client {
    @Volatile
    private var connected = false
    private var lastDisconnectMessage: String? = null

    override fun connect(callbacks: BaseGmsClient.ConnectionProgressReportCallbacks) {
        connected = true
        this.callbacks.onConnected(null)
    }

    override fun disconnect() {
        connected = false
    }

    override fun disconnect(reason: String) {
        lastDisconnectMessage = reason
        disconnect()
    }

    override fun isConnected(): Boolean = connected

    override fun isConnecting(): Boolean = false

    override fun getLastDisconnectMessage(): String? = lastDisconnectMessage

    override fun getMinApkVersion(): Int = 0

    override fun getSignInIntent(): Intent = throw UnsupportedOperationException("SMS retriever does not sign in")

    override fun getServiceBrokerBinder(): IBinder? = null

    override fun getEndpointPackageName(): String = context.packageName

    override fun getScopesForConnectionlessNonSignIn(): Set<Scope> = emptySet()

    override fun dump(prefix: String, fd: FileDescriptor?, writer: PrintWriter, args: Array<String>?) {
        writer.append(prefix).append("SmsRetrieverServiceClient connected=").println(connected)
    }

    override fun getRemoteService(accessor: IAccountAccessor?, scopes: Set<Scope>?) {
    }

    override fun onUserSignOut(callbacks: BaseGmsClient.SignOutCallbacks) {
        callbacks.onSignOutComplete()
    }

    override fun providesSignIn(): Boolean = false

    override fun requiresAccount(): Boolean = false

    override fun requiresGooglePlayServices(): Boolean = false

    override fun requiresSignIn(): Boolean = false

    override fun getAvailableFeatures(): Array<Feature> = emptyArray()

    override fun getRequiredFeatures(): Array<Feature> = emptyArray()
}
