/*
 * Maps each status constant to a string in its value property. Many codes use their own name, some
 * use readable phrases, and one ratio entry uses "16:9".
 */
package app.ui

/**
 * value is a var, so assigning it changes the string for that constant everywhere in the process.
 */
enum class UiStatus(var value: String) {
    SRH("SRH"),
    NT("NT"),
    RA("RA"),
    CAT("CAT") ,
    MAQ("MAQ") ,
    TTR("TTR"),
    RT("RT"),
    GLOBAL("GLOBAL"),
    FAQ ("FAQ"),
    SUCCESS("Success"),
    FAILURE("Failure"),
    SATISFIED("Satisfied"),
    DISSATISFIED("Dissatisfied"),
    TICKET_RAISED("Ticket raised"),
    ACTIVITY("Activity"),
    SELECTED("SELECTED") ,
    CC_REAPPLY("CC Reapply") ,
    BLOCKED_USER("Blocked User") ,
    SELF_EMPLOYED("Profession Change for Self Employed users") ,
    DUPLICATE_KYC("Duplicate KYC") ,
    DISBURSAL_BLOCKED("Disbursal Block") ,
    NEW("New"),
    OPEN("Open") ,
    PENDING("Pending") ,
    AWAITING_RESPONSE("Awaiting Response") ,
    RESOLVED("Resolved"),
    CLOSED("Closed"),
    VIDEO_PLAYER_ASPECT_RATIO_16X9("16:9"),
    REPAY("Repay")
}
