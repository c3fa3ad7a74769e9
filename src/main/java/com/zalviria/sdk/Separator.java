package com.zalviria.sdk;

/**
 * A row of an {@link IndexedDataSource}; nothing in the SDK reads one, so it holds nothing.
 */
public class Separator {
}
