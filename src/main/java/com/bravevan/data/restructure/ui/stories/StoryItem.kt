/*
 * StoryItem models one story node, a tree in which elements, items, leadItem, secondaryItems and
 * autoItems hold further StoryItem values. It derives display values from the raw fields: date
 * labels, author lines, a premium-tag check and a headline with a key icon. The item is flattened
 * to a Parcel by writeToParcel and rebuilt by CREATOR. Both walk the fields in the same fixed
 * order, and each nullable object, Boolean or list is preceded by an int presence flag. The banner
 * and Taboola fields sit outside the constructor, so they are never parceled.
 */
package com.bravevan.data.restructure.ui.stories

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.format.DateUtils
import android.text.style.ImageSpan
import androidx.core.content.ContextCompat
import com.bravevan.data.R
import com.bravevan.data.restructure.utils.getDp
import com.bravevan.data.restructure.utils.indexOf
import com.bravevan.data.restructure.utils.isToday
import com.bravevan.data.restructure.utils.isYesterday
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import com.taboola.android.TaboolaWidget
import java.util.Calendar
import org.joda.time.DateTime

/**
 * Kotlin data classes base equals, hashCode, copy and toString only on constructor properties, so
 * isSaved takes part in equality but the ad views and flags declared in the body do not.
 */
