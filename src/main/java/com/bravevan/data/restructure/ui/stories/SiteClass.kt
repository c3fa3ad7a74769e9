/*
 * Parcels five nullable site metadata strings in declaration order, and CREATOR reads them back in
 * that same order. There are no flags or nested objects here, so each field is exactly one
 * writeString and readString pair.
 */
package com.bravevan.data.restructure.ui.stories

import android.os.Parcel
import android.os.Parcelable

class SiteClass(val siteDescription: String? = null,
                val siteKeywords: String? = null,
                val siteTitle: String? = null,
                val headline: String? = null,
                val siteSection: String? = null): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(siteDescription)
        parcel.writeString(siteKeywords)
        parcel.writeString(siteTitle)
        parcel.writeString(headline)
        parcel.writeString(siteSection)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SiteClass> {
        override fun createFromParcel(parcel: Parcel): SiteClass {
            // Arguments are positional, so the fifth string read becomes siteSection, which
            // matches the last string written by writeToParcel.
            return SiteClass(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        /**
         * Gives the framework an array of nulls that it fills when it unparcels several SiteClass
         * objects.
         */
        override fun newArray(size: Int): Array<SiteClass?> {
            return arrayOfNulls(size)
        }
    }
}
