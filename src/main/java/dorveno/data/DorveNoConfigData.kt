package dorveno.data

import wi.b_2

data class DorveNoConfigData(
    @b_2("data")
   val data: List<DorveNoData>? = null
) {

    override fun toString(): String {
		return "DorveNoConfigData(data=$data)"
	}

    data class DorveNoData(
        @b_2("image_url")
        val imageUrl: String? = null,

        @b_2("is_active")
        val isActive: Boolean? = null,

        @b_2("approval_status")
        val approvalStatus: List<Int>,

        @b_2("profession_id")
        val professionIds: List<Int>

    )
}
