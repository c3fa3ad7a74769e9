package com.bravevan.articles.details.viewholders

import android.text.Spanned
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bravevan.articles.R
import com.bravevan.articles.details.viewholders.factories.TextViewHolderFactory
import com.bravevan.articles.databinding.RowTextItemBinding
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.data.restructure.ui.stories.StoryItemType
import net.nativo.sdk.ntvutils.CustomTypefaceSpan
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TextItemViewHolderTest {

    @Test
    fun aTextRowShowsItsParagraphWithTheBoldPartInTheBoldFont() {
        val context = RuntimeEnvironment.getApplication()
        val view = LayoutInflater.from(context).inflate(R.layout.row_text_item, FrameLayout(context), false)
        val holder = TextViewHolderFactory().create(view)

        holder.bind(StoryItem(type = StoryItemType.TEXT, content = "The game ended in the final <b>seconds</b>."))

        val text = RowTextItemBinding.bind(view).textViewDescription.text as Spanned
        assertTrue(text.toString(), text.contains("The game ended in the final"))
        val bold = text.getSpans(0, text.length, CustomTypefaceSpan::class.java)
            .map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString().trim() }
        assertTrue(bold.toString(), "seconds" in bold)
    }
}
