/*
 * Holds an optional FluffyOriginal and flattens it into a Parcel by calling that object's own
 * writeToParcel after a flag. CREATOR reads the flag and, when it is nonzero, hands the same
 * parcel on to FluffyOriginal.CREATOR.
 */
package com.bravevan.data.restructure.ui.stories

import android.os.Parcel
import android.os.Parcelable

class PrimarySectionAdditionalProperties (
    val originalRemote: FluffyOriginal? = null) : Parcelable {

    // Presence flag (0 = null, 1 = object follows) before the nested parcelable
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (originalRemote == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writing inline rather than through writeParcelable stores no class name, so the
            // reader must call FluffyOriginal.CREATOR directly, as createFromParcel does.
            originalRemote.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrimarySectionAdditionalProperties> {
        override fun createFromParcel(parcel: Parcel): PrimarySectionAdditionalProperties {
            return PrimarySectionAdditionalProperties(
                if (parcel.readInt() == 0) null else FluffyOriginal.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<PrimarySectionAdditionalProperties?> {
            return arrayOfNulls(size)
        }
    }
}
