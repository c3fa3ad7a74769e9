/*
 * Converts date strings to epoch milliseconds and checks whether a date falls on today, tomorrow
 * or yesterday on the device's calendar.
 */
package com.bravevan.data.restructure.utils

import java.text.SimpleDateFormat
import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.LocalDate

private const val TIME_DATE_FORMAT = "E, d MMM yyyy HH:mm:ss Z"

private const val CREATION_TIMESTAMP_FORMAT = "E, d MMM yyyy HH:mm:ss Z"
/**
 * Uppercase "MM" is month and lowercase "mm" is minutes.
 */
private const val TIME_DATE_FORMAT_UPDATED = "yyyy-MM-dd.HH:mm:ss"

private const val TIMESTAMP_UNAVAILABLE = 0L

/**
 * Parses with TIME_DATE_FORMAT in English; a null receiver or any parse failure is caught and
 * yields TIMESTAMP_UNAVAILABLE (0).
 */
fun String?.toTimestamp(): Long {
  var dateInMillis = TIMESTAMP_UNAVAILABLE
  try {
    val sdf = SimpleDateFormat(TIME_DATE_FORMAT, Locale.ENGLISH)
    dateInMillis = sdf.parse(this!!)!!.time
  } catch (e: Exception) {
  }
  return dateInMillis
}

/**
 * Joda parses the string as an ISO date-time, and only its local date is compared with today's;
 * unparseable input throws.
 */
fun isToday(date: String): Boolean {
  return LocalDate.now().compareTo(LocalDate(DateTime(date).toLocalDate())) == 0
}

fun isTomorrow(date: String): Boolean {
  val dateTomorrow = LocalDate.now().plusDays(1)
  return dateTomorrow.compareTo(LocalDate(DateTime(date).toLocalDate())) == 0
}

fun isYesterday(date: String): Boolean {
  val dateYesterday = LocalDate.now().minusDays(1)
  return dateYesterday.compareTo(LocalDate(DateTime(date).toLocalDate())) == 0
}

/**
 * Parses TIME_DATE_FORMAT_UPDATED in the default time zone; unlike toTimestamp, parse errors reach
 * the caller.
 */
fun convertToTimestamp(lastModified: String?): Long {
    val sdf = SimpleDateFormat(TIME_DATE_FORMAT_UPDATED, Locale.ENGLISH)
    val parse = sdf.parse(lastModified)
    return parse?.time ?: TIMESTAMP_UNAVAILABLE

}
