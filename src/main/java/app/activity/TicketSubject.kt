package app.activity

import wi.b_2

/**
 * Every property is nullable and defaults to null, so an instance built without arguments has
 * every subject unset.
 */
data class TicketSubject(
    @b_2("cc_reapply")
    var ccReapply: String? = null,

    @b_2("passwordless_user_blocked")
    var passwordlessUserBlocked: String? = null,

    @b_2("passwordless_user_salaried")
    var passwordlessUserSalaried: String? = null,

    @b_2("passwordless_user_self_employed")
    var passwordlessUserSelfEmployed: String? = null,

    @b_2("passwordless_user_student")
    var passwordlessUserStudent: String? = null,
    @b_2("duplicate_kyc")
    var  duplicateUser: String?= null,
    @b_2("disbursal_blocked")
    var disbursalBlocked: String?= null
)
