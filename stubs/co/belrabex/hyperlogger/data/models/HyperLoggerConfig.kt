// Stand-in for the KYC SDK's HyperLoggerConfig (anonymised package co.belrabex, no artifact serves
// it): the settings of a logging session, here the name its log is kept under.
package co.belrabex.hyperlogger.data.models

data class HyperLoggerConfig(val sessionName: String)
