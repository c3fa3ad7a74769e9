/*
 * Supplies a fallback SinglePromotion built from five fixed strings passed by position, so which
 * text fills which role depends entirely on SinglePromotion's constructor parameter order.
 */
package com.bravevan.data.restructure.ui.defaults

import com.bravevan.data.restructure.ui.SinglePromotion

object Promo {
    // A new promotion instance is built on every access
    val defaultPromo: SinglePromotion
        get() = SinglePromotion(
            "No thanks, maybe late",
            "See offers",
            "Your state. Your exclusive story.",
            "Please sign in if you are an news.example subscriber or have digital access with newspaper delivery.",
            "Around-the-clock local news coverage Important regional investigative reporting Exclusive text messages from news and sports reporters Podcasts and email newsletters"
        )
}
