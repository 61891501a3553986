/*
 * Models a JSON device-list reply that Gson fills through the @SerializedName keys, and lets the
 * whole tree travel in an Android Parcel. DeviceListResponse wraps one Raws, and Raws nests the
 * Publish, Data and Status types. Each type writes its fields in a fixed order and reads them back
 * in that same order through its CREATOR or Parcel constructor. Writing the outer object recurses:
 * writeParcelable on Raws calls Raws.writeToParcel, which writes the Data list and then the
 * Publish and Status objects. Equality and hashing go field by field, and a null field counts as
 * hash 0.
 */
package com.nordavex.app.home.primarydevice.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeviceListResponse(
	@SerializedName("raws")
	val raws: Raws
):Parcelable {

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<DeviceListResponse> = DeviceListResponseCreator()
	}

	override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceListResponse) return false

        if (raws != other.raws) return false

        return true
    }

	override fun describeContents(): Int {
		return 0
	}

	override fun hashCode(): Int {
        return raws.hashCode()
    }

	override fun toString(): String {
		return "DeviceListResponse(raws=$raws)"
	}

	override fun writeToParcel(
		out: Parcel,
		flags: Int
	) {
		// writeParcelable also records the class name, so readParcelable in the creator can find
		// Raws.CREATOR and rebuild the nested tree.
		out.writeParcelable(raws,flags)
	}

	class DeviceListResponseCreator : Parcelable.Creator<DeviceListResponse> {
		/**
		 * Reads the single Raws back with this class's loader; the !! throws a
		 * NullPointerException if the parcel held null in that slot.
		 */
		override fun createFromParcel(parcel: Parcel): DeviceListResponse { return DeviceListResponse( parcel.readParcelable<Raws>(DeviceListResponse::class.java.classLoader) !!)
		}

		/**
		 * Used by the framework to size arrays of parcelled objects; every slot starts as null.
		 */
		override fun newArray(size: Int): Array<DeviceListResponse?> { return arrayOfNulls(size)
		}
	}

/**
 * Holds the reply payload: the device list, success or error text, publisher info, and a nested
 * status that carries its own error_message apart from the top-level one. Its fields are var, so
 * changing one after the object is stored in a hash-based collection changes its hashCode.
 */
data class Raws(
	@SerializedName("data")
	var data: List<Data>?,
	@SerializedName("success_message")
	var successMessage: String?,
	@SerializedName("publish")
	var publish: Publish?,
	@SerializedName("error_message")
	var errorMessage: String?,
	@SerializedName("status")
	var status: Status?
):Parcelable {
		override fun writeToParcel(parcel: Parcel, flags: Int) {
			// writeTypedList writes a count, or -1 for a null list, before the items;
			// createTypedArrayList in the Parcel constructor reads that back, so a null list stays
			// null rather than becoming empty.
			parcel.writeTypedList(data)
			parcel.writeString(successMessage)
			// Each write here must match the read at the same position in the Parcel constructor,
			// or values land in the wrong fields.
			parcel.writeParcelable(publish, flags)
			parcel.writeString(errorMessage)
			parcel.writeParcelable(status, flags)
		}

		companion object {
			@JvmField
			val CREATOR: RawsCreator = RawsCreator()
		}

		override fun describeContents(): Int {
			return 0
		}

	override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Raws) return false

        if (data != other.data) return false
        if (successMessage != other.successMessage) return false
        if (publish != other.publish) return false
        if (errorMessage != other.errorMessage) return false
        if (status != other.status) return false

        return true
    }

	override fun hashCode(): Int {
        // Each null field adds 0, so two instances whose fields are all null both hash to 0 and
        // are also equal.
        var result = data?.hashCode() ?: 0
        result = 31 * result + (successMessage?.hashCode() ?: 0)
        result = 31 * result + (publish?.hashCode() ?: 0)
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

	override fun toString(): String {
		return "Raws(data=$data, successMessage=$successMessage, publish=$publish, errorMessage=$errorMessage, status=$status)"
	}

		/**
		 * Used by RawsCreator; it reads in exactly the order writeToParcel writes, taking the
		 * Publish and Status loaders from those classes.
		 */
		constructor(parcel: Parcel) : this(
			parcel.createTypedArrayList(Data.CREATOR),
			parcel.readString(),
			parcel.readParcelable(Publish::class.java.classLoader),
			parcel.readString(),
			parcel.readParcelable(Status::class.java.classLoader)) { }

	class RawsCreator : Parcelable.Creator<Raws> {

		override fun createFromParcel(parcel: Parcel): Raws { return Raws(parcel)
		}

		override fun newArray(size: Int): Array<Raws?> { return arrayOfNulls(size)
		}
	}

data class Publish(
	@SerializedName("developer")
	val developer: String?,
	@SerializedName("version")
	val version: String?
):Parcelable {
		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeString(developer)
			parcel.writeString(version)
		}

		override fun describeContents(): Int {
			return 0
		}

		companion object {
			@JvmField
			val CREATOR: PublishCreator = PublishCreator()
		}

	override fun toString(): String {
		return "Publish(developer=$developer, version=$version)"
	}

	override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Publish) return false

        if (developer != other.developer) return false
        if (version != other.version) return false

        return true
    }

	override fun hashCode(): Int {
        // Standard 31-multiplier combine: for Publish(null, "a") the result is 31 * 0 + 97 = 97.
        var result = developer?.hashCode() ?: 0
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

		constructor(parcel: Parcel) : this(
			parcel.readString(),
			parcel.readString()) { }

	class PublishCreator : Parcelable.Creator<Publish> {

		override fun createFromParcel(parcel: Parcel): Publish { return Publish(parcel)
		}

		override fun newArray(size: Int): Array<Publish?> { return arrayOfNulls(size)
		}
	}
}