data class StoryItem(
    val id: String = "",
    val type: StoryItemType? = null,
    val url: String? = null,
    val summary: String? = null,
    val publishedDate: String? = null,
    val displayDate: String? = null,
    val authors: String? = null,
    val isPremium: Boolean? = null,
    val label: String? = null,
    val tags: List<String>? = null,
    val image: String? = null,
    val content: String? = null,
    val embed: StoryEmbed? = null,
    val elements: List<StoryItem>? = null,
    val additionalProperties: StoryAdditionalProperties? = null,
    val caption: String? = null,
    val items: List<StoryItem>? = null,
    val subtitle: String? = null,
    val credits: StoryItemCredits? = null,
    val taxonomy: Taxonomy? = null,
    val leadItem: StoryItem? = null,
    val secondaryItems: List<StoryItem>? = null,
    val autoItems: List<StoryItem>? = null,
    val headline: String? = null,
    val headlines: StoryHeadline? = null,
    val description: StoryDescription? = null,
    val publishDate: String? = null,
    val ctaHeadline: String? = null,
    val ctaUrl: String? = null,
    val websiteUrl: String? = null,
    val creditsIds: String? = null,
    val byLine: String? = null,
    val categoryId: String? = null,
    val firstPublishDate: String? = null,
    val lastUpdatedDate: String? = null,
    var isSaved: Boolean = false
) : Parcelable {
    companion object {
        /**
         * Builds a grouping node of type AUTO that carries only the given secondaryItems; every
         * other field keeps its default.
         */
        fun auto(secondaryItems: List<StoryItem>?) =
            StoryItem(type = StoryItemType.AUTO, secondaryItems = secondaryItems)

        @JvmField
        val CREATOR = object : Parcelable.Creator<StoryItem> {
            override fun createFromParcel(parcel: Parcel): StoryItem {
                // Arguments are positional, so they must follow the constructor's parameter order
                // and the exact write order of writeToParcel. Adding or moving a field means
                // changing all three together.
                return StoryItem(
                    parcel.readString()!!,
                    parcel.readInt().let { if (it == 0) null else StoryItemType.valueOf(parcel.readString()!!) },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let {
                        if (it == 0) null else StoryEmbed.createFromParcel(
                            parcel
                        )
                    },
                    parcel.readInt().let {
                        // List layout is flag, count, then each child read recursively. Two
                        // elements arrive as 1, 2, child, child.
                        if (it == 0) null else ArrayList<StoryItem>().apply {
                            repeat(parcel.readInt()) {
                                add(createFromParcel(parcel))
                            }
                        }
                    },
                    parcel.readInt().let {
                        if (it == 0) null else StoryAdditionalProperties.createFromParcel(
                            parcel
                        )
                    },
                    parcel.readString(),
                    parcel.readInt().let {
                        if (it == 0) null else ArrayList<StoryItem>().apply {
                            repeat(parcel.readInt()) {
                                add(createFromParcel(parcel))
                            }
                        }
                    },
                    parcel.readString(),
                    parcel.readInt().let { if (it == 0) null else StoryItemCredits.createFromParcel(parcel) },
                    parcel.readInt().let { if (it == 0) null else Taxonomy.createFromParcel(parcel) },
                    parcel.readInt().let { if (it == 0) null else createFromParcel(parcel) },
                    parcel.readInt().let {
                        if (it == 0) null else ArrayList<StoryItem>().apply {
                            repeat(parcel.readInt()) {
                                add(createFromParcel(parcel))
                            }
                        }
                    },
                    parcel.readInt().let {
                        if (it == 0) null else ArrayList<StoryItem>().apply {
                            repeat(parcel.readInt()) {
                                add(createFromParcel(parcel))
                            }
                        }
                    },
                    parcel.readString(),
                    parcel.readInt().let { if (it == 0) null else StoryHeadline.createFromParcel(parcel) },
                    parcel.readInt().let { if (it == 0) null else StoryDescription.createFromParcel(parcel) },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                )
            }

            // Required by Parcelable.Creator for building typed arrays; the slots start as null.
            override fun newArray(size: Int): Array<StoryItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * These runtime-only ad fields are lost on parceling and on copy(), which rebuilds them with
     * these defaults.
     */
    var banner: POBBannerView? = null
    var taboolaWidget: TaboolaWidget? = null
    var isBannerSupported: Boolean = true
    var isBannerLoaded: Boolean = false

    /**
     * Parses displayDate with Joda into epoch millis. Unlike the relative-time properties, nothing
     * here catches a parse failure.
     */
    val displayDateLong: Long
        get() = DateTime.parse(displayDate).millis
    /**
     * Produces "Updated <time or date>;" when lastUpdatedDate is set, followed by " Today <time>"
     * or " Posted <date>" for firstPublishDate. Each date is formatted with the pattern chosen by
     * formatDateOrTime.
     */
    val updatedDate: String
        get() = buildString {
            if (!lastUpdatedDate.isNullOrBlank()) {
                append(
                    "Updated ${
                        DateTime(lastUpdatedDate).toString(
                            formatDateOrTime(lastUpdatedDate)
                        )
                    };"
                )
            }
            if (!firstPublishDate.isNullOrBlank()) {
                val isToday = isToday(firstPublishDate)
                append(
                    " ${if (isToday) "Today" else "Posted"} ${
                        DateTime(firstPublishDate).toString(
                            formatDateOrTime(firstPublishDate)
                        )
                    }"
                )
            }
        }

    /**
     * Picks a Joda pattern by age: time only for today (for example "3:05 PM"), month, day and
     * time for yesterday, and month, day and year for anything older.
     */
    private fun formatDateOrTime(date: String) = when {
        isToday(date) -> "h:mm aa"
        isYesterday(date) -> "MMM dd, h:mm aa"
        else -> "MMM dd, yyyy"
    }

    /**
     * Takes the first non-null of displayDate, publishedDate and publishDate, measured against the
     * current time at minute resolution in abbreviated form. Any failure, including all three
     * being null, yields an empty string.
     */
    val relativeTimeSpanString: CharSequence
        get() = try {
            DateUtils.getRelativeTimeSpanString(
                DateTime.parse(
                    displayDate ?: publishedDate ?: publishDate
                ).millis, Calendar.getInstance().time.time, DateUtils.MINUTE_IN_MILLIS,
                DateUtils.FORMAT_ABBREV_RELATIVE
            )
                .let { old ->
                    // Shorten to the number and the first letter of the unit, without spaces
                    old.indexOf("[a-zA-Z]".toRegex()).let { index ->
                        if (index != -1) old.subSequence(0, index + 1).toString().replace(" ", "")
                        else old
                    }
                }
        } catch (e: Throwable) {
            ""
        }

    /**
     * Same date choice and relative formatting as relativeTimeSpanString, but the text is returned
     * without shortening.
     */
    val relativeTimeSpanDisplayDate: CharSequence
        get() = try {
            DateUtils.getRelativeTimeSpanString(
                DateTime.parse(
                    displayDate ?: publishedDate ?: publishDate
                ).millis, Calendar.getInstance().time.time, DateUtils.MINUTE_IN_MILLIS,
                DateUtils.FORMAT_ABBREV_RELATIVE
            )
        } catch (e: Throwable) {
            ""
        }
    /**
     * Uses authors when it is non-null. Otherwise it takes the non-null names from credits.by and
     * joins them with the default ", " separator, with blank names turned into empty entries. The
     * result is null when neither source exists.
     */
    val allAuthors: String?
        get() = authors ?: credits?.by?.mapNotNull { it.name }?.joinToString {
            if (it.isBlank() || it.isEmpty()) "" else it
        }

    /**
     * True only when the taxonomy tag texts contain one of the two exact tag strings. A missing
     * taxonomy gives false, and isPremium is not consulted.
     */
    val isPremiumTags: Boolean
        get() {
            val tags = taxonomy?.tags?.mapNotNull { it.text }
            return tags?.contains("@subscriberexclusive") == true ||
                tags?.contains("@subex-insider") == true
        }

    /**
     * Pads the headline with three spaces. When isPremium is true, the last two characters are
     * covered by the key drawable. For example, "Hi" becomes "Hi   " (length 5), and the span
     * covers 3 to 5, leaving one space before the icon.
     */
    fun headLineWithKey(context: Context): CharSequence {
        val headLineText = (headline ?: headlines?.basic) + "   "
        val ss = SpannableStringBuilder(headLineText)
        if (isPremium == true) {
            val drawableKey = ContextCompat.getDrawable(context, R.drawable.ic_key)
            // The drawable needs bounds before ImageSpan can measure it; both sides use getDp(15).
            drawableKey?.setBounds(0, 0, getDp(15), getDp(15))
            val size = headLineText.length
            ss.setSpan(
                ImageSpan(drawableKey!!, ImageSpan.ALIGN_BASELINE),
                size - 2,
                size,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        return ss
    }

    /**
     * Prefers a non-empty byLine. Otherwise it joins the non-blank byLine values from credits.by
     * with ", ", which gives an empty string if every entry is blank.
     */
    val detailsAuthors: String?
        get() = if (byLine.isNullOrEmpty()) credits?.by?.map { it.byLine }
            ?.filterNot { it.isNullOrBlank() }?.joinToString() else byLine

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in the order CREATOR reads them. Each nullable object, Boolean or list
     * gets a 1 or 0 flag first, and nested StoryItems recurse through this same method.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        }
        parcel.writeString(url)
        parcel.writeString(summary)
        parcel.writeString(publishedDate)
        parcel.writeString(displayDate)
        parcel.writeString(authors)
        if (isPremium == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPremium) 1 else 0)
        }
        parcel.writeString(label)
        // writeStringList handles a null tags list itself, so no presence flag is written here.
        parcel.writeStringList(tags)
        parcel.writeString(image)
        parcel.writeString(content)
        if (embed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            embed.writeToParcel(parcel, flags)
        }
        if (elements == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count must come before the children so the reader knows how many recursive reads
            // to perform.
            parcel.writeInt(elements.size)
            elements.forEach { it.writeToParcel(parcel, flags) }
        }
        if (additionalProperties == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            additionalProperties.writeToParcel(parcel, flags)
        }
        parcel.writeString(caption)
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            items.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(subtitle)
        if (credits == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            credits.writeToParcel(parcel, flags)
        }
        if (taxonomy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            taxonomy.writeToParcel(parcel, flags)
        }
        if (leadItem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            leadItem.writeToParcel(parcel, flags)
        }
        if (secondaryItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(secondaryItems.size)
            secondaryItems.forEach { it.writeToParcel(parcel, flags) }
        }
        if (autoItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(autoItems.size)
            autoItems.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(headline)
        if (headlines == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            headlines.writeToParcel(parcel, flags)
        }
        if (description == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            description.writeToParcel(parcel, flags)
        }
        parcel.writeString(publishDate)
        parcel.writeString(ctaHeadline)
        parcel.writeString(ctaUrl)
        parcel.writeString(websiteUrl)
        parcel.writeString(creditsIds)
        parcel.writeString(byLine)
        parcel.writeString(categoryId)
        parcel.writeString(firstPublishDate)
        parcel.writeString(lastUpdatedDate)
        // isSaved is non-null, so it is written as a bare 1 or 0 with no presence flag and is the
        // last value in the layout.
        parcel.writeInt(if (isSaved) 1 else 0)
    }
}
