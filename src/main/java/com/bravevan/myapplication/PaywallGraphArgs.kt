/*
 * Holds the paywall graph's navigation argument and converts it to and from a Bundle under the key
 * paywall_view_id.
 */
package com.bravevan.myapplication

import android.os.Bundle
import androidx.navigation.NavArgs

data class PaywallGraphArgs(
  val paywallViewId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("paywall_view_id", this.paywallViewId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaywallGraphArgs {
      // Setting the class loader lets the Bundle unparcel its values using this app's classes.
      bundle.classLoader = PaywallGraphArgs::class.java.classLoader
      val __paywallViewId : String?
      if (bundle.containsKey("paywall_view_id")) {
        __paywallViewId = bundle.getString("paywall_view_id")
        if (__paywallViewId == null) {
          throw IllegalArgumentException("Argument \"paywall_view_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"paywall_view_id\" is missing and does not have an android:defaultValue")
      }
      return PaywallGraphArgs(__paywallViewId)
    }
  }
}
