/*
 * Parcels a child entry by hand: writeToParcel and the Parcel constructor must list the same
 * fields in the same order and with the same types. CREATOR lets the platform rebuild the object
 * from an intent.
 */
package com.garrizo.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A child of the parent. Travels between screens in intents, so it is Parcelable. accessPermission
 * is text: only "true" enables the child on the home list. status is "pending" until the parent
 * approves the child, then "approved". address/latitude/longitude are the last known position.
 */
data class Row(
    var user: User?,
    var accessPermission: String?,
    var childUserId: Int,
    var createdAt: String?,
    var gender: String?,
    var name: String?,
    var parentUserId: Int,
    var profileImageUrl: String?,
    var id: Int,
    var status: String?,
    var updatedAt: String?,
    var address: String?,
    var latitude: String?,
    var longitude: String?
) : Parcelable {

    /**
     * Order must match writeToParcel exactly; childUserId, parentUserId and id are all ints, so a
     * misplaced read swaps ids without any error.
     */
    constructor(p: Parcel) : this(p.readParcelable(User::class.java.classLoader), p.readString(), p.readInt(),
            p.readString(), p.readString(), p.readString(), p.readInt(), p.readString(), p.readInt(),
            p.readString(), p.readString(), p.readString(), p.readString(), p.readString())

    override fun writeToParcel(p: Parcel, flags: Int) {
        // Writes the nested User's class name before its fields, and null is allowed; reading
        // needs User's class loader to find that class.
        p.writeParcelable(user, flags)
        p.writeString(accessPermission)
        p.writeInt(childUserId)
        p.writeString(createdAt)
        p.writeString(gender)
        p.writeString(name)
        p.writeInt(parentUserId)
        p.writeString(profileImageUrl)
        p.writeInt(id)
        p.writeString(status)
        p.writeString(updatedAt)
        p.writeString(address)
        p.writeString(latitude)
        p.writeString(longitude)
    }

    override fun describeContents() = 0

    /**
     * Named CREATOR so Kotlin emits a static CREATOR field, which the platform looks up when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<Row> {
        override fun createFromParcel(p: Parcel) = Row(p)
        override fun newArray(size: Int) = arrayOfNulls<Row>(size)
    }
}
