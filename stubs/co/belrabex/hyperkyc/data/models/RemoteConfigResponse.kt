// Stand-in for the KYC SDK's RemoteConfigResponse (anonymised package co.belrabex, no artifact serves
// it): the HTTP status and body of a remote-config fetch.
package co.belrabex.hyperkyc.data.models

data class RemoteConfigResponse(
    val statusCode: Int,
    val body: String?,
)
