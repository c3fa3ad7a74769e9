package com.zalviria.sdk;

import java.util.List;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Members injector of {@link ValidManager} (the graph's "session manager"): the session's URLs, the
 * shared initial data, the task model, the filters and the HTTP client. The graph also offers the
 * device, the cookie filter, the logger and the settings, which the manager takes through its
 * filters.
 */
public final class SessionManagerMembersInjector implements MembersInjector<ValidManager> {
    private final Provider<SdkSession> urlGeneratorProvider;
    private final Provider<SessionData> modelProvider;
    private final Provider<TaskModel> studyManagerProvider;
    private final Provider<List<Filter>> filtersProvider;
    private final Provider<HttpClient> httpClientProvider;

    public SessionManagerMembersInjector(Provider<SdkSession> urlGeneratorProvider, Provider<SessionData> modelProvider,
            Provider<TaskModel> studyManagerProvider, Provider<List<Filter>> filtersProvider, Provider<HttpClient> httpClientProvider) {
        this.urlGeneratorProvider = urlGeneratorProvider;
        this.modelProvider = modelProvider;
        this.studyManagerProvider = studyManagerProvider;
        this.filtersProvider = filtersProvider;
        this.httpClientProvider = httpClientProvider;
    }

    public static MembersInjector<ValidManager> create(Provider<SdkSession> urlGeneratorProvider, Provider<?> deviceInfoProvider,
            Provider<SessionData> modelProvider, Provider<TaskModel> studyManagerProvider, Provider<List<Filter>> filtersProvider,
            Provider<?> cookieFilterProvider, Provider<?> loggerProvider, Provider<HttpClient> httpClientProvider,
            Provider<?> settingsProvider) {
        return new SessionManagerMembersInjector(urlGeneratorProvider, modelProvider, studyManagerProvider, filtersProvider,
                httpClientProvider);
    }

    @Override
    public void injectMembers(ValidManager instance) {
        instance.urlGenerator = urlGeneratorProvider.get();
        instance.model = modelProvider.get();
        instance.studyManager = studyManagerProvider.get();
        instance.filters = filtersProvider.get();
        instance.httpClient = httpClientProvider.get();
    }
}
