package com.bravevan.data.restructure.ui

data class SingleOffer(
    val headerText: String,
    val bodyText: String,
    val bestOffer: String,
    val buttonText: String,
    val bodyText1: String? = null
)
