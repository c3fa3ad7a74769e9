package com.bravevan.data.restructure.ui.stories

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable triple of optional strings.
 */
class Auxiliaries(val id: String? = null,
                  val uid: String? = null,
                  val name: String? = null) : Parcelable {

    /**
     * All three fields are strings, so swapping any two writes, or any two reads, would not fail.
     * It would silently exchange values such as id and uid.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(uid)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Auxiliaries> {
        override fun createFromParcel(parcel: Parcel): Auxiliaries {
            return Auxiliaries(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Auxiliaries?> {
            return arrayOfNulls(size)
        }
    }

}
