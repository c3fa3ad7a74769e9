package com.bravevan.articles.topstories

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravevan.core.bus.AdvanceEvent
import com.bravevan.core.bus.NotificationsBus
import com.bravevan.data.restructure.repository.NotificationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationsViewModel(
    private val notificationRepository: NotificationRepository,
    private val notificationsBus: NotificationsBus
) : ViewModel() {

    fun checkIntent(intent: Intent?) {
        // Does nothing for a null intent, a missing "LINK_URL" extra, or an empty url, so an
        // ordinary launch never hits the repository.
        if (intent != null && intent.hasExtra("LINK_URL")) {
            val articleUrl = intent.extras?.getString("LINK_URL")
            if (!articleUrl.isNullOrEmpty()) {
                fetchArticleNotificationId(articleUrl)
            }
        }

    }

    /**
     * Looks up the notification id for the article url on the IO dispatcher.
     * Broadcasts on NotificationsBus to open the native article, or the webview when no id is found.
     * */
    private fun fetchArticleNotificationId(articleUrl: String) {
        // The lookup runs on the IO dispatcher and the callback broadcasts from there, so bus
        // listeners must not assume the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            notificationRepository.fetchArticleNotificationId(articleUrl) { articleNotificationId ->
                if (articleNotificationId != null) {
                    // A found id opens the native article; otherwise the same url falls back to
                    // the webview.
                    notificationsBus.broadcast(AdvanceEvent.OpenNativeNotification(articleNotificationId))
                } else {
                    notificationsBus.broadcast(AdvanceEvent.OpenWebviewNotification(articleUrl))
                }
            }
        }
    }

}
