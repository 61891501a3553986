// Stand-in for the capture SDK's HVError (anonymised package co.belrabex, no artifact serves it): an
// error of a capture step, as its code and message.
package co.belrabex.hypersnapsdk.objects

data class HVError(val errorCode: Int, val errorMessage: String?)
