/*
 * Names the banner action kinds by integer id and resolves an id back to its kind through a lookup
 * table built once from every constant.
 */
package app.banner

enum class ActionType(val id: Int) {
    alternate_number_verification(1),
    student_salary_check(2),
    student_salary_check_4th_condition(3),
    student_salary_check_2nd_condition(4),
    student_salary_check_3rd_condition(5),
    scholarship(6),
    credit_booster(7),
    bank_statement_update(8),
    video_kyc(9),
    cc_apply(10),
    cc_pending(11),
    cc_review(12),
    cc_completed(13),
    cc_rejected(14),
    cc_more_info(15),
    cc_contacting_soon(16),
    cc_share_details(17),
    cc_attempt_exceed(18),
    loan_actions(20)
    ;

    companion object {
        private val map = ActionType.values().associateBy(ActionType::id)
        /**
         * A null or unlisted id, such as 19, yields null.
         */
        fun fromInt(type: Int?): ActionType? = map[type]
    }
}
