package com.bravevan.data.restructure.ui.stories

import android.os.Parcel
import android.os.Parcelable

data class Tags(val text: String? = null, val slug: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(slug)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Tags> {
        override fun createFromParcel(parcel: Parcel) = Tags(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<Tags?> = arrayOfNulls(size)
    }
}
