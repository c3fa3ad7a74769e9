/*
 * Turns ISO-8601 period strings parsed by Joda-Time into a short subscription prompt such as "1
 * week free, then:".
 */
package com.bravevan.myapplication.utils

import org.joda.time.Period

class SubscriptionUtils {

    /**
     * A non-blank free trial wins and the price is not shown. Otherwise periodUnit and price are
     * used, so "P1M" and "$4.99" give "1 month at $4.99, then:".
     */
    fun prompt(price: String, freeTrialPeriod: String, periodUnit: String) =
        if (freeTrialPeriod.isNotBlank())
            "${getTimePeriod(freeTrialPeriod)} free, then:"
        else
            "${getTimePeriod(periodUnit)} at $price, then:"

    /**
     * Only the year, month, week and day fields are read, and zero fields are skipped. Fields are
     * not normalized, so "P1M2W" gives "1 month, and 2 weeks" while "P14D" gives "14 days".
     */
    private fun getTimePeriod(period: String) = Period.parse(period).run {
        val days = days
        val weeks = weeks
        val months = months
        val years = years

        buildString {
            if (years != 0)
                append("$years year${pluralSuffix(years)}")
            if (months != 0) {
                if (years != 0) {
                    append(", ")
                }
                // " and " goes before months only when years precede and no weeks or days follow.
                if (years != 0 && weeks == 0 && days == 0) append(" and ")
                append("$months month${pluralSuffix(months)}")
            }
            if (weeks != 0) {
                if (years != 0 || months != 0) {
                    append(", ")
                }
                if (days == 0 && (years != 0 || months != 0))
                    append("and ")
                append("$weeks week${pluralSuffix(weeks)}")
            }
            if (days != 0) {
                if (years != 0 || months != 0 || weeks != 0)
                    append(" , and ")
                append("$days day${pluralSuffix(days)}")
            }
        }
    }

    /**
     * Only exactly 1 is singular.
     */
    private fun pluralSuffix(number: Int) = if (number == 1) "" else "s"
}
