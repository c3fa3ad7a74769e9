/*
 * Contract for objects driven through a start, pause, resume, stop and reset lifecycle.
 */
package com.zalviria.sdk;

public interface TaskLifecycle {

    void start();

    void pause();

    void resume();

    void stop();

    void reset();

}
