package com.bravevan.data.restructure.ui.stories

import android.os.Parcel
import android.os.Parcelable
import com.bravevan.data.restructure.remote.response.stories.EmbedType

data class StoryEmbed(
    val html: String? = null,
    val type: EmbedType? = null,
    val url: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(html)
        parcel.writeString(type?.name)
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StoryEmbed> {
        override fun createFromParcel(parcel: Parcel) = StoryEmbed(
            parcel.readString(),
            parcel.readString()?.let { EmbedType.valueOf(it) },
            parcel.readString()
        )

        override fun newArray(size: Int): Array<StoryEmbed?> = arrayOfNulls(size)
    }
}
