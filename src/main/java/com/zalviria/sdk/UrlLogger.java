/*
 * Holds a Logger provider, set by UrlLoggerMembersInjector, for URL conditions.
 */
package com.zalviria.sdk;

import javax.inject.Provider;
import com.zalviria.sdk.log.Logger;

public final class UrlLogger {
    public Provider<Logger> logger;
}
