/*
 * Lists message categories, each carrying a string code equal to its constant name with
 * underscores turned into hyphens.
 */
package messaging

enum class MessageCategory(var value : String) {
    DIS("DIS"),
    LR("LR"),
    CC("CC"),
    STU_ONB("STU-ONB"),
    SAL_ONB("SAL-ONB"),
    STU_CC("STU-CC"),
    SAL_CC("SAL-CC"),
    STU_SSCC("STU-SSCC"),
    CANNED_MESSAGE("CANNED-MESSAGE"),
    EMAIL("EMAIL")
}
