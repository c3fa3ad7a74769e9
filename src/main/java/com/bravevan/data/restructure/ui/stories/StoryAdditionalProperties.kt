package com.bravevan.data.restructure.ui.stories

import android.os.Parcel
import android.os.Parcelable

/**
 * resizeUrl is the scaled image address shown when a story has no image of its own.
 */
data class StoryAdditionalProperties(val resizeUrl: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resizeUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StoryAdditionalProperties> {
        override fun createFromParcel(parcel: Parcel) =
            StoryAdditionalProperties(parcel.readString())

        override fun newArray(size: Int): Array<StoryAdditionalProperties?> = arrayOfNulls(size)
    }
}
