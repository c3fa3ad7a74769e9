/*
 * Holds up to 20 string pairs in an LruCache and drops all of them on a read once 12 hours
 * (43,200,000 ms) pass without a write.
 */
package com.zalviria.sdk;

import android.util.LruCache;

public class LruTtlCache {

    private final long ttlMillis = 12*60*60*1000;
    private LruCache<String, String> cache;
    private long lastWriteTime;

    public LruTtlCache() {
        cache = new LruCache<String, String>(20);
        lastWriteTime = System.currentTimeMillis();
    }

    public String getCachedValue(String key) {
        // Any successful put resets the clock for every entry, not just its own.
        boolean evict = System.currentTimeMillis() > (lastWriteTime+ttlMillis);
        if (evict) {
            cache.evictAll();
        }
        return cache.get(key);
    }

    public void putCachedValue(String key, String value) {
        if (key != null && value != null) {
            cache.put(key, value);
            lastWriteTime = System.currentTimeMillis();
        }
    }

}
