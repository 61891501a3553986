package app.employment

/**
 * How the user shares the bank statement, as the flow_details value of the previous bank
 * selection: ONLINE through the bank's online (account-aggregator) link, OFFLINE by uploading the
 * statement. The values are the "online"/"offline" labels the bank analytics use for flow_type;
 * the server's own values are not shown anywhere in the tree.
 */
enum class FlowType(val flowType: String) {
    ONLINE("online"),
    OFFLINE("offline")
}
