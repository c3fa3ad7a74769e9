package com.zalviria.sdk;

/**
 * Handler that keeps the behaviour of its base class.
 */
public final class DefaultTaskController extends BaseActionHandler {

}
