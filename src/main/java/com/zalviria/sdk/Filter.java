package com.zalviria.sdk;

/**
 * Contract every filter implements: a pass test, reason text, a mandatory flag and a name.
 */
public interface Filter {
    boolean passes();

    String getReason();
    boolean isMandatory();
    String getName();
}
