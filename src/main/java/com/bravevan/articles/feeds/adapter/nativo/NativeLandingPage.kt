package com.bravevan.articles.feeds.adapter.nativo

import net.nativo.sdk.ntvadtype.NtvBaseInterface

/**
 * The landing-page template Nativo draws a sponsored article with (SponsoredContentActivity hands
 * its class to NativoSDK.initLandingPage).
 */
class NativeLandingPage : NtvBaseInterface
