/*
 * A contract with a single init method, implemented by PianoImpl.
 */
package com.bravevan.myapplication.paywall.piano_impl

interface Piano {

    fun init()

}
