/*
 * FacultyDetailData holds six nullable strings mapped from JSON by Gson and moves them through a
 * Parcel as six strings in a fixed order. writeToParcel writes them in declaration order, and
 * FacultyDetailDataCreator passes them back as the constructor's positional arguments, which
 * Kotlin evaluates left to right.
 */
package com.nordavex.app.scholarship.model.faculty

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FacultyDetailData(
    @SerializedName("full_name") val fullName: String?,
    @SerializedName("designation") val designation: String?,
    @SerializedName("department") val department: String?,
    @SerializedName("official_email_id") val officialEmailId: String?,
    @SerializedName("college_website") val collegeWebsite: String?,
    @SerializedName("info") val info: String?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fullName)
        parcel.writeString(designation)
        parcel.writeString(department)
        parcel.writeString(officialEmailId)
        parcel.writeString(collegeWebsite)
        parcel.writeString(info)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "FacultyDetailData(fullName=$fullName, designation=$designation, department=$department, officialEmailId=$officialEmailId, collegeWebsite=$collegeWebsite, info=$info)"
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FacultyDetailData> = FacultyDetailDataCreator()
    }
    class FacultyDetailDataCreator : Parcelable.Creator<FacultyDetailData> {
        override fun createFromParcel(parcel: Parcel): FacultyDetailData {
            // Reads must match the write order exactly. Swapping two writes or two reads would
            // shift values into the wrong fields without any error, since every slot is a string.
            return FacultyDetailData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FacultyDetailData?> {
            return arrayOfNulls(size)
        }

    }
}
