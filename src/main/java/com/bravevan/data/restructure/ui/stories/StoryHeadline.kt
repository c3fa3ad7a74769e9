package com.bravevan.data.restructure.ui.stories

import android.os.Parcel
import android.os.Parcelable

/**
 * Headline variants; Room fills them through the setters, one column each.
 */
data class StoryHeadline(
    var basic: String? = null,
    var mobile: String? = null,
    var print: String? = null,
    var tablet: String? = null,
    var web: String? = null,
    var metaTitle: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(basic)
        parcel.writeString(mobile)
        parcel.writeString(print)
        parcel.writeString(tablet)
        parcel.writeString(web)
        parcel.writeString(metaTitle)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StoryHeadline> {
        override fun createFromParcel(parcel: Parcel) = StoryHeadline(
            parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString()
        )

        override fun newArray(size: Int): Array<StoryHeadline?> = arrayOfNulls(size)
    }
}
