/*
 * Pairs a captured bitmap with a string key and offers no setters; capture code fills the bitmap
 * first and later emits a key-only result.
 */
package com.zalviria.sdk;

import android.graphics.Bitmap;

public class CaptureResult {

    private Bitmap bitmap;
    private String key;

    public CaptureResult(Bitmap bitmap, String key) {
        this.bitmap = bitmap;
        this.key = key;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getKey() {
        return key;
    }
}
