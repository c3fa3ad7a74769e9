package com.bravevan.auth.updated.revenuecat.command

import com.android.billingclient.api.Purchase
import org.json.JSONObject

/**
 * The Play purchase as Piano's verified external conversion takes it: the term, the user's token and the
 * store's receipt fields.
 */
fun Purchase.toTransaction(token: String, termName: String?, termId: String): Map<String, String?> = mapOf(
    "aid" to "",
    "term_id" to termName,
    "user_token" to token,
    "check_validity" to "true",
    "fields" to JSONObject(
        mapOf(
            "order_id" to orderId,
            "purchase_token" to purchaseToken,
            "package_name" to packageName,
            "product_id" to termId
        )
    ).toString()
)
