package com.zalviria.sdk;

/**
 * What a {@link BaseHandler} reports to; the handlers' start and stop steps take it as a marker of
 * who started them.
 */
public interface HandlerListener {
}
