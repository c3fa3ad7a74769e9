/*
 * Finds where the first match of a regex starts, or -1 when none.
 */
package com.bravevan.data.restructure.utils

fun CharSequence.indexOf(regex: Regex): Int = regex.find(this)?.range?.first ?: -1
