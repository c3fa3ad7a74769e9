/*
 * Implements Piano by starting checkIfSubscribe in a coroutine on an IO scope that belongs to this
 * instance, so init returns without waiting. The Piano API host and sandbox host are kept as
 * private constants.
 */
package com.bravevan.myapplication.paywall.piano_impl

import com.bravevan.data.restructure.repository.piano.PianoRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PianoImpl(private val pianoRepository: PianoRepository) : Piano {

    /**
     * This is a plain Job rather than a SupervisorJob, so a child coroutine that fails cancels the
     * job, and any later launch in this scope does not run.
     */
    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.IO + job)

    /**
     * Each call launches its own coroutine, so calling init twice runs the check twice.
     */
    override fun init() {
        scope.launch {
            checkIfSubscribe()
        }
    }

    private suspend fun checkIfSubscribe() {
    }

    companion object {
        private const val HOST = "https://api.tinypass.com/api"
        private const val DEBUG_HOST = "https://sandbox.tinypass.com/api"
    }
}
