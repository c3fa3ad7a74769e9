/*
 * Holds the IDs PubMaticAd needs to set up OpenWrap and DFP requests.
 */
package com.bravevan.data.restructure.ads.pubmitc

data class PubMaticInfo(
    val dfpAdUnitId:String,
    val profileId:Int,
    val openWrapAdUnitId:String,
    val pubId:String
)
