/*
 * Holds three nullable navigation strings and lets Android move them between components inside a
 * Parcel. writeToParcel writes the fields in declaration order, and CREATOR.createFromParcel reads
 * them back in that same order, so both lists must change together.
 */
package com.bravevan.data.restructure.ui.stories

import android.os.Parcel
import android.os.Parcelable

class Navigation(val navTitle: String? = null,
                 val navDisplay: String? = null,
                 val isThisLinkOrSection: String? = null): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so no presence flag is needed for these fields.
        parcel.writeString(navTitle)
        parcel.writeString(navDisplay)
        parcel.writeString(isThisLinkOrSection)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Navigation> {
        override fun createFromParcel(parcel: Parcel): Navigation {
            return Navigation(
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<Navigation?> {
            return arrayOfNulls(size)
        }
    }
}
