/*
 * Contract for checking whether the stored user holds a subscription.
 */
package com.bravevan.data.restructure.repository.piano

import kotlinx.coroutines.flow.Flow

interface PianoRepository {

    suspend fun checkSubscribe( onFinish: (Throwable) -> Unit ): Flow<Boolean>

}
