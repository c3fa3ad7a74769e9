/*
 * Holds one InnerBrowserView and drives it for a study. It creates the view, rebinds the view's
 * MutableContextWrapper to the current activity or to the application, loads pages, and calls the
 * page's bridge through javascript: URLs. The lateinit fields must be set before any method uses
 * them, and attachActivity also fills alertParams from mapper. BrowserToolbar reports events back
 * to this class: page starts become URLHasChanged actions on the selected coordinator's state
 * machine, command URLs go to the listener, and errors show a retry dialog. release drops the
 * view, while destroy removes it from its parent and destroys it.
 */
package com.zalviria.sdk.browser

import android.app.Activity
import android.content.Context
import android.content.MutableContextWrapper
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.zalviria.sdk.ActionIdentifier
import com.zalviria.sdk.CoordinatorSelector
import com.zalviria.sdk.HtmlType
import com.zalviria.sdk.DialogHelper
import com.zalviria.sdk.EndStudyAction
import com.zalviria.sdk.RecordManager
import com.zalviria.sdk.log.Logger
import org.json.JSONException
import org.json.JSONObject

class BrowserController {

    lateinit var applicationContext: Context

    lateinit var config: RecordManager

    lateinit var log: Logger

    lateinit var alertUtils: DialogHelper

    lateinit var coordinatorFactory: CoordinatorSelector

    lateinit var mapper: BrowserSession

    private var activity: Activity? = null

    private var browserView: InnerBrowserView? = null

    /**
     * A single shared instance: each attachActivity call refills it through populate, and
     * getAlertParams hands out this same object.
     */
    private var alertParams: InnerBrowserModel = InnerBrowserModel()

    private var listener: BrowserListener? = null

    private var customView: View? = null

    private var customViewCallback: WebChromeClient.CustomViewCallback? = null

    private fun createBrowserView() {
        // The wrapper lets the same view move between activities by swapping its base context,
        // without recreating the view.
        val context = MutableContextWrapper(applicationContext)
        context.baseContext = activity
        browserView = InnerBrowserView(context)
    }

    // The web view is kept across activities; only the base context of its wrapper is swapped
    private fun attachBrowserView(context: Context): InnerBrowserView {
        if (browserView == null) {
            createBrowserView()
        }
        (browserView?.context as? MutableContextWrapper)?.baseContext = context
        // The safe cast skips rebasing when the view's context is not a MutableContextWrapper. The
        // !! holds because createBrowserView has just set the field.
        return browserView!!
    }

    private fun updateBrowserContext() {
        browserView?.let {
            // Moves an existing view onto the application context so that it no longer points at
            // the activity it was shown in. Nothing is created when there is no view.
            attachBrowserView(applicationContext)
        }
    }

    private fun showRetryAlert() {
        // The dialog shows only when a coordinator with an activity is selected; otherwise nothing
        // happens.
        coordinatorFactory.selectCoordinator()?.activity?.let { activity ->
            if (activity.isDestroyed || activity.isFinishing) {
                log.error("UZInnerBrowserManager", "L09E010", "Failed showing request timeout alert")
                return
            }

            log.warning("UZInnerBrowserManager", "L09E005", "Request timeout. Showing retry alert")

            alertUtils.showDialog(activity, alertParams.connectionLostTitle,
                alertParams.connectionLostMessage,
                alertParams.connectionLostRetry,
                alertParams.connectionLostQuit,
                object: DialogHelper.DialogCallback() {
                    // Retry reloads the current page, and quit finalizes the study with true.
                    override fun onAcceptAction() {
                        browserView?.let {
                            browserView?.reload()
                        }
                    }

                    override fun onCancelAction() {
                        coordinatorFactory.selectCoordinator()?.finalizeStudy(true)
                    }
                })
        }
    }

