package com.bravevan.data.restructure.ui.stories

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable keyword entry; frequency is nullable but defaults to 0, while score is never null.
 */
class Keywords(val keyword: String? = null,
               val frequency: Int? = 0,
               val tag: String? = null,
               val score: Double = 0.0) : Parcelable {

    /**
     * Write order is keyword, frequency presence flag, the optional frequency, tag, then score,
     * and createFromParcel mirrors it exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(keyword)
        // Example: a frequency of 5 writes 1 then 5, while null writes only 0. The flag is needed
        // because an int slot on its own cannot represent null.
        if (frequency == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(frequency)
        }
        parcel.writeString(tag)
        // score is non-nullable, so it is written as a raw double with no flag.
        parcel.writeDouble(score)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Keywords> {
        override fun createFromParcel(parcel: Parcel): Keywords {
            return Keywords(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readDouble())
        }

        override fun newArray(size: Int): Array<Keywords?> {
            return arrayOfNulls(size)
        }
    }

}
