/*
 * JSON lookups that return null for missing data: getJsonObject gives null when the key is absent
 * or not an object, and getString gives null rather than an empty string when the key is absent.
 */
package com.zalviria.sdk;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class JsonExtKt {
   public static final JSONObject getJsonObject(JSONObject $receiver, String key) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      Intrinsics.checkParameterIsNotNull(key, "key");
      return $receiver.optJSONObject(key);
   }

   public static final String getString(JSONObject $receiver, String key) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      Intrinsics.checkParameterIsNotNull(key, "key");
      return $receiver.optString(key, null);
   }
}
