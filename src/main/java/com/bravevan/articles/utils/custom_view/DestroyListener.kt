/*
 * Holds one replaceable callback; call runs it, or does nothing if none is set.
 */
package com.bravevan.articles.utils.custom_view

class DestroyListener {
    private  var calledListener: (() -> Unit)? = null

    fun setOnCalledListener(calledListener: () -> Unit){
        this.calledListener = calledListener
    }

    fun call() {
        calledListener?.invoke()
    }
}
