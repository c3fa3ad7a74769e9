/*
 * A single-method callback that receives a new height as an Int.
 */
package com.bravevan.articles.utils.custom_view

fun interface ChangeHeight {
    fun changeHeight(height: Int)
}