    private fun escapeJs(value: String?): String? {
        // Backslashes are escaped first so that the backslashes added for quotes and line breaks
        // are not doubled; for example, it's becomes it\'s. A null value stays null and then
        // reaches the single-quoted literal as the text null.
        return value?.replace("\\", "\\\\")?.replace("'", "\\'")?.replace("\n", "\\n")?.replace("\r", "\\r")
    }

    fun getBrowserView(): InnerBrowserView?
    {
        return this.browserView
    }

    fun attachActivity(activity: Activity) {
        this.activity = activity
        mapper.populate(alertParams)
        // The flag is true only when no view existed yet. The stored URL then loads once, and
        // re-attaching to a later activity keeps the current page.
        val stateful = browserView == null
        attachBrowserView(activity)
        if (stateful && alertParams.url != null) {
            loadUrl(alertParams.url!!)
        }
    }

    fun showCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
        customViewCallback = callback
        customView = view
        // The view covers the activity's content full screen; nothing is added when no activity is
        // attached.
        activity?.addContentView(customView, LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT))
        customView?.invalidate()
    }

    fun setListener(listener: BrowserListener?) {
        this.listener = listener
    }

    fun renderContent(contentType: HtmlType, html: String? = null, pjson: JSONObject? = null) {
        // WebView calls must run on the UI thread, so the script runs on the coordinator's
        // activity. With no coordinator or no activity, nothing renders.
        coordinatorFactory.selectCoordinator()?.activity?.runOnUiThread {
            val payload = JSONObject()
            try {
                payload.put("html", html ?: "")
                payload.put("contentType", contentType.toString())
                // JSONObject.put with a null value removes the key, so a missing pjson is left out
                // of the payload. The payload's JSON text becomes the object literal argument of
                // the call.
                payload.put("pjson", pjson)
                val script = String.format("javascript:UZ.bridge.sdk.render_content(%s)", payload.toString())
                loadUrl(script)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun loadUrl(url: String) {
        browserView?.loadUrl(url)
        if (url.startsWith("javascript:")) {
            // substring(11) strips the 11-character javascript: prefix before logging.
            log.verbose("UZInnerBrowserManager", "L02E003", "Javascript method call: ${url.substring(11)}")
        }
    }

    fun renderReadMore(text: String?, buttonText: String) {
        coordinatorFactory.selectCoordinator()?.let {
            it.activity?.runOnUiThread {
                val method = String.format("javascript:UZ.bridge.sdk.render_read_more('%s', '%s')", escapeJs(text), escapeJs(buttonText))
                loadUrl(method)
            }
        }
    }

    fun sendTechError(description: String?) {
        val json = JSONObject()
        try {
            json.put("type", "tech_error")
            json.put("desc", description ?: "no description available")
            val event = json.toString()
            // The JSON text is passed as an object literal; if building it fails, the error is
            // only logged and no event is sent.
            loadUrl("javascript:UZ.bridge.vq.on_event($event)")
        }
        catch(e: JSONException) {
            log.debug("UZInnerBrowserManager", "Exception: ${e.message}")
        }
    }

    fun dispatchCommand(command: String, argument: String) {
        listener?.onPair(command, argument)
    }

    /** A page the browser starts: the state machine gets it as URLHasChanged (a task's URL intercepts). */
    fun onUrlChanged(url: String) {
        coordinatorFactory.selectCoordinator()?.let {
            // The cast expects the factory to return an EndStudyAction for this identifier; any
            // other type throws ClassCastException.
            val action = it.actionFactory.createAction(ActionIdentifier.URLHasChanged) as EndStudyAction
            action.setText(url)
            it.stateMachine.dispatchAction(action)
        }
    }

    fun getAlertParams(): InnerBrowserModel {
        return alertParams
    }

    fun onError(description: String) {
        log.warning("UZInnerBrowserManager", "L02E018", "Error on inner browser. Reason: $description")
        showRetryAlert()
    }

    fun createContainerLayout(): View {
        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        return RelativeLayout(activity).apply {
            layoutParams = params
            setBackgroundColor(Color.TRANSPARENT)
        }
    }

    fun isCommandUrl(url: String?): Boolean {
        // The prefix match is exact and case sensitive; null is never a command.
        return url != null && url.startsWith("command://")
    }

    fun releaseCustomView() {
        // Unlike hideCustomView, this method does not call onCustomViewHidden or remove the custom
        // view; it only rebases the web view and drops the callback.
        updateBrowserContext()
        customViewCallback = null
    }

    fun sendSuccess() {
        loadUrl("javascript:UZ.bridge.vq.on_event({type:'success'})")
    }

    fun sendSkip() {
        loadUrl("javascript:UZ.bridge.vq.on_event({type:'skip'})")
    }

    fun release() {
        // Here the view is neither destroyed nor removed from its parent, unlike in destroy.
        browserView?.clearClients()
        browserView = null
        activity = null
        customView = null
        customViewCallback = null
    }

    fun destroy() {
        // The view is taken off its parent before it is destroyed.
        browserView?.removeFromParent()
        browserView?.destroy()
        browserView = null
    }

    fun hideCustomView() {
        (customView?.parent as? ViewGroup)?.removeView(customView)
        customView = null
        // The view is removed before the callback is told. Clearing both fields makes a second
        // call do nothing.
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null
    }

    // The names the handlers and the coordinator call the browser by.

    fun getBrowser(): BrowserController = this

    /** Loads the page, making the view first (on the attached activity or the application). */
    fun load(url: String) {
        if (browserView == null && activity == null) {
            // No activity yet (the study page loads before the SDK's activity opens): the view
            // starts on the application, and attachActivity rebases it later.
            browserView = InnerBrowserView(MutableContextWrapper(applicationContext))
        }
        // The attached activity is preferred; the application context is used only when no
        // activity is attached.
        attachBrowserView(activity ?: applicationContext)
        loadUrl(url)
    }

    /** Opens the task's URL, or the study's when the task has none. */
    fun openUrl(studyUrl: String?, taskUrl: String?) {
        // An empty task URL counts as missing. When both URLs are empty, nothing loads.
        val url = if (taskUrl.isNullOrEmpty()) studyUrl else taskUrl
        if (!url.isNullOrEmpty()) {
            load(url)
        }
    }

    fun setActivity(activity: Activity) = attachActivity(activity)

    fun attachToActivity(activity: Activity) = attachActivity(activity)

    fun getView(): InnerBrowserView? = browserView

    fun getInnerBrowserView(): InnerBrowserView? = browserView

    /** Renders the content in the study page that the browser holds. */
    fun loadContent(contentType: HtmlType, html: String?, pjson: JSONObject?) = renderContent(contentType, html, pjson)

    /** A text for the page, e.g. the permissions a video question lacks. */
    fun sendMessage(message: String?) {
        // The escaping keeps the message inside the single-quoted string literal.
        loadUrl("javascript:UZ.bridge.sdk.message('${escapeJs(message)}')")
    }

    fun showError(description: String?) = sendTechError(description)

    fun finish() = sendSuccess()

    fun showNextPage() = sendSkip()

    /**
     * Takes the view off its parent. It keeps its page: the server's next state is rendered on it
     * before the state that closes it exits (a final page after the questionnaire).
     */
    fun close() {
        browserView?.removeFromParent()
    }

    companion object {
        /** The default-argument form of loadContent that the Java handlers call. */
        @JvmStatic
        @JvmName("loadContent\$default")
        fun loadContentDefault(controller: BrowserController, contentType: HtmlType, html: String?, pjson: JSONObject?, mask: Int, marker: Any?) {
            // Bit value 4 marks pjson as defaulted, so it becomes null; the other bits are ignored
            // and html passes through as given. For example, mask 4 sends null, while mask 2 keeps
            // pjson.
            controller.loadContent(contentType, html, if (mask and 4 != 0) null else pjson)
        }
    }
}
