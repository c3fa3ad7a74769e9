package com.bravevan.data.restructure.ui.stories

import android.os.Parcel
import android.os.Parcelable

data class Topics(val id: String? = null, val name: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Topics> {
        override fun createFromParcel(parcel: Parcel) = Topics(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<Topics?> = arrayOfNulls(size)
    }
}
