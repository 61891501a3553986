/*
 * Gson-mapped response holding a status code, a message and a Data payload with two lists,
 * professions and sub-professions, each item carrying its own mutable isSelected flag. Every
 * mapped field is nullable and defaults to null, so keys missing from the JSON leave nulls behind.
 * Each class overrides toString with a hand-built string that nests the inner objects' own
 * toString output.
 */
package app.model3

import com.google.gson.annotations.SerializedName

data class  ProfessionTypeData(
        @SerializedName("code") var code: Int? = null,
        @SerializedName("data") var data: Data? = null,
        @SerializedName("message") var message: String? = null






) {
    /**
     * Replaces the generated toString; data is appended through Data.toString, so the whole tree
     * prints as one string.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("ProfessionTypeData(code=").append(code)
        sb.append(", data=").append(data)
        sb.append(", message=").append(message)
        sb.append(")")
        return sb.toString()
    }
    data class Data(
            @SerializedName("profession") var profession: List<Profession>? = null,
            @SerializedName("sub_profession") var subProfession: List<SubProfession>? = null





    ) {
        override fun toString(): String {
            val sb = StringBuilder()
            sb.append("Data(profession=").append(profession)
            sb.append(", subProfession=").append(subProfession)
            sb.append(")")
            return sb.toString()
        }

        /**
         * isSelected has no SerializedName, so Gson binds it by its field name. Because it is a
         * constructor property, it counts in equals and hashCode, so two otherwise equal
         * professions stop being equal once one is selected.
         */
        data class Profession(
                @SerializedName("description")var description: String? = null,
                @SerializedName("icon_url") var iconUrl: String? = null,
                @SerializedName("id") var id: Int? = null,
                @SerializedName("is_active") var isActive: Boolean? = null,
                @SerializedName("title") var title: String? = null,
                @SerializedName("value") var value: String? = null,
                var isSelected: Boolean=false







        ) {
            override fun toString(): String {
                val sb = StringBuilder()
                sb.append("Profession(description=").append(description)
                sb.append(", iconUrl=").append(iconUrl)
                sb.append(", id=").append(id)
                sb.append(", isActive=").append(isActive)
                sb.append(", title=").append(title)
                sb.append(", value=").append(value)
                sb.append(", isSelected=").append(isSelected)
                sb.append(")")
                return sb.toString()
            }
        }

        /**
         * Follows the same selection rule as Profession: isSelected defaults to false and counts
         * in equality.
         */
        data class SubProfession(
                @SerializedName("id") var id: Int? = null,
                @SerializedName("value")var value: String? = null,
                var isSelected: Boolean=false






        ) {
            override fun toString(): String {
                val sb = StringBuilder()
                sb.append("SubProfession(id=").append(id)
                sb.append(", value=").append(value)
                sb.append(", isSelected=").append(isSelected)
                sb.append(")")
                return sb.toString()
            }
        }
    }
}
