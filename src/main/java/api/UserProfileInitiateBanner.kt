package api

import wi.b_2

data class UserProfileInitiateBanner(
    @b_2("data")
    var data: ArrayList<Data> = arrayListOf()
) {
    /**
     * Only isEnabled can be null; each list defaults to empty instead.
     */
    data class Data(
        @b_2("is_enabled")
        var isEnabled: Boolean? = null,
        @b_2("approval_status")
        var approvalStatus: ArrayList<Int> = arrayListOf(),
        @b_2("profile_status")
        var profileStatus: ArrayList<String> = arrayListOf(),
        @b_2("profession_id")
        var professionId: ArrayList<Int> = arrayListOf()
    )
}
