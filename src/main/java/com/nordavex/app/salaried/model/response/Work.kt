/*
 * Describes the work settings of the response and parcels them field by field. Most fields are
 * strings, alongside an optional int and an optional list of YearWorkExperince entries.
 * writeToParcel and createFromParcel share one fixed order: four strings, a flagged int, a flagged
 * list, then employmentFormLink.
 */
package com.nordavex.app.salaried.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Work(
    @SerializedName("max_income")
    val maxIncome: String? = null,
    @SerializedName("max_proof_document")
    val maxProofDocument: String? = null,
    @SerializedName("min_income")
    val minIncome: String? = null,
    @SerializedName("other_emp_proof_msg")
    val otherEmpProofMsg: String? = null,
    @SerializedName("work_role_degination_max")
    val workRoleDeginationMax: Int? = null,
    @SerializedName("year_work_experince")
    val yearWorkExperince: List<YearWorkExperince>? = null,
    @SerializedName("employment_form_link")
    val employmentFormLink: String? = null
):Parcelable {

    companion object CREATOR : Parcelable.Creator<Work> {
        override fun createFromParcel(parcel: Parcel): Work {
            return Work(
                maxIncome = parcel.readString(),
                maxProofDocument = parcel.readString(),
                minIncome = parcel.readString(),
                otherEmpProofMsg = parcel.readString(),
                workRoleDeginationMax = if (parcel.readInt() == 0) null
                    else parcel.readInt(),
                yearWorkExperince = if (parcel.readInt() == 0) null else ArrayList<YearWorkExperince>().apply {
                    // A list is read as a marker, then an element count, then that many
                    // YearWorkExperince records. A list of size 0 comes back as an empty list
                    // rather than null.
                    repeat(parcel.readInt()) {
                        add(YearWorkExperince.createFromParcel(parcel))
                    }
                },
                employmentFormLink = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Work?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(maxIncome)
        out.writeString(maxProofDocument)
        out.writeString(minIncome)
        out.writeString(otherEmpProofMsg)
        // Parcel has no nullable int, so a 0 or 1 marker goes before the value; a present 5 is
        // written as 1 then 5.
        if (workRoleDeginationMax == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(workRoleDeginationMax)
        }
        if (yearWorkExperince == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)

            // Writing the size before the elements tells the reader how many records follow; two
            // entries produce 1, 2, then two records.
            out.writeInt(yearWorkExperince.size)
            for (_yearwork in yearWorkExperince) {
                _yearwork.writeToParcel(out, flags)
            }
        }
        out.writeString(employmentFormLink)
    }
}
