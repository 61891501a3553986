/*
 * Gson-mapped response model of a nullable list of records, each pairing a nullable id with a
 * designation name, with hand-written value equality. equals, hashCode and toString use only these
 * fields, so two instances with equal lists compare equal.
 */
package app.designation.model

import com.google.gson.annotations.SerializedName

class DesignationData {
    /**
     * Gson fills this from the JSON key records; it stays null when the key is absent, and
     * elements may be null.
     */
    @SerializedName("records")
    val records: List<Record?>? = null
    override fun toString(): String {
        return "DesignationData(records=" + records + ")"
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o !is DesignationData) {
            return false
        }
        if (this.records != o.records) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null list hashes to 0, matching equals, which treats two null lists as equal.
        return if (this.records != null) this.records.hashCode() else 0
    }

    class Record {
        @SerializedName("id")
        val id: Int? = null

        @SerializedName("designation_name")
        val designationName: String? = null

        override fun equals(o: Any?): Boolean {
            if (this === o) {
                return true
            }
            if (o !is Record) {
                return false
            }
            if (this.id != o.id) {
                return false
            }
            if (this.designationName != o.designationName) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = if (this.id != null) this.id.hashCode() else 0
            // Combines fields as 31*idHash+nameHash; e.g. id 2 with null name gives 62.
            result = 31 * result + (if (this.designationName != null) this.designationName.hashCode() else 0)
            return result
        }

        override fun toString(): String {
            return "Record(id=" + this.id + ", designationName=" + this.designationName + ")"
        }
    }
}
