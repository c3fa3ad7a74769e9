/*
 * Turns an HTML string into styled Android text. buildSpannedText passes the markup to
 * HtmlCompat.fromHtml with an HtmlParser as its tag handler and a leading <inject/> tag. When the
 * framework reports that unknown tag, the parser swaps itself in as the XML reader's content
 * handler and from then on sees every SAX event first. Each element goes to a caller-supplied
 * TagHandler, which may consume it, and unconsumed elements are forwarded to the framework's own
 * handler. The companion also applies font, link and colour spans for a context, and
 * changeTextToParagraph flattens markup into top-level elements before parsing.
 */
package com.bravevan.articles.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import com.bravevan.articles.R
import com.bravevan.articles.utils.custom_view.linkify.CustomTabsURLSpan
import java.util.ArrayDeque
import java.util.Locale
import net.nativo.sdk.ntvutils.CustomTypefaceSpan
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.nodes.Entities
import org.jsoup.nodes.TextNode
import org.xml.sax.Attributes
import org.xml.sax.ContentHandler
import org.xml.sax.Locator
import org.xml.sax.XMLReader

/**
 * An instance carries per-parse state, so buildSpannedText creates a new one for each call.
 */
class HtmlParser private constructor(private val handler: TagHandler) : ContentHandler,
    Html.TagHandler {
    /**
     * This is the framework content handler that unconsumed events go to. It is null until the
     * first handleTag call, and once it is set, later handleTag calls do nothing.
     */
    private var wrapped: ContentHandler? = null
    /**
     * Holds one entry per open element, true when the TagHandler consumed its start, so endElement
     * knows whether to forward the end as well.
     */
    private val tagStatus = ArrayDeque<Boolean>()
    /**
     * Text length at the most recent start or end tag; it is passed to the TagHandler as the span
     * start.
     */
    private var skip = 0
    /**
     * Attributes of open elements, keyed by local name so the closing call receives them; a nested
     * element with the same name overwrites the outer entry and then removes it.
     */
    private val attributesMap = mutableMapOf<String, Attributes>()
    private var text: Editable? = null
    override fun handleTag(
        opening: Boolean,
        tag: String,
        output: Editable,
        xmlReader: XMLReader
    ) {
        // This branch runs only for the first unknown tag, the <inject/> prefix. The seeded false
        // entry matches that tag's end, which reaches endElement after the swap and is forwarded
        // so the framework closes it.
        if (wrapped == null) {
            text = output
            wrapped = xmlReader.contentHandler
            xmlReader.contentHandler = this
            tagStatus.addLast(false)
        }
    }

    override fun setDocumentLocator(locator: Locator) {
        wrapped?.setDocumentLocator(locator)
    }

    override fun startDocument() {
        wrapped?.startDocument()
    }

    override fun endDocument() {
        wrapped?.endDocument()
    }

    override fun startPrefixMapping(prefix: String, uri: String) {
        wrapped?.startPrefixMapping(prefix, uri)
    }

    override fun endPrefixMapping(prefix: String) {
        wrapped?.endPrefixMapping(prefix)
    }

    override fun startElement(
        uri: String,
        localName: String,
        qName: String,
        attributes: Attributes
    ) {
        // The TagHandler sees each start before the framework does.
        val consumed = handler.handleTag(true, skip, localName, text!!, attributes)
        attributesMap[localName] = attributes
        skip = text!!.length
        tagStatus.addLast(consumed)
        if (!consumed) {
            wrapped?.startElement(uri, localName, qName, attributes)
        }
    }

    override fun endElement(
        uri: String,
        localName: String,
        qName: String
    ) {
        // Pops the entry for the matching start. If that start was consumed, the end is not
        // forwarded either.
        if (!tagStatus.removeLast()) {
            wrapped?.endElement(uri, localName, qName)
        }
        // This runs after forwarding, so any text the framework appends on close is already in
        // output. The start offset is the length at the previous tag event, not at this element's
        // own start: for <b>x<i>y</i>z</b>, the closing b call gets offset 2 and covers only z.
        handler.handleTag(false, skip, localName, text!!, attributesMap[localName])
        skip = text!!.length
        attributesMap.remove(localName)
    }

    override fun characters(ch: CharArray, start: Int, length: Int) {
        wrapped?.characters(ch, start, length)
    }

    override fun ignorableWhitespace(ch: CharArray, start: Int, length: Int) {
        wrapped?.ignorableWhitespace(ch, start, length)
    }

    override fun processingInstruction(target: String, data: String) {
        wrapped?.processingInstruction(target, data)
    }

    override fun skippedEntity(name: String) {
        wrapped?.skippedEntity(name)
    }

    /**
     * Returning true on an opening call hides that element's start and end from the framework; the
     * return value of closing calls is ignored.
     */
    fun interface TagHandler {
        fun handleTag(
            opening: Boolean,
            start: Int,
            tag: String,
            output: Editable,
            attributes: Attributes?
        ): Boolean
    }

    companion object {

        private const val B_TAG = "b"

        private const val I_TAG = "i"

        private const val BOLD_TAG = "bold"

        private const val STRONG_TAG = "strong"

        private const val P_TAG = "p"

        private const val BODY_TAG = "body"

        private const val A_TAG = "a"


        /**
         * Sets spans from start to the current end of output. Case is folded with English
         * lowercasing, and tags other than the listed ones, including null, get no spans.
         */
        fun handleTag(context: Context, start: Int, tag: String?, output: Editable, attributes: Attributes?) {
            val textStyle: Typeface?
            when (tag?.lowercase(Locale.ENGLISH)) {
                B_TAG, STRONG_TAG, BOLD_TAG -> {
                    textStyle = ResourcesCompat.getFont(context, R.font.farnham_headline_bold)
                    output.setSpan(
                        CustomTypefaceSpan("", textStyle!!),
                        start,
                        output.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                I_TAG -> {
                    textStyle = ResourcesCompat.getFont(context, R.font.farnham_headline_italic)
                    output.setSpan(
                        CustomTypefaceSpan("", textStyle!!),
                        start,
                        output.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                P_TAG, BODY_TAG -> {
                    textStyle = ResourcesCompat.getFont(context, R.font.farnham_headline)
                    output.setSpan(
                        CustomTypefaceSpan("", textStyle!!),
                        start,
                        output.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // A link gets an underline, the regular font, a CustomTabsURLSpan with its href
                // (empty when there are no attributes or no href) and a fixed colour, all over the
                // same range.
                A_TAG -> {
                    textStyle = ResourcesCompat.getFont(context, R.font.farnham_headline)!!
                    val uColor : Int = Color.parseColor("#3B65A5")
                    output.setSpan(UnderlineSpan(), start, output.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val href = attributes?.getValue("href")
                    output.setSpan(
                        CustomTypefaceSpan("", textStyle),
                        start,
                        output.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    output.setSpan(
                        CustomTabsURLSpan(href.orEmpty()),
                        start,
                        output.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    output.setSpan(ForegroundColorSpan(uColor), start, output.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                }
            }
        }

        /**
         * Rebuilds the markup from the body's top-level nodes only. Each element becomes one
         * element with the same tag and attributes that holds just its escaped text, and each
         * non-blank text node becomes a p. Node classes are compared exactly, so subclasses and
         * other node kinds are dropped. Example: a<b>x <i>y</i></b> gives <p>a </p><b >x y </b>.
         */
        fun changeTextToParagraph(html: String): String {
            val document = Jsoup.parse(html)
            val body = document.body()
            val returnString = StringBuilder()

            fun getElementString(element: Element) : String{
                val aElementAttributeString = if (element.attributes().size() > 0) {
                    element.attributes()
                        .map { "${it.key}=\"${it.value}\"" }
                        .joinToString(prefix = "", separator = " ", postfix = "")
                } else {
                    ""
                }
                val tag = element.tagName()
                // The trailing space keeps the words of adjacent elements apart once their markup
                // is flattened.
                val text = "${Entities.escape(element.text())} "
                return "<$tag $aElementAttributeString>$text</$tag>"
            }

            body.childNodes().forEach {node->
                if (node.javaClass == Element::class.java) {
                    returnString.append(getElementString(node as Element))
                }else if (node.javaClass == TextNode::class.java) {
                    val text = node.toString().trim()
                    if (text.isNotEmpty()) {
                        val tag = "p"
                        val pText = "$text "
                        returnString.append("<$tag>$pText</$tag>")
                    }
                }
            }
            return returnString.toString()
        }

        fun buildSpannedText(html:String,handler: TagHandler):Spanned{
            // The leading <inject/> is an unknown tag, so fromHtml calls the parser's handleTag
            // for it before any content; that call is what installs the parser as the content
            // handler.
            return HtmlCompat.fromHtml("<inject/>$html", HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH,
                null, HtmlParser(handler))
        }

        /**
         * Searches linearly by local name rather than qualified name, returning the first match or
         * null when there is none.
         */
        fun getValue(attributes: Attributes, name: String): String? {
            for (i in 0 until attributes.length) {
                if (name == attributes.getLocalName(i)) {
                    return attributes.getValue(i)
                }
            }
            return null
        }
    }
}
