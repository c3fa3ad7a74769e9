/*
 * Injects VideoPostUploader's package-private fields from providers, in the style of a Dagger
 * members injector. The logger is fetched once at injection time. Session and queue are wrapped
 * with DoubleCheck.lazy, so each instance resolves them on the first get() and reuses that value
 * afterwards. The UploadTask provider is passed through unwrapped, so each get() in uploadPost
 * asks the provider again.
 */
package com.zalviria.sdk;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import com.zalviria.sdk.log.Logger;

public final class VideoPostUploaderFactory implements MembersInjector<VideoPostUploader> {
    private final Provider<Logger> loggerProvider;
    private final Provider<SessionRecorder> sessionProvider;
    private final Provider<UploadTask> requestProviderSource;
    private final Provider<QueueManager> queueProviderSource;

    public VideoPostUploaderFactory(
            Provider<Logger> loggerProvider ,
            Provider<SessionRecorder> sessionProvider ,
            Provider<UploadTask> requestProviderSource ,
            Provider<QueueManager> queueProviderSource )
    {
        this.loggerProvider = loggerProvider;
        this.sessionProvider = sessionProvider;
        this.requestProviderSource = requestProviderSource;
        this.queueProviderSource = queueProviderSource;
    }

    /**
     * Each call creates new Lazy wrappers, so memoized session and queue values are per injected
     * instance.
     */
    @Override public void injectMembers(VideoPostUploader instance) {
        injectLogger(instance, loggerProvider.get());
        injectSession(instance, DoubleCheck.lazy(sessionProvider));
        injectRequestProvider(instance, requestProviderSource);
        injectQueue(instance, DoubleCheck.lazy(queueProviderSource));
    }

    /**
     * Static factory equivalent to the constructor.
     */
    public static MembersInjector<VideoPostUploader> create(
            Provider<Logger> loggerProvider ,
            Provider<SessionRecorder> sessionProvider ,
            Provider<UploadTask> requestProviderSource ,
            Provider<QueueManager> queueProviderSource )
    {
        return new VideoPostUploaderFactory(loggerProvider , sessionProvider , requestProviderSource , queueProviderSource);
    }

    /**
     * The static setters can be used without a factory instance; each assigns one field directly.
     */
    public static void injectLogger(VideoPostUploader instance, Logger logger) {
        instance.logger = logger;
    }

    public static void injectSession(VideoPostUploader instance, Lazy<SessionRecorder> session) {
        instance.session = session;
    }

    public static void injectRequestProvider(VideoPostUploader instance, Provider<UploadTask> requestProvider) {
        instance.requestProvider = requestProvider;
    }

    public static void injectQueue(VideoPostUploader instance, Lazy<QueueManager> queue) {
        instance.queue = queue;
    }
}
