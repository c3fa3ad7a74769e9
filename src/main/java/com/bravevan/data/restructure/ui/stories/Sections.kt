/*
 * Describes a section made of eight strings, two nested parcelable objects and a trailing id, and
 * moves it through a Parcel. writeToParcel writes the strings, then each nested object behind a
 * flag using its own writeToParcel, then websiteSectionID. createFromParcel reads that exact
 * sequence into positional constructor arguments. As a data class it also gets equals, hashCode
 * and copy over all eleven properties.
 */
package com.bravevan.data.restructure.ui.stories

import android.os.Parcel
import android.os.Parcelable

/**
 * createFromParcel passes values by position, so reordering these properties without reordering
 * the reads would put strings into the wrong fields.
 */
data class Sections (
    val id: String? = null,

    val website: String? = null,

    val type: String? = null,

    val version: String? = null,

    val name: String? = null,

    val sectionDescription: String? = null,

    val path: String? = null,

    val parentID: String? = null,

    val parentRemote: PrimarySectionParent? = null,

    val additionalPropertiesRemote: PrimarySectionAdditionalProperties? = null,

    val websiteSectionID: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(website)
        parcel.writeString(type)
        parcel.writeString(version)
        parcel.writeString(name)
        parcel.writeString(sectionDescription)
        parcel.writeString(path)
        parcel.writeString(parentID)
        // Nested parcelables are preceded by a presence flag (0 = null, 1 = object follows)
        if (parentRemote == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parentRemote.writeToParcel(parcel, flags)
        }
        if (additionalPropertiesRemote == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            additionalPropertiesRemote.writeToParcel(parcel, flags)
        }
        // This string comes after both nested objects, so it is read correctly only if each nested
        // reader consumes exactly what its writer produced.
        parcel.writeString(websiteSectionID)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Sections> {
        override fun createFromParcel(parcel: Parcel): Sections {
            // For parentRemote = null with additionalPropertiesRemote present, the data after
            // parentID is 0, then 1, then the nested object's fields, then websiteSectionID.
            return Sections(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else PrimarySectionParent.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) PrimarySectionAdditionalProperties.CREATOR.createFromParcel(parcel) else null,
                parcel.readString())
        }

        override fun newArray(size: Int): Array<Sections?> {
            return arrayOfNulls(size)
        }
    }
}
