/*
 * Parcelable holder for five optional story admin values, four strings and a list of strings.
 */
package com.bravevan.data.restructure.ui.stories

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field is nullable and defaults to null.
 */
class Admin(val defaultContent: String? = null,
            val aliasIds: MutableList<String?>? = null,
            val trackingNode: String? = null,
            val commercialNode: String? = null,
            val urlPath: String? = null) : Parcelable {

    /**
     * Fields are written in one fixed order, and createFromParcel reads them back in that same
     * order. Reordering either side shifts every later value, because each slot is read purely by
     * position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(defaultContent)
        // A null list is written as a -1 length, and createStringArrayList turns that back into
        // null. Null elements inside the list survive the round trip.
        parcel.writeStringList(aliasIds)
        parcel.writeString(trackingNode)
        parcel.writeString(commercialNode)
        parcel.writeString(urlPath)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Admin> {
        /**
         * createStringArrayList builds a fresh ArrayList, which satisfies the MutableList
         * parameter.
         */
        override fun createFromParcel(parcel: Parcel): Admin {
            return Admin(
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Admin?> {
            return arrayOfNulls(size)
        }
    }

}
