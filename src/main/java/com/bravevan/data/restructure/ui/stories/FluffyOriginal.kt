/*
 * Parcelable node holding optional nested Parcelables, strings and a Boolean. writeToParcel and
 * createFromParcel walk the eleven fields in the same order. Every nullable non-string field is
 * preceded by an int presence flag (0 means absent, 1 means a value follows), so the reader
 * consumes exactly what the writer produced. Nested objects are written inline through their own
 * writeToParcel and read back through the matching CREATOR.
 */
package com.bravevan.data.restructure.ui.stories

import android.os.Parcel
import android.os.Parcelable

class FluffyOriginal(val id: String? = null,
                     val remoteSite: SiteClass? = null,
                     val remoteAdmin: Admin? = null,
                     val remoteNavigation: Navigation? = null,
                     val name: String? = null,
                     val website: String? = null,
                     val parentRemote: OriginalParent? = null,
                     val remoteAncestors: Ancestors? = null,
                     val inactive: Boolean? = null,
                     val remoteOrder: Order? = null,
                     val nodeType: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings carry their own null marker, so they need no presence flag.
        parcel.writeString(id)
        // Example: a null remoteSite writes only 0. The reader sees 0, skips SiteClass entirely,
        // and goes on to read remoteAdmin's flag.
        if (remoteSite == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested value is written without any class name, so the reader must call
            // SiteClass.createFromParcel directly at this position.
            remoteSite.writeToParcel(parcel, flags)
        }
        if (remoteAdmin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            remoteAdmin.writeToParcel(parcel, flags)
        }
        if (remoteNavigation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            remoteNavigation.writeToParcel(parcel, flags)
        }
        parcel.writeString(name)
        parcel.writeString(website)
        if (parentRemote == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parentRemote.writeToParcel(parcel, flags)
        }
        if (remoteAncestors == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            remoteAncestors.writeToParcel(parcel, flags)
        }
        // A Boolean takes two ints: null writes 0, while false writes 1 then 0 and true writes 1
        // then 1. The reader turns any nonzero second int into true.
        if (inactive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (inactive) 1 else 0)
        }
        if (remoteOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            remoteOrder.writeToParcel(parcel, flags)
        }
        // nodeType is the last field, so nothing else is read after it.
        parcel.writeString(nodeType)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FluffyOriginal> {
        override fun createFromParcel(parcel: Parcel): FluffyOriginal {
            // Each nullable nested value is preceded by a presence flag
            return FluffyOriginal(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else SiteClass.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Admin.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Navigation.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else OriginalParent.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Ancestors.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else Order.createFromParcel(parcel),
                    parcel.readString())
        }

        /**
         * Gives Parcel a null-filled array of the requested size for bulk unparcelling.
         */
        override fun newArray(size: Int): Array<FluffyOriginal?> {
            return arrayOfNulls(size)
        }
    }

}
