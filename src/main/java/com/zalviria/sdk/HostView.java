/*
 * Lets a screen reach its host's Context and toggle the host's state and visibility.
 */
package com.zalviria.sdk;

import android.content.Context;

public interface HostView {
    Context getContext();

    boolean isActive();

    void setState(boolean state, boolean active);

    void setVisible(boolean visible);
}