/**
 * All eight fields are nullable Strings, including the timestamp and the is_login flag, so nothing
 * is parsed here and callers must convert them.
 */
data class Data(
	@SerializedName("id")
	var id: String?,
	@SerializedName("device_model")
	var deviceModel: String?,
	@SerializedName("device_name")
	var deviceName: String?,
	@SerializedName("fk_user_id")
	var fkUserId: String?,
	@SerializedName("getDeviceTagName")
	var getDeviceTagName: String?,
	@SerializedName("last_login_timestamp")
	var lastLoginTimestamp: String?,
	@SerializedName("is_login")
	var isLogin: String?,
	@SerializedName("device_uid")
	var deviceUid : String?
):Parcelable {
		override fun writeToParcel(parcel: Parcel, flags: Int) {
			// There are eight positional strings, so a new field has to be added both here and in
			// the Parcel constructor at the same index.
			parcel.writeString(id)
			parcel.writeString(deviceModel)
			parcel.writeString(deviceName)
			parcel.writeString(fkUserId)
			parcel.writeString(getDeviceTagName)
			parcel.writeString(lastLoginTimestamp)
			parcel.writeString(isLogin)
			parcel.writeString(deviceUid)
		}

		override fun describeContents(): Int {
			return 0
		}

		companion object {
			@JvmField
			val CREATOR: DataCreator = DataCreator()
		}

	override fun toString(): String {
		return "Data(id=$id, deviceModel=$deviceModel, deviceName=$deviceName, fkUserId=$fkUserId, getDeviceTagName=$getDeviceTagName, lastLoginTimestamp=$lastLoginTimestamp, isLogin=$isLogin, deviceUid=$deviceUid)"
	}

	override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Data) return false

        if (id != other.id) return false
        if (deviceModel != other.deviceModel) return false
        if (deviceName != other.deviceName) return false
        if (fkUserId != other.fkUserId) return false
        if (getDeviceTagName != other.getDeviceTagName) return false
        if (lastLoginTimestamp != other.lastLoginTimestamp) return false
        if (isLogin != other.isLogin) return false
        if (deviceUid != other.deviceUid) return false

        return true
    }

	override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (deviceModel?.hashCode() ?: 0)
        result = 31 * result + (deviceName?.hashCode() ?: 0)
        result = 31 * result + (fkUserId?.hashCode() ?: 0)
        result = 31 * result + (getDeviceTagName?.hashCode() ?: 0)
        result = 31 * result + (lastLoginTimestamp?.hashCode() ?: 0)
        result = 31 * result + (isLogin?.hashCode() ?: 0)
        result = 31 * result + (deviceUid?.hashCode() ?: 0)
        return result
    }

		/**
		 * Reads the eight strings in the order writeToParcel wrote them; a null written there
		 * comes back as null.
		 */
		constructor(parcel: Parcel) : this(
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString()) { }

	class DataCreator : Parcelable.Creator<Data> {

		override fun createFromParcel(parcel: Parcel): Data { return Data(parcel)
		}

		override fun newArray(size: Int): Array<Data?> { return arrayOfNulls(size)
		}
	}
}

/**
 * Carries only the error text that sits under the status key of the reply.
 */
data class Status(
	@SerializedName("error_message")
	val errorMessage: String?
):Parcelable {
		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeString(errorMessage)
		}

		override fun describeContents(): Int {
			return 0
		}

		companion object {
			@JvmField
			val CREATOR: StatusCreator = StatusCreator()
		}

	override fun toString(): String {
		return "Status(errorMessage=$errorMessage)"
	}

	override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Status) return false

        if (errorMessage != other.errorMessage) return false

        return true
    }

	override fun hashCode(): Int {
        // A null errorMessage hashes to 0, matching equals, which treats two null messages as
        // equal.
        return errorMessage?.hashCode() ?: 0
    }

		constructor(parcel: Parcel) : this(
			parcel.readString()) { }

	class StatusCreator : Parcelable.Creator<Status> {

		override fun createFromParcel(parcel: Parcel): Status { return Status(parcel)
		}

		override fun newArray(size: Int): Array<Status?> { return arrayOfNulls(size)
		}
	}
}
}
}
