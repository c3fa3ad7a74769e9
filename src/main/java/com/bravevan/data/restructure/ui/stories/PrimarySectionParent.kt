/*
 * Parcelable wrapper for one nullable string, parentDefault, which is written as a single string
 * and read back by CREATOR; Sections embeds it behind a presence flag.
 */
package com.bravevan.data.restructure.ui.stories

import android.os.Parcel
import android.os.Parcelable

class PrimarySectionParent(val parentDefault: String? = null): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString keeps null, so an absent parentDefault is still null after reading.
        parcel.writeString(parentDefault)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrimarySectionParent> {
        override fun createFromParcel(parcel: Parcel): PrimarySectionParent {
            return PrimarySectionParent(
                parcel.readString())
        }

        override fun newArray(size: Int): Array<PrimarySectionParent?> {
            return arrayOfNulls(size)
        }
    }
}
