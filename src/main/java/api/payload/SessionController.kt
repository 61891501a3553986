package api.payload

/**
 * Owner of the request log lines (configApi, deviceAdd, reportAdd, sendLog, remoteLogToJson):
 * the log lambdas ConfigApiLog, DeviceAddLog, ReportAddLog, SendLogLog and RemoteLogJsonLog start
 * each line with its [tag].
 */
internal class SessionController(val tag: String)
