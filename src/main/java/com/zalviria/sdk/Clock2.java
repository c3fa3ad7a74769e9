/*
 * Reads the system clock in milliseconds or in whole seconds, truncated.
 */
package com.zalviria.sdk;

public class Clock2 {

    public long currentTimeSeconds(){
        return System.currentTimeMillis()/1000;
    }

    public long currentTimeMillis(){
        return System.currentTimeMillis();
    }
}
