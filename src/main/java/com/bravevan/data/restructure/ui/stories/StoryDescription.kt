package com.bravevan.data.restructure.ui.stories

import android.os.Parcel
import android.os.Parcelable

data class StoryDescription(val basic: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(basic)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StoryDescription> {
        override fun createFromParcel(parcel: Parcel) = StoryDescription(parcel.readString())

        override fun newArray(size: Int): Array<StoryDescription?> = arrayOfNulls(size)
    }
}
