/*
 * Parcelable pair of optional string lists. Both are written and then read back in the same order,
 * default first and then ellipsis.
 */
package com.bravevan.data.restructure.ui.stories

import android.os.Parcel
import android.os.Parcelable

class Ancestors(val default: MutableList<String?>? = null,
                val ellipsis: MutableList<String?>? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list round-trips as null and an empty list as an empty list, so the two cases
        // stay distinct after unparcelling.
        parcel.writeStringList(default)
        parcel.writeStringList(ellipsis)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Ancestors> {
        override fun createFromParcel(parcel: Parcel): Ancestors {
            return Ancestors(
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<Ancestors?> {
            return arrayOfNulls(size)
        }
    }

}
