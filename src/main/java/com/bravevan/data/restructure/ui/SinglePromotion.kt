package com.bravevan.data.restructure.ui

/**
 * Texts of the single promotion screen, in the order Promo.defaultPromo passes them.
 */
data class SinglePromotion(
    val button1Text: String,
    val buttonText: String,
    val headerText: String,
    val bodyText: String,
    val bodyText1: String
)
