/*
 * Parcels the child's account so it can travel inside Row; the constructor reads the two ints and
 * then the string, exactly as writeToParcel writes them.
 */
package com.garrizo.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The child's own account, nested in a [Row] under "user".
 */
data class User(
    var id: Int,
    var isOnline: Int,
    var deviceType: String?
) : Parcelable {

    constructor(p: Parcel) : this(p.readInt(), p.readInt(), p.readString())

    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeInt(id)
        p.writeInt(isOnline)
        p.writeString(deviceType)
    }

    override fun describeContents() = 0

    /**
     * Static CREATOR field that readParcelable uses to rebuild a User.
     */
    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(p: Parcel) = User(p)
        override fun newArray(size: Int) = arrayOfNulls<User>(size)
    }
}
