/*
 * Single-method callback: implementers put the work to run in perform.
 */
package com.zalviria.sdk;

public interface Action {
    void perform();
}
