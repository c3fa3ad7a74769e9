/*
 * Lets a caller switch an implementing object on or off with a single flag.
 */
package com.zalviria.sdk;

public interface Enableable {

    void setEnabled(boolean enabled);
}
