/*
 * Delivers AdvanceEvent values to any number of suspending listeners through a conflated broadcast
 * channel; after some events it also schedules an EmptyEvent 3000 ms later on an IO coroutine.
 */
package com.bravevan.core.bus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

const val EMPTY_SNACK_BROADCAST_TIME = 3000L

class NotificationsBus : CoroutineScope  {

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + Job()

    /**
     * Conflated: only the newest event is kept, so a slow listener skips intermediate events and a
     * newly added listener first receives the latest one.
     */
    private val channel = ConflatedBroadcastChannel<AdvanceEvent>()

    fun broadcast(event: AdvanceEvent){
        channel.offer(event)
        if(event.isBroadcastEvents()) broadcastEmpty()
    }

    // Follows the last event with an EmptyEvent after a short delay
    private fun broadcastEmpty(){
        launch {
            // Nothing cancels this, so the EmptyEvent is sent even if other events arrived during
            // the delay.
            delay(EMPTY_SNACK_BROADCAST_TIME)
            channel.offer(AdvanceEvent.EmptyEvent)
        }
    }

    suspend fun listen(listener: suspend (event: AdvanceEvent) -> Unit){
        // Each call opens its own subscription and suspends while collecting.
        channel.asFlow().collect(listener)
    }

}
