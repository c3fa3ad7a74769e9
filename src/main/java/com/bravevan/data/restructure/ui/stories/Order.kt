/*
 * Carries two nullable Int values through a Parcel. Each value is written as a flag, followed by
 * the value when it is present, and CREATOR reads that same sequence back. Both default to 0, so
 * null arises only when passed in explicitly.
 */
package com.bravevan.data.restructure.ui.stories

import android.os.Parcel
import android.os.Parcelable

class Order(val `default`: Int? = 0,
            val ellipsis: Int? = 0): Parcelable {

    // Each nullable value is preceded by a presence flag (0 = null, 1 = value follows)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (`default` == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(`default`)
        }
        if (ellipsis == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ellipsis)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Order> {
        override fun createFromParcel(parcel: Parcel): Order {
            // Each argument reads its flag first and then reads the value only if the flag is
            // nonzero; for default = 5 and ellipsis = null the parcel holds 1, 5, 0 and decodes to
            // Order(5, null).
            return Order(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() else null)
        }

        override fun newArray(size: Int): Array<Order?> {
            return arrayOfNulls(size)
        }
    }
}
