/*
 * Serializable abstract source that supplies an int index array and a Separator row for each
 * index.
 */
package com.zalviria.sdk;

import java.io.Serializable;

public abstract class IndexedDataSource implements Serializable {

    public abstract int[] getIndices();

    public abstract Separator getRow(int index);
}
