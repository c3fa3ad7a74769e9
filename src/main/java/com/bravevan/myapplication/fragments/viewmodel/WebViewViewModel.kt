/*
 * Routes web view link clicks with a mailto or tel scheme to the router, and turns close-article
 * events from the shared notifications bus into a one-shot UI event. The bus listener starts in
 * init, so it is active for the whole life of the view model.
 */
package com.bravevan.myapplication.fragments.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bravevan.articles.details.PianoManger
import com.bravevan.core.bus.AdvanceEvent
import com.bravevan.core.bus.NotificationsBus
import com.bravevan.core.utils.SingleLiveEvent
import com.bravevan.myapplication.utils.Router

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WebViewViewModel(
    private val pianoManger: PianoManger,
    val router : Router,
    val notificationsBus: NotificationsBus) : ViewModel() {


    companion object {
        const val MAIL_TO = "mailto:"
        const val TEL = "tel:"
        const val WEBVIEW_URL = "WEBVIEW_URL:"

    }
    val showPaywall : SingleLiveEvent<String> = SingleLiveEvent()

    val closeArticle : SingleLiveEvent<Unit> = SingleLiveEvent()
    /**
     * The mailto prefix is checked before tel, and a URL with neither prefix matches no branch, so
     * nothing happens for it.
     */
    fun handelWebViewClick(url: String,requireActivity : Context) {

        when {
            url.startsWith(MAIL_TO) -> {
                router.handleMailTo(url,requireActivity)
            }
            url.startsWith(TEL) -> {
                router.handleTel(url,requireActivity)
            }
        }

    }
    init {
        // The listener runs in viewModelScope, so it stops when the view model is cleared, and it
        // runs on the IO dispatcher rather than the main thread.
        viewModelScope.launch(Dispatchers.IO) {

            notificationsBus.listen {

                if (it is AdvanceEvent.CloseArticleEvent) {

                    closeArticle.postValue(Unit)
                    notificationsBus.broadcast(AdvanceEvent.EmptyEvent)
                }

            }
        }
    }

}
