/*
 * Wraps one mutable, nullable name and parcels it as a single string. CREATOR builds a new
 * instance from that string, so later changes to name on one side are not seen by the other.
 */
package com.bravevan.data.restructure.ui.stories

import android.os.Parcel
import android.os.Parcelable

class PrimarySection(var name: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrimarySection> {
        override fun createFromParcel(parcel: Parcel): PrimarySection {
            return PrimarySection(
                parcel.readString())
        }

        override fun newArray(size: Int): Array<PrimarySection?> {
            return arrayOfNulls(size)
        }
    }
}
