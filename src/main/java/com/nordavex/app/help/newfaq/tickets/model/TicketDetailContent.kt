/*
 * Models one ticket's detail, with Gson mapping snake_case JSON keys such as created_at onto the
 * fields, and makes it Parcelable. writeToParcel and the creator's createFromParcel must walk the
 * fields in exactly the same order, because a Parcel stores no field names. Attachments are nested
 * by calling AttachmentData's own writeToParcel and CREATOR.
 */
package com.nordavex.app.help.newfaq.tickets.model

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class TicketDetailContent(

    val description: String? = null,

    val id: Int? = null,

    val title: String? = null,

    @SerializedName("created_at")
    val createdAt: String? = null,

    @SerializedName("ticket_ref_id")
    val ticketId: String? = null,

    val status: String? = null,

    @SerializedName("attachment_path")
    val attachmentPath: List<AttachmentData>? = null,

    @SerializedName("icon")
    val icon: String? = null,

    @SerializedName("ticket_status_message")
    val ticketStatusMessage: String? = null

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Nullable id and attachment list are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(description)
        if (id == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeString(title)
        out.writeString(createdAt)
        out.writeString(ticketId)
        out.writeString(status)
        if (attachmentPath == null) out.writeInt(0)
        else {
            out.writeInt(1)
            // The count goes before the items so the reader knows how many AttachmentData records
            // follow; for example, two attachments give flag 1, size 2, then url, type, url, type.
            out.writeInt(attachmentPath.size)
            for (data in attachmentPath) {
                data.writeToParcel(out, flags)
            }
        }
        out.writeString(icon)
        out.writeString(ticketStatusMessage)
    }

    class TicketDetailContentCreator : Parcelable.Creator<TicketDetailContent> {
        override fun createFromParcel(parcel: Parcel): TicketDetailContent {
            val description = parcel.readString()
            // Consumes the presence flag first, and reads the id only if the flag is nonzero; a
            // zero flag yields null without reading further.
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val title = parcel.readString()
            val createdAt = parcel.readString()
            val ticketId = parcel.readString()
            val status = parcel.readString()
            var attachmentPath: ArrayList<AttachmentData>? = null
            if (parcel.readInt() != 0) {
                val count = parcel.readInt()
                attachmentPath = ArrayList(count)
                repeat(count) {
                    // Each call consumes one url string and one type string, which leaves the
                    // parcel positioned at the next attachment.
                    attachmentPath.add(AttachmentData.CREATOR.createFromParcel(parcel))
                }
            }
            // Icon and status message follow the attachment block, so they read correctly only
            // once that block has been fully consumed.
            val icon = parcel.readString()
            val ticketStatusMessage = parcel.readString()
            return TicketDetailContent(
                description, id, title, createdAt, ticketId, status,
                attachmentPath, icon, ticketStatusMessage
            )
        }

        override fun newArray(size: Int): Array<TicketDetailContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketDetailContent> = TicketDetailContentCreator()
    }
}
