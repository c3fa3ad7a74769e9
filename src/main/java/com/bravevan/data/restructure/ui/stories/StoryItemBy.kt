package com.bravevan.data.restructure.ui.stories

import android.os.Parcel
import android.os.Parcelable

data class StoryItemBy(val name: String? = null, val byLine: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(byLine)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StoryItemBy> {
        override fun createFromParcel(parcel: Parcel) =
            StoryItemBy(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<StoryItemBy?> = arrayOfNulls(size)
    }
}
