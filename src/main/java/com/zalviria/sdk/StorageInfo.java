package com.zalviria.sdk;

/**
 * The graph's storage-info object, built by {@link SdkModule2#provideStorageInfo}. Nothing in the graph
 * takes it, so it holds nothing.
 */
public class StorageInfo {
}
