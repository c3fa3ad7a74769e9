package com.zalviria.sdk;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonExtractor {
    /**
     * Returns a color int from a given json object
     *
     * @param jsonObject   the json to parse
     * @param keyRGBColor  the key of the element to parse
     * @param defaultColor the default color to use when the key is not in the json
     * @return a color
     * @throws JSONException if the value cannot be read as a string
     */
    public final int getColorOrDefault(JSONObject jsonObject, String keyRGBColor, int defaultColor) throws JSONException {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        Intrinsics.checkNotNullParameter(keyRGBColor, "keyRGBColor");
        // Only a missing key gives the default; a present but unparsable value is handled by
        // ColorParser.
        return jsonObject.has(keyRGBColor) ? ColorParser.parseColor(jsonObject.getString(keyRGBColor)) : defaultColor;
    }

    /**
     * Returns a bitmap from a given json object
     *
     * @param jsonObject     the json to parse
     * @param keyImage       the key of the element to parse
     * @param defaultBitmap the default bitmap to use when the key is not in the json
     * @return a bitmap
     * @throws JSONException if the value cannot be read as a string
     */
    public final Bitmap getBitmapOrDefault(JSONObject jsonObject, String keyImage, Bitmap defaultBitmap) throws JSONException {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        Intrinsics.checkNotNullParameter(keyImage, "keyImage");
        // A present key whose image fails to decode returns null, not the default.
        return jsonObject.has(keyImage) ? BitmapUtils.decodeImage(jsonObject.getString(keyImage)) : defaultBitmap;
    }
}
