/*
 * Sends two nullable strings through a Parcel. writeToParcel writes default and then ellipsis, and
 * CREATOR reads them in that order, so changing the order on only one side would swap the values
 * on arrival.
 */
package com.bravevan.data.restructure.ui.stories

import android.os.Parcel
import android.os.Parcelable

class OriginalParent(val `default`: String? = null,
                     val ellipsis: String? = null): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(`default`)
        parcel.writeString(ellipsis)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OriginalParent> {
        override fun createFromParcel(parcel: Parcel): OriginalParent {
            // readString returns null wherever writeString was given null, so absent values
            // survive the round trip.
            return OriginalParent(
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<OriginalParent?> {
            return arrayOfNulls(size)
        }
    }
}
