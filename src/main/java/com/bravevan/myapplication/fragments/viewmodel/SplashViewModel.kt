package com.bravevan.myapplication.fragments.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import com.bravevan.core.bus.AdvanceEvent
import com.bravevan.core.bus.NotificationsBus
import com.bravevan.core.utils.SingleLiveEvent
import com.bravevan.data.restructure.repository.ConfigurationRepository
import com.bravevan.data.restructure.utils.NetworkUtils
import com.bravevan.data.restructure.utils.NetworkUtilsImpl
import com.bravevan.myapplication.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashViewModel(
    context: Application,
    private val configurationRepository: ConfigurationRepository,
    private val networkUtils: NetworkUtils,
    private val notificationsBus: NotificationsBus
) : AndroidViewModel(context), LifecycleObserver {
    val finishOnBoarding: SingleLiveEvent<Unit> = SingleLiveEvent<Unit>()
    val startIndex: SingleLiveEvent<Unit> = SingleLiveEvent<Unit>()
    val startSubscriptionScreen: SingleLiveEvent<Unit> =
        SingleLiveEvent<Unit>()
    val closeArticle: SingleLiveEvent<Unit> = SingleLiveEvent<Unit>()
    val onNoInternet: SingleLiveEvent<Unit> = SingleLiveEvent<Unit>()
    val onInternet: SingleLiveEvent<Unit> = SingleLiveEvent<Unit>()
    val events: SingleLiveEvent<String> = SingleLiveEvent<String>()

    private val network = object : NetworkUtilsImpl.NetWorkListener {
        override fun onConnected() {
            onInternet.postValue(Unit)
        }

        override fun onDisConnected() {
            onNoInternet.postValue(Unit)
        }
    }

    init {
        // Registered here and removed in onCleared, so the listener lives exactly as long as the
        // ViewModel.
        networkUtils.addNetWorkListener(network)
        // On Main, not Main.immediate: the listener runs after the broadcast that woke it, since
        // the bus drops an event sent while it is still handing one out (the EmptyEvent below).
        viewModelScope.launch(Dispatchers.Main) {
            // Events not matched below are ignored; a paywall opens only when subscriptions are
            // enabled.
            notificationsBus.listen { event: AdvanceEvent ->
                when (event) {
                    is AdvanceEvent.OpenPayWall -> {
                        if (configurationRepository.enableSubscription()) {
                            startSubscriptionScreen.postValue(Unit)
                        }
                        // Handled: a later listener (the next activity's) must not get it again.
                        notificationsBus.broadcast(AdvanceEvent.EmptyEvent)
                    }
                    is AdvanceEvent.CloseArticleEvent -> {
                        closeArticle.postValue(Unit)
                        notificationsBus.broadcast(AdvanceEvent.EmptyEvent)
                    }
                    is AdvanceEvent.LoginUserEvent -> {
                        // The Application context is used, so strings can be resolved without
                        // holding an Activity.
                        events.postValue(context.getString(R.string.login_message))
                    }
                    is AdvanceEvent.LogoutUserEvent -> {
                        events.postValue(context.getString(R.string.logout_message))
                    }
                    is AdvanceEvent.UserRestoreNotifications -> {
                        events.postValue(context.getString(R.string.restored_message))
                    }
                    is AdvanceEvent.UserSubscribeNotifications -> {
                        events.postValue(context.getString(R.string.subscription_message))
                    }
                    else -> {}
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {

        // Runs on IO because the connectivity check and fetchConfiguration may block; postValue then
        // delivers results on the main thread.
        viewModelScope.launch(context = Dispatchers.IO) {
            // Skips the configuration request when offline and signals no internet at once.
            if (!networkUtils.isNetworkConnected()) {
                onNoInternet.postValue(Unit)
                return@launch
            }
            try {
                // If fetchConfiguration throws, neither navigation event is posted; any exception is
                // reported as no internet.
                configurationRepository.fetchConfiguration()
                // finishOnBoarding is always posted before startIndex, and both only after
                // fetchConfiguration returns.
                finishOnBoarding.postValue(Unit)
                startIndex.postValue(Unit)
            } catch (e: Exception) {
                onNoInternet.postValue(Unit)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Without this the network utility would keep a reference to a cleared ViewModel and post
        // to its events.
        networkUtils.removeNetWorkListener(network)
    }

}
