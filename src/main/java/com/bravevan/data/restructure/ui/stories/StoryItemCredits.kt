package com.bravevan.data.restructure.ui.stories

import android.os.Parcel
import android.os.Parcelable

data class StoryItemCredits(val by: List<StoryItemBy>? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(by)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StoryItemCredits> {
        override fun createFromParcel(parcel: Parcel) =
            StoryItemCredits(parcel.createTypedArrayList(StoryItemBy))

        override fun newArray(size: Int): Array<StoryItemCredits?> = arrayOfNulls(size)
    }
}
