/*
 * Base for handlers: subclasses implement start and stop, and reach the listener given to
 * setListener through the protected field.
 */
package com.zalviria.sdk;

public abstract class BaseHandler {
    protected HandlerListener listener;

    public void setListener(HandlerListener listener) {
        this.listener = listener;
    }

    public abstract void start();

    public abstract void stop();
}
