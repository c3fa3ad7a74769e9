package com.bravevan.data.restructure.ui.stories

import android.os.Parcel
import android.os.Parcelable

data class Taxonomy(
    val tags: List<Tags>? = null,
    val topics: List<Topics>? = null,
    val auxiliaries: List<Auxiliaries>? = null,
    val keywords: List<Keywords>? = null,
    val sections: List<Sections>? = null,
    val primarySection: PrimarySection? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(tags)
        parcel.writeTypedList(topics)
        parcel.writeTypedList(auxiliaries)
        parcel.writeTypedList(keywords)
        parcel.writeTypedList(sections)
        parcel.writeTypedObject(primarySection, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Taxonomy> {
        override fun createFromParcel(parcel: Parcel) = Taxonomy(
            parcel.createTypedArrayList(Tags),
            parcel.createTypedArrayList(Topics),
            parcel.createTypedArrayList(Auxiliaries),
            parcel.createTypedArrayList(Keywords),
            parcel.createTypedArrayList(Sections),
            parcel.readTypedObject(PrimarySection)
        )

        override fun newArray(size: Int): Array<Taxonomy?> = arrayOfNulls(size)
    }
}
