package com.nordavex.app.autopay.model

import androidx.annotation.Keep

/**
 * Where AutoPay is offered: data lists the flows (AutoPayFlow titles; "OFF" switches it off) and the
 * user types ("1" student, "2" salaried) it runs for; eligibility narrows the disbursal offer to the
 * listed flows, user groups and profession type ids. A missing list is null and matches nothing.
 */
@Keep
data class AutoPayConfig(
    val data: Details? = null,
    val eligibility: Eligibility? = null
) {
    @Keep
    data class Details(
        val flows: List<String>? = null,
        val userTypes: List<String?>? = null
    )

    @Keep
    data class Eligibility(
        val flows: List<String>? = null,
        val userGroups: List<String?>? = null,
        val professionTypeIds: List<Int>? = null
    )
}
